/*
 * Drives the transport rule screen under Robolectric and checks two things: that its list binds
 * six rows with names, hints and divider lines, and that the title bar's right button returns a
 * rule only once one has been picked. The list is measured and laid out by hand so that its rows
 * exist as child views. A first confirm with nothing chosen shows a hint toast. Picking the third
 * row and confirming finishes the screen with RESULT_OK and a parcelable "rule" extra.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.ownerdispatcher.AppTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The list adapter kit binding rows, through the transport rule screen. */
public class TransportRuleActivityTest extends AppTest {

    @Test
    public void rowsAreBoundAndThePickedRuleReturned() {
        TransportRuleActivity screen = Robolectric.buildActivity(TransportRuleActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcTypes);
        // Without this manual measure and layout pass the RecyclerView attaches no children, so
        // getChildAt would return null; a height of 3000 is enough for getChildAt(5) to find the
        // sixth row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        assertEquals(6, list.getAdapter().getItemCount());
        View first = list.getChildAt(0), last = list.getChildAt(5);
        assertEquals(string(R.string.goods_src_transport_rule1), ((TextView) first.findViewById(R.id.tvName)).getText().toString());
        assertEquals(string(R.string.goods_src_transport_rule6_hint), ((TextView) last.findViewById(R.id.tvHint)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.line).getVisibility());
        // Every row draws its divider except the last.
        assertEquals(View.GONE, last.findViewById(R.id.line).getVisibility());

        click(screen, R.id.tvRight);
        // Confirming before any rule is picked only raises this toast and leaves the screen open.
        waitForToast(string(R.string.me_transport_rule_hint));

        list.getChildAt(2).findViewById(R.id.rlRule).performClick();
        click(screen, R.id.tvRight);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        TransportRuleActivity.Rules rule = shadowOf(screen).getResultIntent().getParcelableExtra("rule");
        // The third row (index 2) carries dict code "3".
        assertEquals("3", rule.getDictCode());
    }
}

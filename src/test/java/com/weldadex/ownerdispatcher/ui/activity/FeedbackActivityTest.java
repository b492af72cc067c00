/*
 * Robolectric tests of the feedback screen, reached from the Me tab of a logged-in MainActivity.
 * One test checks that an empty submit is refused and that a typed text is stored as a complaint
 * for account "1". The other checks that both phone numbers on the page start a dial intent.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.MainActivity;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

import java.util.List;

public class FeedbackActivityTest extends AppTest {

    /**
     * Logs in, switches to the Me tab, taps the feedback entry and returns the activity it
     * started.
     */
    private static FeedbackActivity feedback() {
        MainActivity main = login();
        click(main, R.id.rbMe);
        click(main, R.id.rlFeedback);
        return next(FeedbackActivity.class);
    }

    @Test
    public void sendAFeedbackText() {
        FeedbackActivity feedback = feedback();
        assertEquals(string(R.string.feedback_title), text(feedback.getWindow().getDecorView(), R.id.tvTitle));
        click(feedback, R.id.tvSubmit);
        waitForToast(string(R.string.feedback_is_null));
        type(feedback, R.id.base_fj_et_content, "希望增加运单导出功能");
        click(feedback, R.id.tvSubmit);
        waitForToast(string(R.string.owner_auth_upload_success));
        assertTrue(feedback.isFinishing());
        // Only the last record is checked, since account "1" may already hold earlier complaints.
        List<JsonObject> sent = backend.records("complaints", "accountId", "1");
        assertEquals("希望增加运单导出功能", sent.get(sent.size() - 1).get("content").getAsString());
    }

    @Test
    public void thePhoneNumbersOpenTheDialer() {
        FeedbackActivity feedback = feedback();
        for (int id : new int[]{R.id.tvPhone1, R.id.tvPhone2}) {
            click(feedback, id);
            // getNextStartedActivity takes the queued intent off the list, so each loop pass reads
            // the intent started by its own click.
            Intent dial = shadowOf(app()).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // The dialled number is the phone view's displayed text prefixed with tel:.
            assertEquals("tel:" + text(feedback.getWindow().getDecorView(), id), dial.getDataString());
        }
    }
}

/*
 * Changes the single leg of a short-haul waybill through ShortTransModifyWaybillActivity, which is
 * opened from the action menu of the waybill list. The leg's amounts are edited in its dialog,
 * which refuses a zero loading weight. The unloading weight paper is then deleted, and saving is
 * refused until a new picture is taken. The final save is checked in the backend: the leg and the
 * waybill both carry the new loading amount, and the total price is recomputed.
 */
package com.weldadex.ownerdispatcher.ui.activity.shorttrans;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.ui.fragment.WayBillTabFragmentTest;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.ys.ownerdispatcher.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ShortTransModifyWaybillActivityTest extends AppTest {

    @Test
    public void legsOfAShortHaulWaybillAreChanged() throws Exception {
        String id = waybill("03", 2);
        RecyclerView list = WayBillTabFragmentTest.list(login(), 0);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // The check button on a row opens an action menu, and picking its modify entry opens the
        // editor.
        row(list, 0).findViewById(R.id.tvCheck).performClick();
        pick(string(R.string.waybill_list_modify_load_unload));
        ShortTransModifyWaybillActivity edit = next(ShortTransModifyWaybillActivity.class);
        // The fixture gives this waybill exactly one leg.
        waitUntil(() -> edit.rcViewPaper.getAdapter().getItemCount() == 1);

        // the leg's amounts, through its dialog and its checks
        row(edit.rcViewPaper, 0).findViewById(R.id.tvModifyAmount).performClick();
        TextView load = ShadowDialog.getLatestDialog().findViewById(R.id.etLoadAmount);
        TextView unload = ShadowDialog.getLatestDialog().findViewById(R.id.etUploadAmount);
        // A zero loading weight is refused at confirm with its own toast, and the dialog stays
        // open for the next values.
        load.setText("0");
        pickInDialog(string(R.string.confirm));
        waitForToast(string(R.string.loading_weight_is_zero));
        load.setText("31");
        unload.setText("30.5");
        pickInDialog(string(R.string.confirm));
        // The list row shows the new loading amount once the dialog has been confirmed.
        waitUntil(() -> text(row(edit.rcViewPaper, 0), R.id.tvLoadAmount)
                .equals(string(R.string.waybill_list_loading_amount) + GoodsFormatter.getGoodsWithUnit("31", "01")));

        // each leg needs its unloading weight paper
        row(edit.rcViewPaper, 0).findViewById(R.id.ivDelUpload).performClick();
        // Confirms deleting the leg's unloading picture, so the save below has a picture missing.
        pickInDialog(string(R.string.confirm));
        click(edit, R.id.tvSave);
        waitForToast(string(R.string.unload_pic_isnull));
        View leg = row(edit.rcViewPaper, 0);
        leg.findViewById(R.id.ivUpLoadWeight).performClick();
        // takePicture delivers a camera result to the editor; the delete icon reappears once the
        // new picture is in place.
        takePicture(edit);
        waitUntil(() -> row(edit.rcViewPaper, 0).findViewById(R.id.ivDelUpload).getVisibility() == View.VISIBLE);

        click(edit, R.id.tvSave);
        waitForToast(string(R.string.goods_src_modify_price_success));
        JsonObject saved = backend.records("waybills", "waybillId", id).get(0);
        JsonObject savedLeg = saved.getAsJsonArray("wlWaybillShortTransportVos").get(0).getAsJsonObject();
        assertEquals("31", savedLeg.get("loadingAmount").getAsString());
        assertEquals("30.5", savedLeg.get("unloadAmount").getAsString());
        assertEquals("31", saved.get("loadingAmount").getAsString());
        // 3720.00 equals 31 × 120, the same unit price that gave 3600.00 for the fixture's 30
        // loaded.
        assertEquals("3720.00", saved.get("totalPrice").getAsString());
    }
}

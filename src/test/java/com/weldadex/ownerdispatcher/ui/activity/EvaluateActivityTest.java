/*
 * Robolectric test of evaluating a driver from the waybill list. A waybill with
 * goodsOwnerEvaluateStatus 0 is seeded for the logged-in account's company, and its row's tvCheck
 * action opens EvaluateActivity. The test checks that an empty comment is refused. It then checks
 * that a comment with a four-star rating is stored against the waybill and its driver, and that
 * the list hides the action afterwards.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.ui.fragment.WayBillTabFragmentTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class EvaluateActivityTest extends AppTest {

    @Test
    public void driverOfASettledWaybillIsEvaluated() {
        // The company of the logged-in account, used for both company fields so the waybill
        // appears in that account's list.
        String cid = backend.companyIdOf(MOBILE);
        String id = backend.insert("waybills", "companyId", cid, "ownerCompanyId", cid, "ownerCompanyName", "示例物流有限公司",
                "status", 5, "goodsOwnerEvaluateStatus", 0, "driverId", "1", "driverName", "李强", "truckNo", "苏A00001");
        RecyclerView list = WayBillTabFragmentTest.list(login(), 0);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // With evaluation status 0, the row's action label is the evaluate text.
        assertEquals(string(R.string.waybill_evaluate), text(row(list, 0), R.id.tvCheck));
        row(list, 0).findViewById(R.id.tvCheck).performClick();
        EvaluateActivity evaluate = next(EvaluateActivity.class);
        assertEquals(string(R.string.waybill_evaluate), text(evaluate.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("李强", evaluate.tvName.getText().toString());

        // Saving with no text is refused with the evaluate_msg_hint toast.
        click(evaluate, R.id.tvSave);
        waitForToast(string(R.string.evaluate_msg_hint));
        type(evaluate, R.id.base_fj_et_content, "准时送达");
        evaluate.ratingBar.setRating(4);
        click(evaluate, R.id.tvSave);
        waitForToast(string(R.string.owner_auth_upload_success));
        // Saving flips the waybill's goodsOwnerEvaluateStatus from 0 to 1. It also adds an
        // evaluation keyed by the waybill id in relationOrder and by driver "1" in relationId, and
        // the rating of 4 comes back as the string "4".
        assertEquals(1, backend.records("waybills", "waybillId", id).get(0).get("goodsOwnerEvaluateStatus").getAsInt());
        JsonObject evaluation = backend.records("evaluations", "relationOrder", id).get(0);
        assertEquals("4", evaluation.get("evaluateScore").getAsString());
        assertEquals("准时送达", evaluation.get("evaluateInfo").getAsString());
        assertEquals("1", evaluation.get("relationId").getAsString());
        // the list reloads: nothing is left to evaluate
        waitUntil(() -> row(list, 0).findViewById(R.id.tvCheck).getVisibility() == View.GONE);
    }
}

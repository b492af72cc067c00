/*
 * Binds CheckWayBillActivity's layout views to its fields and two click handlers. The constructor
 * looks up every id in the given root, or by default in the window decor view, failing on any
 * missing id or wrong type, and assigns each view to its activity field. The weight-paper detail
 * row and the check button are also wired to onWeightPaperDetailClick and onCheckClick. unbind
 * nulls this.target first, then nulls each field it assigned and detaches both listeners, so the
 * activity must not touch these views afterwards. A second call throws.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavan.base.widget.EmptyRecyclerView;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.ys.ownerdispatcher.R;

public class CheckWayBillActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind nulls it so a repeated unbind is detected.
     */
    private CheckWayBillActivity target;

    /**
     * Both clickable views are kept here because tvCheck has no activity field, and unbind still
     * needs to clear its listener.
     */
    private View llWeightPaperDetailView;
    private View tvCheckView;

    @UiThread
    public CheckWayBillActivity_ViewBinding(CheckWayBillActivity target) {
        // Uses the activity's decor view as the root, so ids are searched across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckWayBillActivity_ViewBinding(final CheckWayBillActivity target, View source) {
        this.target = target;

        // Reused holder for the two views that get click handlers.
        View view;
        // Each call passes a description that appears in the error when the id is missing or the
        // view is not of the given class. The constructor stops at the first such failure, leaving
        // later fields unset.
        target.tvLoadWeight = Utils.findRequiredViewAsType(source, R.id.tvLoadWeight, "field 'tvLoadWeight'", TextView.class);
        target.tvUnLoadWeight = Utils.findRequiredViewAsType(source, R.id.tvUnLoadWeight, "field 'tvUnLoadWeight'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tvPlateNum, "field 'tvPlateNum'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvGoodsPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodsPriceTitle, "field 'tvGoodsPriceTitle'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
        target.tvCargoTitle = Utils.findRequiredViewAsType(source, R.id.tvCargoTitle, "field 'tvCargoTitle'", TextView.class);
        target.tvCargo = Utils.findRequiredViewAsType(source, R.id.tvCargo, "field 'tvCargo'", TextView.class);
        target.rcViewLoading = Utils.findRequiredViewAsType(source, R.id.rcViewLoading, "field 'rcViewLoading'", EmptyRecyclerView.class);
        target.rcViewUnload = Utils.findRequiredViewAsType(source, R.id.rcViewUnload, "field 'rcViewUnload'", EmptyRecyclerView.class);
        target.tvCheckPerson = Utils.findRequiredViewAsType(source, R.id.tvCheckPerson, "field 'tvCheckPerson'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        target.tvLoadUnit = Utils.findRequiredViewAsType(source, R.id.tvLoadUnit, "field 'tvLoadUnit'", TextView.class);
        target.tvUnLoadUnit = Utils.findRequiredViewAsType(source, R.id.tvUnLoadUnit, "field 'tvUnLoadUnit'", TextView.class);
        // rlBaseMsg and llAmountContent are bound with findRequiredView, which does no type check.
        target.rlBaseMsg = Utils.findRequiredView(source, R.id.rlBaseMsg, "field 'rlBaseMsg'");
        target.llAmountContent = Utils.findRequiredView(source, R.id.llAmountContent, "field 'llAmountContent'");
        // These amount fields are bound as EditText, like the oil, gas and settle fields below; a
        // different widget in the layout fails the cast.
        target.tvFirstAmount = Utils.findRequiredViewAsType(source, R.id.tvFirstAmount, "field 'tvFirstAmount'", EditText.class);
        target.tvEndAmount = Utils.findRequiredViewAsType(source, R.id.tvEndAmount, "field 'tvEndAmount'", EditText.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tvOrderAmount, "field 'tvOrderAmount'", EditText.class);
        target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tvLoadTime, "field 'tvLoadTime'", TextView.class);
        target.tvUpLoadTime = Utils.findRequiredViewAsType(source, R.id.tvUpLoadTime, "field 'tvUpLoadTime'", TextView.class);
        target.tvRealCargo = Utils.findRequiredViewAsType(source, R.id.tvRealCargo, "field 'tvRealCargo'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tv_oilmoney_edit = Utils.findRequiredViewAsType(source, R.id.tv_oilmoney_edit, "field 'tv_oilmoney_edit'", EditText.class);
        target.tv_gasmoney_edit = Utils.findRequiredViewAsType(source, R.id.tv_gasmoney_edit, "field 'tv_gasmoney_edit'", EditText.class);
        target.etRealSettleNum = Utils.findRequiredViewAsType(source, R.id.etRealSettleNum, "field 'etRealSettleNum'", EditText.class);
        target.tv_relmoney_pay_cont = Utils.findRequiredViewAsType(source, R.id.tv_relmoney_pay_cont, "field 'tv_relmoney_pay_cont'", TextView.class);
        target.tvSettleNum = Utils.findRequiredViewAsType(source, R.id.tvSettleNum, "field 'tvSettleNum'", TextView.class);
        target.tv_gasmoney_edit_pr = Utils.findRequiredViewAsType(source, R.id.tv_gasmoney_edit_pr, "field 'tv_gasmoney_edit_pr'", EditText.class);
        target.tv_oilmoney_edit_pr = Utils.findRequiredViewAsType(source, R.id.tv_oilmoney_edit_pr, "field 'tv_oilmoney_edit_pr'", EditText.class);
        target.check_spinner = Utils.findRequiredViewAsType(source, R.id.check_spinner, "field 'check_spinner'", LinearLayout.class);
        // The field name differs from its id: mMaterialSpinner is looked up by R.id.spinner.
        target.mMaterialSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mMaterialSpinner'", MaterialSpinner.class);
        target.tvDriverUsedQuota = Utils.findRequiredViewAsType(source, R.id.tvDriverUsedQuota, "field 'tvDriverUsedQuota'", TextView.class);
        target.tvPayeeUsedQuota = Utils.findRequiredViewAsType(source, R.id.tvPayeeUsedQuota, "field 'tvPayeeUsedQuota'", TextView.class);
        target.tvDriverUsedQuotaLD = Utils.findRequiredViewAsType(source, R.id.tvDriverUsedQuotaLD, "field 'tvDriverUsedQuotaLD'", TextView.class);
        target.tvPayeeUsedQuotaLD = Utils.findRequiredViewAsType(source, R.id.tvPayeeUsedQuotaLD, "field 'tvPayeeUsedQuotaLD'", TextView.class);
        // inLoad and inUpload are cast to RelativeLayout; any other widget type under these ids
        // fails the binding.
        target.inLoad = Utils.findRequiredViewAsType(source, R.id.inLoad, "field 'inLoad'", RelativeLayout.class);
        target.inUpload = Utils.findRequiredViewAsType(source, R.id.inUpload, "field 'inUpload'", RelativeLayout.class);
        // llWeightPaperDetail is found once, then cast for the field and given a listener that
        // forwards to onWeightPaperDetailClick; the uncast view is saved for unbind.
        view = Utils.findRequiredView(source, R.id.llWeightPaperDetail, "field 'llWeightPaperDetail' and method 'onWeightPaperDetailClick'");
        target.llWeightPaperDetail = Utils.castView(view, R.id.llWeightPaperDetail, "field 'llWeightPaperDetail'", LinearLayout.class);
        llWeightPaperDetailView = view;
        // Debouncing drops quick repeated taps, so the handler runs once for a burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onWeightPaperDetailClick(clicked);
            }
        });
        target.check_line1 = Utils.findRequiredViewAsType(source, R.id.check_line1, "field 'check_line1'", TextView.class);
        target.llLoadingMsg = Utils.findRequiredViewAsType(source, R.id.llLoadingMsg, "field 'llLoadingMsg'", LinearLayout.class);
        target.tvLoadPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadPriceTitle, "field 'tvLoadPriceTitle'", TextView.class);
        target.tvLoadPrice = Utils.findRequiredViewAsType(source, R.id.tvLoadPrice, "field 'tvLoadPrice'", TextView.class);
        target.tvUnLoadPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvUnLoadPriceTitle, "field 'tvUnLoadPriceTitle'", TextView.class);
        target.tvUnLoadPrice = Utils.findRequiredViewAsType(source, R.id.tvUnLoadPrice, "field 'tvUnLoadPrice'", TextView.class);
        // The check button needs only a click handler, so no field is assigned and the description
        // names just the method.
        view = Utils.findRequiredView(source, R.id.tvCheck, "method 'onCheckClick'");
        tvCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCheckClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling the member before anything else marks the binding as released; calling unbind
        // again throws IllegalStateException.
        CheckWayBillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled so the activity drops its view references;
        // none of them may be used after unbind.
        target.tvLoadWeight = null;
        target.tvUnLoadWeight = null;
        target.tvName = null;
        target.tvPlateNum = null;
        target.tvMobile = null;
        target.tvPrice = null;
        target.tvGoodsPriceTitle = null;
        target.tvGoodsPrice = null;
        target.tvCargoTitle = null;
        target.tvCargo = null;
        target.rcViewLoading = null;
        target.rcViewUnload = null;
        target.tvCheckPerson = null;
        target.etRemark = null;
        target.tvLoadUnit = null;
        target.tvUnLoadUnit = null;
        target.rlBaseMsg = null;
        target.llAmountContent = null;
        target.tvFirstAmount = null;
        target.tvEndAmount = null;
        target.tvOrderAmount = null;
        target.tvLoadTime = null;
        target.tvUpLoadTime = null;
        target.tvRealCargo = null;
        target.tvAmount = null;
        target.tv_oilmoney_edit = null;
        target.tv_gasmoney_edit = null;
        target.etRealSettleNum = null;
        target.tv_relmoney_pay_cont = null;
        target.tvSettleNum = null;
        target.tv_gasmoney_edit_pr = null;
        target.tv_oilmoney_edit_pr = null;
        target.check_spinner = null;
        target.mMaterialSpinner = null;
        target.tvDriverUsedQuota = null;
        target.tvPayeeUsedQuota = null;
        target.tvDriverUsedQuotaLD = null;
        target.tvPayeeUsedQuotaLD = null;
        target.inLoad = null;
        target.inUpload = null;
        target.llWeightPaperDetail = null;
        target.check_line1 = null;
        target.llLoadingMsg = null;
        target.tvLoadPriceTitle = null;
        target.tvLoadPrice = null;
        target.tvUnLoadPriceTitle = null;
        target.tvUnLoadPrice = null;

        // Listeners are detached through the saved views, because tvCheck was never stored on the
        // activity; the saved references are then dropped.
        llWeightPaperDetailView.setOnClickListener(null);
        llWeightPaperDetailView = null;
        tvCheckView.setOnClickListener(null);
        tvCheckView = null;
    }
}

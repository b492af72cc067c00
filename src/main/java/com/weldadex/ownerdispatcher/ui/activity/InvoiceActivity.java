/*
 * Shows the user's saved invoice details and their review status. On start the presenter queries
 * the invoice and answers through one of two calls: getInvoiceSuccess fills the fields and the
 * status banner, and invoiceIsNull shows the empty state. Adding or editing opens
 * AddInvoiceActivity for a result, and any RESULT_OK return triggers a fresh query. The loaded
 * invoice is kept in a field so the edit screen can be prefilled.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.InvoiceVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.InvoicePresenter;
import com.weldadex.ownerdispatcher.view.InvoiceDetailView;
import com.ys.ownerdispatcher.R;

import skin.support.content.res.SkinCompatResources;

@Route(path = "/logiso_app/InvoiceActivity")
public class InvoiceActivity extends MBaseActivity<InvoicePresenter> implements InvoiceDetailView {
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tvHeadName)
    TextView tvHeadName;
    @BindView(R.id.tvTexpayerNum)
    TextView tvTexpayerNum;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvBankNum)
    TextView tvBankNum;
    @BindView(R.id.tvDetailAddress)
    TextView tvDetailAddress;
    @BindView(R.id.tvRecPerson)
    TextView tvRecPerson;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvAuthExplain)
    TextView tvAuthExplain;
    @BindView(R.id.tvReset)
    TextView tvReset;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    /**
     * Set only by a getInvoiceSuccess call with a non-null invoice, and null until then;
     * onResetClick passes it to the edit screen.
     */
    private InvoiceVo invoice;

    @Override
    public void initPresenter() {
        // The presenter is attached here, and both initView and onActivityResult depend on it
        // already being set.
        mPresenter = new InvoicePresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_invoice_show_title);
        mPresenter.queryInvoice();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_invoice;
    }

    @OnClick(R.id.tvAdd)
    public void onAddClick(View v) {
        ARouter.getInstance().build("/logiso_app/AddInvoiceActivity").navigation(activity,RequestCodes.ADD_INVOICE);
    }

    @Override
    public void getInvoiceSuccess(InvoiceVo invoice) {
        // A null invoice changes nothing, so whichever of the empty view or the content view was
        // showing stays.
        if (invoice != null) {
            this.invoice = invoice;
            llEmpty.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            // Statuses 1 and 2 share the blue banner and hide the resubmit button, while status 3
            // shows the reason in red and reveals that button. Any other status leaves the banner
            // with its previous text and colors.
            if (invoice.getStatus() == 1) {
                tvAuthExplain.setText(getResources().getString(R.string.me_invoice_status_1));
                tvAuthExplain.setTextColor(SkinCompatResources.getColor(activity, R.color.color_3D8DFF));
                tvAuthExplain.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.color_ecf4ff));
                tvReset.setVisibility(View.GONE);
            } else if (invoice.getStatus() == 2) {
                tvAuthExplain.setText(getResources().getString(R.string.me_invoice_status_2));
                tvAuthExplain.setTextColor(SkinCompatResources.getColor(activity, R.color.color_3D8DFF));
                tvAuthExplain.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.color_ecf4ff));
                tvReset.setVisibility(View.GONE);
            } else if (invoice.getStatus() == 3) {
                // Example: a reason "x" gives the status text followed by a full-width colon and
                // then "x".
                tvAuthExplain.setText(getResources().getString(R.string.me_invoice_status_3) + "：" + invoice.getReason());
                tvAuthExplain.setTextColor(SkinCompatResources.getColor(activity, R.color.color_EA335C));
                tvAuthExplain.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.color_ffefef));
                tvReset.setVisibility(View.VISIBLE);
            }

            tvHeadName.setText(invoice.getBillHead());
            tvTexpayerNum.setText(invoice.getTaxpayerNumber());
            tvAddress.setText(invoice.getAddress());
            tvBankName.setText(invoice.getBankName());
            tvBankNum.setText(invoice.getBankCard());
            // The four address parts are joined with no separator, and because this is string
            // concatenation, a null part shows up as the text null.
            tvDetailAddress.setText(invoice.getProvince()+invoice.getCity()+ invoice.getArea()+invoice.getDetailedAddress());
            tvRecPerson.setText(invoice.getReceiptUser());
            tvMobile.setText(invoice.getReceiptMobile());
        }
    }

    @Override
    public void invoiceIsNull() {
        llEmpty.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
    }

    @OnClick(R.id.tvReset)
    public void onResetClick(View v) {
        // tvReset is made visible only in the status 3 branch, after invoice has been set, so the
        // edit screen receives the current invoice as "invoiceVo".
        ARouter.getInstance().build("/logiso_app/AddInvoiceActivity")
                .withParcelable("invoiceVo", invoice).navigation(activity,RequestCodes.ADD_INVOICE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any screen returning RESULT_OK causes a reload; returns
        // without RESULT_OK leave the display untouched.
        if (resultCode == RESULT_OK) {
            mPresenter.queryInvoice();
        }
    }
}

/*
 * Shows the signed-in account's details and lets the user open an editor for them. When the screen
 * opens it asks AccountPresenter for the account. getAccountSuccess then fills the text fields and
 * the business-licence image, and it keeps the AccountVo. The kept object is handed to
 * ModifyAccountActivity, and the licence image can be tapped for a preview. When the editor
 * returns RESULT_OK for REQUEST_MODIFY_ACCOUNT, the query runs again so the screen shows the saved
 * values.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.AccountVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.AccountPresenter;
import com.weldadex.ownerdispatcher.view.AccountView;
import com.weldadex.ownerdispatcher.utils.GlideUtils;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.valsavan.base.systembar.StatusBarUtil;
import com.ys.ownerdispatcher.R;

/**
 * AccountSettingActivity opens this screen by this route path, so the two strings must stay
 * identical.
 */
@Route(path = "/logiso_app/AccountActivity")
public class AccountActivity extends MBaseActivity<AccountPresenter> implements AccountView {
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvCreditCode)
    TextView tvCreditCode;
    @BindView(R.id.tvOwner)
    TextView tvOwner;
    @BindView(R.id.tvContacts)
    TextView tvContacts;
    @BindView(R.id.ivBusiness)
    ImageView ivBusiness;
    @BindView(R.id.tvType)
    TextView tvType;

    /**
     * Most recent account delivered to getAccountSuccess. It stays null until the first non-null
     * result, and the modify and licence-preview handlers read it.
     */
    private AccountVo accountVo;

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.logiso_activity_account;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    /**
     * Starts the account query. Until getAccountSuccess runs, the views show only what the layout
     * defines.
     */
    @Override
    protected void initView(Bundle bundle) {
        setTitle(R.string.account_msg);
        setRightText(R.string.waybill_list_modify);
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
        mPresenter.queryAccount();
    }

    @Override
    public void initPresenter() {
        // attachView is given this activity twice, once as the view callback and once as the
        // context.
        mPresenter = new AccountPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void getAccountSuccess(AccountVo accountVo) {
        // A null result is ignored, so the fields and accountVo keep whatever was shown last.
        if (accountVo != null) {
            this.accountVo = accountVo;
            tvAccount.setText(accountVo.getMobile());
            tvName.setText(TextUtils.isEmpty(accountVo.getRealName()) ? getResources().getString(R.string.placeholder) : accountVo.getRealName());
            if (TextUtils.isEmpty(accountVo.getSex())) {
                tvSex.setText(getResources().getString(R.string.placeholder));
            } else {
                // Only the exact string "1" shows the male label. Any other non-empty value, such
                // as "0" or "2", shows the female label.
                if ("1".equals(accountVo.getSex())) {
                    tvSex.setText(getResources().getString(R.string.account_owner_sex_man));
                } else {
                    tvSex.setText(getResources().getString(R.string.account_owner_sex_woman));
                }
            }

            // A mainType of 0 selects account_owner_type_1. Every other value, including
            // negatives, selects account_owner_type_2.
            if (accountVo.getMainType() == 0) {
                tvType.setText(getResources().getString(R.string.account_owner_type_1));
            } else {
                tvType.setText(getResources().getString(R.string.account_owner_type_2));
            }
            // Unlike the name and sex, these four fields get no placeholder and show empty text
            // when the value is empty.
            tvCompanyName.setText(accountVo.getCompanyName());
            tvCreditCode.setText(accountVo.getCreditCode());
            tvOwner.setText(accountVo.getLegalPerson());
            tvContacts.setText(accountVo.getContactsName());
            // no_pic_bg is passed as the fallback picture for the licence image.
            GlideUtils.load(accountVo.getBusinessLicenseURL(), ivBusiness, R.mipmap.no_pic_bg);
        }
    }

    @Override
    public void updateSuccess() {

    }

    @OnClick({R.id.tvRight})
    public void onModifyClick(View view) {
        // accountVo is null if the user taps before the first load finishes. The request code lets
        // onActivityResult recognise the return from this editor.
        ARouter.getInstance().build("/logiso_app/ModifyAccountActivity")
                .withParcelable("accountVo", accountVo)
                .navigation(activity, RequestCodes.REQUEST_MODIFY_ACCOUNT);
    }


    @OnClick({R.id.ivBusiness})
    public void onBusinessClick(View view) {
        // Tapping before any account has loaded does nothing.
        if (accountVo != null) {
            new PopupHelper().showPhotoPop(activity, accountVo.getBusinessLicenseURL());
        }
    }

    @Override
    public void getAvatarSuccess(String url) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match. A cancelled edit leaves the
        // current values in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCodes.REQUEST_MODIFY_ACCOUNT) {
                mPresenter.queryAccount();
            }
        }
    }
}

/*
 * Collects a card number, an opening bank and a bank city, then asks BindCardPresenter to bind the
 * card. The bank comes back from a separate picker screen through onActivityResult, and the city
 * is chosen in a dialog built from the list that CityListLoader holds. On success the user is sent
 * to a confirmation screen and this screen closes with RESULT_OK.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lljjcodercmbc.style.citylist.utils.CityListLoader;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.BankCodeVo;
import com.weldadex.network.vo.MsCityInfoBeanVo;
import com.weldadex.ownerdispatcher.presenter.BindCardPresenter;
import com.weldadex.ownerdispatcher.view.BindView2;
import com.ys.ownerdispatcher.R;

import java.util.List;

/**
 * 绑定银行卡: card number, opening bank (bank picker module) and bank city (the MS city
 * dictionary loaded at start-up). The presenter checks the three before binding.
 */
@Route(path = "/logiso_app/BindCardActivity")
public class BindCardActivity extends MBaseActivity<BindCardPresenter> implements BindView2 {

    /**
     * Request code of the bank picker, the same one AddInvoiceActivity uses.
     */
    private static final int REQUEST_OPEN_BANK = 307;

    @BindView(R.id.etCardNo)
    EditText etCardNo;
    @BindView(R.id.tvOpenBank)
    TextView tvOpenBank;
    @BindView(R.id.tvBankCity)
    TextView tvBankCity;

    /**
     * Stays null until a bank is picked and is passed to the presenter as it is.
     */
    private String bankCode;
    /**
     * The chosen city entry, or null until one is picked.
     */
    private MsCityInfoBeanVo bankCity;

    @Override
    public void initPresenter() {
        mPresenter = new BindCardPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_bind_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.bind_card_title);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @OnClick(R.id.tvOpenBank)
    public void onOpenBankClick(View view) {
        // Started for a result, so the choice arrives in onActivityResult under REQUEST_OPEN_BANK.
        ARouter.getInstance().build("/logis_bank/OpenBankActivity").navigation(activity, REQUEST_OPEN_BANK);
    }

    @OnClick(R.id.tvBankCity)
    public void onBankCityClick(View view) {
        final List<MsCityInfoBeanVo> cities = CityListLoader.getInstance().getCityListData();
        // Names are built in the list's order, so the dialog's which index points back into
        // cities.
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getDivisionName();
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.bind_card_city_hint)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The whole entry is kept, not just its name, and it is handed to the
                        // presenter on submit.
                        bankCity = cities.get(which);
                        tvBankCity.setText(bankCity.getDivisionName());
                    }
                })
                .show();
    }

    @OnClick(R.id.tvSubmit)
    public void onSubmitClick(View view) {
        // The card number is trimmed, while the bank and city are sent as chosen, even when they
        // are still null.
        mPresenter.bindCard(etCardNo.getText().toString().trim(), bankCode, bankCity);
    }

    @Override
    public void bindSuccess(String string) {
        ARouter.getInstance().build("/logiso_app/BindCardSuccessActivity").navigation();
        // RESULT_OK is set before finish so that the caller receives it.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; a cancelled pick leaves the earlier bank and its label
        // unchanged.
        if (requestCode == REQUEST_OPEN_BANK && resultCode == RESULT_OK && data != null) {
            BankCodeVo bankCodeBean = data.getParcelableExtra("bankCodeBean");
            tvOpenBank.setText(bankCodeBean.getBankName());
            bankCode = bankCodeBean.getBankCode();
        }
    }
}

/*
 * Edits one invoice record (head, taxpayer number, address, bank, region and receiver) and submits
 * it through InvoicePresenter2. An InvoiceVo injected under "invoiceVo" prefills the form, and its
 * id goes out on save; without it the form starts empty and no id is sent. The bank name comes
 * back from OpenBankActivity through onActivityResult. The region comes from a three-level city
 * picker, which is built only after the presenter calls getCityDatasSuccess. The province, city
 * and area fields carry codes and names from the prefill or the picker into onSaveClick, and
 * addInvoiceSuccess closes the screen with RESULT_OK.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.paramvo.AddInvoiceParamVo;
import com.weldadex.network.vo.BankCodeVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.InvoiceVo;
import com.weldadex.ownerdispatcher.presenter.InvoicePresenter2;
import com.weldadex.ownerdispatcher.view.InvoiceAddView;
import com.ys.ownerdispatcher.R;

import java.util.List;

/*
 * 发票信息
 */
@Route(path = "/logiso_app/AddInvoiceActivity")
public class AddInvoiceActivity extends MBaseActivity<InvoicePresenter2> implements InvoiceAddView {
    @BindView(R.id.etInvoiceHead)
    EditText etInvoiceHead;
    @BindView(R.id.etTaxpayerNumber)
    EditText etTaxpayerNumber;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.tvOpenBank)
    TextView tvOpenBank;
    @BindView(R.id.etBankNum)
    EditText etBankNum;
    @BindView(R.id.etProCityArea)
    TextView etProCityArea;
    @BindView(R.id.etAddressDetail)
    EditText etAddressDetail;
    @BindView(R.id.etRecPerson)
    EditText etRecPerson;
    @BindView(R.id.etMobile)
    EditText etMobile;

    /**
     * Set from the intent extra "invoiceVo". When null, initView prefills nothing and onSaveClick
     * leaves the id unset.
     */
    @Autowired(name = "invoiceVo")
    InvoiceVo invoice;
    /**
     * A single picker instance is reused: each getCityDatasSuccess re-inits it and replaces its
     * config and listener before showing it.
     */
    CityPickerView cityPicker = new CityPickerView();

    /**
     * The region currently chosen, each level holding a code and a name. All three are set
     * together, either by the prefill in initView or by a picker selection, and stay null until
     * then.
     */
    private CityInfoBeanVo province;
    private CityInfoBeanVo city;
    private CityInfoBeanVo area;

    @Override
    public void initPresenter() {
        mPresenter = new InvoicePresenter2();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.logiso_activity_add_invoice;
    }

    @Override
    protected void initView(Bundle bundle) {
        reSizeContent();

        setTitle(R.string.me_invoice_add_title);
        if (null != invoice) {
            etInvoiceHead.setText(invoice.getBillHead());
            etTaxpayerNumber.setText(invoice.getTaxpayerNumber());
            etAddress.setText(invoice.getAddress());
            tvOpenBank.setText(invoice.getBankName());
            etBankNum.setText(invoice.getBankCard());
            // Joins the three names with no separator and treats null as empty, so province "P",
            // city null and area "A" display as "PA".
            etProCityArea.setText((invoice.getProvince() == null ? "" : invoice.getProvince())
                    + (invoice.getCity() == null ? "" : invoice.getCity())
                    + (invoice.getArea() == null ? "" : invoice.getArea()));
            etAddressDetail.setText(invoice.getDetailedAddress());
            etRecPerson.setText(invoice.getReceiptUser());
            etMobile.setText(invoice.getReceiptMobile());

            // Rebuilds the region from the stored codes and names. Saving without opening the
            // picker then resends the same region, and the picker opens positioned on it.
            province = new CityInfoBeanVo();
            province.setCode(invoice.getProvinceCode());
            province.setName(invoice.getProvince());

            city = new CityInfoBeanVo();
            city.setCode(invoice.getCityCode());
            city.setName(invoice.getCity());

            area = new CityInfoBeanVo();
            area.setCode(invoice.getAreaCode());
            area.setName(invoice.getArea());
        }
    }

    @Override
    public void addInvoiceSuccess() {
        showToast(R.string.owner_auth_upload_success);
        // RESULT_OK is set before finish so the launching screen receives it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the reply to the 307 request from onOpenBankClick counts, and only when it carries
        // OK and data. Only the bank name is shown, and onSaveClick reads it back from this
        // TextView.
        if (requestCode == 307 && resultCode == RESULT_OK && null != data) {
            final BankCodeVo bankCodeBean = data.getParcelableExtra("bankCodeBean");
            tvOpenBank.setText(bankCodeBean.getBankName());
        }
    }

    @OnClick(R.id.tvOpenBank)
    public void onOpenBankClick(View view) {
        // Opens the bank picker for a result; the 307 here must match the request code checked in
        // onActivityResult.
        ARouter.getInstance().build("/logis_bank/OpenBankActivity").navigation(activity, 307);
    }

    @OnClick(R.id.etProCityArea)
    public void onProCityAreaClick(View view) {
        // The picker is not shown here; it opens in getCityDatasSuccess once the presenter reports
        // the city data.
        mPresenter.getCityDatas();
    }


    /**
     * Every field's text is trimmed of surrounding whitespace, and an empty field is sent as an
     * empty string.
     */
    @OnClick(R.id.tvSave)
    public void onSaveClick(View view) {
        String billHead = etInvoiceHead.getText().toString().trim();
        String taxpayerNumber = etTaxpayerNumber.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String bankName = tvOpenBank.getText().toString().trim();
        String bankCard = etBankNum.getText().toString().trim();
        String detailedAddress = etAddressDetail.getText().toString().trim();
        String receiptUser = etRecPerson.getText().toString().trim();
        String receiptMobile = etMobile.getText().toString().trim();

        AddInvoiceParamVo paramVo = new AddInvoiceParamVo();
        // Only an edited invoice carries an id; a new one leaves it unset.
        if (invoice != null) {
            paramVo.setId(invoice.getId());
        }
        paramVo.setBillHead(billHead);
        paramVo.setTaxpayerNumber(taxpayerNumber);
        paramVo.setAddress(address);
        paramVo.setBankName(bankName);
        paramVo.setBankCard(bankCard);
        // Each region level is copied only once chosen or prefilled, so an untouched new form
        // sends no region codes or names.
        if (province != null) {
            paramVo.setProvinceCode(province.getCode());
            paramVo.setProvince(province.getName());
        }
        if (city != null) {
            paramVo.setCityCode(city.getCode());
            paramVo.setCity(city.getName());
        }
        if (area != null) {
            paramVo.setAreaCode(area.getCode());
            paramVo.setArea(area.getName());
        }

        paramVo.setDetailedAddress(detailedAddress);
        paramVo.setReceiptUser(receiptUser);
        paramVo.setReceiptMobile(receiptMobile);

        mPresenter.addInvoice(paramVo);
    }

    @Override
    public void getCityDatasSuccess() {
        // init runs on every successful load, before the config and listener are set, and
        // showCityPicker comes last so the picker opens with both in place.
        cityPicker.init(this);
        initCityConfig();

        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onCancel() {
                super.onCancel();
            }

            @Override
            public void onSelected(CityInfoBeanVo province, CityInfoBeanVo city, CityInfoBeanVo district) {
                super.onSelected(province, city, district);
                // A selection replaces the shown text and all three saved levels, which
                // onSaveClick then sends.
                etProCityArea.setText(province.getName() + city.getName() + district.getName());

                // Qualified with AddInvoiceActivity.this because the callback's parameters shadow
                // the fields of the same names.
                AddInvoiceActivity.this.province = province;
                AddInvoiceActivity.this.city = city;
                AddInvoiceActivity.this.area = district;
            }
        });
        cityPicker.showCityPicker();
    }

    /**
     * Chooses the province, city and district the wheels start on, then applies the full
     * CityConfig to the picker.
     */
    private void initCityConfig() {
        List<CityInfoBeanVo> proListData = CityListLoader.getInstance().getProListData();
        String proviceName = null;
        String cityName = null;
        String areaName = null;
        // With no region yet, starts on the first province in the loader's list, its first city
        // and that city's first district; a name stays null when its level is null.
        if (null == province) {
            CityInfoBeanVo pro = proListData.get(0);
            if (null != pro) {
                proviceName = pro.getName();
                CityInfoBeanVo city = pro.getChildren().get(0);
                if (null != city) {
                    cityName = city.getName();
                    CityInfoBeanVo area = city.getChildren().get(0);
                    if (null != area) {
                        areaName = area.getName();
                    }
                }
            }
        } else {
            // Otherwise starts on the names already chosen or prefilled.
            proviceName = province.getName();
            cityName = city.getName();
            areaName = area.getName();
        }

        // Three linked wheels for province, city and district, five visible rows, none cyclic; the
        // names picked above set the starting position.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")
                .titleTextSize(18)
                .titleTextColor("#FFFFFF")
                .confirTextColor("#1677FF")
                .confirmText("确定")
                .confirmTextSize(15)
                .cancelTextColor("#1677FF")
                .cancelText("取消")
                .cancelTextSize(15)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(5)
                .province(proviceName)
                .city(cityName)
                .district(areaName)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(false)
                .setLineColor("#aaaaaa")
                .setLineHeigh(1)
                .setShowGAT(false)
                .build();

        // Called by getCityDatasSuccess after cityPicker.init and before the picker is shown.
        cityPicker.setConfig(cityConfig);
    }
}

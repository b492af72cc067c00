/*
 * Form for creating or editing a common address, covering its type, region, detail text and
 * enabled switch. Every input is gathered into paramVo. In edit mode, paramVo and the views are
 * first filled from the injected listBean. Tapping the region asks the presenter for city data,
 * and getCityDataSuccess then sets up and shows a three-level picker whose choice is written back
 * into paramVo. Save adds the trimmed detail and the status, then passes paramVo to addCommonCity.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.AddCommonCityParamVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.CommonCityVo;
import com.weldadex.ownerdispatcher.presenter.CommonCityPresenter;
import com.weldadex.ownerdispatcher.view.CityDataView;
import com.weldadex.ownerdispatcher.utils.filter.AddressDetailFilter;
import com.suke.widget.SwitchButton;
import com.valsavan.base.systembar.StatusBarUtil;
import com.ys.ownerdispatcher.R;

import java.util.List;

@Route(path = "/logiso_app/AddCommonCityActivity")
public class AddCommonCityActivity extends MBaseActivity<CommonCityPresenter> implements CityDataView {
    @BindView(R.id.rgAddressType)
    RadioGroup rgAddressType;
    @BindView(R.id.rbRecAddress)
    RadioButton rbRecAddress;
    @BindView(R.id.rbSendAddress)
    RadioButton rbSendAddress;
    @BindView(R.id.tvSelCity)
    TextView tvSelCity;
    @BindView(R.id.etAddressDetail)
    EditText etAddressDetail;
    @BindView(R.id.switch_button)
    SwitchButton switch_button;
    /**
     * The last region picked in the picker. setupCityConfig uses it to preselect the wheels the
     * next time the picker opens.
     */
    private CityInfoBeanVo province, city, district;

    /**
     * A single picker instance is reused. Its config and listener are set again each time the city
     * data loads.
     */
    CityPickerView cityPicker = new CityPickerView();
    /**
     * Filled from the "listBean" intent extra. A non-null value means an existing entry is being
     * edited.
     */
    @Autowired(name = "listBean")
    CommonCityVo.ListBean listBean;
    /**
     * Request payload for addCommonCity. It is created in initData, and initView's radio listener
     * and edit branch write into it.
     */
    AddCommonCityParamVo paramVo;

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.logiso_activity_add_common_city;
    }

    @Override
    protected void initData(Bundle bundle) {
        paramVo = new AddCommonCityParamVo();
    }

    @Override
    protected void initView(Bundle bundle) {
        setTitle(R.string.me_common_city_add);
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
        // AddressDetailFilter limits what can be typed into the detail field.
        etAddressDetail.setFilters(new InputFilter[]{new AddressDetailFilter()});
        // Maps the checked radio button to paramVo's type string, following the codes in the
        // inline comment.
        rgAddressType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbRecAddress: //1发货  2收货
                        paramVo.setType("2");
                        break;
                    case R.id.rbSendAddress:
                        paramVo.setType("1");
                        break;
                }
            }
        });
        // Because the listener is already attached, this default check also sets the type to "1".
        rgAddressType.check(R.id.rbSendAddress);
        // Transparent button drawables hide the radio indicator, leaving only the buttons' own
        // look.
        rbRecAddress.setButtonDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        rbSendAddress.setButtonDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Edit mode: addressId is copied from the existing entry, and the region and detail fields
        // are filled from it.
        if (listBean != null) {
            paramVo.setAddressId(listBean.getAddressId());
            // Only a type of 1 selects the sending option. Any other value, for example 2 or 0,
            // selects receiving.
            if (listBean.getType() == 1) {
                rgAddressType.check(R.id.rbSendAddress);
                paramVo.setType("1");
            } else {
                rgAddressType.check(R.id.rbRecAddress);
                paramVo.setType("2");
            }
            // The three names are joined without separators, matching how the picker callback
            // writes the label.
            tvSelCity.setText(listBean.getProvinceName() + listBean.getCityName() + listBean.getCountyName());
            paramVo.setProvinceCode(listBean.getProvinceCode());
            paramVo.setProvinceName(listBean.getProvinceName());
            paramVo.setCityCode(listBean.getCityCode());
            paramVo.setCityName(listBean.getCityName());
            paramVo.setCountyCode(listBean.getCountyCode());
            paramVo.setCountyName(listBean.getCountyName());
            etAddressDetail.setText(listBean.getAddressDetail());
            // A status of 1 turns the switch on. Any other value leaves it off.
            switch_button.setChecked(listBean.getStatus() == 1);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new CommonCityPresenter();
        mPresenter.attachView(this, this);
    }

    @OnClick({R.id.tvSelCity})
    public void onCityStartClick(View view) {
        // The picker is not opened here. It appears in getCityDataSuccess, once the presenter
        // reports that the data is ready.
        mPresenter.getCityDatas();
    }

    @OnClick({R.id.tvSave})
    public void onSaveClick(View view) {
        // The detail is trimmed before saving. The switch is sent as the string "1" when on and
        // "0" when off.
        paramVo.setAddressDetail(etAddressDetail.getText().toString().trim());
        paramVo.setStatus(switch_button.isChecked() ? "1" : "0");
        mPresenter.addCommonCity(paramVo);
    }

    @Override
    public void getCityDataSuccess() {
        // Initialised on every successful load, so the listener and config below replace any
        // earlier ones.
        cityPicker.init(this);
        setupCityConfig();
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onCancel() {
                super.onCancel();
            }

            @Override
            public void onSelected(CityInfoBeanVo cityInfoBeanVo, CityInfoBeanVo cityInfoBeanVo2, CityInfoBeanVo cityInfoBeanVo3) {
                super.onSelected(cityInfoBeanVo, cityInfoBeanVo2, cityInfoBeanVo3);
                // The picked beans are kept so the next opening preselects them, and their codes
                // and names replace any values that came from listBean.
                province = cityInfoBeanVo;
                city = cityInfoBeanVo2;
                district = cityInfoBeanVo3;
                tvSelCity.setText(cityInfoBeanVo.getName() + cityInfoBeanVo2.getName() + cityInfoBeanVo3.getName());
                paramVo.setProvinceCode(cityInfoBeanVo.getCode());
                paramVo.setProvinceName(cityInfoBeanVo.getName());
                paramVo.setCityCode(cityInfoBeanVo2.getCode());
                paramVo.setCityName(cityInfoBeanVo2.getName());
                paramVo.setCountyCode(cityInfoBeanVo3.getCode());
                paramVo.setCountyName(cityInfoBeanVo3.getName());
            }
        });
        cityPicker.showCityPicker();
    }

    /**
     * Chooses the preselected province, city and district for the wheels. Until the picker has
     * returned a choice, province is null, so the first entry at each level is used, even in edit
     * mode.
     */
    private void setupCityConfig() {
        List<CityInfoBeanVo> proList = CityListLoader.getInstance().getProListData();
        String provinceName = null, cityName = null, districtName = null;
        if (province == null) {
            // get(0) on an empty province list, or on an empty child list below it, throws instead
            // of returning null. The null checks only cover null elements.
            CityInfoBeanVo provinceBean = proList.get(0);
            if (null != provinceBean) {
                provinceName = provinceBean.getName();
                CityInfoBeanVo cityBean = provinceBean.getChildren().get(0);
                if (null != cityBean) {
                    cityName = cityBean.getName();
                    CityInfoBeanVo districtBean = cityBean.getChildren().get(0);
                    if (null != districtBean) {
                        districtName = districtBean.getName();
                    }
                }
            }
        } else {
            // city and district are set together with province in onSelected, so all three are
            // non-null here.
            provinceName = province.getName();
            cityName = city.getName();
            districtName = district.getName();
        }
        // Builds a province-city-district wheel with five visible rows and no cyclic scrolling on
        // any wheel, preselected with the names chosen above.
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
                .province(provinceName)
                .city(cityName)
                .district(districtName)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(false)
                .setLineColor("#aaaaaa")
                .setLineHeigh(1)
                .setShowGAT(false)
                .build();
        cityPicker.setConfig(cityConfig);
    }

}

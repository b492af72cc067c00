/*
 * Collects a goods-source form into one AddGoodsParamVo and hands it to GoodsSrcPresenter, either
 * to save it (status "1") or to publish it (status "2"). Choosing a region takes two steps: a
 * click records in addressType which side is being edited and asks the presenter for city data,
 * then getCityDatasSuccess shows a picker whose selection writes names and codes into the
 * parameter object. Every change to a region or address detail starts an asynchronous geocode or
 * POI search, and its callback overwrites that side's coordinates and label. When a goodsBean
 * extra is present the form is prefilled for modifying or copying, and the business type may be
 * locked; otherwise the sender is filled from the logged-in account. addGoodsParam is created in
 * initData and written by listeners set up in initView, so initData must run first.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.common.base.event.TypedMessageEvent;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lljjcoder.style.citythreelist.CityBean;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.paramvo.AddGoodsParamVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.CommonCityVo;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.GoodVo;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.GoodsSrcPresenter;
import com.weldadex.ownerdispatcher.view.GoodsTypesView;
import com.weldadex.ownerdispatcher.manager.UserSession;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.weldadex.ownerdispatcher.utils.filter.AddressDetailFilter;
import com.weldadex.ownerdispatcher.utils.filter.DecimalInputFilter;
import com.suke.widget.SwitchButton;
import com.valsavan.base.app.App;
import com.valsavan.base.util.Logger;
import com.ys.ownerdispatcher.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Reached through ARouter by this path; the presenter reports back through the GoodsTypesView
 * callbacks addGoodsSuccess, getCityDatasSuccess and getTypesSuccess.
 */
@Route(path = "/logiso_app/AddGoodsSrcActivity")
public class AddGoodsSrcActivity extends MBaseActivity<GoodsSrcPresenter> implements GoodsTypesView {
    /**
     * Holds the credential number, which is shown only for business type "02"; submitGoods sends
     * its text without trimming as startCredentialNo.
     */
    @BindView(R.id.etRecUserNo)
    TextView etRecUserNo;
    /**
     * Set from the intent by the generated injector; non-null means an existing entry is being
     * modified or copied, which switches initView to its prefill branch.
     */
    @Autowired(name = "goodsBean")
    GoodVo.ListBean.GoodsBean goodsBean;
    @BindView(R.id.rbSingle)
    RadioButton rbSingle;
    @BindView(R.id.rbMultiple)
    RadioButton rbMultiple;
    /**
     * Insurance toggle: checked is sent as "1" and unchecked as "0", and a goodsBean insurance of
     * "1" turns it on when prefilling.
     */
    @BindView(R.id.switch_button)
    SwitchButton switch_button;
    /**
     * Photo-type choice sent as shortTransportPhotoType: rbMultiple maps to "1" and rbSingle to
     * "0"; its row is visible only for business type "03".
     */
    @BindView(R.id.rgWeightPaper)
    RadioGroup rgWeightPaper;
    @BindView(R.id.tvSendCity)
    TextView tvSendCity;
    @BindView(R.id.etSendAddress)
    EditText etSendAddress;
    @BindView(R.id.tvCoordinateStart)
    TextView tvCoordinateStart;
    @BindView(R.id.etSendName)
    EditText etSendName;
    @BindView(R.id.etSendMobile)
    EditText etSendMobile;
    @BindView(R.id.tvRecCity)
    TextView tvRecCity;
    @BindView(R.id.etRecAddress)
    EditText etRecAddress;
    @BindView(R.id.tvCoordinateEnd)
    TextView tvCoordinateEnd;
    @BindView(R.id.etRecName)
    EditText etRecName;
    @BindView(R.id.etRecMobile)
    EditText etRecMobile;
    @BindView(R.id.etRecCompany)
    EditText etRecCompany;
    @BindView(R.id.weigtPaperLine)
    View weigtPaperLine;
    /**
     * Row for rgWeightPaper, shown together with weigtPaperLine only when rbDD is checked.
     */
    @BindView(R.id.llWeigtPaper)
    LinearLayout llWeigtPaper;
    @BindView(R.id.rgBusinessType)
    RadioGroup rgBusinessType;
    @BindView(R.id.etGoodsName)
    EditText etGoodsName;
    @BindView(R.id.rbTon)
    RadioButton rbTon;
    @BindView(R.id.rbCubicMetre)
    RadioButton rbCubicMetre;
    @BindView(R.id.rbCar)
    RadioButton rbCar;
    /**
     * Goods unit: rbTon, rbCubicMetre and rbCar map to "01", "02" and "03", and the choice decides
     * which quantity and price rows are visible.
     */
    @BindView(R.id.rgUnit)
    RadioGroup rgUnit;
    /**
     * Conversion-rate input, visible only for the cubic-metre and car units.
     */
    @BindView(R.id.etConversionRate)
    EditText etConversionRate;
    @BindView(R.id.ivConversionRate)
    ImageView ivConversionRate;
    @BindView(R.id.etCargo)
    EditText etCargo;
    /**
     * Cargo unit: rbCargoTon maps to "0" and rbRate to "1".
     */
    @BindView(R.id.rgCargoUnit)
    RadioGroup rgCargoUnit;
    @BindView(R.id.rbCargoTon)
    RadioButton rbCargoTon;
    @BindView(R.id.rbRate)
    RadioButton rbRate;
    @BindView(R.id.etGoodsPrice)
    EditText etGoodsPrice;
    @BindView(R.id.tvVehicleType)
    TextView tvVehicleType;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.tvPriceUnit)
    TextView tvPriceUnit;
    @BindView(R.id.tvTransportRule)
    TextView tvTransportRule;
    @BindView(R.id.rbDZ)
    RadioButton rbDZ;
    @BindView(R.id.rbLD)
    RadioButton rbLD;
    @BindView(R.id.rbDD)
    RadioButton rbDD;
    @BindView(R.id.etLoadPrice)
    EditText etLoadPrice;
    @BindView(R.id.etUnLoadPrice)
    EditText etUnLoadPrice;
    @BindView(R.id.etRemark)
    EditText etRemark;
    /**
     * Section hidden for business type "02"; at that point the vehicle type, freight price,
     * transport rule and loading and unloading price fields are cleared.
     */
    @BindView(R.id.content_car)
    View content_car;
    @BindView(R.id.content_rec_companay)
    View content_rec_companay;
    @BindView(R.id.content_rec_companay_line)
    View content_rec_companay_line;
    @BindView(R.id.content_rec_user_no)
    View content_rec_user_no;
    @BindView(R.id.content_rec_user_no_line)
    View content_rec_user_no_line;
    @BindView(R.id.llConversionRate)
    LinearLayout llConversionRate;
    @BindView(R.id.lineConversionRate)
    View lineConversionRate;
    @BindView(R.id.llCargo)
    LinearLayout llCargo;
    @BindView(R.id.lineCargo)
    View lineCargo;
    @BindView(R.id.llGoodsPrice)
    LinearLayout llGoodsPrice;
    @BindView(R.id.lineGoodsPrice)
    View lineGoodsPrice;
    /**
     * The one request object the whole screen writes into; picker, map, search and listener
     * callbacks each set their part, and submitGoods adds the text fields last before sending it.
     */
    private AddGoodsParamVo addGoodsParam;
    /**
     * 0:始发地，1：目的地
     */
    private int addressType;
    /**
     * Region last chosen on the wheel for the start side. onSelected sets all three together, so
     * when startProvince is non-null the city and county are too. A wheel choice clears
     * startCommonCity and a common-city choice clears these three, so at most one source is set at
     * a time.
     */
    private CityInfoBeanVo startProvince;
    private CityInfoBeanVo startCity;
    private CityInfoBeanVo startCounty;
    private CityInfoBeanVo endProvince;
    private CityInfoBeanVo endCity;
    private CityInfoBeanVo endCounty;
    /**
     * Saved common-city choices for each side; when a detail field is emptied and no wheel choice
     * exists, the address watcher uses them to rebuild the region text.
     */
    private CommonCityVo.ListBean startCommonCity;
    private CommonCityVo.ListBean endCommonCity;
    @Autowired(name = "dictVo")
    DictVo dictVo;
    /**
     * Injected from the "type" extra; "modify" picks the modify title over the copy title, and the
     * raw value is passed to the presenter on submit.
     */
    @Autowired(name = "type")
    String editMode;
    /**
     * Business type actually submitted: it defaults to "01", takes the businessType extra in
     * initView, and is rewritten by the rgBusinessType listener to "01", "02" or "03".
     */
    String businessTypeCode = "01";
    /**
     * Business type from the caller; in edit or copy mode any non-null value locks the three type
     * buttons, and "02", "01" or any other value selects rbLD, rbDZ or rbDD.
     */
    @Autowired(name = "businessType")
    String businessType;


    /**
     * Presenter callback after a successful add: a toast, a broadcast, then the screen closes.
     */
    @Override
    public void addGoodsSuccess() {
        showToast(R.string.goods_src_add_success);
        // Posts a TypedMessageEvent of type 8193 with no payload on the default EventBus, so
        // subscribers elsewhere can react before this screen finishes.
        EventBus.getDefault().post(new TypedMessageEvent<>(8193, null));
        finish();
    }

    /**
     * Runs each time city data arrives, so on every opening the picker is re-initialized,
     * reconfigured and given a fresh listener. The listener writes to the start or end side
     * according to addressType, which onCityStartClick or onCityEndClick set before requesting the
     * data.
     */
    @Override
    public void getCityDatasSuccess(CommonCityVo commonCityVo) {
        // initCityPicker reads addressType and that side's last wheel choice to preselect the
        // wheels, so it must run after the click handler has set addressType.
        cityPicker.init(this);
        initCityPicker();
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onCancel() {
                super.onCancel();
            }

            @Override
            public void onCommonCitySelected(CommonCityVo.ListBean commonCity) {
                // addressType 0 edits the start side and 1 the end side; any other value leaves
                // both sides unchanged.
                if (addressType == 0) {
                    // Clearing the wheel choice makes the common city the source the address
                    // watcher falls back to.
                    startProvince = null;
                    startCity = null;
                    startCounty = null;
                    startCommonCity = commonCity;
                    tvSendCity.setText(commonCity.getProvinceName() + commonCity.getCityName() + commonCity.getCountyName());
                    // A saved common city brings its own detail text, or an empty string when it
                    // has none. Setting the text fires the watcher from watchAddressInput, which
                    // starts its own search as well as the one below; whichever callback returns
                    // last sets the coordinate.
                    etSendAddress.setText(TextUtils.isEmpty(commonCity.getAddressDetail()) ? "" : commonCity.getAddressDetail());
                    addGoodsParam.setStartCityName(commonCity.getCityName());
                    // The region string is the three names joined with no separator; for example
                    // "ProvA" + "CityB" + "CountyC" gives "ProvACityBCountyC". Only the city name
                    // goes into startCityName.
                    addGoodsParam.setStartAddress(commonCity.getProvinceName() + commonCity.getCityName() + commonCity.getCountyName());
                    addGoodsParam.setStartProvinceCode(commonCity.getProvinceCode());
                    addGoodsParam.setStartCityCode(commonCity.getCityCode());
                    addGoodsParam.setStartCountyCode(commonCity.getCountyCode());

                    //如果没有输入详细地址，搜索区域定位
                    if (TextUtils.isEmpty(etSendAddress.getText().toString())) {
                        // The county code limits the geocode to that area; its callback fills
                        // tvCoordinateStart and the start latitude, longitude and map address.
                        geocodeAddress(commonCity.getProvinceName() + commonCity.getCityName() + commonCity.getCountyName(), commonCity.getCountyCode(), tvCoordinateStart, 0);
                    } else {
                        //如果输入了详细地址，搜索附近地址
                        searchPoi(etSendAddress.getText().toString(), tvCoordinateStart, 0);
                    }
                } else if (addressType == 1) {
                    // End-side mirror of the branch above, writing to the end fields, tvRecCity
                    // and tvCoordinateEnd.
                    endProvince = null;
                    endCity = null;
                    endCounty = null;
                    endCommonCity = commonCity;
                    tvRecCity.setText(commonCity.getProvinceName() + commonCity.getCityName() + commonCity.getCountyName());
                    etRecAddress.setText(TextUtils.isEmpty(commonCity.getAddressDetail()) ? "" : commonCity.getAddressDetail());
                    addGoodsParam.setEndCityName(commonCity.getCityName());
                    addGoodsParam.setEndAddress(commonCity.getProvinceName() + commonCity.getCityName() + commonCity.getCountyName());
                    addGoodsParam.setEndProvinceCode(commonCity.getProvinceCode());
                    addGoodsParam.setEndCityCode(commonCity.getCityCode());
                    addGoodsParam.setEndCountyCode(commonCity.getCountyCode());

                    // An empty detail geocodes the region; otherwise the detail text is used as a
                    // POI keyword within the end county.
                    if (TextUtils.isEmpty(etRecAddress.getText().toString())) {
                        geocodeAddress(commonCity.getProvinceName() + commonCity.getCityName() + commonCity.getCountyName(), commonCity.getCountyCode(), tvCoordinateEnd, 1);
                    } else {
                        searchPoi(etRecAddress.getText().toString(), tvCoordinateEnd, 1);
                    }
                }
            }

            @Override
            public void onSelected(CityInfoBeanVo province, CityInfoBeanVo city, CityInfoBeanVo county) {
                // A wheel selection replaces any common city for that side and keeps the three
                // beans, so the wheels reopen on them.
                super.onSelected(province, city, county);
                if (addressType == 0) {
                    startProvince = province;
                    startCity = city;
                    startCounty = county;
                    startCommonCity = null;
                    // Names and codes are read without null checks, so the picker must deliver all
                    // three levels.
                    tvSendCity.setText(province.getName() + city.getName() + county.getName());
                    addGoodsParam.setStartCityName(city.getName());
                    addGoodsParam.setStartAddress(province.getName() + city.getName() + county.getName());
                    addGoodsParam.setStartProvinceCode(province.getCode());
                    addGoodsParam.setStartCityCode(city.getCode());
                    addGoodsParam.setStartCountyCode(county.getCode());

                    //如果没有输入详细地址，搜索区域定位
                    if (TextUtils.isEmpty(etSendAddress.getText().toString())) {
                        geocodeAddress(province.getName() + city.getName() + county.getName(), county.getCode(), tvCoordinateStart, 0);
                    } else {
                        //如果输入了详细地址，搜索附近地址
                        searchPoi(etSendAddress.getText().toString(), tvCoordinateStart, 0);
                    }

                } else if (addressType == 1) {
                    // Same as the start branch but for the destination; the detail field checked
                    // is etRecAddress.
                    endProvince = province;
                    endCity = city;
                    endCounty = county;
                    endCommonCity = null;
                    tvRecCity.setText(province.getName() + city.getName() + county.getName());
                    addGoodsParam.setEndCityName(city.getName());
                    addGoodsParam.setEndAddress(province.getName() + city.getName() + county.getName());
                    addGoodsParam.setEndProvinceCode(province.getCode());
                    addGoodsParam.setEndCityCode(city.getCode());
                    addGoodsParam.setEndCountyCode(county.getCode());

                    if (TextUtils.isEmpty(etRecAddress.getText().toString())) {
                        geocodeAddress(province.getName() + city.getName() + county.getName(), county.getCode(), tvCoordinateEnd, 1);
                    } else {
                        searchPoi(etRecAddress.getText().toString(), tvCoordinateEnd, 1);
                    }
                }
            }
        });
        // Common cities are handed over after the listener is set and before the picker is shown,
        // so the picker can list them on this opening.
        cityPicker.setCommonCitys(commonCityVo.getList());
        cityPicker.showCityPicker();
    }

    /**
     * Shows the name of the vehicle type whose dictValue equals selectedId; this is used when
     * editing without a dictVo extra. Only the label changes, because the code was already copied
     * into addGoodsParam. No match or a null list leaves the label as it is, and a null dictValue
     * on a non-null entry would throw.
     */
    @Override
    public void getTypesSuccess(List<DictVo> list, String selectedId) {
        if (list != null) {
            for (DictVo dict : list) {
                if (dict != null && dict.getDictValue().equals(selectedId)) {
                    tvVehicleType.setText(dict.getDictName());
                    break;
                }
            }
        }
    }

    /**
     * A fresh parameter object is made for each instance; savedInstanceState is not read, so
     * nothing held in it is restored after recreation.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        addGoodsParam = new AddGoodsParamVo();
    }

    /**
     * mPresenter must be set before the prefill in initView calls getVehicleTypes or a click
     * requests city data.
     */
    @Override
    public void initPresenter() {
        mPresenter = new GoodsSrcPresenter();
        ((GoodsSrcPresenter) mPresenter).attachView(this, this);
    }

    /**
     * Builds listeners and defaults, then either prefills from goodsBean or fills the sender from
     * the session, and installs the address watchers last.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.good_src_add);

        reSizeContent();
        // setFilters replaces the whole filter array, so any length limit declared in the layout
        // for these five fields no longer applies.
        etSendAddress.setFilters(new InputFilter[]{new AddressDetailFilter()});
        etRecAddress.setFilters(new InputFilter[]{new AddressDetailFilter()});
        etRecName.setFilters(new InputFilter[]{new AddressDetailFilter()});
        etRecCompany.setFilters(new InputFilter[]{new AddressDetailFilter()});
        etGoodsName.setFilters(new InputFilter[]{new AddressDetailFilter()});
        // A non-empty businessType extra seeds the submitted code before the radio group is set
        // up.
        if (!TextUtils.isEmpty(businessType)) {
            businessTypeCode = businessType;
        }

        // Quantity fields get a DecimalInputFilter with bounds 0 and 99999.99 and a last argument
        // of 3. The money fields below use 2, and goods price and freight price start from 0.01,
        // whereas loading and unloading prices start from 0.
        etConversionRate.setFilters(new InputFilter[]{new DecimalInputFilter(0d, 99999.99d, 3)});
        etCargo.setFilters(new InputFilter[]{new DecimalInputFilter(0d, 99999.99d, 3)});
        etGoodsPrice.setFilters(new InputFilter[]{new DecimalInputFilter(0.01d, 99999.99d, 2)});
        etPrice.setFilters(new InputFilter[]{new DecimalInputFilter(0.01d, 99999.99d, 2)});
        etLoadPrice.setFilters(new InputFilter[]{new DecimalInputFilter(0d, 99999.99d, 2)});
        etUnLoadPrice.setFilters(new InputFilter[]{new DecimalInputFilter(0d, 99999.99d, 2)});

        // Each unit choice stores its code and toggles the rows: ton shows cargo and goods price
        // and hides the conversion rate, while cubic metre and car do the reverse.
        rgUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The radio circles are made transparent below, so white text on the checked
                // button and blue text on the others are the only sign of the selection.
                switch (checkedId) {
                    case R.id.rbTon:
                        rbTon.setTextColor(getResources().getColor(R.color.white));
                        rbCubicMetre.setTextColor(getResources().getColor(R.color.color_4977fc));
                        rbCar.setTextColor(getResources().getColor(R.color.color_4977fc));
                        addGoodsParam.setGoodsUnit("01");
                        llConversionRate.setVisibility(View.GONE);
                        lineConversionRate.setVisibility(View.GONE);
                        llCargo.setVisibility(View.VISIBLE);
                        lineCargo.setVisibility(View.VISIBLE);
                        llGoodsPrice.setVisibility(View.VISIBLE);
                        lineGoodsPrice.setVisibility(View.VISIBLE);
                        // The price-unit label is the price-unit string, a slash, then the unit
                        // name; for strings "P" and "T" it reads "P/T".
                        tvPriceUnit.setText(getResources().getString(R.string.goods_src_price_unit) + "/" + getResources().getString(R.string.goods_src_goods_unit_ton));
                        break;
                    case R.id.rbCubicMetre:
                        rbCubicMetre.setTextColor(getResources().getColor(R.color.white));
                        rbTon.setTextColor(getResources().getColor(R.color.color_4977fc));
                        rbCar.setTextColor(getResources().getColor(R.color.color_4977fc));
                        addGoodsParam.setGoodsUnit("02");
                        llConversionRate.setVisibility(View.VISIBLE);
                        lineConversionRate.setVisibility(View.VISIBLE);
                        llCargo.setVisibility(View.GONE);
                        lineCargo.setVisibility(View.GONE);
                        llGoodsPrice.setVisibility(View.GONE);
                        lineGoodsPrice.setVisibility(View.GONE);
                        tvPriceUnit.setText(getResources().getString(R.string.goods_src_price_unit) + "/" + getResources().getString(R.string.goods_src_goods_unit_cubic_metre));
                        break;
                    case R.id.rbCar:
                        rbCar.setTextColor(getResources().getColor(R.color.white));
                        rbTon.setTextColor(getResources().getColor(R.color.color_4977fc));
                        rbCubicMetre.setTextColor(getResources().getColor(R.color.color_4977fc));
                        addGoodsParam.setGoodsUnit("03");
                        llConversionRate.setVisibility(View.VISIBLE);
                        lineConversionRate.setVisibility(View.VISIBLE);
                        llCargo.setVisibility(View.GONE);
                        lineCargo.setVisibility(View.GONE);
                        llGoodsPrice.setVisibility(View.GONE);
                        lineGoodsPrice.setVisibility(View.GONE);
                        tvPriceUnit.setText(getResources().getString(R.string.goods_src_price_unit) + "/" + getResources().getString(R.string.goods_src_goods_unit_car));
                        break;
                }
            }
        });
        // The listener is registered before rgUnit.check below, so the initial check runs it,
        // writing goods unit "01" and setting the ton layout.
        rbTon.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rbCubicMetre.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rbCar.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rgUnit.check(R.id.rbTon);

        // Same pattern for the cargo unit: the listener goes in first, so the default check on
        // rbCargoTon stores cargo unit "0".
        rgCargoUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbCargoTon:
                        rbCargoTon.setTextColor(getResources().getColor(R.color.white));
                        rbRate.setTextColor(getResources().getColor(R.color.color_4977fc));
                        addGoodsParam.setCargoUnit("0");
                        break;
                    case R.id.rbRate:
                        rbRate.setTextColor(getResources().getColor(R.color.white));
                        rbCargoTon.setTextColor(getResources().getColor(R.color.color_4977fc));
                        addGoodsParam.setCargoUnit("1");
                        break;
                }
            }
        });
        rbCargoTon.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rbRate.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rgCargoUnit.check(R.id.rbCargoTon);

        // Business type switches the code and which sections show. "01" and "03" show the vehicle
        // section and the receiver company, "02" shows the credential number instead, and only
        // "03" shows the photo-type row.
        rgBusinessType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.rbDZ:
                        content_car.setVisibility(View.VISIBLE);
                        businessTypeCode = "01";
                        content_rec_companay.setVisibility(View.VISIBLE);
                        content_rec_companay_line.setVisibility(View.VISIBLE);
                        content_rec_user_no.setVisibility(View.GONE);
                        content_rec_user_no_line.setVisibility(View.GONE);
                        llWeigtPaper.setVisibility(View.GONE);
                        weigtPaperLine.setVisibility(View.GONE);
                        break;
                    // For "02" the hidden vehicle-section texts are emptied, so a later submit
                    // reads empty freight, loading and unloading prices from them.
                    case R.id.rbLD:
                        businessTypeCode = "02";
                        content_car.setVisibility(View.GONE);
                        tvVehicleType.setText("");
                        etPrice.setText("");
                        tvTransportRule.setText("");
                        etLoadPrice.setText("");
                        etUnLoadPrice.setText("");
                        content_rec_companay.setVisibility(View.GONE);
                        content_rec_companay_line.setVisibility(View.GONE);
                        content_rec_user_no.setVisibility(View.VISIBLE);
                        content_rec_user_no_line.setVisibility(View.VISIBLE);
                        llWeigtPaper.setVisibility(View.GONE);
                        weigtPaperLine.setVisibility(View.GONE);
                        break;
                    case R.id.rbDD:
                        content_car.setVisibility(View.VISIBLE);
                        businessTypeCode = "03";
                        content_rec_companay.setVisibility(View.VISIBLE);
                        content_rec_companay_line.setVisibility(View.VISIBLE);
                        content_rec_user_no.setVisibility(View.GONE);
                        content_rec_user_no_line.setVisibility(View.GONE);
                        llWeigtPaper.setVisibility(View.VISIBLE);
                        weigtPaperLine.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        rbDZ.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rbLD.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rbDD.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Default is rbDZ; the listener sets businessTypeCode to "01" whenever this check changes
        // the selection.
        rgBusinessType.check(R.id.rbDZ);

        //再次编辑或者复制
        if (goodsBean != null) {
            // Any non-null businessType extra locks all three type buttons; they still accept the
            // check() calls made from code below.
            if (businessType != null) {
                rbDZ.setEnabled(false);
                rbLD.setEnabled(false);
                rbDD.setEnabled(false);
            }
            // Selection follows the extra: "02" gives rbLD, "01" gives rbDZ, and any other value,
            // null included, gives rbDD. The check runs the listener, which also sets
            // businessTypeCode; for "02" it clears the vehicle fields before they are prefilled
            // further down.
            if ("02".equals(businessType)) {
                rgBusinessType.check(R.id.rbLD);
                content_car.setVisibility(View.GONE);
                content_rec_companay.setVisibility(View.GONE);
                content_rec_companay_line.setVisibility(View.GONE);
                content_rec_user_no.setVisibility(View.VISIBLE);
                content_rec_user_no_line.setVisibility(View.VISIBLE);
            } else if ("01".equals(businessType)) {
                rgBusinessType.check(R.id.rbDZ);
                content_rec_companay.setVisibility(View.VISIBLE);
                content_rec_companay_line.setVisibility(View.VISIBLE);
                content_rec_user_no.setVisibility(View.GONE);
                content_rec_user_no_line.setVisibility(View.GONE);
            } else {
                rgBusinessType.check(R.id.rbDD);
                content_rec_companay.setVisibility(View.VISIBLE);
                content_rec_companay_line.setVisibility(View.VISIBLE);
                content_rec_user_no.setVisibility(View.GONE);
                content_rec_user_no_line.setVisibility(View.GONE);
            }
            // The goods id is carried in both modify and copy; here the two differ only in title,
            // and editMode is forwarded to the presenter at submit.
            addGoodsParam.setGoodsId(goodsBean.getGoodsId());
            if ("modify".equals(editMode)) {
                setTitle(R.string.good_src_modify_title);
            } else {
                setTitle(R.string.good_src_copy_title);
            }

            switch_button.setChecked("1".equals(goodsBean.getInsurance()));
            // Only "1" selects multiple photos; any other value, null included, selects single.
            if ("1".equals(goodsBean.getShortTransportPhotoType())) {
                rgWeightPaper.check(R.id.rbMultiple);
            } else {
                rgWeightPaper.check(R.id.rbSingle);
            }
            // These radio circles are hidden only in this branch; a new entry leaves them as the
            // layout defines them.
            rbSingle.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            rbMultiple.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));

            tvSendCity.setText(goodsBean.getStartAddress());
            etSendAddress.setText(goodsBean.getStartAddressDetail());
            tvCoordinateStart.setText(goodsBean.getMapStartAddress());
            etSendName.setText(goodsBean.getDeliveryUser());
            etSendMobile.setText(goodsBean.getDeliveryMobile());

            tvRecCity.setText(goodsBean.getEndAddress());
            etRecAddress.setText(goodsBean.getEndAddressDetail());
            tvCoordinateEnd.setText(goodsBean.getMapEndAddress());
            etRecName.setText(goodsBean.getReceiptUser());
            etRecMobile.setText(goodsBean.getReceiptMobile());
            etRecCompany.setText(goodsBean.getReceiptCompanyName());
            etRecUserNo.setText(goodsBean.getStartCredentialNo());

            etGoodsName.setText(goodsBean.getGoodsName());
            // Checking a unit runs the rgUnit listener, which also sets goodsUnit and which rows
            // are visible; an unknown unit keeps the ton choice made earlier.
            if ("01".equals(goodsBean.getGoodsUnit())) {
                rgUnit.check(R.id.rbTon);
            } else if ("02".equals(goodsBean.getGoodsUnit())) {
                rgUnit.check(R.id.rbCubicMetre);
            } else if ("03".equals(goodsBean.getGoodsUnit())) {
                rgUnit.check(R.id.rbCar);
            }
            etConversionRate.setText(GoodsFormatter.getWeightFormat(goodsBean.getConversionRate()));
            etCargo.setText(GoodsFormatter.getWeightFormat(goodsBean.getCargo()));
            // Cargo unit is a nullable number, and only a non-null 0 selects rbCargoTon. A null
            // value selects rbRate, whose listener stores "1"; the later copy is then skipped, so
            // "1" is what gets sent.
            if (goodsBean.getCargoUnit() != null && goodsBean.getCargoUnit() == 0) {
                rgCargoUnit.check(R.id.rbCargoTon);
            } else {
                rgCargoUnit.check(R.id.rbRate);
            }
            etGoodsPrice.setText(GoodsFormatter.getPriceFormat(goodsBean.getGoodsUnitPrice()));

            // A dictVo extra supplies the vehicle name directly; without it the presenter looks
            // the code up and answers through getTypesSuccess.
            if (dictVo != null) {
                tvVehicleType.setText(dictVo.getDictName());
            } else {
                mPresenter.getVehicleTypes(goodsBean.getVehicleType());
            }
            etPrice.setText(GoodsFormatter.getPriceFormat(goodsBean.getPrice()));

            // Rule codes "1" to "6" each select their label; any other code leaves the label
            // empty, though the raw code is still copied into the request below.
            if ("1".equals(goodsBean.getTransportRule())) {
                tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule1));
            } else if ("2".equals(goodsBean.getTransportRule())) {
                tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule2));
            } else if ("3".equals(goodsBean.getTransportRule())) {
                tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule3));
            } else if ("4".equals(goodsBean.getTransportRule())) {
                tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule4));
            } else if ("5".equals(goodsBean.getTransportRule())) {
                tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule5));
            } else if ("6".equals(goodsBean.getTransportRule())) {
                tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule6));
            }
            etLoadPrice.setText(GoodsFormatter.getPriceFormat(goodsBean.getLoadingPrice()));
            etUnLoadPrice.setText(GoodsFormatter.getPriceFormat(goodsBean.getUnloadingPrice()));
            etRemark.setText(goodsBean.getRemark());

            // The codes behind the vehicle-type and rule labels go straight into the request,
            // because those labels carry only names.
            addGoodsParam.setVehicleType(goodsBean.getVehicleType());
            addGoodsParam.setTransportRule(goodsBean.getTransportRule());

            addGoodsParam.setStartCityName(goodsBean.getStartCityName());
            addGoodsParam.setStartAddress(goodsBean.getStartAddress());
            addGoodsParam.setStartProvinceCode(goodsBean.getStartProvinceCode());
            addGoodsParam.setStartCityCode(goodsBean.getStartCityCode());
            addGoodsParam.setStartCountyCode(goodsBean.getStartCountyCode());

            addGoodsParam.setEndCityName(goodsBean.getEndCityName());
            addGoodsParam.setEndAddress(goodsBean.getEndAddress());
            addGoodsParam.setEndProvinceCode(goodsBean.getEndProvinceCode());
            addGoodsParam.setEndCityCode(goodsBean.getEndCityCode());
            addGoodsParam.setEndCountyCode(goodsBean.getEndCountyCode());

            // Overwrites the unit the listener stored above with the raw stored value; for "01",
            // "02" and "03" both are the same.
            addGoodsParam.setGoodsUnit(goodsBean.getGoodsUnit());
            if (goodsBean.getCargoUnit() != null) {
                addGoodsParam.setCargoUnit(String.valueOf(goodsBean.getCargoUnit()));
            }
            // Values that have no input on this screen (publish time, conversion amount, total
            // price, create time) are carried over unchanged. The business type copied here is
            // replaced by businessTypeCode in submitGoods.
            addGoodsParam.setPublishTime(goodsBean.getPublishTime());
            addGoodsParam.setConversionAmount(goodsBean.getConversionAmount());
            addGoodsParam.setSumPrice(goodsBean.getSumprice());
            addGoodsParam.setCreateTime(goodsBean.getCreateTime());
            addGoodsParam.setBusinessType(goodsBean.getBusinessType());

            addGoodsParam.setStartCredentialNo(goodsBean.getStartCredentialNo());

            //初始坐标
            addGoodsParam.setStartAddressLatitude(goodsBean.getStartAddressLatitude());
            addGoodsParam.setStartAddressLongitude(goodsBean.getStartAddressLongitude());
            addGoodsParam.setMapStartAddress(goodsBean.getMapStartAddress());
            addGoodsParam.setEndAddressLatitude(goodsBean.getEndAddressLatitude());
            addGoodsParam.setEndAddressLongitude(goodsBean.getEndAddressLongitude());
            addGoodsParam.setMapEndAddress(goodsBean.getMapEndAddress());

            // Stored coordinates were copied just above, but a new search still starts for each
            // side, and if it finds a result its callback overwrites them. These explicit searches
            // are needed because the setText calls above ran before the address watchers were
            // installed.
            if (TextUtils.isEmpty(goodsBean.getStartAddressDetail())) {
                geocodeAddress(goodsBean.getStartAddress(), goodsBean.getStartCountyCode(), tvCoordinateStart, 0);
            } else {
                //如果输入了详细地址，搜索附近地址
                searchPoi(goodsBean.getStartAddressDetail(), tvCoordinateStart, 0);
            }

            if (TextUtils.isEmpty(goodsBean.getEndAddressDetail())) {
                geocodeAddress(goodsBean.getEndAddress(), goodsBean.getEndCountyCode(), tvCoordinateEnd, 1);
            } else {
                searchPoi(goodsBean.getEndAddressDetail(), tvCoordinateEnd, 1);
            }

        } else {
            // New entry: default title, plus sender name and mobile from the logged-in account if
            // the session has one.
            setTitle(R.string.good_src_add);
            LoginVo loginVo = UserSession.getInstance().getLoginVo();

            if (loginVo != null && loginVo.getAccount() != null) {
                etSendName.setText(loginVo.getAccount().getRealName());
                etSendMobile.setText(loginVo.getAccount().getMobile());
            }
        }

        // Watchers are installed last so the setText calls above do not start searches; from here
        // on, each edit to a detail field triggers one.
        watchAddressInput(etSendAddress, tvCoordinateStart, 0);
        watchAddressInput(etRecAddress, tvCoordinateEnd, 1);
    }

    /**
     * Handles results from the map, vehicle-type, transport-rule and region screens; each branch
     * acts only on RESULT_OK with non-null data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCodes.START_COORDINATE && resultCode == RESULT_OK) {
            if (data != null) {
                // The map screen returns its chosen place under "selPoiItem". Its title becomes
                // the label and the map address, and latitude and longitude are stored as decimal
                // strings; for example 30.25 becomes "30.25".
                PoiItem poiItem = data.getParcelableExtra("selPoiItem");
                if (poiItem != null) {
                    tvCoordinateStart.setText(poiItem.getTitle());
                    addGoodsParam.setStartAddressLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                    addGoodsParam.setStartAddressLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                    addGoodsParam.setMapStartAddress(poiItem.getTitle());
                }
            }
        } else if (requestCode == RequestCodes.END_COORDINATE && resultCode == RESULT_OK) {
            if (data != null) {
                PoiItem poiItem = data.getParcelableExtra("selPoiItem");
                if (poiItem != null) {
                    tvCoordinateEnd.setText(poiItem.getTitle());
                    addGoodsParam.setEndAddressLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                    addGoodsParam.setEndAddressLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                    addGoodsParam.setMapEndAddress(poiItem.getTitle());
                }
            }
        } else if (requestCode == RequestCodes.VEHICLE_TYPE && resultCode == RESULT_OK) {
            if (data != null) {
                // This local dictVo shadows the injected field, which keeps its old value; the
                // request gets the dictValue code while the label shows dictName.
                DictVo dictVo = data.getParcelableExtra("dictVo");
                if (dictVo != null) {
                    tvVehicleType.setText(dictVo.getDictName());
                    addGoodsParam.setVehicleType(dictVo.getDictValue());
                }
            }
        } else if (requestCode == RequestCodes.TRANSPORT_RULE && resultCode == RESULT_OK) {
            if (data != null) {
                // The rule's dictCode goes to the request and its dictName to the label.
                TransportRuleActivity.Rules rules = data.getParcelableExtra("rule");
                if (rules != null) {
                    tvTransportRule.setText(rules.getDictName());
                    addGoodsParam.setTransportRule(rules.getDictCode());
                }
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            CityBean province = data.getParcelableExtra("province");
            CityBean city = data.getParcelableExtra("city");
            CityBean area = data.getParcelableExtra("area");
            if (addressType == 0) {
                tvSendCity.setText(province.getName() + city.getName() + area.getName());
                addGoodsParam.setStartCityName(city.getName());
                addGoodsParam.setStartAddress(province.getName() + city.getName() + area.getName());
                addGoodsParam.setStartProvinceCode(province.getCode());
                addGoodsParam.setStartCityCode(city.getCode());
                addGoodsParam.setStartCountyCode(area.getCode());
            } else if (addressType == 1) {
                tvRecCity.setText(province.getName() + city.getName() + area.getName());
                addGoodsParam.setEndCityName(city.getName());
                addGoodsParam.setEndAddress(province.getName() + city.getName() + area.getName());
                addGoodsParam.setEndProvinceCode(province.getCode());
                addGoodsParam.setEndCityCode(city.getCode());
                addGoodsParam.setEndCountyCode(area.getCode());
            }
        }
    }

    /**
     * One picker is reused for both sides; getCityDatasSuccess re-inits and reconfigures it on
     * every opening.
     */
    CityPickerView cityPicker = new CityPickerView();

    /**
     * Preselects the wheels with the side's previous wheel choice, or else the first province, its
     * first city and that city's first district. The fallback needs a non-empty province list with
     * children at each level, since get(0) throws on an empty list.
     */
    private void initCityPicker() {
        List<CityInfoBeanVo> provinceBeans = CityListLoader.getInstance().getProListData();

        String province = null, city = null, district = null;
        if (addressType == 0) {
            // A non-null province means onSelected stored the city and county with it, so those
            // reads need no check.
            if (startProvince != null) {
                province = startProvince.getName();
                city = startCity.getName();
                district = startCounty.getName();
            } else {
                //查看第一个省份
                CityInfoBeanVo provinceBean = provinceBeans.get(0);
                if (provinceBean != null) {
                    province = provinceBean.getName();
                    //查看第一个城市
                    CityInfoBeanVo cityBean = provinceBean.getChildren().get(0);
                    if (cityBean != null) {
                        city = cityBean.getName();
                        //查看第一个区
                        CityInfoBeanVo districtBean = cityBean.getChildren().get(0);
                        if (districtBean != null) {
                            district = districtBean.getName();
                        }
                    }
                }
            }
        } else if (addressType == 1) {
            if (endProvince != null) {
                province = endProvince.getName();
                city = endCity.getName();
                district = endCounty.getName();
            } else {
                //查看第一个省份
                CityInfoBeanVo provinceBean = provinceBeans.get(0);
                if (provinceBean != null) {
                    province = provinceBean.getName();
                    //查看第一个城市
                    CityInfoBeanVo cityBean = provinceBean.getChildren().get(0);
                    if (cityBean != null) {
                        city = cityBean.getName();
                        //查看第一个区
                        CityInfoBeanVo districtBean = cityBean.getChildren().get(0);
                        if (districtBean != null) {
                            district = districtBean.getName();
                        }
                    }
                }
            }
        }

        // Three-level province, city and district wheel with five visible rows, no wrap-around on
        // any wheel, and the names chosen above as the starting selection.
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
                .province(province)
                .city(city)
                .district(district)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(false)
                .setLineColor("#aaaaaa")
                .setLineHeigh(1)
                .setShowGAT(false)
                .setShowCheck(true)
                .build();
        cityPicker.setConfig(cityConfig);
    }

    /**
     * Opening the map needs the start county code; without it a toast is shown and nothing opens.
     * The map screen gets the region text, the code and the detail text, and its answer comes back
     * through onActivityResult under START_COORDINATE.
     */
    @OnClick(2131363115)
    public void onCoordinateStartClick(View view) {
        if (TextUtils.isEmpty(addGoodsParam.getStartCountyCode())) {
            showToast(R.string.goods_src_add_start_city_isnull);
            return;
        }
        // 去地图定位
        String areaName = tvSendCity.getText().toString().trim();
        String address = etSendAddress.getText().toString().trim();
        ARouter.getInstance().build("/location_app/MapActivity")
                .withString("area", areaName)
                .withString("areacode", addGoodsParam.getStartCountyCode())
                .withString("detail", address)
                .navigation(activity, RequestCodes.START_COORDINATE);
    }

    /**
     * Destination counterpart: it checks the end county code, and the answer returns under
     * END_COORDINATE.
     */
    @OnClick(2131363114)
    public void onCoordinateEndClick(View view) {
        if (TextUtils.isEmpty(addGoodsParam.getEndCountyCode())) {
            showToast(R.string.goods_src_add_end_city_isnull);
            return;
        }
        // 去地图定位
        String area = tvRecCity.getText().toString().trim();
        String detail = etRecAddress.getText().toString().trim();
        ARouter.getInstance().build("/location_app/MapActivity")
                .withString("area", area)
                .withString("areacode", addGoodsParam.getEndCountyCode())
                .withString("detail", detail)
                .navigation(activity, RequestCodes.END_COORDINATE);
    }

    /**
     * addressType must be set before the request, because getCityDatasSuccess reads it when the
     * data arrives to decide which side the picker fills. The argument "1" is passed for the start
     * side and "2" for the end side.
     */
    @OnClick(2131363308)
    public void onCityStartClick(View view) {
        addressType = 0;
        mPresenter.getCityDatas("1");
    }

    @OnClick(2131363288)
    public void onCityEndClick(View view) {
        addressType = 1;
        mPresenter.getCityDatas("2");
    }

    /**
     * The chosen vehicle type returns under VEHICLE_TYPE and is handled in onActivityResult.
     */
    @OnClick(2131363396)
    public void onVehicleTypeClick(View view) {
        // 选择车型
        ARouter.getInstance().build("/logiso_app/VehicleTypeActivity").navigation(activity, RequestCodes.VEHICLE_TYPE);
    }

    /**
     * The chosen rule returns under TRANSPORT_RULE and is handled in onActivityResult.
     */
    @OnClick(2131363362)
    public void onTransportRuleClick(View view) {
        // 选择运输规则
        ARouter.getInstance().build("/logiso_app/TransportRuleActivity").navigation(activity, RequestCodes.TRANSPORT_RULE);
    }

    /**
     * Save and publish share submitGoods and differ only in the status string, "1" here and "2"
     * below.
     */
    @OnClick(2131363303)
    public void onSaveClick(View view) {
        //保存
        submitGoods("1");
    }

    @OnClick(2131363260)
    public void onPubClick(View view) {
        //发布
        submitGoods("2");
    }

    /**
     * Shows a popup naming the current goods unit: ton by default, or cubic metre or car when one
     * of those is checked.
     */
    @OnClick(2131362367)
    public void onConversionRateClick(View view) {
        int location[] = new int[2];
        ivConversionRate.getLocationOnScreen(location);
        String unit = App.instance.getResources().getString(R.string.goods_src_goods_unit_ton);
        if (rgUnit.getCheckedRadioButtonId() == R.id.rbCubicMetre) {
            unit = App.instance.getResources().getString(R.string.goods_src_goods_unit_cubic_metre);
        } else if (rgUnit.getCheckedRadioButtonId() == R.id.rbCar) {
            unit = App.instance.getResources().getString(R.string.goods_src_goods_unit_car);
        }
        PopupHelper popupHelper = new PopupHelper();
        popupHelper.showGoodsPopou(activity, unit);
    }

    /**
     * Each text change in a detail field starts its own asynchronous search for that side, so
     * several may run at once and the last callback to return sets the coordinate. type 0 is the
     * start side; any other value is the end side.
     */
    private void watchAddressInput(final EditText etAddress, final TextView tvCoordinate, final int type) {
        //监听输入变化，使用当前输入的数据进行定位
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field falls back to geocoding the region, using the first source that
                // exists: the wheel choice, then the common city, then the strings in
                // addGoodsParam, which in edit mode come from goodsBean.
                if (TextUtils.isEmpty(s.toString())) {
                    if (type == 0) {
                        //如果没有输入地址，搜索区域定位
                        if (startProvince != null) {
                            geocodeAddress(startProvince.getName() + startCity.getName() + startCounty.getName(), startCounty.getCode(), tvCoordinate, type);
                        } else if (startCommonCity != null) {
                            geocodeAddress(startCommonCity.getProvinceName() + startCommonCity.getCityName() + startCommonCity.getCountyName(), startCommonCity.getCountyCode(), tvCoordinate, type);
                        } else if (addGoodsParam != null) {
                            geocodeAddress(addGoodsParam.getStartAddress(), addGoodsParam.getStartCountyCode(), tvCoordinate, type);
                        }
                    } else {
                        if (endProvince != null) {
                            geocodeAddress(endProvince.getName() + endCity.getName() + endCounty.getName(), endCounty.getCode(), tvCoordinate, type);
                        } else if (endCommonCity != null) {
                            geocodeAddress(endCommonCity.getProvinceName() + endCommonCity.getCityName() + endCommonCity.getCountyName(), endCommonCity.getCountyCode(), tvCoordinate, type);
                        } else if (addGoodsParam != null) {
                            geocodeAddress(addGoodsParam.getEndAddress(), addGoodsParam.getEndCountyCode(), tvCoordinate, type);
                        }
                    }
                } else {
                    //如果输入了地址，就搜索
                    //搜索附近地址
                    searchPoi(s.toString(), tvCoordinate, type);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Forward-geocodes a region name within an area code and applies the first match to one side.
     * A new GeocodeSearch is made for each call. The label shows the match's district, and the
     * coordinates go into the start fields for type 0 and the end fields otherwise. A null or
     * empty result changes nothing.
     */
    private void geocodeAddress(String address, String areaCode, TextView tvCoordinate, int type) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                if (geocodeResult != null) {
                    List<GeocodeAddress> addressList = geocodeResult.getGeocodeAddressList();
                    if (addressList != null && addressList.size() > 0) {
                        GeocodeAddress geocodeAddress = addressList.get(0);

                        // 更新定位点显示
                        tvCoordinate.setText(geocodeAddress.getDistrict());
                        if (type == 0) {
                            addGoodsParam.setStartAddressLatitude(String.valueOf(geocodeAddress.getLatLonPoint().getLatitude()));
                            addGoodsParam.setStartAddressLongitude(String.valueOf(geocodeAddress.getLatLonPoint().getLongitude()));
                            addGoodsParam.setMapStartAddress(geocodeAddress.getDistrict());
                        } else {
                            addGoodsParam.setEndAddressLatitude(String.valueOf(geocodeAddress.getLatLonPoint().getLatitude()));
                            addGoodsParam.setEndAddressLongitude(String.valueOf(geocodeAddress.getLatLonPoint().getLongitude()));
                            addGoodsParam.setMapEndAddress(geocodeAddress.getDistrict());
                        }
                    }
                }
            }
        });
        // The area code is given as the query's city argument, which confines the match to that
        // area.
        GeocodeQuery geocodeQuery = new GeocodeQuery(address, areaCode);
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }

    /**
     * Looks up the top POI for a keyword inside the side's county and applies it as geocodeAddress
     * does, but uses the place title as the label. A side without a county code searches with an
     * empty area string.
     */
    private void searchPoi(String keyword, TextView tvCoordinate, int type) {
        //行政区
        String areaCode = "";
        if (type == 0 && addGoodsParam.getStartCountyCode() != null) {
            areaCode = addGoodsParam.getStartCountyCode();
        } else if (type == 1 && addGoodsParam.getEndCountyCode() != null) {
            areaCode = addGoodsParam.getEndCountyCode();
        }

        PoiSearch.Query query;
        // An empty keyword builds a query with all three arguments empty.
        if (TextUtils.isEmpty(keyword)) {
            query = new PoiSearch.Query("", "", "");
        } else {
            query = new PoiSearch.Query(keyword, "", areaCode);
        }

        // One result per page and only the first page, so just the top hit is requested.
        query.setPageSize(1); // 设置每页最多返回多少条poiitem
        query.setPageNum(1); // 设置查询页码
        PoiSearch poiSearch = new PoiSearch(activity, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // Results with no POIs change nothing; otherwise the first POI's title, latitude
                // and longitude are stored for that side.
                if (poiResult != null && poiResult.getPois().size() > 0) {
                    Logger.d("poiResult:" + poiResult.getPois());
                    PoiItem poiItem = poiResult.getPois().get(0);

                    tvCoordinate.setText(poiItem.getTitle());
                    if (type == 0) {
                        addGoodsParam.setStartAddressLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                        addGoodsParam.setStartAddressLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                        addGoodsParam.setMapStartAddress(poiItem.getTitle());
                    } else {
                        addGoodsParam.setEndAddressLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                        addGoodsParam.setEndAddressLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                        addGoodsParam.setMapEndAddress(poiItem.getTitle());
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_add_goods_src;
    }

    /**
     * Reads every text field into addGoodsParam (trimmed, except the credential number), along
     * with the insurance switch and the photo type, then sends it with editMode. Codes,
     * coordinates, units, vehicle type and rule set earlier are left as they are, and nothing here
     * checks for empty fields.
     */
    private void submitGoods(String status) {
        String startAddress = etSendAddress.getText().toString().trim();
        String deliveryUser = etSendName.getText().toString().trim();
        String deliveryMobile = etSendMobile.getText().toString().trim();

        String endAddress = etRecAddress.getText().toString().trim();
        String receiptUser = etRecName.getText().toString().trim();
        String receiptMobile = etRecMobile.getText().toString().trim();
        String receiptCompanyName = etRecCompany.getText().toString().trim();

        String goodsName = etGoodsName.getText().toString().trim();
        String conversionRate = etConversionRate.getText().toString().trim();
        String cargo = etCargo.getText().toString().trim();
        String goodsUnitPrice = etGoodsPrice.getText().toString().trim();

        String price = etPrice.getText().toString().trim();
        String loadingPrice = etLoadPrice.getText().toString().trim();
        String unloadingPrice = etUnLoadPrice.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();

        String credentialNo = etRecUserNo.getText().toString();

        String insurance = "0";
        if (switch_button.isChecked()) {
            insurance = "1";
        }

        // Stays null when no photo-type button is checked; for a new entry that depends on the
        // layout's default.
        String shortTransportPhotoType = null;
        switch (rgWeightPaper.getCheckedRadioButtonId()) {
            case R.id.rbMultiple:
                shortTransportPhotoType = "1";
                break;
            case R.id.rbSingle:
                shortTransportPhotoType = "0";
                break;
        }
        addGoodsParam.setInsurance(insurance);
        addGoodsParam.setStartAddressDetail(startAddress);
        addGoodsParam.setDeliveryUser(deliveryUser);
        addGoodsParam.setDeliveryMobile(deliveryMobile);
        addGoodsParam.setEndAddressDetail(endAddress);
        addGoodsParam.setReceiptUser(receiptUser);
        addGoodsParam.setReceiptMobile(receiptMobile);
        addGoodsParam.setReceiptCompanyName(receiptCompanyName);
        addGoodsParam.setStartCredentialNo(credentialNo);
        addGoodsParam.setGoodsName(goodsName);

        addGoodsParam.setConversionRate(conversionRate);
        addGoodsParam.setCargo(cargo);
        addGoodsParam.setGoodsUnitPrice(goodsUnitPrice);
        addGoodsParam.setPrice(price);
        addGoodsParam.setLoadingPrice(loadingPrice);
        addGoodsParam.setUnloadingPrice(unloadingPrice);
        addGoodsParam.setRemark(remark);
        addGoodsParam.setStatus(status);
        // The code from the business-type radio group wins over the value copied from goodsBean.
        addGoodsParam.setBusinessType(businessTypeCode);
        addGoodsParam.setShortTransportPhotoType(shortTransportPhotoType);

        // editMode travels with the request, so the presenter receives "modify", another value or
        // null together with the data.
        mPresenter.addGoodsSrc(addGoodsParam, editMode);
    }
}

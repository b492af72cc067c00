/*
 * Settlement screen for one waybill. initView hides the photo entries and, if a settle list item
 * was injected, asks SettlePresenter2 to load data for it. The presenter answers through the
 * PayInfoView callbacks, which fill the waybill details, truck type label, price breakdown,
 * account balance and payee spinner, and store payInfo and selectedPayee. The settle button sends
 * the typed password together with those stored values to the presenter. The photo and
 * weight-ticket entries open other routes through ARouter, using the stored waybill.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.DriverPayee;
import com.weldadex.network.vo.PayAccountInfo;
import com.weldadex.network.vo.PayInfo;
import com.weldadex.network.vo.SettleListVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.ownerdispatcher.payee.PayeeSpinnerAdapter;
import com.weldadex.ownerdispatcher.presenter.SettlePresenter2;
import com.weldadex.ownerdispatcher.view.PayInfoView;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinnerBaseAdapter;
import com.ys.ownerdispatcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算
 */
@Route(path = "/logiso_app/SettleActivity")
public class SettleActivity extends MBaseActivity<SettlePresenter2> implements PayInfoView {

    @BindView(R.id.llWeightPaperDetail)
    LinearLayout llWeightPaperDetail;
    @BindView(R.id.llUploadPaper)
    LinearLayout llUploadPaper;
    @BindView(R.id.llLoadPaper)
    LinearLayout llLoadPaper;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.tvServiceRate)
    TextView tvServiceRate;
    @BindView(R.id.llCargo)
    LinearLayout llCargo;
    @BindView(R.id.llLoadPrice)
    LinearLayout llLoadPrice;
    @BindView(R.id.llUploadPrice)
    LinearLayout llUploadPrice;

    @BindView(R.id.tvDriverName)
    TextView tvDriverName;
    @BindView(R.id.tvTruckType)
    TextView tvTruckType;
    @BindView(R.id.tvTruckNo)
    TextView tvTruckNo;
    @BindView(R.id.tvLoadTime)
    TextView tvLoadTime;
    @BindView(R.id.tvUpLoadTime)
    TextView tvUpLoadTime;
    @BindView(R.id.tvLoadPrice)
    TextView tvLoadPrice;
    @BindView(R.id.tvUploadPrice)
    TextView tvUploadPrice;
    @BindView(R.id.tvLoadAmount)
    TextView tvLoadAmount;
    @BindView(R.id.tvUploadAmount)
    TextView tvUploadAmount;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvCargo)
    TextView tvCargo;
    @BindView(R.id.tvPrice)
    TextView tvPrice;


    @BindView(R.id.tvRealTotalPrice)
    TextView tvRealTotalPrice;
    @BindView(R.id.tvRealDriverCashPrice)
    TextView tvRealDriverCashPrice;
    @BindView(R.id.tvRealDriverOilPrice)
    TextView tvRealDriverOilPrice;
    @BindView(R.id.tvRealDriverLngPrice)
    TextView tvRealDriverLngPrice;
    @BindView(R.id.tvServicePrice)
    TextView tvServicePrice;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvPriceExplain)
    TextView tvPriceExplain;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvPrice2)
    TextView tvPrice2;
    @BindView(R.id.tvServiceRate_pr)
    TextView tvServiceRate_pr;

    /**
     * Filled by the generated autowired injector from the "settleListVo" extra. While it is null,
     * no data is requested and the settle button does nothing.
     */
    @Autowired(name = "settleListVo")
    SettleListVo.ListBean settleListBean;
    @BindView(R.id.spinner)
    MaterialSpinner mMaterialSpinner;
    /**
     * Null until getWayBillSuccess receives data. The photo and weight-ticket entries start hidden
     * and only become visible once it is set.
     */
    private WayBillListDetailVo wayBill;
    /**
     * The last value the presenter delivered, which may be null. It is passed unchanged to
     * toSettle.
     */
    private PayInfo payInfo;
    private DriverPayee defaultPayee;
    /**
     * Taken from the default payee. getDriverPayeeSuccess uses it to decide which spinner entry is
     * preselected.
     */
    private String payeeId;
    /**
     * The payee sent with the settle request. It is set by preselection or by a spinner tap, and
     * stays null if no payee list has arrived.
     */
    private DriverPayee selectedPayee;

    @Override
    public void getPayInfoSuccess(PayInfo data) {
        // The field is assigned even when data is null, so a later settle gets null while the
        // labels keep their previous text.
        payInfo = data;
        if (payInfo != null) {
            tvRealTotalPrice.setText(GoodsFormatter.getPriceUnit(String.valueOf(data.getRealTotalPrice())));
            tvRealDriverCashPrice.setText(GoodsFormatter.getPriceUnit(String.valueOf(data.getRealDriverCashPrice())));
            tvRealDriverOilPrice.setText(GoodsFormatter.getPriceUnit(String.valueOf(data.getRealDriverOilPrice())));
            tvRealDriverLngPrice.setText(GoodsFormatter.getPriceUnit(String.valueOf(data.getRealDriverLNGPrice())));
            tvServicePrice.setText(GoodsFormatter.getPriceUnit(data.getServicePrice()));
            tvTotalPrice.setText(GoodsFormatter.getPriceUnit(data.getRealPrice()));
            //实付款
            tvPrice2.setText(GoodsFormatter.getPriceUnit(data.getRealPrice()));
            // The rate value is formatted as a number and a percent sign is appended, for example
            // 6 becomes "6%" if formatPrice keeps whole numbers as they are.
            tvServiceRate.setText(GoodsFormatter.formatPrice(data.getRate()) + "%");
            tvServiceRate_pr.setText(GoodsFormatter.formatPrice(data.getRateNew()) + "%");
            tvPriceExplain.setText("运费");
        }
    }

    @Override
    public void getDriverPayeeSuccess(List<DriverPayee> payee) {
        // An empty or null list falls back to a one-item list holding the default payee, if one
        // has arrived. Otherwise the method returns without touching the spinner.
        if (payee == null || payee.size() == 0) {
            if (defaultPayee != null) {
                payee = new ArrayList<>();
                payee.add(defaultPayee);
            }
        }
        if (payee == null || payee.size() <= 0) return;
        // pos stays -1 when no item's id equals payeeId. In that case the spinner's own default
        // selection is kept, and selectedPayee keeps whatever it held before.
        int pos = -1;
        for (int i = 0; i < payee.size(); i++) {
            DriverPayee item = payee.get(i);
            if (TextUtils.equals(payeeId, item.getPayeeId())) {
                selectedPayee = item;
                pos = i;
                break;
            }
        }
        // With no payeeId, the first entry is chosen whatever the loop found.
        if (TextUtils.isEmpty(payeeId)) {
            selectedPayee = payee.get(0);
            pos = 0;
        }

        mMaterialSpinner.setTextSize(18);
        PayeeSpinnerAdapter<DriverPayee> payeeAdapter = new PayeeSpinnerAdapter<>(activity, payee);
        mMaterialSpinner.setAdapter(payeeAdapter);

        // The list is copied into a separately named local so the anonymous listener can read it.
        List<DriverPayee> payeeList = payee;
        mMaterialSpinner.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                /** 当前选中的item位置小于了最后选中的item位置，
                 * 则不需要对position进行重新设置
                 * like：您第一次选择了第2项，那么position就是“1”，再逆向选择返回第一项，则
                 * 当前position为“0”，小于了“1”，所以不需要+1，否则的话，你逆向选择的item项为上一次选中的上一个item项
                 **/
                if (position >= mMaterialSpinner.getSelectedIndex() && position < mMaterialSpinner.getAdapter().getCount()) {
                    // Worked case with 4 payees and selected index 2: a tap on row 2 becomes
                    // position 3 and a tap on row 1 stays 1.
                    position = position + 1;
                }
                mMaterialSpinner.setSelectedIndex(position);
                MaterialSpinnerBaseAdapter adapter = mMaterialSpinner.getAdapter();
                Object item = adapter.get(position);
                adapter.notifyItemSelected(position);
                mMaterialSpinner.setText(item.toString());
                mMaterialSpinner.collapse();
                // The payee is read from the original list at the adjusted index, so the adapter
                // and the list must keep the same order.
                selectedPayee = payeeList.get(position);
            }
        });
        // The selection is applied only when the loop or the empty-id fallback picked an entry.
        if (pos >= 0) {
            mMaterialSpinner.setSelectedIndex(pos);
        }
    }

    @Override
    public void getDriverPayeeSuccess_deful(DriverPayee data) {
        defaultPayee = data;
        // getDriverPayeeSuccess reads payeeId later, so this default only affects preselection if
        // it arrives before the payee list.
        payeeId = defaultPayee.getPayeeId();
    }

    @Override
    public void getVehicleTypesSuccess(List<DictVo> list, String vehicleType) {
        if (list != null) {
            for (DictVo item : list) {
                // The first entry whose dictValue equals the vehicle type supplies the label. If
                // none matches, or the list is null, the label is left unchanged.
                if (item != null && item.getDictValue().equals(vehicleType)) {
                    tvTruckType.setText(item.getDictName());
                    break;
                }
            }
        }
    }

    @Override
    public void getWayBillSuccess(WayBillListDetailVo data) {
        // A null result leaves the previous waybill and all labels untouched.
        if (data == null) return;
        wayBill = data;
        // 业务类型为"03"时显示磅单详情入口，反之显示装卸磅单照片入口
        if ("03".equals(data.getBusinessType())) {
            llLoadPaper.setVisibility(View.GONE);
            llUploadPaper.setVisibility(View.GONE);
            llWeightPaperDetail.setVisibility(View.VISIBLE);
        } else {
            llLoadPaper.setVisibility(View.VISIBLE);
            llUploadPaper.setVisibility(View.VISIBLE);
            llWeightPaperDetail.setVisibility(View.GONE);
        }

        // A bidding flag of exactly 1 hides the loading and unloading price rows. A null flag or
        // any other value shows them.
        if (wayBill.getBiddingFlag() != null && wayBill.getBiddingFlag() == 1) {
            llLoadPrice.setVisibility(View.GONE);
            llUploadPrice.setVisibility(View.GONE);
        } else {
            llLoadPrice.setVisibility(View.VISIBLE);
            llUploadPrice.setVisibility(View.VISIBLE);
        }

        tvGoodsName.setText(wayBill.getGoodsName());

        String unit = wayBill.getGoodsUnit();
        // The label combines the formatted unit price, a slash, and the unit name derived from the
        // goods unit code.
        tvPrice.setText(GoodsFormatter.getPriceUnit(wayBill.getPrice()) + "/" + GoodsFormatter.getGoodsUnit(unit));

        if (wayBill.getCargo() != null) {
            tvCargo.setText(GoodsFormatter.getDamageUnit(wayBill.getCargo(), unit, wayBill.getCargoUnit()));
        } else {
            tvCargo.setText(App.context.getString(R.string.placeholder));
        }

        // The cargo row is shown only when the goods unit code is "01". The cargo text is still
        // filled in for other units.
        if ("01".equals(unit)) {
            llCargo.setVisibility(View.VISIBLE);
        } else {
            llCargo.setVisibility(View.GONE);
        }

        tvLoadPrice.setText(GoodsFormatter.getPriceUnit(wayBill.getLoadingPrice()));
        tvUploadPrice.setText(GoodsFormatter.getPriceUnit(wayBill.getUnloadingPrice()));

        if (wayBill.getDriver() != null) {
            tvDriverName.setText(wayBill.getDriver().getRealName());
        } else {
            tvDriverName.setText(getResources().getString(R.string.placeholder));
        }

        tvLoadTime.setText(wayBill.getLoadingTime());
        tvUpLoadTime.setText(wayBill.getUnloadTime());
        tvTruckNo.setText(wayBill.getTruckNo());

        if (wayBill.getLoadingAmount() != null) {
            tvLoadAmount.setText(GoodsFormatter.getGoodsWithUnit(wayBill.getLoadingAmount(), unit));
        } else {
            tvLoadAmount.setText(App.context.getString(R.string.placeholder));
        }

        if (wayBill.getUnloadAmount() != null) {
            tvUploadAmount.setText(GoodsFormatter.getGoodsWithUnit(wayBill.getUnloadAmount(), unit));
        } else {
            tvUploadAmount.setText(App.context.getString(R.string.placeholder));
        }

        // The truck type label is filled later by getVehicleTypesSuccess, after a separate
        // presenter lookup keyed by the vehicle type code.
        if (wayBill.getTruck() != null) {
            mPresenter.getVehicleTypes(wayBill.getTruck().getVehicleType());
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new SettlePresenter2();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_settle;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.main_settle);
        reSizeContent();
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
        // All photo entries are hidden until getWayBillSuccess decides which of them apply to this
        // waybill.
        llLoadPaper.setVisibility(View.GONE);
        llUploadPaper.setVisibility(View.GONE);
        llWeightPaperDetail.setVisibility(View.GONE);
        if (settleListBean != null) {
            mPresenter.getMessages(settleListBean);
        }
    }

    @Override
    public void getPayAccountInfoSuccess(PayAccountInfo payAccountInfo) {
        // When account info is missing, null is passed to the formatter.
        String balance = null;
        if (payAccountInfo != null) {
            balance = String.valueOf(payAccountInfo.getBalance());
        }
        tvBalance.setText(GoodsFormatter.getPriceUnit(balance));
    }

    @OnClick(R.id.tvSettle)
    public void onSettleClick(View view) {
        // The password is only trimmed here. An empty string is passed on as it is.
        String pwd = etPassword.getText().toString().trim();
        if (settleListBean != null) {
            // payInfo and selectedPayee may still be null if their callbacks have not arrived yet.
            mPresenter.toSettle(pwd, settleListBean.getWaybillId(), selectedPayee, settleListBean.getDriverId(), payInfo);
        }
    }

    @OnClick(R.id.llWeightPaperDetail)
    public void onWeightPaperDetailClick(View view) {
        ARouter.getInstance()
                .build("/logiso_app/WeightPaperDetailActivity")
                .withParcelableArrayList("loadingPhotos", wayBill.getLoadingPhotos())
                .withParcelableArrayList("unloadPhotos", wayBill.getUnloadPhotos())
                .withInt("shortTransportPhotoType", wayBill.getShortTransportPhotoType() == null ? 0 : wayBill.getShortTransportPhotoType())
                .withString("goodsUnit", wayBill.getGoodsUnit())
                .withParcelableArrayList("waybillShortTransportVos", wayBill.getWlWaybillShortTransportVos())
                .navigation();
    }

    @OnClick(R.id.llLoadPaper)
    public void onLoadPaperClick(View view) {
        // With no waybill or no loading photos the tap is ignored and no message is shown.
        if (wayBill == null || wayBill.getLoadingPhotos() == null || wayBill.getLoadingPhotos().size() <= 0) {
            return;
        }
        // Only each photo's path is passed on, because the image viewer route takes a list of
        // strings.
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < wayBill.getLoadingPhotos().size(); i++) {
            String path = wayBill.getLoadingPhotos().get(i).getPath();
            photos.add(path);
        }
        if (photos.size() > 0) {
            ARouter.getInstance().build("/logiso_app/ImageShowActivity").withStringArrayList("photos", photos).navigation();
        } else {
            showToast(R.string.settle_waybill_photo_is_null);
        }
    }

    @OnClick(R.id.llUploadPaper)
    public void onUpLoadPaperClick(View view) {
        if (wayBill == null) return;
        ArrayList<String> photos = new ArrayList<>();
        // A null unload photo list is treated as empty, which leads to the "no photo" toast below.
        for (int i = 0; wayBill.getUnloadPhotos() != null && i < wayBill.getUnloadPhotos().size(); i++) {
            String path = wayBill.getUnloadPhotos().get(i).getPath();
            photos.add(path);
        }
        if (photos.size() > 0) {
            ARouter.getInstance().build("/logiso_app/ImageShowActivity").withStringArrayList("photos", photos).navigation();
        } else {
            showToast(R.string.settle_waybill_photo_is_null);
        }
    }
}

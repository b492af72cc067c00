/*
 * Shows one waybill's details and photos. initView sets up two fixed, single-column photo lists,
 * shows the waybillId from the intent, and asks the presenter to load that waybill. The loaded
 * detail arrives through getOrderDetailSuccess, the WayBillOrderView callback. That callback fills
 * the text fields, keeps the detail in waybillDetail, and shows or hides sections by business
 * type, status, goods unit and bidding flag. Two click handlers read the stored detail to open the
 * track map or the weight-paper detail screen, so they only have data to pass once the detail has
 * arrived.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.paramvo.ZJXLLocationParamVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.ownerdispatcher.manager.UserSession;
import com.weldadex.ownerdispatcher.presenter.WayBillDetailPresenter2;
import com.weldadex.ownerdispatcher.view.WayBillOrderView;
import com.weldadex.ownerdispatcher.utils.GlideUtils;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.valsavan.base.app.App;
import com.valsavan.base.utils.DateUtils;
import com.valsavan.base.utils.ScreenUtils;
import com.valsavan.base.systembar.StatusBarUtil;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;

import java.util.List;

/**
 * @ClassName: WayBillDetailActivity
 * @Description: 运单详情
 */
@Route(path = "/logiso_app/WayBillDetailActivity")
public class WayBillDetailActivity extends MBaseActivity<WayBillDetailPresenter2> implements WayBillOrderView {

    /**
     * Bound to the tvTitle id from the com.baidu.ocr.ui R class; getOrderDetailSuccess writes the
     * waybill status text here.
     */
    @BindView(com.baidu.ocr.ui.R.id.tvTitle)
    TextView tvStatus;
    /**
     * Shows the waybill's createTime, not an update time.
     */
    @BindView(R.id.tvOrderTime)
    TextView tvUpdateTime;
    @BindView(R.id.tvSendName)
    TextView tvSendName;
    @BindView(R.id.tvSendPhone)
    TextView tvSendPhone;
    @BindView(R.id.tvSendAddress)
    TextView tvSendAddress;
    @BindView(R.id.tvRecName)
    TextView tvRecName;
    @BindView(R.id.tvRecPhone)
    TextView tvRecPhone;
    @BindView(R.id.tvRecAddress)
    TextView tvRecAddress;
    @BindView(R.id.tvLodingPrice)
    TextView tvLodingPrice;
    @BindView(R.id.tvUploadPrice)
    TextView tvUploadPrice;
    @BindView(R.id.tvPlateNum)
    TextView tvPlateNum;
    @BindView(R.id.tvDriver)
    TextView tvDriver;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvLoading)
    TextView tvLoading;
    @BindView(R.id.tvUpload)
    TextView tvUpload;
    @BindView(R.id.tvRationalDamage)
    TextView tvRationalDamage;
    @BindView(R.id.tvRealCargo)
    TextView tvRealCargo;
    @BindView(R.id.tvAcceptResult)
    TextView tvAcceptResult;
    @BindView(R.id.tvAcceptPeople)
    TextView tvAcceptPeople;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.rcViewLoading)
    EmptyRecyclerView rcViewLoading;
    @BindView(R.id.rcViewUnload)
    EmptyRecyclerView rcViewUnload;
    @BindView(R.id.tvSettleNum)
    TextView tvSettleNum;
    @BindView(R.id.tvRealTotalPrice)
    TextView tvRealTotalPrice;
    @BindView(R.id.tvRealmoneyDriverPrice)
    TextView tvRealmoneyDriverPrice;
    @BindView(R.id.tvRealGasmoneyPrice)
    TextView tvRealGasmoneyPrice;
    @BindView(R.id.tvRealOilmoneyPrice)
    TextView tvRealOilmoneyPrice;
    /**
     * Bound to tvOrderResult; initView fills it from waybillId before any detail is loaded.
     */
    @BindView(R.id.tvOrderResult)
    TextView tvOrderId;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    /**
     * Shown only for business type "02", where it shows the goods unit.
     */
    @BindView(R.id.rlCarUnit)
    View rlCarUnit;
    /**
     * Acceptor row; hidden when status is 6.
     */
    @BindView(R.id.rlPeopleContent)
    View rlPeopleContent;
    @BindView(R.id.tvCarUnit)
    TextView tvCarUnit;
    /**
     * Holds the first, arrival and receipt payment amounts; shown only for business type "02",
     * where rlAmountContent1 is hidden instead.
     */
    @BindView(R.id.llAmountContent)
    View llAmountContent;
    @BindView(R.id.rlAmountContent1)
    View rlAmountContent1;
    @BindView(R.id.tvSettleNum2)
    TextView tvSettleNum2;
    @BindView(R.id.tvFirstAmount)
    TextView tvFirstAmount;
    @BindView(R.id.tvEndAmount)
    TextView tvEndAmount;
    @BindView(R.id.tvOrderAmount)
    TextView tvOrderAmount;
    @BindView(R.id.tvLodingPriceTitle)
    TextView tvLodingPriceTitle;
    @BindView(R.id.tvUploadPriceTitle)
    TextView tvUploadPriceTitle;
    /**
     * Hidden for any goods unit other than "01"; nothing in this class sets it visible again.
     */
    @BindView(R.id.rlRationalCargo)
    RelativeLayout rlRationalCargo;
    /**
     * Tapping it opens the track map; hidden for statuses 0, 6 and 8.
     */
    @BindView(R.id.rlLocation)
    RelativeLayout rlLocation;
    @BindView(R.id.rlRealCargo)
    RelativeLayout rlRealCargo;
    @BindView(R.id.rlPrice)
    RelativeLayout rlPrice;
    /**
     * rlLoad and rlUpload start hidden and are shown for every business type except "03".
     */
    @BindView(R.id.rlLoad)
    RelativeLayout rlLoad;
    @BindView(R.id.rlUpload)
    RelativeLayout rlUpload;
    /**
     * Weight-paper entry; shown only for business type "03".
     */
    @BindView(R.id.llWeightPaperDetail)
    LinearLayout llWeightPaperDetail;
    /**
     * Filled from the launching intent's "waybillId" extra by the Autowired injector; it is used
     * as the request key and as the displayed order id.
     */
    @Autowired(name = "waybillId")
    String waybillId;
    /**
     * Null until getOrderDetailSuccess runs; both click handlers read it.
     */
    private WayBillListDetailVo waybillDetail;
    private MultiItemAdapter loadingAdapter;
    private MultiItemAdapter unloadAdapter;

    /**
     * Creates the presenter and attaches this activity as its view, so presenter results come back
     * through the WayBillOrderView callbacks.
     */
    @Override
    public void initPresenter() {
        mPresenter = new WayBillDetailPresenter2();
        mPresenter.attachView(this, this);
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_waybill_detail;
    }

    /**
     * The adapters must be attached before the detail request, because getOrderDetailSuccess fills
     * their item lists and calls notifyDataSetChanged on them.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(activity, true);

        // Refuses vertical scrolling so the list does not scroll on its own inside the page; span
        // count 1 puts one photo per row.
        GridLayoutManager glm1 = new GridLayoutManager(App.instance, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcViewLoading.setLayoutManager(glm1);
        // loadingPhotoItems is a field initializer declared further down, but field initializers
        // run at construction, so the list already exists here.
        loadingAdapter = new MultiItemAdapter(activity, loadingPhotoItems);
        rcViewLoading.setAdapter(loadingAdapter);

        GridLayoutManager glm2 = new GridLayoutManager(App.instance, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcViewUnload.setLayoutManager(glm2);
        unloadAdapter = new MultiItemAdapter(activity, unloadPhotoItems);
        rcViewUnload.setAdapter(unloadAdapter);

        tvOrderId.setText(waybillId);
        // The detail comes back later through getOrderDetailSuccess; nothing else on the screen is
        // filled until then.
        mPresenter.getWayBillDetail(waybillId);

        //默认隐藏
        rlLoad.setVisibility(View.GONE);
        // The photo sections and the weight-paper entry stay hidden until the business type is
        // known.
        rlUpload.setVisibility(View.GONE);
        llWeightPaperDetail.setVisibility(View.GONE);
    }

    private ItemList loadingPhotoItems = new ItemList();
    private ItemList unloadPhotoItems = new ItemList();

    /**
     * Left empty; all loading starts from initView.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Fills every field from one detail response and stores it for the click handlers. Fields that
     * some cases overwrite are set first and then replaced, so the order of the blocks matters.
     */
    @Override
    public void getOrderDetailSuccess(WayBillListDetailVo detail) {
        waybillDetail = detail;
        // Business type "03" swaps the load and unload sections for the weight-paper entry; any
        // other type does the reverse.
        if ("03".equals(detail.getBusinessType())) {//磅单
            rlLoad.setVisibility(View.GONE);
            rlUpload.setVisibility(View.GONE);
            llWeightPaperDetail.setVisibility(View.VISIBLE);
        } else {
            rlLoad.setVisibility(View.VISIBLE);
            rlUpload.setVisibility(View.VISIBLE);
            llWeightPaperDetail.setVisibility(View.GONE);
        }
        // The location row is first made visible and then hidden for statuses 0, 6 and 8. Status 7
        // or any unlisted value leaves tvStatus with its layout text. For example, status 6 shows
        // waybill_list_status_7 and hides the location row.
        rlLocation.setVisibility(View.VISIBLE);
        if (detail.getStatus() == 0) {
            tvStatus.setText(getString(R.string.waybill_list_status_1));
            rlLocation.setVisibility(View.GONE);
        } else if (detail.getStatus() == 1) {
            tvStatus.setText(getString(R.string.waybill_list_status_2));
        } else if (detail.getStatus() == 2) {
            tvStatus.setText(getString(R.string.waybill_list_status_3));
        } else if (detail.getStatus() == 3) {
            tvStatus.setText(getString(R.string.waybill_list_status_4));
        } else if (detail.getStatus() == 4) {
            tvStatus.setText(getString(R.string.waybill_list_status_5));
        } else if (detail.getStatus() == 5) {
            tvStatus.setText(getString(R.string.waybill_list_status_6));
        } else if (detail.getStatus() == 6) {
            tvStatus.setText(getString(R.string.waybill_list_status_7));
            rlLocation.setVisibility(View.GONE);
        } else if (detail.getStatus() == 8) {
            tvStatus.setText(getString(R.string.waybill_list_status_8));
            rlLocation.setVisibility(View.GONE);
        }
        tvUpdateTime.setText(detail.getCreateTime());
        // An empty or null sender name shows the placeholder string instead.
        tvSendName.setText(TextUtils.isEmpty(detail.getDeliveryUser()) ? App.instance.getString(R.string.placeholder) : detail.getDeliveryUser());
        tvSendPhone.setText(detail.getDeliveryMobile());
        // The placeholder appears only when both address parts are empty; otherwise the parts are
        // joined and a null part becomes "". For example, an address "A" with a null detail gives
        // "A".
        String senderAdress = TextUtils.isEmpty(detail.getStartAddress()) && TextUtils.isEmpty(detail.getStartAddressDetail()) ? getResources().getString(R.string.placeholder) : (detail.getStartAddress() == null ? "" : detail.getStartAddress()) + (detail.getStartAddressDetail() == null ? "" : detail.getStartAddressDetail());
        tvSendAddress.setText(senderAdress);
        tvRecName.setText(TextUtils.isEmpty(detail.getReceiptUser()) ? App.instance.getString(R.string.placeholder) : detail.getReceiptUser());
        tvRecPhone.setText(detail.getReceiptMobile());
        String receiverAddress = TextUtils.isEmpty(detail.getEndAddress()) && TextUtils.isEmpty(detail.getEndAddressDetail()) ? getResources().getString(R.string.placeholder) : (detail.getEndAddress() == null ? "" : detail.getEndAddress()) + (detail.getEndAddressDetail() == null ? "" : detail.getEndAddressDetail());
        tvRecAddress.setText(receiverAddress);
        tvLodingPrice.setText(GoodsFormatter.getPriceUnit(detail.getLoadingPrice()));
        tvUploadPrice.setText(GoodsFormatter.getPriceUnit(detail.getUnloadingPrice()));
        //车牌号
        if (detail.getTruck() != null) {
            tvPlateNum.setText(detail.getTruckNo());
        }
        //司机姓名
        if (detail.getDriver() != null && !TextUtils.isEmpty(detail.getDriver().getRealName())) {
            tvDriver.setText(detail.getDriver().getRealName());
        } else {
            tvDriver.setText(App.instance.getString(R.string.placeholder));
        }
        //货物名称
        tvGoodsName.setText(detail.getGoodsName());

        String goodsUnit = detail.getGoodsUnit();
        if (!"01".equals(goodsUnit)) {
            rlRationalCargo.setVisibility(View.GONE);
        }
        // Amounts are formatted with the goods unit code; a null amount shows the placeholder.
        if (detail.getLoadingAmount() != null) {
            tvLoading.setText(GoodsFormatter.getGoodsWithUnit(detail.getLoadingAmount(), goodsUnit));
        } else {
            tvLoading.setText(App.instance.getString(R.string.placeholder));
        }
        if (detail.getUnloadAmount() != null) {
            tvUpload.setText(GoodsFormatter.getGoodsWithUnit(detail.getUnloadAmount(), goodsUnit));
        } else {
            tvUpload.setText(App.instance.getString(R.string.placeholder));
        }
        if (detail.getCargo() != null) {
            // The reasonable-loss text uses the cargoUnit value converted with Integer.valueOf,
            // while the real-loss text below passes null for it.
            tvRationalDamage.setText(GoodsFormatter.getDamageUnit(detail.getCargo(), goodsUnit, Integer.valueOf(detail.getCargoUnit())));
        } else {
            tvRationalDamage.setText(App.instance.getString(R.string.placeholder));
        }
        if (detail.getRealCargo() != null) {
            tvRealCargo.setText(GoodsFormatter.getDamageUnit(detail.getRealCargo(), goodsUnit, null));
        } else {
            tvRealCargo.setText(App.instance.getString(R.string.placeholder));
        }
        // Builds text of the form "<price>/<unit>" from the unit price and the goods unit code.
        tvPrice.setText(GoodsFormatter.getPriceUnit(detail.getPrice()) + "/" + GoodsFormatter.getGoodsUnit(goodsUnit));
        // Statuses up to 2 show waybill_list_status_3 and higher ones show waybill_list_status_4.
        // Status 6 is then overridden back to status_3 and the acceptor row is hidden. For
        // example, status 5 shows status_4 and status 6 shows status_3.
        if (detail.getStatus() <= 2) {
            tvAcceptResult.setText(getResources().getString(R.string.waybill_list_status_3));
        } else {
            tvAcceptResult.setText(getResources().getString(R.string.waybill_list_status_4));
        }
        if (detail.getStatus() == 6) {
            tvAcceptResult.setText(getResources().getString(R.string.waybill_list_status_3));
            rlPeopleContent.setVisibility(View.GONE);
        }
        tvRemark.setText(detail.getDeliveryRemark());

        // When there are no loading photos, a single bean with an empty path stands in, so the
        // list shows one default image whose tap does nothing.
        WayBillListDetailVo.LoadingPhotosBean addLoadingBean = new WayBillListDetailVo.LoadingPhotosBean();
        addLoadingBean.setPath("");
        // Items are appended to loadingPhotoItems without clearing it, so each call of this method
        // adds rows to what is already there.
        if (detail.getLoadingPhotos() == null || detail.getLoadingPhotos().size() == 0) {
            loadingPhotoItems.addItem(R.layout.logiso_item_weight_pic, addLoadingBean);
        } else {
            loadingPhotoItems.addItems(R.layout.logiso_item_weight_pic, detail.getLoadingPhotos());
        }
        // Registers the bind callback for the photo layout; each row casts its data to
        // LoadingPhotosBean, sizes the image and wires a tap.
        loadingPhotoItems.addOnBind(R.layout.logiso_item_weight_pic, new OnBindListener() {
            @Override
            public void onBindChildViewData(ItemHolder holder, final Object data, int position, List<Object> list) {
                final WayBillListDetailVo.LoadingPhotosBean photo = (WayBillListDetailVo.LoadingPhotosBean) data;
                View view = holder.getChildView(R.id.ivLoadWeight);
                // The height is (window width − 30dp) × 43/69, truncated to an int. For example, a
                // 1080 px window at 3× density gives (1080 − 90) × 43 / 69 ≈ 616.96, so 616 px.
                int itemWidth = (int) (((double) ScreenUtils.getWindowWidth(activity) - ScreenUtils.dp2px(30.0f)) * 43.0 / 69.0);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = itemWidth;
                view.setLayoutParams(layoutParams);
                // Loads the photo path into the image, with load_default as the default image.
                GlideUtils.load(photo.getPath(), (ImageView) holder.getChildView(R.id.ivLoadWeight), R.mipmap.load_default);
                com.viewhook.core.ViewHook.hookView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(photo.getPath())) {
                            PopupHelper helper = new PopupHelper();
                            helper.showPhotoPop(activity, photo.getPath());
                        }
                    }
                });
            }
        });
        // Refreshes the list after items and the bind callback are in place.
        loadingAdapter.notifyDataSetChanged();

        // The unload list follows the same steps as the loading list, but uses UnloadPhotosBean
        // and the upload_default image.
        WayBillListDetailVo.UnloadPhotosBean addUnloadBean = new WayBillListDetailVo.UnloadPhotosBean();
        addUnloadBean.setPath("");
        if (detail.getUnloadPhotos() == null || detail.getUnloadPhotos().size() == 0) {
            unloadPhotoItems.addItem(R.layout.logiso_item_weight_pic, addUnloadBean);
        } else {
            unloadPhotoItems.addItems(R.layout.logiso_item_weight_pic, detail.getUnloadPhotos());
        }
        unloadPhotoItems.addOnBind(R.layout.logiso_item_weight_pic, new OnBindListener() {
            @Override
            public void onBindChildViewData(ItemHolder holder, final Object data, int position, List<Object> list) {
                final WayBillListDetailVo.UnloadPhotosBean photo = (WayBillListDetailVo.UnloadPhotosBean) data;
                View view = holder.getChildView(R.id.ivLoadWeight);
                int itemWidth = (int) (((double) ScreenUtils.getWindowWidth(activity) - ScreenUtils.dp2px(30.0f)) * 43.0 / 69.0);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = itemWidth;
                view.setLayoutParams(layoutParams);
                GlideUtils.load(photo.getPath(), (ImageView) holder.getChildView(R.id.ivLoadWeight), R.mipmap.upload_default);
                com.viewhook.core.ViewHook.hookView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(photo.getPath())) {
                            PopupHelper helper = new PopupHelper();
                            helper.showPhotoPop(activity, photo.getPath());
                        }
                    }
                });
            }
        });
        unloadAdapter.notifyDataSetChanged();

        //收款金额
        if (detail.getTotalPrice() != null) {
            tvSettleNum.setText(GoodsFormatter.getPriceUnit(detail.getTotalPrice()));
        } else {
            tvSettleNum.setText(App.instance.getString(R.string.placeholder));
        }
        //结算金额
        if (detail.getRealTotalPrice() != null) {
            tvRealTotalPrice.setText(GoodsFormatter.getPriceUnit(detail.getRealTotalPrice()));
        } else {
            tvRealTotalPrice.setText(App.instance.getString(R.string.placeholder));
        }
        //司机回单返现
        if (detail.getRealDriverCashPrice() != null) {
            tvRealmoneyDriverPrice.setText(GoodsFormatter.getPriceUnit(detail.getRealDriverCashPrice()));
        } else {
            tvRealmoneyDriverPrice.setText(App.instance.getString(R.string.placeholder));
        }
        // Audit status 3 replaces the driver cash-back amount with the placeholder, even when a
        // value was set just above.
        if (detail.getAuditStatus() == 3) {
            tvRealmoneyDriverPrice.setText(App.instance.getString(R.string.placeholder));
        }
        //司机回单返气
        if (detail.getRealDriverLNGPrice() != null) {
            tvRealGasmoneyPrice.setText(GoodsFormatter.getPriceUnit(detail.getRealDriverLNGPrice()));
        } else {
            tvRealGasmoneyPrice.setText(App.instance.getString(R.string.placeholder));
        }
        //司机回单返油
        if (detail.getRealDriverOilPrice() != null) {
            tvRealOilmoneyPrice.setText(GoodsFormatter.getPriceUnit(detail.getRealDriverOilPrice()));
        } else {
            tvRealOilmoneyPrice.setText(App.instance.getString(R.string.placeholder));
        }

        //业务类型02：隐藏装卸价格，显示车辆单位和分段付款金额
        if ("02".equals(detail.getBusinessType())) {
            tvLodingPriceTitle.setVisibility(View.GONE);
            tvLodingPrice.setVisibility(View.GONE);
            tvUploadPriceTitle.setVisibility(View.GONE);
            tvUploadPrice.setVisibility(View.GONE);
            rlRealCargo.setVisibility(View.GONE);
            rlPrice.setVisibility(View.GONE);
            rlCarUnit.setVisibility(View.VISIBLE);
            tvCarUnit.setText(GoodsFormatter.getGoodsUnit(detail.getGoodsUnit()));

            // The acceptor becomes the logged-in user's company legal person; without a login or
            // company the earlier text stays.
            if (UserSession.getInstance().getLoginVo() != null && UserSession.getInstance().getLoginVo().getCompany() != null) {
                tvAcceptPeople.setText(UserSession.getInstance().getLoginVo().getCompany().getLegalPerson());
            }
            rlAmountContent1.setVisibility(View.GONE);
            llAmountContent.setVisibility(View.VISIBLE);
            // Concatenating with "" passes each payment to getPriceUnit as text.
            tvFirstAmount.setText(GoodsFormatter.getPriceUnit(detail.getFirstPayment() + ""));
            tvEndAmount.setText(GoodsFormatter.getPriceUnit(detail.getArrivePayment() + ""));
            tvOrderAmount.setText(GoodsFormatter.getPriceUnit(detail.getReceiptPayment() + ""));

            //收款金额
            if (detail.getTotalPrice() != null) {
                // Repeats the settlement amount in the "02" amount block, since rlAmountContent1
                // is hidden there.
                tvSettleNum2.setText(GoodsFormatter.getPriceUnit(detail.getTotalPrice()));
            } else {
                tvSettleNum2.setText(App.instance.getString(R.string.placeholder));
            }

        } else {
            //竞价运单不显示装卸价格
            if (detail.getBiddingFlag() != null && detail.getBiddingFlag() == 1) {
                tvLodingPriceTitle.setVisibility(View.GONE);
                tvLodingPrice.setVisibility(View.GONE);
                tvUploadPriceTitle.setVisibility(View.GONE);
                tvUploadPrice.setVisibility(View.GONE);
            } else {
                tvLodingPriceTitle.setVisibility(View.VISIBLE);
                tvLodingPrice.setVisibility(View.VISIBLE);
                tvUploadPriceTitle.setVisibility(View.VISIBLE);
                tvUploadPrice.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does nothing until the detail has loaded. Otherwise it opens the track map for the truck
     * plate and waybill id, from the loading time to the unload time. When there is no unload time
     * yet, the end time is DateUtils' current date string.
     */
    @OnClick(R.id.rlLocation)
    public void onLocationClick(View view) {
        if (waybillDetail != null) {
            ZJXLLocationParamVo zjxlLocationParamVo = new ZJXLLocationParamVo();
            zjxlLocationParamVo.setTruckNo(waybillDetail.getTruckNo());
            zjxlLocationParamVo.setOrderId(waybillDetail.getWaybillId());
            zjxlLocationParamVo.setStartTime(waybillDetail.getLoadingTime());
            if (!TextUtils.isEmpty(waybillDetail.getUnloadTime())) {
                zjxlLocationParamVo.setEndTime(waybillDetail.getUnloadTime());
            } else {
                zjxlLocationParamVo.setEndTime(DateUtils.getDateStr());
            }

            // Sends the parameters as a Parcelable under the key "zjxlLocationParamVo" to the map
            // route.
            ARouter.getInstance().build("/logiso_location/ZJXLMapActivity").withParcelable("zjxlLocationParamVo", zjxlLocationParamVo).navigation();
        }
    }

    /**
     * Reads waybillDetail directly, so it relies on the detail having loaded. A null or empty
     * short-transport list only shows a toast. Otherwise it passes both photo lists, the goods
     * unit and the short-transport list to the weight-paper screen, with a null photo type sent as
     * 0.
     */
    @OnClick(R.id.llWeightPaperDetail)
    public void onWeightPaperDetailClick(View view) {
        if (waybillDetail.getWlWaybillShortTransportVos() == null || waybillDetail.getWlWaybillShortTransportVos().size() == 0) {
            showToast(R.string.waybill_weight_paper_detail_isnull);
        } else {
            ARouter.getInstance().build("/logiso_app/WeightPaperDetailActivity")
                    .withParcelableArrayList("loadingPhotos", waybillDetail.getLoadingPhotos())
                    .withParcelableArrayList("unloadPhotos", waybillDetail.getUnloadPhotos())
                    .withInt("shortTransportPhotoType", waybillDetail.getShortTransportPhotoType() == null ? 0 : waybillDetail.getShortTransportPhotoType())
                    .withString("goodsUnit", waybillDetail.getGoodsUnit())
                    .withParcelableArrayList("waybillShortTransportVos", waybillDetail.getWlWaybillShortTransportVos()).navigation();
        }
    }
}

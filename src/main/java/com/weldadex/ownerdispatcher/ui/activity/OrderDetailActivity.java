/*
 * Shows the details of one order. ARouter fills orderId from the route, then initView uses it to
 * ask the presenter for the order detail and for a QR code image. The presenter answers through
 * getOrderDetailSuccess, which fills the text views and keeps the goods, and through
 * getQrcodeSuccess, which loads the image and keeps its URL. Clicking the QR image forwards the
 * kept goods and URL to QrCodeActivity, and clicking tvWaybill opens OrderWayBillActivity for the
 * same orderId. initView calls mPresenter, so initPresenter must have run before it.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.OrderListDetailVo;
import com.weldadex.ownerdispatcher.presenter.OrderDetailPresenter;
import com.weldadex.ownerdispatcher.view.OrderDetailView;
import com.weldadex.ownerdispatcher.utils.GlideUtils;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.ys.ownerdispatcher.R;

/**
 * 订单详情
 */
@Route(path = "/logiso_app/OrderDetailActivity")
public class OrderDetailActivity extends MBaseActivity<OrderDetailPresenter> implements OrderDetailView {

    /**
     * Filled from the Intent extra of the same name before initView reads it; it stays null when
     * the extra is missing, and that null is passed on to both presenter calls.
     */
    @Autowired(name = "orderId")
    String orderId;

    @BindView(R.id.tvStartName)
    TextView tvStartName;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.logiso_rel1)
    RelativeLayout logiso_rel1;
    @BindView(R.id.rlcarUnitContent)
    RelativeLayout rlcarUnitContent;
    @BindView(R.id.logiso_loadmsg)
    RelativeLayout logiso_loadmsg;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvStartAddress)
    TextView tvStartAddress;
    @BindView(R.id.tvEndName)
    TextView tvEndName;
    @BindView(R.id.tvEndAddress)
    TextView tvEndAddress;
    @BindView(R.id.tvLoad)
    TextView tvLoad;
    @BindView(R.id.tvUnLoad)
    TextView tvUnLoad;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvContacts)
    TextView tvContacts;
    @BindView(R.id.tvContactsMobile)
    TextView tvContactsMobile;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvLoadCount)
    TextView tvLoadCount;
    @BindView(R.id.tvUnLoadCount)
    TextView tvUnLoadCount;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvStartPhone)
    TextView tvStartPhone;
    @BindView(R.id.tvEndPhone)
    TextView tvEndPhone;
    @BindView(R.id.ivQrcode)
    ImageView ivQrcode;
    /**
     * Bound with the id from com.baidu.ocr.ui.R rather than the app's R, so the title view in this
     * layout must carry that id.
     */
    @BindView(com.baidu.ocr.ui.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvcarUnit)
    TextView tvcarUnit;

    /**
     * Stays null until getQrcodeSuccess runs, so a QR click before then forwards null.
     */
    private String qrcodePath;
    /**
     * Stays null until a detail response with non-null goods arrives.
     */
    private OrderListDetailVo.GoodsBean goods;

    @Override
    public void initPresenter() {
        mPresenter = new OrderDetailPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_order_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.order_detail);
        StatusBarUtil.setStatusBarDarkTheme(activity,true);
        // Both requests use the same orderId; each result comes back through its own callback
        // below.
        mPresenter.getOrderDetail(orderId);
        mPresenter.getQrcode(orderId);
    }

    @OnClick(R.id.tvWaybill)
    public void onWaybillClick(View view) {
        // The path and the "orderId" key must match the @Route and @Autowired name on
        // OrderWayBillActivity, or the id does not arrive there.
        ARouter.getInstance().build("/logiso_app/OrderWayBillActivity")
                .withString("orderId", orderId)
                .navigation();
    }

    @OnClick(R.id.ivQrcode)
    public void onQrcodeClick(View view) {
        // Passes goods and qrcodePath as they are at click time; either may still be null if its
        // callback has not yet run.
        ARouter.getInstance().build("/logiso_app/QrCodeActivity")
                .withParcelable("goods", goods)
                .withString("qrcodePath", qrcodePath)
                .navigation();
    }

    @Override
    public void getOrderDetailSuccess(OrderListDetailVo orderListDetailVo) {
        // A null response leaves every view as it was.
        if (orderListDetailVo != null) {
            OrderListDetailVo.GoodsBean goods = orderListDetailVo.getGoods();
            if (goods != null) {
                // Kept so onQrcodeClick can pass it to QrCodeActivity.
                this.goods = goods;
                tvTime.setText(goods.getPublishTime());
                // A null or empty sender name shows the placeholder string after the label; the
                // receiver name below follows the same rule, but the phone numbers are set as they
                // are.
                tvStartName.setText("发货人：" + (TextUtils.isEmpty(goods.getDeliveryUser()) ? App.context.getString(R.string.placeholder) : goods.getDeliveryUser()));
                tvStartPhone.setText(goods.getDeliveryMobile());
                tvEndName.setText("收货人：" + (TextUtils.isEmpty(goods.getReceiptUser()) ? App.context.getString(R.string.placeholder) : goods.getReceiptUser()));
                tvEndPhone.setText(goods.getReceiptMobile());
                // The placeholder appears only when both parts are empty; otherwise the non-empty
                // parts are joined with no separator, so address "A" with detail "B" shows "AB",
                // and "A" with an empty detail shows "A".
                String start = (TextUtils.isEmpty(goods.getStartAddress()) && TextUtils.isEmpty(goods.getStartAddressDetail())) ? getResources().getString(R.string.placeholder) : ((TextUtils.isEmpty(goods.getStartAddress()) ? "" : goods.getStartAddress()) + (TextUtils.isEmpty(goods.getStartAddressDetail()) ? "" : goods.getStartAddressDetail()));
                tvStartAddress.setText(start);
                String end = (TextUtils.isEmpty(goods.getEndAddress()) && TextUtils.isEmpty(goods.getEndAddressDetail())) ? getResources().getString(R.string.placeholder) : ((TextUtils.isEmpty(goods.getEndAddress()) ? "" : goods.getEndAddress()) + (TextUtils.isEmpty(goods.getEndAddressDetail()) ? "" : goods.getEndAddressDetail()));
                tvEndAddress.setText(end);

                tvLoad.setText(GoodsFormatter.getPriceUnit(goods.getLoadingPrice()));
                tvUnLoad.setText(GoodsFormatter.getPriceUnit(goods.getUnloadingPrice()));

                String goodUnit = goods.getGoodsUnit();

                tvGoodsName.setText(goods.getGoodsName());
                // Types "01" and "03" show logiso_rel1 and logiso_loadmsg and hide
                // rlcarUnitContent, differing only in title; "02" reverses those visibilities and
                // fills tvcarUnit. Any other value leaves the title, the visibilities and
                // tvcarUnit as they were.
                if ("01".equals(goods.getBusinessType())||"03".equals(goods.getBusinessType())){
                    if ("01".equals(goods.getBusinessType())){
                        tvTitle.setText("大宗订单详情");
                    }else if ("03".equals(goods.getBusinessType())){
                        tvTitle.setText("短倒订单详情");
                    }
                    logiso_rel1.setVisibility(View.VISIBLE);
                    rlcarUnitContent.setVisibility(View.GONE);
                    logiso_loadmsg.setVisibility(View.VISIBLE);;
                }else if ("02".equals(goods.getBusinessType())){
                    tvTitle.setText("零担订单详情");
                    logiso_rel1.setVisibility(View.GONE);
                    rlcarUnitContent.setVisibility(View.VISIBLE);
                    logiso_loadmsg.setVisibility(View.GONE);;
                    tvcarUnit.setText(GoodsFormatter.getGoodsUnit(goodUnit));
                }


                boolean isCarUnit = "01".equals(goodUnit);
                // Amounts come from the top-level response, not from goods; a null amount shows
                // the placeholder, otherwise the amount is formatted with the goods unit.
                if (orderListDetailVo.getLoadingAmount() != null) {
                    tvLoadCount.setText(GoodsFormatter.getGoodsWithUnit(orderListDetailVo.getLoadingAmount(), goodUnit));
                } else {
                    tvLoadCount.setText(App.context.getString(R.string.placeholder));
                }

                if (orderListDetailVo.getUnloadAmount() != null) {
                    tvUnLoadCount.setText(GoodsFormatter.getGoodsWithUnit(orderListDetailVo.getUnloadAmount(), goodUnit));
                } else {
                    tvUnLoadCount.setText(App.context.getString(R.string.placeholder));
                }

                // The price text and the unit text are joined with a slash.
                tvPrice.setText(GoodsFormatter.getPriceUnit(goods.getPrice()) + "/" + GoodsFormatter.getGoodsUnit(goods.getGoodsUnit()));

            }
            // Company details are read even when goods is null, so this block runs on its own.
            OrderListDetailVo.PublishCompanyBean publishCompany = orderListDetailVo.getPublishCompany();
            if (publishCompany != null) {
                tvCompanyName.setText(publishCompany.getCompanyName());
                // Contact name and mobile fall back to the placeholder when empty, but the company
                // name is set as it is.
                tvContacts.setText(TextUtils.isEmpty(publishCompany.getContactsName()) ? App.context.getString(R.string.placeholder) : publishCompany.getContactsName());
                tvContactsMobile.setText(TextUtils.isEmpty(publishCompany.getContactsMobile()) ? App.context.getString(R.string.placeholder) : publishCompany.getContactsMobile());
            }

            // Set for every non-null response, whatever the goods and company blocks did.
            tvOrderId.setText(orderListDetailVo.getOrderId());
        }
    }

    @Override
    public void getQrcodeSuccess(String imageUrl) {
        // The URL and R.mipmap.no_pic_bg are handed to GlideUtils together with the target view.
        GlideUtils.load(imageUrl, ivQrcode,R.mipmap.no_pic_bg);
        // Kept so onQrcodeClick can forward it to QrCodeActivity.
        this.qrcodePath = imageUrl;
    }
}

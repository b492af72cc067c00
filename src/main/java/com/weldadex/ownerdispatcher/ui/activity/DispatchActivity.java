/*
 * Shows the screen for dispatching vehicles to one order. It loads the order details through
 * DispatchPresenter and fills in the goods amount, route, prices and insurance, then asks for
 * truck counts, which overwrite the amount fields when they arrive. Vehicles are picked on another
 * screen and come back through onActivityResult as rows drawn by VehicleItemBinder. A driver
 * picked for a row comes back with that row's position. vehicleBeans, itemList and adapter are
 * shared with the binder and its listeners, which edit them directly. Confirming sends the order
 * id, the summed dead weight and the vehicle list to the presenter, and success closes the screen.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.DriverVo;
import com.weldadex.network.vo.OrderListDetailVo;
import com.weldadex.network.vo.OrderListVo;
import com.weldadex.network.vo.OrderTruckAmountVo;
import com.weldadex.network.vo.VehicleVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.DispatchPresenter;
import com.weldadex.ownerdispatcher.view.OrderDispatchView;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.valsavan.base.app.App;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.ys.ownerdispatcher.R;

import java.util.ArrayList;

/**
 * 派车页面
 */
@Route(path = "/logiso_app/DispatchActivity")
public class DispatchActivity extends MBaseActivity<DispatchPresenter> implements OrderDispatchView {

    @BindView(R.id.tvOrderCount)
    TextView tvOrderCount;
    @BindView(R.id.tvDispatch)
    TextView tvDispatch;
    @BindView(R.id.tvInsurance)
    TextView tvInsurance;
    @BindView(R.id.tvCurrDispatch)
    TextView tvCurrDispatch;
    @BindView(R.id.tvStartCity)
    TextView tvStartCity;
    @BindView(R.id.tvEndCity)
    TextView tvEndCity;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvLoad)
    TextView tvLoad;
    @BindView(R.id.tvUnLoad)
    TextView tvUnLoad;
    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    // 订单信息
    @Autowired(name = "orderListBean")
    OrderListVo.ListBean orderBean;
    // 承运车辆
    ArrayList<VehicleVo.ListBean> vehicleBeans;
    /**
     * Holds the rows the adapter shows. It is rebuilt whenever vehicles are selected and is shrunk
     * by the row delete action, so index i must always be the same vehicle as vehicleBeans index
     * i.
     */
    ItemList itemList = new ItemList();
    MultiItemAdapter adapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.tvDispatchTitle)
    TextView tvDispatchTitle;
    @BindView(R.id.tvCurrDispatchTitle)
    TextView tvCurrDispatchTitle;

    @Override
    protected int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.logiso_activity_dispatch;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts empty, so confirming before any selection shows the "no vehicle" toast, and the
        // vehicle picker gets an empty list.
        vehicleBeans = new ArrayList<>();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.order_list_dispatch);
        reSizeContent();
        // Turns off vertical scrolling on the list's layout manager, so the RecyclerView never
        // scrolls its rows itself.
        layoutManager = new LinearLayoutManager(App.context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcView.setLayoutManager(layoutManager);
        adapter = new MultiItemAdapter(App.context, itemList);
        rcView.setAdapter(adapter);

        // 查询订单详情
        if (orderBean != null) {
            // The detail callback getOrderDetailSuccess sends the second request, for truck
            // amounts, so both requests depend on orderBean being present here.
            mPresenter.getOrderDetail(orderBean.getOrderId());
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new DispatchPresenter();
        mPresenter.attachView(this, this);
    }

    /**
     * 派车
     */
    @OnClick(R.id.tvDispatchCar)
    public void onDispatchCarClick(View view) {
        // 跳转选择车辆页面
        ARouter.getInstance().build("/logiso_app/SelectVehicleActivity")
                .withParcelableArrayList("vehicleBeans", vehicleBeans)
                .withString("orderId", orderBean.getOrderId())
                .navigation(activity, RequestCodes.SELECT_VEHICLE);
    }

    @OnClick(R.id.tvConfirm)
    public void onConfirmClick(View view) {
        // Needs at least one selected vehicle; a null or empty list stops here with a toast.
        if (null == vehicleBeans || 0 == vehicleBeans.size()) {
            showToast(R.string.order_vehicle_sel_isnull);
            return;
        }
        // 派车
        if (null != orderBean) {
            // If orderBean is null nothing is sent and no message is shown; the total is computed
            // from the list as it is at click time.
            mPresenter.dispatch(orderBean.getOrderId(), getTotalDeadWeight(), vehicleBeans);
        }
    }

    /**
     * 计算承运总吨位
     */
    private double getTotalDeadWeight() {
        // Sums each vehicle's dead weight parsed as a double and skips values that fail to parse;
        // for example "30", "abc" and "12.5" give 42.5.
        double total = 0;
        for (VehicleVo.ListBean vehicleBean : vehicleBeans) {
            try {
                total += Double.parseDouble(vehicleBean.getDeadWeight());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return total;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the current selection and driver choices are kept.
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCodes.SELECT_VEHICLE) { // 车辆选择返回
                if (data != null) {
                    // Replaces the whole selection with the returned list, dropping earlier
                    // per-row edits that were made on the old objects.
                    vehicleBeans = data.getParcelableArrayListExtra("vehicleBeans");
                    // Rebuilds the rows in the same order as vehicleBeans, so row positions match
                    // list indices, and attaches a new binder for this layout.
                    itemList.clear();
                    itemList.addItems(R.layout.logiso_item_select_vehicle, vehicleBeans)
                            .addOnBind(R.layout.logiso_item_select_vehicle, new VehicleItemBinder(this));
                    adapter.notifyDataSetChanged();
                    refreshSummary();
                }
            } else if (requestCode == RequestCodes.SELECT_DRIVER) { // 司机选择返回
                if (data != null) {
                    DriverVo.ListBean driverBean = data.getParcelableExtra("driverBean");
                    int position = data.getIntExtra("position", -1);
                    // A position of -1 means the extra was missing, and the result is then
                    // ignored.
                    if (position < 0) return;

                    // The position is the row index that SettingClickListener captured when
                    // binding and that MenuItemClickListener sent to the driver picker.
                    VehicleVo.ListBean vehicle = vehicleBeans.get(position);
                    vehicle.setDriverId(driverBean.getDriverId());
                    vehicle.setDriverName(driverBean.getRealName());
                    vehicle.setMobile(driverBean.getMobile());

                    // A full refresh redraws the row so the new driver name and mobile appear.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    final void refreshSummary() {

    }

    @Override
    public void dispatchSuccess() {
        showToast(R.string.order_dispatch_success);
        finish();
    }

    @Override
    public void getOrderDetailSuccess(OrderListDetailVo vo) {
        // Details without goods change nothing, and orderDetail stays unset, so the truck amount
        // callback then skips the load and unload fields.
        if (vo != null) {
            OrderListDetailVo.GoodsBean goodsBean = vo.getGoods();
            if (goodsBean != null) {
                orderDetail = vo;
                if (orderBean != null) {
                    // Its callback later replaces tvOrderCount, the load and unload amounts and
                    // their titles set below.
                    mPresenter.getOrderTruckAmount(orderBean.getOrderId());
                }
                String unitColor = goodsBean.getGoodsUnit();
                // The raw unit code is passed to getGoodsWithUnit, while its display form is used
                // in the two titles.
                String unit = GoodsFormatter.getGoodsUnit(unitColor);
                tvOrderCount.setText(GoodsFormatter.getGoodsWithUnit(vo.getOrderAmount(),unitColor));
                tvDispatch.setText(vo.getDispatchAmount());
                tvDispatchTitle.setText("已装车量" + "(" + unit + ")");
                // The unloaded amount shows "0" until the truck amounts arrive.
                tvCurrDispatch.setText("0");
                tvCurrDispatchTitle.setText("已卸车量" + "(" + unit + ")");
                // Null address parts become empty strings, so the text never contains "null".
                tvStartCity.setText((goodsBean.getStartAddress() == null ? "" : goodsBean.getStartAddress()) + (goodsBean.getStartAddressDetail() == null ? "" : goodsBean.getStartAddressDetail()));
                tvEndCity.setText((goodsBean.getEndAddress() == null ? "" : goodsBean.getEndAddress()) + (goodsBean.getEndAddressDetail() == null ? "" : goodsBean.getEndAddressDetail()));
                // Shows the price per goods unit.
                tvPrice.setText(GoodsFormatter.getPriceUnit(goodsBean.getPrice()) + "/" + GoodsFormatter.getGoodsUnit(goodsBean.getGoodsUnit()));
                tvLoad.setText(GoodsFormatter.getPriceUnit(goodsBean.getLoadingPrice()));
                tvUnLoad.setText(GoodsFormatter.getPriceUnit(goodsBean.getUnloadingPrice()));

                // An empty or null insurance value shows the placeholder, "1" shows 必买, and any
                // other value, such as "0", shows 非必买.
                if (TextUtils.isEmpty(goodsBean.getInsurance())) {
                    tvInsurance.setText(App.context.getString(R.string.placeholder));
                } else {
                    if (goodsBean.getInsurance() != null && goodsBean.getInsurance().equals("1")) {
                        tvInsurance.setText("必买");
                    } else {
                        tvInsurance.setText("非必买");
                    }
                }
            }
        }
    }

    @Override
    public void getOrderTruckAmountSuccess(OrderTruckAmountVo vo) {
        if (vo != null) {
            // Replaces the goods amount set from the details with the formatted dispatched-truck
            // count.
            tvOrderCount.setText(String.format(getResources().getString(R.string.order_dispatch_car_num), vo.getDispatchTruckAmount()));
            if (orderDetail != null) {
                OrderListDetailVo.GoodsBean goodsBean = orderDetail.getGoods();
                if (goodsBean != null) {
                    String goodsUnit = goodsBean.getGoodsUnit();

                    // Null load or unload amounts are shown as "0".
                    tvDispatch.setText(vo.getLoadTruckAmount() == null ? "0" : vo.getLoadTruckAmount());
                    tvDispatchTitle.setText("已装车量" + "(" + GoodsFormatter.getGoodsUnit(goodsUnit) + ")");
                    tvCurrDispatch.setText(vo.getUnloadTruckAmount() == null ? "0" : vo.getUnloadTruckAmount());
                    tvCurrDispatchTitle.setText("已卸车量" + "(" + GoodsFormatter.getGoodsUnit(goodsUnit) + ")");

                }
            }
        }
    }

    /**
     * Set only by getOrderDetailSuccess when the details include goods, and read by
     * getOrderTruckAmountSuccess for the unit.
     */
    private OrderListDetailVo orderDetail;
}

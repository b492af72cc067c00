/*
 * Lets the user dispatch one order. It loads the order's goods and route, lets the user pick
 * vehicles and reassign each vehicle's driver, takes an order number and three amounts, and
 * submits them. Data comes in through the presenter callbacks and through onActivityResult from
 * the vehicle and driver pickers, and goes out through mPresenter.dispatch. vehicleBeans and
 * vehicleAdapter hold the chosen vehicles in the same order, so every removal takes the same index
 * out of both. autoOffVehicles keeps, per vehicle object, the auto switches turned off, so
 * rebinding a row restores its state.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.viewhook.core.ViewHook;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.DriverVo;
import com.weldadex.network.vo.OrderListDetailVo;
import com.weldadex.network.vo.OrderTruckAmountVo;
import com.weldadex.network.vo.VehicleVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.ContractDispatchPresenter;
import com.weldadex.ownerdispatcher.view.OrderDispatchView;
import com.weldadex.ownerdispatcher.utils.CustomDialog;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.weldadex.ownerdispatcher.utils.filter.DecimalInputFilter;
import com.suke.widget.SwitchButton;
import com.valsavan.base.ActivityTracker;
import com.valsavan.base.app.App;
import com.valsavan.base.utils.ScreenUtils;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ys.ownerdispatcher.R;

import skin.support.content.res.SkinCompatResources;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * 调度
 */
@Route(path = "/logiso_app/DispatchForLDActivity")
public class DispatchForLDActivity extends MBaseActivity<ContractDispatchPresenter> implements OrderDispatchView {
    /**
     * Filled from the "orderId" Intent extra by the ARouter injector. It is sent with the detail
     * request, passed to the vehicle picker and included in the dispatch call.
     */
    @Autowired(name = "orderId")
    String orderId;

    @BindView(R.id.tvStartCity)
    TextView tvStartCity;

    @BindView(R.id.tvEndCity)
    TextView tvEndCity;

    @BindView(R.id.tv_no)
    EditText tv_no;

    @BindView(R.id.tv_first_amount)
    EditText tv_first_amount;
    @BindView(R.id.tv_end_amount)
    EditText tv_end_amount;
    @BindView(R.id.tv_order_amount)
    EditText tv_order_amount;
    @BindView(R.id.tv_car_amount)
    TextView tv_car_amount;

    @BindView(R.id.tvInsurance)
    TextView tvInsurance;
    /**
     * Set only when a detail with non-null goods arrives, and null until then.
     */
    private OrderListDetailVo orderDetail;

    @BindView(R.id.tvGoodName)
    TextView tvGoodName;

    @BindView(R.id.tvUnit)
    TextView tvUnit;

    @BindView(R.id.rcView)
    SwipeRecyclerView rcView;

    /**
     * The chosen vehicles. Each vehicle-picker result replaces the whole list. It is indexed by
     * the same positions as the vehicleAdapter rows, so driver results and deletions address it by
     * row position.
     */
    private ArrayList<VehicleVo.ListBean> vehicleBeans;
    /**
     * Holds the vehicles whose auto switch is off. It is keyed by object identity rather than
     * equals, so two vehicles with equal fields are tracked separately. A vehicle not in the set
     * counts as on.
     */
    private final Set<VehicleVo.ListBean> autoOffVehicles = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * The rows shown by adapter, cleared and refilled on each vehicle selection.
     */
    private ItemList vehicleAdapter = new ItemList();
    private MultiItemAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Presenter callback after a successful dispatch: it tells the user and closes the screen.
     */
    @Override
    public void dispatchSuccess() {
        showToast(R.string.order_dispatch_success);
        finish();
    }

    /**
     * Presenter callback for getOrderDetail. Nothing is shown unless both the detail and its goods
     * are non-null.
     */
    @Override
    public void getOrderDetailSuccess(OrderListDetailVo orderListDetailVo) {
        if (orderListDetailVo != null) {
            OrderListDetailVo.GoodsBean goodsBean = orderListDetailVo.getGoods();
            if (goodsBean != null) {
                orderDetail = orderListDetailVo;
                // The truck-amount request starts only after orderDetail is set, because
                // getOrderTruckAmountSuccess ignores a result while orderDetail is null.
                mPresenter.getOrderTruckAmount(orderId);
                tvGoodName.setText(goodsBean.getGoodsName());
                tvUnit.setText(GoodsFormatter.getGoodsUnit(goodsBean.getGoodsUnit()));
                String priceUnit = goodsBean.getGoodsUnit();
                // A null part counts as empty, so a start address "Pier 4" with a null detail
                // shows just "Pier 4".
                tvStartCity.setText((goodsBean.getStartAddress() == null ? "" : goodsBean.getStartAddress()) + (goodsBean.getStartAddressDetail() == null ? "" : goodsBean.getStartAddressDetail()));
                tvEndCity.setText((goodsBean.getEndAddress() == null ? "" : goodsBean.getEndAddress()) + (goodsBean.getEndAddressDetail() == null ? "" : goodsBean.getEndAddressDetail()));
                // An empty or null insurance value shows the placeholder. "1" shows the must-buy
                // label, and any other value shows the optional label.
                if (TextUtils.isEmpty(goodsBean.getInsurance())) {
                    tvInsurance.setText(App.instance.getString(R.string.placeholder));
                } else {
                    tvInsurance.setText((goodsBean.getInsurance() != null && goodsBean.getInsurance().equals("1")) ? "必买" : "非必买");
                }
            }
        }
    }

    @Override
    public void getOrderTruckAmountSuccess(OrderTruckAmountVo vo) {
        if (vo != null && orderDetail != null) {
            OrderListDetailVo.GoodsBean goodsBean = orderDetail.getGoods();
            if (goodsBean != null) {
                String priceUnit = goodsBean.getGoodsUnit();
            }
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        // Starts empty so that setCarView, onConfirmClick and totalDeadWeight can read it before
        // any vehicle is picked.
        vehicleBeans = new ArrayList<>();
    }

    @Override
    public void initPresenter() {
        mPresenter = new ContractDispatchPresenter();
        // The activity is passed twice, once as the view callback target and once as the context
        // argument the presenter expects.
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle bundle) {
        setTitle(R.string.order_list_dispatch);
        reSizeContent();
        layoutManager = new LinearLayoutManager(App.instance) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rcView.setLayoutManager(layoutManager);//布局
        // Every row gets the right-side swipe menu built by menuCreator, and menuClickListener
        // handles its taps.
        rcView.setSwipeMenuCreator(menuCreator);
        rcView.setOnItemMenuClickListener(menuClickListener);
        adapter = new MultiItemAdapter(App.instance, vehicleAdapter);
        rcView.setAdapter(adapter);
        // The result comes back through getOrderDetailSuccess, which then asks for the truck
        // amount.
        mPresenter.getOrderDetail(orderId);
        // Each amount field gets a DecimalInputFilter with bounds 0.00 and 99999.99 and 2 decimal
        // places.
        tv_first_amount.setFilters(new InputFilter[]{new DecimalInputFilter(0.00, 99999.99, 2)});
        tv_order_amount.setFilters(new InputFilter[]{new DecimalInputFilter(0.00, 99999.99, 2)});
        tv_end_amount.setFilters(new InputFilter[]{new DecimalInputFilter(0.00, 99999.99, 2)});
        // With the list still empty, this clears the inputs and attaches amountWatcher to the
        // three amount fields.
        setCarView();
    }

    /**
     * Builds the same three right-side items for every row, whatever its position. The order in
     * which they are added below fixes the indices 0, 1 and 2 that menuClickListener reads.
     */
    SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            SwipeMenuItem selSubTmpLink = new SwipeMenuItem(activity)
                    .setBackgroundColor(SkinCompatResources.getColor(activity, com.baidu.ocr.ui.R.color.color_4977fc))
                    .setText(getResources().getString(R.string.order_vehicle_select_driver))
                    .setTextColor(Color.WHITE)
                    .setWidth(ScreenUtils.dp2px(74))
                    .setHeight(ScreenUtils.dp2px(80));
            SwipeMenuItem delSubTmpLink = new SwipeMenuItem(activity)
                    .setBackgroundColor(SkinCompatResources.getColor(activity, com.baidu.ocr.ui.R.color.color_ff3b30))
                    .setText(getResources().getString(R.string.delete))
                    .setTextColor(Color.WHITE)
                    .setWidth(ScreenUtils.dp2px(74))
                    .setHeight(ScreenUtils.dp2px(80));
            SwipeMenuItem cancelTmpLink = new SwipeMenuItem(activity)
                    .setBackgroundColor(SkinCompatResources.getColor(activity, com.baidu.ocr.ui.R.color.color_c9c9c9))
                    .setText(getResources().getString(R.string.cancle))
                    .setTextColor(Color.WHITE)
                    .setWidth(ScreenUtils.dp2px(74))
                    .setHeight(ScreenUtils.dp2px(80));

            rightMenu.addMenuItem(selSubTmpLink);
            rightMenu.addMenuItem(delSubTmpLink);
            rightMenu.addMenuItem(cancelTmpLink);

        }
    };
    /**
     * The menu is closed first for every tap. Index 0 opens the driver picker for that row, index
     * 1 asks before deleting the row, and index 2 (cancel) does nothing beyond closing the menu.
     */
    OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int menuPosition = menuBridge.getPosition(); // 菜单项的位置
            if (menuPosition == 0) {//选择司机
                VehicleVo.ListBean vehicleBean = (VehicleVo.ListBean) vehicleAdapter.getItemData(adapterPosition);
                // Sends the row's current driver id and its position. The picker returns that
                // position, which onActivityResult uses to find the same vehicle.
                ARouter.getInstance().build("/logiso_app/SelectDriverActivity").withString("driverId", vehicleBean.getDriverId()).withInt("position", adapterPosition).navigation(activity, RequestCodes.selectDriver);
            } else if (menuPosition == 1) {//删除
                CustomDialog.Builder builder = new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
                builder.setTitle(App.instance.getResources().getString(R.string.dialog_title))
                        .setMessage(R.string.dialog_del_vehicle)
                        .setLineShow(true)
                        .setPositive(App.instance.getResources().getString(R.string.confirm), (dialog, which) -> {
                            dialog.dismiss();
                            // Removes the same index from the list and the adapter so both stay
                            // aligned. Removing the last vehicle makes setCarView clear every
                            // input.
                            vehicleBeans.remove(adapterPosition);
                            vehicleAdapter.remove(adapterPosition);
                            adapter.notifyDataSetChanged();
                            setCarView();
                            onVehiclesChanged();
                        })
                        .setNegative((dialog, which) -> dialog.dismiss());
                Dialog mDialog = builder.create();
                mDialog.setCanceledOnTouchOutside(true);
                mDialog.setCancelable(true);
                mDialog.show();
            }
        }
    };

    /**
     * Asks the input method manager to hide the soft keyboard attached to the window that holds
     * view.
     */
    public static void showOrHide(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.
                getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK results are handled, so a cancelled picker leaves vehicles and drivers
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCodes.selectVehicle) {//选车
                if (data != null) {
                    // The picker's list replaces the current one rather than being merged into it,
                    // so vehicles left out of the new selection are dropped.
                    vehicleBeans = data.getParcelableArrayListExtra("vehicleBeans");
                    vehicleAdapter.clear();
                    // Every row uses the same layout. The bind listener fills the plate, driver
                    // name and weight, and wires the settings popup and the auto switch.
                    vehicleAdapter.addItems(R.layout.logiso_item_select_vehicle, vehicleBeans).addOnBind(R.layout.logiso_item_select_vehicle, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(ItemHolder holder, Object itemData, int position, List<Object> payloads) {
                            VehicleVo.ListBean vehicleBean = (VehicleVo.ListBean) itemData;
                            holder.setText(R.id.tvPlateNum, vehicleBean.getTruckNo());
                            holder.setText(R.id.tvName, vehicleBean.getDriverName());
                            // The dead weight is put into the weight pattern and the ton suffix is
                            // appended afterwards.
                            holder.setText(R.id.tvWeight, String.format(getResources().getString(R.string.order_vehicle_weight), vehicleBean.getDeadWeight()) + "吨");
                            View settingView = holder.getChildView(R.id.setting);
                            ViewHook.hookView(settingView);
                            List bottomItems = new ArrayList<>();
                            bottomItems.add(getResources().getString(R.string.order_vehicle_select_driver_));
                            bottomItems.add(getResources().getString(R.string.delete));
                            // The popup is anchored to the first child of the activity's content
                            // view.
                            ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            settingView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The popup offers the same two actions as the first two swipe
                                    // items. The chosen label is compared with the same string
                                    // resources to pick the action, using the position captured at
                                    // bind time.
                                    new PopupHelper().showBottomPops(activity, bottomItems, "", contentView, contentView, null, new PopupHelper.BottomPopItemListener() {
                                        @Override
                                        public void onItemClick(String item) {
                                            if (getResources().getString(R.string.order_vehicle_select_driver_).equals(item)) {
                                                VehicleVo.ListBean vehicleBean = (VehicleVo.ListBean) vehicleAdapter.getItemData(position);
                                                ARouter.getInstance().build("/logiso_app/SelectDriverActivity").withString("driverId", vehicleBean.getDriverId()).withInt("position", position).navigation(activity, RequestCodes.selectDriver);
                                            } else if (getResources().getString(R.string.delete).equals(item)) {
                                                CustomDialog.Builder builder = new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
                                                builder.setTitle(App.instance.getResources().getString(R.string.dialog_title))
                                                        .setMessage(R.string.dialog_del_vehicle)
                                                        .setLineShow(true)
                                                        .setPositive(App.instance.getResources().getString(R.string.confirm), (dialog, which) -> {
                                                            dialog.dismiss();
                                                            vehicleBeans.remove(position);
                                                            vehicleAdapter.remove(position);
                                                            adapter.notifyDataSetChanged();
                                                            setCarView();
                                                            onVehiclesChanged();
                                                        })
                                                        .setNegative((dialog, which) -> dialog.dismiss());
                                                Dialog mDialog = builder.create();
                                                mDialog.setCanceledOnTouchOutside(true);
                                                mDialog.setCancelable(true);
                                                mDialog.show();
                                            }
                                        }
                                    });
                                }
                            });
                            //自动打点
                            SwitchButton sbAuto = (SwitchButton) holder.getChildView(R.id.sbAuto);
                            // The listener is set before setChecked, so later toggles update the
                            // flag. Each bind restores the vehicle's last choice, on by default.
                            sbAuto.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                                    vehicleBean.setAutomaticClockingFlag(isChecked ? 1 : 0);
                                    if (isChecked) autoOffVehicles.remove(vehicleBean); else autoOffVehicles.add(vehicleBean);
                                }
                            });
                            // setChecked may or may not invoke the listener. Setting the flag
                            // right after keeps it equal to the switch either way; for example, a
                            // vehicle in autoOffVehicles gets 0.
                            boolean autoOn = !autoOffVehicles.contains(vehicleBean);
                            sbAuto.setChecked(autoOn);
                            vehicleBean.setAutomaticClockingFlag(autoOn ? 1 : 0);
                        }
                    });
                    // Redraws every row for the new list and resets the inputs if the list came
                    // back empty.
                    adapter.notifyDataSetChanged();
                    setCarView();
                    onVehiclesChanged();
                }
            } else if (requestCode == RequestCodes.selectDriver) {//选司机
                if (data != null) {
                    DriverVo.ListBean driverBean = data.getParcelableExtra("driverBean");
                    // The default of -1 means a result without a position is ignored.
                    int position = data.getIntExtra("position", -1);
                    if (position >= 0) {
                        VehicleVo.ListBean vehicleBean = vehicleBeans.get(position);
                        // Copies the picked driver's id, real name and mobile onto the vehicle at
                        // that position. The vehicle itself is kept.
                        vehicleBean.setDriverId(driverBean.getDriverId());
                        vehicleBean.setDriverName(driverBean.getRealName());
                        vehicleBean.setMobile(driverBean.getMobile());
                        adapter.notifyDataSetChanged();
                        setCarView();
                    }
                }
            }
        }
    }

    @OnClick(R.id.tvConfirm)
    public void onConfirmClick(View v) {
        // The checks run in this order and stop at the first failure, each with its own toast:
        // vehicles, then order number, then the first, end and order amounts.
        if (vehicleBeans == null || vehicleBeans.size() == 0) {
            showToast(R.string.order_vehicle_sel_isnull);
            return;
        }
        if (TextUtils.isEmpty(tv_no.getText().toString())) {
            showToast(R.string.order_dispatch_first_orderid);
            return;
        }
        if (TextUtils.isEmpty(tv_first_amount.getText().toString())) {
            showToast(R.string.order_dispatch_first_amount_hint);
            return;
        }
        if (TextUtils.isEmpty(tv_end_amount.getText().toString())) {
            showToast(R.string.order_dispatch_end_amount_hint);
            return;
        }
        if (TextUtils.isEmpty(tv_order_amount.getText().toString())) {
            showToast(R.string.order_dispatch_order_amount_hint);
            return;
        }

        // The amounts are sent as their raw text. The total dead weight is computed from the
        // vehicles selected at this moment.
        mPresenter.dispatch(tv_no.getText().toString(), tv_first_amount.getText().toString(), tv_end_amount.getText().toString(), tv_order_amount.getText().toString(), orderId, totalDeadWeight(), vehicleBeans);
    }

    @OnClick(R.id.tvDispatchCar)
    public void onDispatchCarClick(View v) {
        // Passes the current selection, so the picker receives it along with isSingle true. The
        // reply arrives in onActivityResult under selectVehicle.
        ARouter.getInstance().build("/logiso_app/SelectVehicleActivity").withParcelableArrayList("vehicleBeans", vehicleBeans).withBoolean("isSingle", true).withString("orderId", orderId).navigation(activity, RequestCodes.selectVehicle);
    }


    /**
     * 车牌变化
     */
    public void setCarView() {
        // After the last vehicle is removed, the number, all three amounts and the total are
        // cleared.
        if (vehicleBeans.size() == 0) {//删完车
            tv_no.setText("");
            tv_first_amount.setText("");
            tv_end_amount.setText("");
            tv_order_amount.setText("");
            tv_car_amount.setText("");
        }
        // Attaches amountWatcher, so editing any amount field updates the shown total.
        tv_first_amount.addTextChangedListener(amountWatcher);
        tv_end_amount.addTextChangedListener(amountWatcher);
        tv_order_amount.addTextChangedListener(amountWatcher);
    }

    TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Recomputes the total from all three fields, whichever one changed, with an empty field
        // counting as 0. For example, 1200.5, an empty field and 300 give 1500.5, passed as
        // "1500.5" to GoodsFormatter.getPriceUnit.
        @Override
        public void afterTextChanged(Editable s) {
            try {
                double tmpFirstAmount = TextUtils.isEmpty(tv_first_amount.getText().toString()) ? 0 : new BigDecimal(tv_first_amount.getText().toString()).doubleValue();
                double tmpEndAmount = TextUtils.isEmpty(tv_end_amount.getText().toString()) ? 0 : new BigDecimal(tv_end_amount.getText().toString()).doubleValue();
                double tmpOrderAmount = TextUtils.isEmpty(tv_order_amount.getText().toString()) ? 0 : new BigDecimal(tv_order_amount.getText().toString()).doubleValue();
                tv_car_amount.setText(GoodsFormatter.getPriceUnit(String.valueOf(tmpFirstAmount + tmpEndAmount + tmpOrderAmount)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Sums each vehicle's dead weight as a double and skips any value that fails to parse. For
     * example, "20", "12.5" and "n/a" give 32.5.
     */
    private double totalDeadWeight() {
        double deadWeight = 0;
        for (VehicleVo.ListBean vehicleBean : vehicleBeans) {
            try {
                deadWeight = deadWeight + Double.parseDouble(vehicleBean.getDeadWeight());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return deadWeight;
    }

    private void onVehiclesChanged() {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_dispatch_ld;
    }
}

/*
 * Shows a paged, pull-to-refresh list of orders, either current or history depending on the
 * "isHistory" argument, optionally filtered by a loading district and a destination district.
 * initView first checks the user's menu permissions, and without the order-list entry it shows
 * only the empty view and never sets up the list. Each refresh or load-more sends pageNum,
 * orderType and the chosen district codes to the presenter, whose success or failure callback
 * fills itemList and settles the refresh layout. Tapping an address row calls
 * presenter.getCityDatas, getCityDatasSuccess then opens the picker, and each pick or reset starts
 * a new refresh.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.event.MessageEvent;
import com.common.base.event.TypedMessageEvent;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.OrderListVo;
import com.weldadex.network.vo.PermissionVo;
import com.weldadex.ownerdispatcher.manager.UserSession;
import com.weldadex.ownerdispatcher.presenter.OrderListPresenter;
import com.weldadex.ownerdispatcher.view.OrderListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valsavan.base.BaseFragment;
import com.valsavan.base.app.App;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 */
public class OrderFragment extends BaseFragment<OrderListPresenter> implements OrderListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(com.baidu.ocr.ui.R.id.imgbtnBack)
    ImageView imgbtnBack;
    @BindView(com.baidu.ocr.ui.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvHistory)
    TextView tvHistory;
    @BindView(R.id.tvOrderEmpty)
    TextView tvOrderEmpty;
    @BindView(R.id.tvAddressStart)
    TextView tvAddressStart;
    @BindView(R.id.tvAddressEnd)
    TextView tvAddressEnd;
    /**
     * Page last requested: reset to 1 on refresh, raised by load-more, and stepped back when a
     * later page fails.
     */
    private int pageNum = 1;
    /**
     * Sent with every list request and set in initView from the isHistory argument; message 8199
     * refreshes only when it is 1.
     */
    private int orderType = 0; // 0：物流订单,1:历史订单
    /**
     * 地区选择
     */
    private CityInfoBeanVo startProvince, startCity, startDistrict, endProvince, endCity, endDistrict;
    /**
     * One picker serves both address fields; addressMode decides which side a pick or reset writes
     * to.
     */
    CityPickerView cityPicker = new CityPickerView();
    private MultiItemAdapter adapter;
    /**
     * Rows behind the adapter: cleared when page 1 arrives and appended to for later pages.
     */
    private ItemList itemList = new ItemList();
    /**
     * 是否允许刷新数据
     */
    public boolean notifyEnabled = true;
    /**
     * 选择地址 0：装货地，1：目的地
     */
    private int addressMode;

    @Override
    protected void initData() {
    }

    /**
     * Arguments are attached only when a bundle is given, so a null bundle leaves getArguments()
     * null and initView falls back to current orders.
     */
    public static OrderFragment newInstance(Bundle bundle) {
        OrderFragment fragment = new OrderFragment();
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.logiso_fragment_order, container, false);
    }

    @Override
    protected void initView() {
        // Registered before the permission check, so onEventMainThread receives messages even when
        // the list is never set up.
        EventBus.getDefault().register(this);
        PermissionVo permissionVo = UserSession.getInstance().getPermissionVo();
        boolean hasPermissionOrder = false;
        // With no permission data the flag stays false and only the no-permission empty view is
        // shown.
        if (permissionVo != null) {
            //循环判断是否有订单权限
            for (PermissionVo.ChildBeanX child : permissionVo.getChild()
                    ) {
                // Only the first top-level menu whose title matches the order permission string is
                // checked; the loop breaks after it whether or not the list entry was found.
                if (getResources().getString(R.string.permission_order).equals(child.getMenuTitle())) {
                    //循环判断用户是否有订单列表权限
                    for (PermissionVo.ChildBeanX.ChildBean child1 : child.getChild()
                            ) {
                        if (getResources().getString(R.string.permission_order_list).equals(child1.getMenuTitle())) {
                            hasPermissionOrder = true;
                        }
                    }
                    break;
                }
            }
        }
        if (hasPermissionOrder) {
            // History mode shows a back button that finishes the host activity and requests
            // orderType 1.
            if (getArguments() != null && getArguments().getBoolean("isHistory")) {
                imgbtnBack.setVisibility(View.VISIBLE);
                tvTitle.setText(getResources().getString(R.string.order_history_title));
                tvHistory.setVisibility(View.GONE);
                imgbtnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.finish();
                    }
                });
                orderType = 1;
            } else {
                imgbtnBack.setVisibility(View.GONE);
                tvTitle.setText(getResources().getString(R.string.main_order));
                tvHistory.setVisibility(View.GONE);
                orderType = 0;
            }
            LinearLayoutManager manager = new LinearLayoutManager(App.context);
            rcView.setLayoutManager(manager);
            adapter = new MultiItemAdapter(activity, itemList);
            rcView.setAdapter(adapter);

            refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
            refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true);//是否在全部加载结束之后Footer跟随内容
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setOnLoadMoreListener(this);
            // Starts the first load: the layout calls onRefresh, which fetches page 1.
            refreshLayout.autoRefresh();
        } else {
            // The list is not wired up in this branch, so adapter stays null and notifyList does
            // nothing.
            llEmpty.setVisibility(View.VISIBLE);
            tvOrderEmpty.setText(getResources().getString(R.string.permission_no));
            imgbtnBack.setVisibility(View.GONE);
            tvHistory.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only typed messages are handled: 8193 and 8197 refresh in either mode, 8199 only in
        // history mode, and any other type is ignored.
        if (event instanceof TypedMessageEvent) {
            switch (((TypedMessageEvent) event).getMessageType()) {
                case 8193:
                case 8197:
                    refreshLayout.autoRefresh();
                    break;
                case 8199:
                    if (orderType == 1) {
                        refreshLayout.autoRefresh();
                    }
                    break;
            }
        }
    }

    @Override
    public void initPresenter() {
        presenter = new OrderListPresenter();
        presenter.attachView(this, activity);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears an earlier no-more-data state and re-enables load-more, which an empty first page
        // may have disabled.
        refreshLayout.resetNoMoreData(); //恢复上拉状态
        refreshLayout.setEnableLoadMore(true);
        pageNum = 1;
        // A district code is sent only when that side has a selection; null means no filter on
        // that side.
        presenter.getOrderList(pageNum, orderType, startDistrict != null ? startDistrict.getCode() : null, endDistrict != null ? endDistrict.getCode() : null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after page 1 a pull-up asks for page 2; if it fails, getOrderFailure steps back
        // to 1, so the next pull-up asks for page 2 again.
        pageNum += 1;
        presenter.getOrderList(pageNum, orderType, startDistrict != null ? startDistrict.getCode() : null, endDistrict != null ? endDistrict.getCode() : null);
    }

    @OnClick({R.id.tvHistory})
    public void onHistoryClick(View view) {
        ARouter.getInstance().build("/logiso_app/HistoryOrderActivity").navigation();
    }

    @Override
    public void getOrderListSuccess(OrderListVo body) {
        // The empty view is attached only when a result arrives, so it is not shown while the
        // first load is pending.
        rcView.setEmptyView(llEmpty);
        // Page 1 replaces the list; later pages append to it.
        if (pageNum == 1) {
            itemList.clear();
        }
        if (body != null && body.getList() != null && body.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            // Each row is bound by the presenter's setList, with the element cast to
            // OrderListVo.ListBean.
            itemList.addItems(R.layout.logiso_item_order, body.getList())
                    .addOnBind(R.layout.logiso_item_order, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(ItemHolder holder, Object element, int index, List<Object> payLoads) {
                            presenter.setList(holder, ((OrderListVo.ListBean) element), index, payLoads);
                        }
                    });
        } else {
            refreshLayout.finishRefresh(true);
            if (pageNum == 1) {
                itemList.clear();
            }
            // An empty later page while rows are shown marks the end of the data; an empty first
            // page turns load-more off until the next refresh turns it back on.
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // While notifyEnabled is still true the adapter is not notified here; notifyList does the
        // first notify and clears the flag, and after that each result notifies.
        if (!notifyEnabled) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getOrderFailure() {
        // Rolls back the page a failed load-more asked for; page 1 stays 1.
        if (pageNum > 1) {
            pageNum -= 1;
        }
        rcView.setEmptyView(llEmpty);
        refreshLayout.finishRefresh(false);
        // Both animations are finished as failed because either a refresh or a load-more may have
        // been pending.
        refreshLayout.finishLoadMore(false);
    }

    @OnClick({R.id.llAddressStart})
    public void onAddressStartClick(View view) {
        // Remembered so that setupCityPicker and the picker callbacks act on the loading address.
        addressMode = 0;
        presenter.getCityDatas();
    }

    @OnClick({R.id.llAddressEnd})
    public void onAddressEndClick(View view) {
        // Same flow as the loading address, but the callbacks write to the destination fields.
        addressMode = 1;
        presenter.getCityDatas();
    }

    @Override
    public void getCityDatasSuccess() {
        // The picker is set up again each time it opens, so its starting position follows the
        // current addressMode.
        cityPicker.init(activity);
        setupCityPicker();
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onCancel() {
                // The cancel button works as a reset: it clears all three levels for the current
                // side, restores the placeholder text and refreshes without that filter.
                super.onCancel();
                if (addressMode == 0) {
                    //清空
                    startProvince = null;
                    startCity = null;
                    startDistrict = null;
                    tvAddressStart.setText(getResources().getString(R.string.order_address_start));
                    refreshLayout.autoRefresh();
                } else if (addressMode == 1) {
                    //清空
                    endProvince = null;
                    endCity = null;
                    endDistrict = null;
                    tvAddressEnd.setText(getResources().getString(R.string.order_address_end));
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onSelected(CityInfoBeanVo province, CityInfoBeanVo city, CityInfoBeanVo district) {
                super.onSelected(province, city, district);
                // All three levels are stored, but only the district's name is shown and only its
                // code is sent with list requests.
                if (addressMode == 0) {
                    startProvince = province;
                    startCity = city;
                    startDistrict = district;
                    tvAddressStart.setText(startDistrict.getName());
                    refreshLayout.autoRefresh();
                } else if (addressMode == 1) {
                    endProvince = province;
                    endCity = city;
                    endDistrict = district;
                    tvAddressEnd.setText(endDistrict.getName());
                    refreshLayout.autoRefresh();
                }
            }
        });
        cityPicker.showCityPicker();
    }

    private void setupCityPicker() {
        // Full province list; when nothing is chosen yet, its first province, that province's
        // first city and that city's first district become the defaults.
        List<CityInfoBeanVo> cityList = CityListLoader.getInstance().getProListData();
        //默认选择
        /*1. 选中的省、市、地区*/
        String selectedProvince = null, selectedCity = null, selectedDistrict = null;
        if (addressMode == 0) {
            // An earlier choice for this side becomes the wheel's start position; this relies on
            // city and district having been stored together with the province.
            if (startProvince != null) {
                selectedProvince = startProvince.getName();
                selectedCity = startCity.getName();
                selectedDistrict = startDistrict.getName();
            } else {
                CityInfoBeanVo province = cityList.get(0);
                if (province != null) {
                    selectedProvince = province.getName();
                    CityInfoBeanVo city = (CityInfoBeanVo) province.getChildren().get(0);
                    if (city != null) {
                        selectedCity = city.getName();
                        CityInfoBeanVo district = (CityInfoBeanVo) city.getChildren().get(0);
                        if (district != null) {
                            selectedDistrict = district.getName();
                        }
                    }
                }
            }
        } else if (addressMode == 1) {
            if (endProvince != null) {
                selectedProvince = endProvince.getName();
                selectedCity = endCity.getName();
                selectedDistrict = endDistrict.getName();
            } else {
                CityInfoBeanVo province = cityList.get(0);
                if (province != null) {
                    selectedProvince = province.getName();
                    CityInfoBeanVo city = (CityInfoBeanVo) province.getChildren().get(0);
                    if (city != null) {
                        selectedCity = city.getName();
                        CityInfoBeanVo district = (CityInfoBeanVo) city.getChildren().get(0);
                        if (district != null) {
                            selectedDistrict = district.getName();
                        }
                    }
                }
            }
        }
        /*2. 配置信息*/
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")//标题
                .titleTextSize(18)//标题文字大小
                .titleTextColor("#FFFFFF")//标题文字颜色
                .confirTextColor("#1677FF")//确认按钮文字颜色
                .confirmText("确定")//确认按钮文字
                .confirmTextSize(15)//确认按钮文字大小
                .cancelTextColor("#1677FF")//取消按钮文字颜色
                .cancelText("重置")//取消按钮文字
                .cancelTextSize(15)//取消按钮文字大小
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS) //显示类型
                .showBackground(true) //是否显示半透明背景
                .visibleItemsCount(5)//显示item的数量
                .province(selectedProvince) //默认省
                .city(selectedCity)//  默认显示的市
                .district(selectedDistrict)//默认显示的区县
                .provinceCyclic(false)//省份滚轮是否循环滚动
                .cityCyclic(false)//城市滚轮是否循环滚动
                .districtCyclic(false)//区县滚轮是否循环滚动
                .drawShadows(false)//滚轮不显示模糊效果
                .setLineColor("#aaaaaa") //中间横线的颜色
                .setLineHeigh(1)
                .setShowGAT(false)
                .build();
        // Applied before showCityPicker so the new defaults take effect.
        cityPicker.setConfig(cityConfig);
    }

    /**
     * 首次调用时刷新列表，之后由列表加载结果刷新
     */
    public void notifyList() {
        // The notify runs only once: the first call that finds an adapter clears notifyEnabled,
        // and later calls do nothing. Before the adapter exists, or without permission, the call
        // is skipped and the flag stays true.
        if (adapter != null && notifyEnabled) {
            notifyEnabled = false;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void freezeSuccess() {
        // Reloads the list from page 1 after the presenter reports a successful freeze.
        refreshLayout.autoRefresh();
    }
}

/*
 * Shows the user's vehicles as a paged list with pull-to-refresh and load-more, fed by
 * VehicleListPresenter2 through the VehicleListView callbacks. The page field is shared state:
 * refresh resets it to 1, load-more increments it before requesting, failure rolls a load-more
 * back, and a page-1 success clears the list first. Add and modify open AddVehicleActivity for
 * result with REQUEST_VEHICLE, and an OK result triggers a fresh refresh, while detail opens
 * without a request code. Each row shows plate number, driver and an audit-status label whose
 * colour, and whether the modify button shows, depend on status code 1, 2 or 3.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.VehicleListVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.VehicleListPresenter2;
import com.weldadex.ownerdispatcher.view.VehicleListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.viewhook.core.ClickHook;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.valsavan.base.widget.EmptySwipeRecyclerView;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 车辆管理
 */
@Route(path = "/logiso_app/VehicleManagerActivity")
public class VehicleManagerActivity extends MBaseActivity<VehicleListPresenter2> implements VehicleListView ,OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rcView)
    EmptySwipeRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Given to the list as its empty view on every response, success or failure.
     */
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    private MultiItemAdapter adapter;
    /**
     * 1-based page number of the last request; load-more raises it before asking and failure
     * lowers it again, so a retry asks for the same page.
     */
    private int page=1;
    /**
     * Shared with the adapter; a page-1 response clears it, later pages are appended.
     */
    private ItemList items=new ItemList();

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_vehicles;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


    }

    @Override
    public void initPresenter() {
        // onRefresh and onLoadMore call mPresenter, so it must exist before the first refresh
        // callback arrives.
        mPresenter=new VehicleListPresenter2();
        mPresenter.attachView(this,this);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_vehicle_manager);
        setRightText(R.string.vehicle_add);
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
        //列表显示
        LinearLayoutManager layoutManager =  new LinearLayoutManager(App.context) ;
        rcView.setLayoutManager(layoutManager);
        adapter = new MultiItemAdapter(activity, items) ;
        rcView.setAdapter(adapter);
        // Load-more is enabled at start; an empty first page later turns it off, and onRefresh
        // turns it back on.
        refreshLayout.setEnableRefresh(true) ;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The first load comes through this call: it triggers onRefresh, which requests page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_VEHICLE, sent back from the add or modify screens, reloads
        // the list.
        if(resultCode== Activity.RESULT_OK){
            if(requestCode==RequestCodes.REQUEST_VEHICLE){
                refreshLayout.autoRefresh();
            }

        }
    }

    /**
     * 添加车辆
     * @param view
     */
    @OnClick(R.id.tvRight)
    public void onAddClick(View view){
        // Opened for result so that a saved vehicle leads to a refresh in onActivityResult.
        ARouter.getInstance()
                .build("/logiso_app/AddVehicleActivity")
                .navigation(activity,RequestCodes.REQUEST_VEHICLE);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After page 2 has loaded this asks for page 3; if that fails, getVehicleListFailure
        // brings page back to 2.
        page++;
        mPresenter.getVehicleList(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing the no-more-data state and re-enabling load-more undo what an earlier empty
        // response set, so paging works again after a refresh.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        page=1;
        mPresenter.getVehicleList(page);
    }

    /**
     * 获取车辆列表失败
     */
    @Override
    public void getVehicleListFailure() {
        rcView.setEmptyView(llEmpty);
        // Only a failed load-more is rolled back; a failed refresh keeps page at 1.
        if(page>1){
            page--;
        }
        // Both are finished because this callback does not know whether a refresh or a load-more
        // was running.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);

    }

    /**
     * 获取车辆列表成功
     * @param bean
     */
    @Override
    public void getVehicleListSuccess(VehicleListVo bean) {
        rcView.setEmptyView(llEmpty);

        // A page-1 response replaces the list instead of appending to it.
        if(page==1){
            items.clear();
        }
        // A non-empty page ends both spinners as successful and appends its rows.
        if(bean!=null&& bean.getList()!=null&& bean.getList().size()>0){
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            items.addItems(R.layout.logiso_item_vehicle, bean.getList())
                    .addOnBind(R.layout.logiso_item_vehicle, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(ItemHolder itemHolder, Object data, int i, List<Object> list) {
                            VehicleListVo.ListBean bean=(VehicleListVo.ListBean)data;
                            itemHolder.setText(R.id.tvPlateNum, bean.getTruckNo());
                            // The driver label is the resource prefix, a full-width colon, then
                            // the driver name.
                            itemHolder.setText(R.id.tvDriver, getResources().getString(R.string.vehicle_main_driver)+"："+bean.getDriverName());

                            LinearLayout llContent=itemHolder.getChildView(R.id.llContent);
                            ClickHook.hookView(llContent);
                            // A row tap opens AddVehicleActivity in "detail" mode keyed by truckNo
                            // without a request code, so returning from it does not refresh the
                            // list.
                            llContent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //详情
                                    ARouter.getInstance()
                                            .build("/logiso_app/AddVehicleActivity")
                                            .withString("type", "detail")
                                            .withString("truckNo",bean.getTruckNo())
                                            .navigation();

                                }
                            });
                            LinearLayout llModify=itemHolder.getChildView(R.id.llModify);
                            ClickHook.hookView(llModify);
                            // Modify passes both truckNo and truckId and uses REQUEST_VEHICLE, so
                            // an OK result from that screen reloads the list.
                            llModify.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //修改
                                    ARouter.getInstance()
                                            .build("/logiso_app/AddVehicleActivity")
                                            .withString("type", "modify")
                                            .withString("truckNo",bean.getTruckNo())
                                            .withString("truckId",bean.getTruckId())
                                            .navigation(activity, RequestCodes.REQUEST_VEHICLE);
                                }
                            });

                            TextView tvStatus=itemHolder.getChildView(R.id.tvStatus);
                            // Codes 1 and 2 hide the modify button and code 3 shows it; any other
                            // code leaves the status text, colour and button as the reused row
                            // view last had them.
                            if(bean.getAuditStatus()==1){
                                tvStatus.setText(getResources().getString(R.string.driver_auth_status1));
                                tvStatus.setTextColor(SkinCompatResources.getColor(activity, R.color.color_333333));
                                llModify.setVisibility(View.GONE);
                            }else if(bean.getAuditStatus()==2){
                                tvStatus.setText(getResources().getString(R.string.driver_auth_status2));
                                tvStatus.setTextColor(SkinCompatResources.getColor(activity,R.color.color_4977fc));
                                llModify.setVisibility(View.GONE);
                            }else if(bean.getAuditStatus()==3){
                                tvStatus.setText(getResources().getString(R.string.driver_auth_status3));
                                tvStatus.setTextColor(SkinCompatResources.getColor(activity,R.color.color_e52b26));
                                llModify.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }else {
            // A null or empty page still ends the refresh spinner as successful.
            refreshLayout.finishRefresh(true);
            if(page==1){
                items.clear();
            }
            // With rows already shown, e.g. page 3 coming back empty after two full pages, the
            // footer shows no-more-data; with no rows at all, load-more is turned off so only the
            // empty view remains.
            if(adapter.getItemCount() > 0){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }

        // One repaint covers both the cleared and the appended cases.
        adapter.notifyDataSetChanged();

    }
}

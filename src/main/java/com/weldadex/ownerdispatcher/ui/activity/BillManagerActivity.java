/*
 * Shows the bill management menu with two entries, bill request and bill history. Each entry is
 * shown only when the user's permission tree grants it, and each entry's click routes to its
 * screen.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.PermissionVo;
import com.weldadex.ownerdispatcher.manager.UserSession;
import com.ys.ownerdispatcher.R;

@Route(path = "/logiso_app/BillManagerActivity")
public class BillManagerActivity extends MBaseActivity {


  @BindView(R.id.llReq)
  LinearLayout llReq;
  @BindView(R.id.line)
  View line;
  @BindView(R.id.llHistory)
  LinearLayout llHistory;


  @Override
  protected int getLayoutId(Bundle savedInstanceState) {
    return R.layout.logiso_activity_bill_manager;
  }

  @Override
  public void initPresenter() {

  }

  @Override
  protected void initData(Bundle savedInstanceState) {

  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setTitle(R.string.me_bill_manager);

    // Both flags start false, so with no permission data in the session both entries and the
    // divider stay hidden.
    boolean isPermissionReq = false;
    boolean isPermissionHistory = false;
    PermissionVo permissionVo = UserSession.getInstance().getPermissionVo();
    if (permissionVo != null) {
      for (PermissionVo.ChildBeanX child : permissionVo.getChild()) {
        // Matches menus by their localized title strings from resources, looking for the bill menu
        // and then its request and history children; a menu whose title differs from the resource
        // string grants nothing.
        if (getResources().getString(R.string.permission_bill).equals(child.getMenuTitle())) {
          for (PermissionVo.ChildBeanX.ChildBean childBean : child.getChild()) {
            if (getResources().getString(R.string.permission_bill_req).equals(childBean.getMenuTitle())) {
              isPermissionReq = true;
            } else if (getResources().getString(R.string.permission_bill_history).equals(childBean.getMenuTitle())) {
              isPermissionHistory = true;
            }
          }
        }
      }
    }
    if (isPermissionReq)
      llReq.setVisibility(View.VISIBLE);
    else
      llReq.setVisibility(View.GONE);
    if (isPermissionHistory)
      llHistory.setVisibility(View.VISIBLE);
    else
      llHistory.setVisibility(View.GONE);
    // The divider sits between the two entries, so it is shown only when both are visible.
    if (isPermissionReq && isPermissionHistory)
      line.setVisibility(View.VISIBLE);
    else
      line.setVisibility(View.GONE);
  }


  /**
   * The view binding attaches a debouncing listener to tvBillHistory that calls this method; the
   * route path must match the one declared on BillHistoryActivity.
   */
  @OnClick(R.id.tvBillHistory)
  public void onBillHistoryClick(View view) {
    ARouter.getInstance()
        .build("/logiso_app/BillHistoryActivity")
        .navigation();
  }

  @OnClick(R.id.tvReqBill)
  public void onReqBillClick(View view) {
    ARouter.getInstance()
        .build("/logiso_app/BillReqActivity")
        .navigation();
  }
}

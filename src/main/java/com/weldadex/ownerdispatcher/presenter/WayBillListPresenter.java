/*
 * Drives the waybill list screen: it fetches pages of waybills, binds each waybill to a list row,
 * and runs the per-row actions of insuring, cancelling and checking. Each request goes through
 * ApiClient and WayBillApi, is unwrapped by LogisStatusFunc, runs on the io scheduler and is
 * delivered on the main thread, with its Disposable kept in the presenter's disposables. Results
 * go to the attached view, and every onError returns early when the view is gone. setList wires
 * the row buttons to OperatorClickListener, which calls back into insureWayBill, cancelWayBill and
 * checkWayBill through OperatorItemListener.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.api.WayBillApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.GoodsListParamVo;
import com.weldadex.network.paramvo.WayBillCancleParamVo;
import com.weldadex.network.vo.WayBillCheckVo;
import com.weldadex.network.vo.WayBillListVo;
import com.weldadex.ownerdispatcher.view.WayBillListView;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ApiClient;
import com.valsavan.base.app.App;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.ResultObserver;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.ys.ownerdispatcher.R;

import lib.view.hook.ViewHookHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** @Description: 运单presenter */
public class WayBillListPresenter extends BasePresenter<WayBillListView, BaseActivity> {

  /**
   * Loads one page of waybills and reports it to the view through getWayBillListSuccess or
   * getWayBillListFailure. The request body is the JSON of a GoodsListParamVo placed under the
   * single form key "json".
   */
  public void getWayBillList(
      int currentPage, int pageSize, String orderId,final String ticket,String searchStr,String status) {
    Map<String, String> fields = new HashMap<>();
    GoodsListParamVo paramVo = new GoodsListParamVo();
    // currentPage is sent as pageNo, status and orderId are passed through as given, and searchStr
    // is sent as shipperWaybillParams.
    paramVo.setPageNo(currentPage);
    paramVo.setPageSize(10);
    paramVo.setStatus(status);
    paramVo.setOrderId(orderId);
    paramVo.setShipperWaybillParams(searchStr);
    String toJson = new Gson().toJson(paramVo);
    fields.put("json", toJson);
    Observable<LogisStatusVo<WayBillListVo>> observable;
    // An empty or null searchStr uses the plain list endpoint; anything else, for example "A1",
    // goes to the search endpoint with the same fields map.
    if(TextUtils.isEmpty(searchStr)){
      observable = ApiClient.createService(WayBillApi.class)
              .getWayBillList(fields);
    }else {
      observable = ApiClient.createService(WayBillApi.class)
              .getWayBillListBySearchStr(fields);
    }
    // LogisStatusFunc turns each LogisStatusVo<WayBillListVo> into the bare WayBillListVo. Network
    // work runs on the io scheduler while callbacks run on the main thread, where the view can be
    // touched.
    observable
        .map(new LogisStatusFunc<WayBillListVo>())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new ProgressSubscriber<WayBillListVo>(
                    new ResultObserver<WayBillListVo>(){

                      @Override
                      public void onError(Throwable e) {
                        // The failure is reported to the view first. A toast then shows the
                        // server's message when the exception carries one, otherwise the generic
                        // load-failure string; errors that are not LogisApiException always get
                        // the generic string.
                        if (view == null) return;;
                        view.getWayBillListFailure();
                        if (e instanceof LogisApiException) {
                          LogisApiException apiException = (LogisApiException)e;
                          LogisStatusVo statusVo = apiException.getLogisStatusVo();
                          if (statusVo != null && statusVo.getMsg() != null) {
                            view.showToast(statusVo.getMsg());
                          } else {
                            view.showToast(R.string.waybill_list_get_failure);
                          }
                        } else {
                          view.showToast(R.string.waybill_list_get_failure);
                        }
                      }

                      @Override
                      public void onCompleted() {

                      }
                      @Override
                      public void onSubscribe(Disposable d) {
                        // Keeping the Disposable in the presenter's collection lets this request
                        // be disposed together with the presenter's other requests.
                        disposables.add(d);
                      }

                      @Override
                      public void onNext(WayBillListVo wayBillListVo) {
                        // A result that arrives after the view is detached is dropped.
                        if(view != null) {
                          view.getWayBillListSuccess(wayBillListVo);
                        }
                      }
                    },
                    activity).cancleable(true).showProgress(false).showUnConnectedToast(false));
  }

  /**
   * Fills one list row from a ListBean and wires its buttons: type 1 rows offer only evaluation,
   * while other rows get the operation menu for statuses below 3.
   */
  public void setList(
      final ItemHolder holder,
      final WayBillListVo.ListBean bean,
      int position,
      List<Object> payloads,
      int type) {// 设置数据
    holder.setText(R.id.tvOrderId, bean.getWaybillId());
    holder.setText(R.id.tvPlateNo, bean.getTruckNo());
    ImageView tvTruckStatus = holder.getChildView(R.id.tvTruckStatus);
    // Truck audit statuses "1", "2" and "3" each pick an icon; any other value, including null,
    // leaves the image as it was.
    if ("1".equals(bean.getTruckAuditStatus())) {
      tvTruckStatus.setImageResource(R.mipmap.waybill_waitset_icon);
    } else if ("2".equals(bean.getTruckAuditStatus())) {
      tvTruckStatus.setImageResource(R.mipmap.waybill_set_icon);
    } else if ("3".equals(bean.getTruckAuditStatus())) {
      tvTruckStatus.setImageResource(R.mipmap.waybill_unreg_icon);
    }
    ImageView tvDriverStatus = holder.getChildView(R.id.tvDriverStatus);
    // Driver audit statuses "0" and "1" share the waiting icon; as for the truck, unmatched values
    // leave the image unchanged.
    if ("0".equals(bean.getDriverAuditStatus()) || "1".equals(bean.getDriverAuditStatus())) {
      tvDriverStatus.setImageResource(R.mipmap.waybill_waitset_icon);
    } else if ("2".equals(bean.getDriverAuditStatus())) {
      tvDriverStatus.setImageResource(R.mipmap.waybill_set_icon);
    } else if ("3".equals(bean.getDriverAuditStatus())) {
      tvDriverStatus.setImageResource(R.mipmap.waybill_unreg_icon);
    }

    ImageView imgAuthStatus = holder.getChildView(R.id.imgAuthStatus);
    // Only an auth status of exactly "1" counts as authenticated; null or any other value shows
    // the unauthenticated icon.
    if ("1".equals(bean.getAuthStatus())) {
      imgAuthStatus.setImageResource(R.mipmap.icon_authed);
    } else {
      imgAuthStatus.setImageResource(R.mipmap.icon_unauthed);
    }
    holder.setText(R.id.tvDriverName, bean.getDriverName());
    holder.setText(R.id.tvDriverPhone, bean.getDriverMobile());
    holder.setText(R.id.tvDate, bean.getDispatchTime());
    // The placeholder appears only when both parts are empty. Otherwise a null part becomes "", so
    // a start address "A" with a null detail shows "A".
    holder.setText(
        R.id.tvCityStart,
        TextUtils.isEmpty(bean.getStartAddress()) && TextUtils.isEmpty(bean.getStartAddressDetail())
            ? context.getResources().getString(R.string.placeholder)
            : (bean.getStartAddress() == null ? "" : bean.getStartAddress()) + (bean.getStartAddressDetail() == null ? "" : bean.getStartAddressDetail()));
    // Same rule as the start address, applied to the end address and its detail.
    holder.setText(
        R.id.tvCityEnd,
        TextUtils.isEmpty(bean.getEndAddress()) && TextUtils.isEmpty(bean.getEndAddressDetail())
            ? context.getResources().getString(R.string.placeholder)
            : (bean.getEndAddress() == null ? "" : bean.getEndAddress()) + (bean.getEndAddressDetail() == null ? "" : bean.getEndAddressDetail()));
    holder.setText(R.id.tvOwnerCompany, context.getString(R.string.qlys));
    // A null amount shows the placeholder; a present one is formatted with the goods unit by
    // GoodsFormatter, and the unload amount below follows the same rule.
    if (bean.getLoadingAmount() != null) {
      holder.setText(
          R.id.tvLoadingAmount,
          GoodsFormatter.getGoodsWithUnit(bean.getLoadingAmount(), bean.getGoodsUnit()));
    } else {
      holder.setText(R.id.tvLoadingAmount, App.instance.getString(R.string.placeholder));
    }
    if (bean.getUnloadAmount() != null) {
      holder.setText(
          R.id.tvUploadAmount,
          GoodsFormatter.getGoodsWithUnit(bean.getUnloadAmount(), bean.getGoodsUnit()));
    } else {
      holder.setText(R.id.tvUploadAmount, App.instance.getString(R.string.placeholder));
    }
    holder.setText(R.id.tvGoodsName, bean.getGoodsName());
    // Shows the formatted price and goods unit joined by a slash, in the form price/unit.
    holder.setText(
        R.id.tvPrice,
        GoodsFormatter.getPriceUnit(bean.getPrice())
            + '/'
            + GoodsFormatter.getGoodsUnit(bean.getGoodsUnit()));
    LinearLayout linearLayout = holder.getChildView(R.id.item_waybill_line_tvprice);
    // Business type "02" hides the price line with INVISIBLE, which keeps its space in the layout;
    // every other type shows it.
    if ("02".equals(bean.getBusinessType())) linearLayout.setVisibility(View.INVISIBLE);
    else linearLayout.setVisibility(View.VISIBLE);
    TextView tvTotalPrice_text = holder.getChildView(R.id.tvTotalPrice_text);
    // With a real total price, the number is shown as text and its label is visible. Without one,
    // the placeholder shows and the label is taken out of the layout with GONE.
    if (bean.getRealTotalPrice() != null) {
      holder.setText(R.id.tvTotalPrice, bean.getRealTotalPrice() + "");
      tvTotalPrice_text.setVisibility(View.VISIBLE);
    } else {
      holder.setText(R.id.tvTotalPrice, App.instance.getString(R.string.placeholder));
      tvTotalPrice_text.setVisibility(View.GONE);
    }
    // A null real cargo value shows the placeholder; otherwise GoodsFormatter formats it with the
    // goods unit.
    if (bean.getRealCargo() != null) {
      holder.setText(
          R.id.tvCargo,
          GoodsFormatter.getDamageUnit(bean.getRealCargo(), bean.getGoodsUnit(), null));
    } else {
      holder.setText(R.id.tvCargo, App.instance.getString(R.string.placeholder));
    }
    // Holds the labels for the operation popup; the same list object is handed to the click
    // listener, so the popup shows exactly what is added below.
    final List<String> list = new ArrayList<>();
    View btnCheckStatus = holder.getChildView(R.id.tvCheck);
    if (type == 1) {
      // For type 1, the button becomes an evaluate button only when the owner's evaluation status
      // is 0 and the waybill is not in status 6; a null evaluation status hides it.
      if (bean.getGoodsOwnerEvaluateStatus() != null
          && bean.getGoodsOwnerEvaluateStatus() == 0
          && bean.getStatus() != 6) {
        btnCheckStatus.setVisibility(View.VISIBLE);
        holder.setText(R.id.tvCheck, R.string.waybill_evaluate);
        bindEvaluateClick(bean, btnCheckStatus);
      } else {
        btnCheckStatus.setVisibility(View.GONE);
      }
    } else {
      // Only statuses below 3 get the menu. For example, status 0 uninsured with no loading time
      // gives [modify driver, 取消运单, 购买保险], and status 2 gives [check, modify load/unload,
      // 取消运单].
      if (bean.getStatus() < 3) {
        btnCheckStatus.setVisibility(View.VISIBLE);
        holder.setText(R.id.tvCheck, R.string.waybill_list_operator);
        // Statuses 0 and 1 allow changing the driver, status 2 instead allows checking and editing
        // load and unload data, and all three allow cancelling.
        if (bean.getStatus() < 2) {
          list.add(activity.getResources().getString(R.string.waybill_list_modify_driver));
        }
        if (bean.getStatus() == 2) {
          list.add(activity.getResources().getString(R.string.waybill_list_check));
          list.add(activity.getResources().getString(R.string.waybill_list_modify_load_unload));
        }
        list.add("取消运单");
        // Insurance is offered only for status 0 when insuranceBuy is not 1 and no loading time is
        // recorded, and it always comes last in the list.
        if (bean.getStatus() == 0
            && bean.getInsuranceBuy() != 1
            && TextUtils.isEmpty(bean.getLoadingTime())) {
          list.add("购买保险");
        }
      } else {
        btnCheckStatus.setVisibility(View.GONE);
      }
      // The menu listener is attached even when the button is hidden and the list is empty. For
      // status 5, the block below may replace it with the evaluate listener, because a view holds
      // one click listener.
      showOperatorMenu(bean, list, btnCheckStatus);
    }
    // This block must stay after the button setup, because status 5 can make the button visible
    // again as an evaluate button. Statuses with no branch here, such as 7, leave tvStatus
    // unchanged.
    if (bean.getStatus() == 0) {
      holder.setText(R.id.tvStatus, context.getString(R.string.waybill_list_status_1));
    } else if (bean.getStatus() == 1) {
      holder.setText(R.id.tvStatus, context.getString(R.string.waybill_list_status_2));
    } else if (bean.getStatus() == 2) {
      holder.setText(R.id.tvStatus, context.getString(R.string.waybill_list_status_3));
    } else if (bean.getStatus() == 3) {
      holder.setText(R.id.tvStatus, context.getString(R.string.waybill_list_status_4));
    } else if (bean.getStatus() == 4) {
      holder.setText(R.id.tvStatus, context.getString(R.string.waybill_list_status_5));
    } else if (bean.getStatus() == 5) {
      holder.setText(R.id.tvStatus, context.getString(R.string.waybill_list_status_6));
      // Status 5 shows the evaluate button in both row types whenever the evaluation status is 0.
      if (bean.getGoodsOwnerEvaluateStatus() != null && bean.getGoodsOwnerEvaluateStatus() == 0) {
        btnCheckStatus.setVisibility(View.VISIBLE);
        holder.setText(R.id.tvCheck, R.string.waybill_evaluate);
        bindEvaluateClick(bean, btnCheckStatus);
      } else {
        btnCheckStatus.setVisibility(View.GONE);
      }
    } else if (bean.getStatus() == 6) {
      holder.setText(R.id.tvStatus, context.getString(R.string.waybill_list_status_7));
    } else if (bean.getStatus() == 8) {
      holder.setText(R.id.tvStatus, context.getString(R.string.waybill_list_status_8));
    }
    // 查看 详情
    View viewClick = holder.getChildView(R.id.viewClick);
    // The view is passed to ViewHookHelper before its listener is set; tapping the row opens the
    // detail screen for this waybill id.
    ViewHookHelper.hookView(viewClick);
    viewClick.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            ARouter.getInstance()
                .build("/logiso_app/WayBillDetailActivity")
                .withString("waybillId", bean.getWaybillId())
                .navigation();
          }
        });
    // 空监听，拦截按钮区域的点击
    holder.getChildView(R.id.llButtonEdge).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });
  }

  /**
   * Requests insurance for one waybill, sending the "nativeToken" extra from the activity's launch
   * intent along with the id. On success, the returned string is opened as a url in the insurance
   * screen.
   */
  final void insureWayBill(String waybillId) {
    String nativeToken = activity.getIntent().getStringExtra("nativeToken");
    Observable<LogisStatusVo<String>> observable;
    observable = ApiClient.createService(WayBillApi.class).wayBillInsure(waybillId,nativeToken);
    observable
            .map(new LogisStatusFunc<String>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    new ProgressSubscriber<String>(
                            new ResultObserver<String>() {
                              @Override
                              public void onSubscribe(Disposable d) {
                                disposables.add(d);
                              }

                              @Override
                              public void onError(Throwable e) {
                                if (view == null) return;
                                // Code -9999 is handled without a toast. Other API codes toast the
                                // server message when present, and non-API errors toast the
                                // generic failure string.
                                if (e instanceof LogisApiException) {
                                  LogisApiException apiException = (LogisApiException) e;
                                  if (apiException.getCode() == -9999) {
                                    view.cancleSuccess();
                                  } else {
                                    LogisStatusVo statusVo = apiException.getLogisStatusVo();
                                    if (statusVo != null && statusVo.getMsg() != null) {
                                      view.showToast(statusVo.getMsg());
                                    } else {
                                      view.showToast(R.string.waybill_list_check_failure);
                                    }
                                  }
                                } else {
                                  view.showToast(R.string.waybill_list_check_failure);
                                }
                              }

                              @Override
                              public void onNext(String url) {
                                  // The string delivered here is passed under the key "url" to the
                                  // insurance screen.
                                  ARouter.getInstance().build("/logis_app/InsuranceActivity").withString("url",url).navigation();
                              }

                              @Override
                              public void onCompleted() {
                              }
                            },
                            activity).cancleable(true).showProgress(false).showUnConnectedToast(false));
  }

  /**
   * Attaches a new OperatorClickListener on each bind, so the popup uses this row's current bean
   * and label list.
   */
  private void showOperatorMenu(
      final WayBillListVo.ListBean bean, final List<String> list, View childView) {
    childView.setOnClickListener(new OperatorClickListener(this, list,bean));
  }

  /** 取消运单 */
  void cancelWayBill(String waybillId) {
    // Cancelling is sent as a status change to "6", with the JSON placed under the "json" form key
    // like the list request.
    WayBillCancleParamVo paramVo = new WayBillCancleParamVo();
    paramVo.setWaybillId(waybillId);
    paramVo.setStatus("6");
    Map<String, String> fields = new HashMap<>();
    fields.put("json", new Gson().toJson(paramVo));
    ApiClient.createService(WayBillApi.class)
        .wayBillCancle(fields)
        .map(new LogisStatusFunc<String>())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new ProgressSubscriber<String>(
                new ResultObserver<String>() {
                  @Override
                  public void onSubscribe(Disposable d) {
                    disposables.add(d);
                  }

                  @Override
                  public void onError(Throwable e) {
                    if (view == null) return;
                    if (e instanceof LogisApiException) {
                      LogisApiException apiException = (LogisApiException) e;
                      // Code -9999 is reported to the view the same way a normal result is in
                      // onNext.
                      if (apiException.getCode() == -9999) {
                        view.cancleSuccess();
                      } else {
                        LogisStatusVo statusVo = apiException.getLogisStatusVo();
                        if (statusVo != null && statusVo.getMsg() != null) {
                          view.showToast(statusVo.getMsg());
                        } else {
                          view.showToast(R.string.waybill_list_check_failure);
                        }
                      }
                    } else {
                      view.showToast(R.string.waybill_list_check_failure);
                    }
                  }

                  @Override
                  public void onNext(String url) {
                    // The returned string is not read; any successful result counts as cancelled.
                    view.cancleSuccess();
                  }

                  @Override
                  public void onCompleted() {}
                },
                activity).cancleable(true).showProgress(false).showUnConnectedToast(false));
  }

  /**
   * Checks a waybill in two chained requests: wayBillCheck decides whether checking may go on,
   * then wayBillCheckPayee runs only if it may, and success opens the check screen.
   */
  void checkWayBill(final WayBillListVo.ListBean bean) {
    ApiClient.createService(WayBillApi.class)
        .wayBillCheck(bean.getWaybillId())
        .map(new LogisStatusFunc<WayBillCheckVo>())
        .flatMap(
            new Function<WayBillCheckVo, ObservableSource<LogisStatusVo<String>>>() {
              @Override
              public ObservableSource<LogisStatusVo<String>> apply(WayBillCheckVo wayBillCheckVo)
                  throws Exception {
                // A null or "0" flag stops the chain. With a message, it becomes a
                // LogisApiException carrying that message, which onError toasts; without one, a
                // plain Exception yields the generic failure toast. Any other flag, for example
                // "1", moves on to the payee request.
                if (wayBillCheckVo.getFlag() == null || "0".equals(wayBillCheckVo.getFlag())) {
                  if (!TextUtils.isEmpty(wayBillCheckVo.getMessage())) {
                    LogisStatusVo statusVo = new LogisStatusVo();
                    statusVo.setMsg(wayBillCheckVo.getMessage());
                    throw new LogisApiException(statusVo);
                  }
                  throw new Exception();
                }
                return ApiClient.createService(WayBillApi.class).wayBillCheckPayee(bean.getWaybillId());
              }
            })
        .map(new LogisStatusFunc<String>())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new ProgressSubscriber<String>(
                new ResultObserver<String>() {
                  @Override
                  public void onSubscribe(Disposable d) {
                    disposables.add(d);
                  }

                  @Override
                  public void onError(Throwable e) {
                    if (view == null) return;
                    // Every failure also notifies the view through getWayBillListFailure before
                    // any toast or navigation.
                    view.getWayBillListFailure();
                    if (e instanceof LogisApiException) {
                      LogisApiException apiException = (LogisApiException) e;
                      // Code -9999 opens the check screen just as a normal result does.
                      if (apiException.getCode() == -9999) {
                        ARouter.getInstance()
                            .build("/logiso_app/CheckWayBillActivity")
                            .withString("waybillId", bean.getWaybillId())
                            .navigation();
                      } else {
                        LogisStatusVo statusVo = apiException.getLogisStatusVo();
                        if (statusVo != null && statusVo.getMsg() != null) {
                          view.showToast(statusVo.getMsg());
                        } else {
                          view.showToast(R.string.waybill_list_check_failure);
                        }
                      }
                    } else {
                      view.showToast(R.string.waybill_list_check_failure);
                    }
                  }

                  @Override
                  public void onNext(String url) {
                    // The payee result string is not read; reaching onNext is enough to open the
                    // check screen.
                    ARouter.getInstance()
                        .build("/logiso_app/CheckWayBillActivity")
                        .withString("waybillId", bean.getWaybillId())
                        .navigation();
                  }

                  @Override
                  public void onCompleted() {}
                },
                activity).cancleable(true).showProgress(false).showUnConnectedToast(false));
  }

  /**
   * The button is passed to ViewHookHelper, and tapping it then opens the evaluate screen with the
   * whole bean passed as a parcelable.
   */
  private void bindEvaluateClick(final WayBillListVo.ListBean bean, View btnCheckStatus) {
    ViewHookHelper.hookView(btnCheckStatus);
    btnCheckStatus.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            ARouter.getInstance()
                .build("/logiso_app/EvaluateActivity")
                .withParcelable("wayBillListVo", bean)
                .navigation();
          }
        });
  }

}

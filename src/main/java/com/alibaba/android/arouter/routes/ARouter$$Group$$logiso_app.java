/*
 * Registers the screens of the "logiso_app" route group with the ARouter library. A single
 * loadInto call writes one RouteMeta per activity into a map that the caller supplies. Each entry
 * is keyed by a path of the form /logiso_app/<ActivityName>. Each RouteMeta records that the
 * target is an activity, the class to start, a stored path, the group name, an optional map from
 * extra names to integer type codes, and two trailing integers that are the same on every route.
 * The class keeps no state of its own: the passed map is the only thing changed, and every call
 * builds fresh RouteMeta and HashMap objects.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weldadex.ownerdispatcher.MainActivity;
import com.weldadex.ownerdispatcher.ui.activity.AccountActivity;
import com.weldadex.ownerdispatcher.ui.activity.AccountSettingActivity;
import com.weldadex.ownerdispatcher.ui.activity.AddCommonCityActivity;
import com.weldadex.ownerdispatcher.ui.activity.AddDriverActivity;
import com.weldadex.ownerdispatcher.ui.activity.AddGoodsSrcActivity;
import com.weldadex.ownerdispatcher.ui.activity.AddInvoiceActivity;
import com.weldadex.ownerdispatcher.ui.activity.AddSubAccountActivity;
import com.weldadex.ownerdispatcher.ui.activity.AddVehicleActivity;
import com.weldadex.ownerdispatcher.ui.activity.BillHistoryActivity;
import com.weldadex.ownerdispatcher.ui.activity.BillManagerActivity;
import com.weldadex.ownerdispatcher.ui.activity.BillReqActivity;
import com.weldadex.ownerdispatcher.ui.activity.BindCardActivity;
import com.weldadex.ownerdispatcher.ui.activity.BindCardSuccessActivity;
import com.weldadex.ownerdispatcher.ui.activity.CalendarActivity;
import com.weldadex.ownerdispatcher.ui.activity.CapitalActivity;
import com.weldadex.ownerdispatcher.ui.activity.CheckWayBillActivity;
import com.weldadex.ownerdispatcher.ui.activity.CommonCityActivity;
import com.weldadex.ownerdispatcher.ui.activity.CompanyManageActivity;
import com.weldadex.ownerdispatcher.ui.activity.DelAccountActivity;
import com.weldadex.ownerdispatcher.ui.activity.DispatchActivity;
import com.weldadex.ownerdispatcher.ui.activity.DispatchForLDActivity;
import com.weldadex.ownerdispatcher.ui.activity.DriverAuthActivity;
import com.weldadex.ownerdispatcher.ui.activity.DriverManagerActivity;
import com.weldadex.ownerdispatcher.ui.activity.EvaluateActivity;
import com.weldadex.ownerdispatcher.ui.activity.FeedbackActivity;
import com.weldadex.ownerdispatcher.ui.activity.FindPassWordActivity;
import com.weldadex.ownerdispatcher.ui.activity.ForgetPwd2Activity;
import com.weldadex.ownerdispatcher.ui.activity.ForgetPwdActivity;
import com.weldadex.ownerdispatcher.ui.activity.GoodsSrcDetailActivity;
import com.weldadex.ownerdispatcher.ui.activity.HistoryOrderActivity;
import com.weldadex.ownerdispatcher.ui.activity.HistorySettleActivity;
import com.weldadex.ownerdispatcher.ui.activity.HistoryWayBillActivity;
import com.weldadex.ownerdispatcher.ui.activity.ImageShowActivity;
import com.weldadex.ownerdispatcher.ui.activity.InvoiceActivity;
import com.weldadex.ownerdispatcher.ui.activity.LoginActivity;
import com.weldadex.ownerdispatcher.ui.activity.ModifyAccountActivity;
import com.weldadex.ownerdispatcher.ui.activity.ModifyDriverActivity;
import com.weldadex.ownerdispatcher.ui.activity.ModifyPayPwdActivity;
import com.weldadex.ownerdispatcher.ui.activity.ModifyPriceActivity;
import com.weldadex.ownerdispatcher.ui.activity.ModifyWayBillActivity;
import com.weldadex.ownerdispatcher.ui.activity.OrderDetailActivity;
import com.weldadex.ownerdispatcher.ui.activity.OrderWayBillActivity;
import com.weldadex.ownerdispatcher.ui.activity.QrCodeActivity;
import com.weldadex.ownerdispatcher.ui.activity.RegistActivity;
import com.weldadex.ownerdispatcher.ui.activity.RelationWayBillActivity;
import com.weldadex.ownerdispatcher.ui.activity.RoleActivity;
import com.weldadex.ownerdispatcher.ui.activity.RoleSelActivity;
import com.weldadex.ownerdispatcher.ui.activity.SelectDriverActivity;
import com.weldadex.ownerdispatcher.ui.activity.SelectOwnerDriverActivity;
import com.weldadex.ownerdispatcher.ui.activity.SelectVehicleActivity;
import com.weldadex.ownerdispatcher.ui.activity.SetPayPwdActivity;
import com.weldadex.ownerdispatcher.ui.activity.SettleActivity;
import com.weldadex.ownerdispatcher.ui.activity.SettleLDActivity;
import com.weldadex.ownerdispatcher.ui.activity.SplashActivity;
import com.weldadex.ownerdispatcher.ui.activity.SubAccountActivity;
import com.weldadex.ownerdispatcher.ui.activity.TransportRuleActivity;
import com.weldadex.ownerdispatcher.ui.activity.UserAgreementActivity;
import com.weldadex.ownerdispatcher.ui.activity.VehicleManagerActivity;
import com.weldadex.ownerdispatcher.ui.activity.VehicleTypeActivity;
import com.weldadex.ownerdispatcher.ui.activity.WalletActivity;
import com.weldadex.ownerdispatcher.ui.activity.WayBillDetailActivity;
import com.weldadex.ownerdispatcher.ui.activity.shorttrans.ShortTransModifyWaybillActivity;
import com.weldadex.ownerdispatcher.ui.activity.shorttrans.WeightPaperDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup, the contract through which ARouter asks a group to fill a route table.
 * The class has no fields, so all instances behave alike. Calling loadInto twice on the same map
 * replaces each entry with a newly built one carrying the same values.
 */
public class ARouter$$Group$$logiso_app implements IRouteGroup {
  /**
   * Fills atlas in place and returns nothing. It never reads or removes existing entries; it only
   * adds or overwrites the 64 keys below. A null atlas fails with a NullPointerException at the
   * first put, before any route is stored.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry follows one pattern. The map key keeps the activity's mixed case
    // ("/logiso_app/AccountActivity"), while the path stored inside the RouteMeta is all lowercase
    // ("/logiso_app/accountactivity"). The group argument repeats the first path segment. A
    // Map.get on atlas matches only the exact key string, so the lowercase form is not a key here.
    // A null params argument means the route declares no extras. The trailing -1 and -2147483648
    // (Integer.MIN_VALUE) appear unchanged on every route in this group.
    atlas.put("/logiso_app/AccountActivity", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/logiso_app/accountactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/AccountSettingActivity", RouteMeta.build(RouteType.ACTIVITY, AccountSettingActivity.class, "/logiso_app/accountsettingactivity", "logiso_app", null, -1, -2147483648));
    // The params map uses double-brace initialization: an anonymous HashMap subclass whose
    // instance initializer runs the put calls. Because it is created inside an instance method,
    // each such subclass also holds a reference to this group object. Keys name the extras the
    // target screen takes, and values are integer type codes read by ARouter. Here the single
    // extra "listBean" carries code 10, the same code used by "goodsBean", "invoiceVo" and
    // "subAccountVo" below.
    atlas.put("/logiso_app/AddCommonCityActivity", RouteMeta.build(RouteType.ACTIVITY, AddCommonCityActivity.class, "/logiso_app/addcommoncityactivity", "logiso_app", new HashMap<String, Integer>() {{put("listBean", 10); }}, -1, -2147483648));
    // Several extras on one route are separate put calls in one initializer. Since they land in a
    // HashMap, their written order does not decide iteration order. Trace: this map ends with five
    // entries, "modify" and "detail" mapped to 0, and "accountId", "driverId" and "mobile" mapped
    // to 8. If a key were written twice in one initializer, the later put would overwrite the
    // earlier one, leaving fewer entries than put calls.
    atlas.put("/logiso_app/AddDriverActivity", RouteMeta.build(RouteType.ACTIVITY, AddDriverActivity.class, "/logiso_app/adddriveractivity", "logiso_app", new HashMap<String, Integer>() {{put("modify", 0); put("accountId", 8); put("driverId", 8); put("mobile", 8); put("detail", 0); }}, -1, -2147483648));
    atlas.put("/logiso_app/AddGoodsSrcActivity", RouteMeta.build(RouteType.ACTIVITY, AddGoodsSrcActivity.class, "/logiso_app/addgoodssrcactivity", "logiso_app", new HashMap<String, Integer>() {{put("goodsBean", 10); put("dictVo", 10); put("type", 8); put("businessType", 8); }}, -1, -2147483648));
    atlas.put("/logiso_app/AddInvoiceActivity", RouteMeta.build(RouteType.ACTIVITY, AddInvoiceActivity.class, "/logiso_app/addinvoiceactivity", "logiso_app", new HashMap<String, Integer>() {{put("invoiceVo", 10); }}, -1, -2147483648));
    atlas.put("/logiso_app/AddSubAccountActivity", RouteMeta.build(RouteType.ACTIVITY, AddSubAccountActivity.class, "/logiso_app/addsubaccountactivity", "logiso_app", new HashMap<String, Integer>() {{put("subAccountVo", 10); }}, -1, -2147483648));
    atlas.put("/logiso_app/AddVehicleActivity", RouteMeta.build(RouteType.ACTIVITY, AddVehicleActivity.class, "/logiso_app/addvehicleactivity", "logiso_app", new HashMap<String, Integer>() {{put("truckId", 8); put("truckNo", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/logiso_app/BillHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, BillHistoryActivity.class, "/logiso_app/billhistoryactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/BillManagerActivity", RouteMeta.build(RouteType.ACTIVITY, BillManagerActivity.class, "/logiso_app/billmanageractivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/BillReqActivity", RouteMeta.build(RouteType.ACTIVITY, BillReqActivity.class, "/logiso_app/billreqactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/BindCardActivity", RouteMeta.build(RouteType.ACTIVITY, BindCardActivity.class, "/logiso_app/bindcardactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/BindCardSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, BindCardSuccessActivity.class, "/logiso_app/bindcardsuccessactivity", "logiso_app", null, -1, -2147483648));
    // The single extra "showTime" uses code 0, the same code given to "modify", "detail",
    // "isSingle" and "waitUpload" elsewhere in this method.
    atlas.put("/logiso_app/CalendarActivity", RouteMeta.build(RouteType.ACTIVITY, CalendarActivity.class, "/logiso_app/calendaractivity", "logiso_app", new HashMap<String, Integer>() {{put("showTime", 0); }}, -1, -2147483648));
    atlas.put("/logiso_app/CapitalActivity", RouteMeta.build(RouteType.ACTIVITY, CapitalActivity.class, "/logiso_app/capitalactivity", "logiso_app", null, -1, -2147483648));
    // An extra name that recurs across routes keeps one code throughout. "waybillId" is 8 here and
    // on ModifyWayBillActivity, ShortTransModifyWaybillActivity and WayBillDetailActivity.
    // "orderId" is likewise 8 on all four routes that declare it.
    atlas.put("/logiso_app/CheckWayBillActivity", RouteMeta.build(RouteType.ACTIVITY, CheckWayBillActivity.class, "/logiso_app/checkwaybillactivity", "logiso_app", new HashMap<String, Integer>() {{put("waybillId", 8); }}, -1, -2147483648));
    atlas.put("/logiso_app/CommonCityActivity", RouteMeta.build(RouteType.ACTIVITY, CommonCityActivity.class, "/logiso_app/commoncityactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/CompanyManageActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyManageActivity.class, "/logiso_app/companymanageactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/DelAccountActivity", RouteMeta.build(RouteType.ACTIVITY, DelAccountActivity.class, "/logiso_app/delaccountactivity", "logiso_app", null, -1, -2147483648));
    // DispatchActivity and DispatchForLDActivity are separate keys with separate inputs. The first
    // takes "orderListBean" with code 10, while the next line's route takes only "orderId" with
    // code 8.
    atlas.put("/logiso_app/DispatchActivity", RouteMeta.build(RouteType.ACTIVITY, DispatchActivity.class, "/logiso_app/dispatchactivity", "logiso_app", new HashMap<String, Integer>() {{put("orderListBean", 10); }}, -1, -2147483648));
    atlas.put("/logiso_app/DispatchForLDActivity", RouteMeta.build(RouteType.ACTIVITY, DispatchForLDActivity.class, "/logiso_app/dispatchforldactivity", "logiso_app", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, -2147483648));
    atlas.put("/logiso_app/DriverAuthActivity", RouteMeta.build(RouteType.ACTIVITY, DriverAuthActivity.class, "/logiso_app/driverauthactivity", "logiso_app", new HashMap<String, Integer>() {{put("loginVo", 10); }}, -1, -2147483648));
    atlas.put("/logiso_app/DriverManagerActivity", RouteMeta.build(RouteType.ACTIVITY, DriverManagerActivity.class, "/logiso_app/drivermanageractivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/EvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateActivity.class, "/logiso_app/evaluateactivity", "logiso_app", new HashMap<String, Integer>() {{put("wayBillListVo", 10); }}, -1, -2147483648));
    atlas.put("/logiso_app/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/logiso_app/feedbackactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/FindPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, FindPassWordActivity.class, "/logiso_app/findpasswordactivity", "logiso_app", null, -1, -2147483648));
    // Entries are listed in sorted order of the simple class name, which is why this route comes
    // before ForgetPwdActivity: '2' (0x32) sorts below 'A' (0x41). The order has no effect on
    // lookups in the map. This screen expects "mobile" and "checkCode", both with code 8.
    atlas.put("/logiso_app/ForgetPwd2Activity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwd2Activity.class, "/logiso_app/forgetpwd2activity", "logiso_app", new HashMap<String, Integer>() {{put("mobile", 8); put("checkCode", 8); }}, -1, -2147483648));
    atlas.put("/logiso_app/ForgetPwdActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/logiso_app/forgetpwdactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/GoodsSrcDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsSrcDetailActivity.class, "/logiso_app/goodssrcdetailactivity", "logiso_app", new HashMap<String, Integer>() {{put("goodVo", 10); }}, -1, -2147483648));
    atlas.put("/logiso_app/HistoryOrderActivity", RouteMeta.build(RouteType.ACTIVITY, HistoryOrderActivity.class, "/logiso_app/historyorderactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/HistorySettleActivity", RouteMeta.build(RouteType.ACTIVITY, HistorySettleActivity.class, "/logiso_app/historysettleactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/HistoryWayBillActivity", RouteMeta.build(RouteType.ACTIVITY, HistoryWayBillActivity.class, "/logiso_app/historywaybillactivity", "logiso_app", null, -1, -2147483648));
    // Code 9 appears only here for "photos" and on three extras of WeightPaperDetailActivity:
    // "waybillShortTransportVos", "loadingPhotos" and "unloadPhotos".
    atlas.put("/logiso_app/ImageShowActivity", RouteMeta.build(RouteType.ACTIVITY, ImageShowActivity.class, "/logiso_app/imageshowactivity", "logiso_app", new HashMap<String, Integer>() {{put("photos", 9); }}, -1, -2147483648));
    atlas.put("/logiso_app/InvoiceActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceActivity.class, "/logiso_app/invoiceactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/logiso_app/loginactivity", "logiso_app", null, -1, -2147483648));
    // MainActivity comes from a different package than the other screens, yet its key and path
    // follow the same pattern. The key is built from the simple class name alone, so package
    // location does not show in any route.
    atlas.put("/logiso_app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/logiso_app/mainactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/ModifyAccountActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyAccountActivity.class, "/logiso_app/modifyaccountactivity", "logiso_app", new HashMap<String, Integer>() {{put("accountVo", 10); }}, -1, -2147483648));
    // ModifyDriverActivity declares the same extra as EvaluateActivity, "wayBillListVo" with code
    // 10, so a caller can pass that value to either route under the same name.
    atlas.put("/logiso_app/ModifyDriverActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyDriverActivity.class, "/logiso_app/modifydriveractivity", "logiso_app", new HashMap<String, Integer>() {{put("wayBillListVo", 10); }}, -1, -2147483648));
    atlas.put("/logiso_app/ModifyPayPwdActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyPayPwdActivity.class, "/logiso_app/modifypaypwdactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/ModifyPriceActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyPriceActivity.class, "/logiso_app/modifypriceactivity", "logiso_app", new HashMap<String, Integer>() {{put("goodsBean", 10); }}, -1, -2147483648));
    atlas.put("/logiso_app/ModifyWayBillActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyWayBillActivity.class, "/logiso_app/modifywaybillactivity", "logiso_app", new HashMap<String, Integer>() {{put("waybillId", 8); }}, -1, -2147483648));
    atlas.put("/logiso_app/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/logiso_app/orderdetailactivity", "logiso_app", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, -2147483648));
    atlas.put("/logiso_app/OrderWayBillActivity", RouteMeta.build(RouteType.ACTIVITY, OrderWayBillActivity.class, "/logiso_app/orderwaybillactivity", "logiso_app", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, -2147483648));
    // QrCodeActivity mixes codes within one map: "qrcodePath" carries 8, while "goods" and
    // "listGoods" both carry 10. The result is a three-entry map.
    atlas.put("/logiso_app/QrCodeActivity", RouteMeta.build(RouteType.ACTIVITY, QrCodeActivity.class, "/logiso_app/qrcodeactivity", "logiso_app", new HashMap<String, Integer>() {{put("qrcodePath", 8); put("goods", 10); put("listGoods", 10); }}, -1, -2147483648));
    atlas.put("/logiso_app/RegistActivity", RouteMeta.build(RouteType.ACTIVITY, RegistActivity.class, "/logiso_app/registactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/RelationWayBillActivity", RouteMeta.build(RouteType.ACTIVITY, RelationWayBillActivity.class, "/logiso_app/relationwaybillactivity", "logiso_app", new HashMap<String, Integer>() {{put("invoiceId", 8); }}, -1, -2147483648));
    atlas.put("/logiso_app/RoleActivity", RouteMeta.build(RouteType.ACTIVITY, RoleActivity.class, "/logiso_app/roleactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/RoleSelActivity", RouteMeta.build(RouteType.ACTIVITY, RoleSelActivity.class, "/logiso_app/roleselactivity", "logiso_app", null, -1, -2147483648));
    // Code 3 is given only to "position" here, "payBatch" on SettleLDActivity and
    // "shortTransportPhotoType" on WeightPaperDetailActivity.
    atlas.put("/logiso_app/SelectDriverActivity", RouteMeta.build(RouteType.ACTIVITY, SelectDriverActivity.class, "/logiso_app/selectdriveractivity", "logiso_app", new HashMap<String, Integer>() {{put("position", 3); }}, -1, -2147483648));
    atlas.put("/logiso_app/SelectOwnerDriverActivity", RouteMeta.build(RouteType.ACTIVITY, SelectOwnerDriverActivity.class, "/logiso_app/selectownerdriveractivity", "logiso_app", new HashMap<String, Integer>() {{put("driverId", 8); }}, -1, -2147483648));
    atlas.put("/logiso_app/SelectVehicleActivity", RouteMeta.build(RouteType.ACTIVITY, SelectVehicleActivity.class, "/logiso_app/selectvehicleactivity", "logiso_app", new HashMap<String, Integer>() {{put("orderId", 8); put("isSingle", 0); }}, -1, -2147483648));
    atlas.put("/logiso_app/SetPayPwdActivity", RouteMeta.build(RouteType.ACTIVITY, SetPayPwdActivity.class, "/logiso_app/setpaypwdactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/SettleActivity", RouteMeta.build(RouteType.ACTIVITY, SettleActivity.class, "/logiso_app/settleactivity", "logiso_app", new HashMap<String, Integer>() {{put("settleListVo", 10); }}, -1, -2147483648));
    // One of three routes with five extras, alongside AddDriverActivity and
    // WeightPaperDetailActivity. Tracing the codes gives settleListVo 10, ltlSettlementId 8, rate
    // 7, payBatch 3 and waybillPrice 7. This is the only route that uses code 7.
    atlas.put("/logiso_app/SettleLDActivity", RouteMeta.build(RouteType.ACTIVITY, SettleLDActivity.class, "/logiso_app/settleldactivity", "logiso_app", new HashMap<String, Integer>() {{put("settleListVo", 10); put("ltlSettlementId", 8); put("rate", 7); put("payBatch", 3); put("waybillPrice", 7); }}, -1, -2147483648));
    // This class lives in a subpackage, but its key still uses only the simple name. That places
    // it between SettleLDActivity and SplashActivity in the sorted list. Its stored path is the
    // lowercase "/logiso_app/shorttransmodifywaybillactivity". It takes "waybillId" with code 8
    // and "waitUpload" with code 0.
    atlas.put("/logiso_app/ShortTransModifyWaybillActivity", RouteMeta.build(RouteType.ACTIVITY, ShortTransModifyWaybillActivity.class, "/logiso_app/shorttransmodifywaybillactivity", "logiso_app", new HashMap<String, Integer>() {{put("waybillId", 8); put("waitUpload", 0); }}, -1, -2147483648));
    atlas.put("/logiso_app/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/logiso_app/splashactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/SubAccountActivity", RouteMeta.build(RouteType.ACTIVITY, SubAccountActivity.class, "/logiso_app/subaccountactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/TransportRuleActivity", RouteMeta.build(RouteType.ACTIVITY, TransportRuleActivity.class, "/logiso_app/transportruleactivity", "logiso_app", null, -1, -2147483648));
    // The extras "url_web" and "title" both carry code 8. "url_web" is the only extra name in this
    // group that contains an underscore, so a caller must spell it exactly that way.
    atlas.put("/logiso_app/UserAgreementActivity", RouteMeta.build(RouteType.ACTIVITY, UserAgreementActivity.class, "/logiso_app/useragreementactivity", "logiso_app", new HashMap<String, Integer>() {{put("url_web", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/logiso_app/VehicleManagerActivity", RouteMeta.build(RouteType.ACTIVITY, VehicleManagerActivity.class, "/logiso_app/vehiclemanageractivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/VehicleTypeActivity", RouteMeta.build(RouteType.ACTIVITY, VehicleTypeActivity.class, "/logiso_app/vehicletypeactivity", "logiso_app", new HashMap<String, Integer>() {{put("vehicleType", 8); }}, -1, -2147483648));
    atlas.put("/logiso_app/WalletActivity", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/logiso_app/walletactivity", "logiso_app", null, -1, -2147483648));
    atlas.put("/logiso_app/WayBillDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WayBillDetailActivity.class, "/logiso_app/waybilldetailactivity", "logiso_app", new HashMap<String, Integer>() {{put("waybillId", 8); }}, -1, -2147483648));
    // The final put. Its map holds five entries: three with code 9, "goodsUnit" with 8 and
    // "shortTransportPhotoType" with 3. Counting the puts from the first entry to this one gives
    // 64 distinct keys. The atlas therefore grows by 64, minus any of those keys it already held.
    atlas.put("/logiso_app/WeightPaperDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WeightPaperDetailActivity.class, "/logiso_app/weightpaperdetailactivity", "logiso_app", new HashMap<String, Integer>() {{put("waybillShortTransportVos", 9); put("loadingPhotos", 9); put("goodsUnit", 8); put("shortTransportPhotoType", 3); put("unloadPhotos", 9); }}, -1, -2147483648));
  }
}

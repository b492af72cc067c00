/*
 * Declares callbacks for a payment screen: vehicle types with a code, driver payees as a list or
 * as a single default entry, pay info, waybill detail, and pay account info.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.DriverPayee;
import com.weldadex.network.vo.PayAccountInfo;
import com.weldadex.network.vo.PayInfo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.valsavan.base.BaseView;

import java.util.List;

public interface PayInfoView extends BaseView {

    void getVehicleTypesSuccess(List<DictVo> vos, String code);

    void getDriverPayeeSuccess(List<DriverPayee> driverPayees);

    void getDriverPayeeSuccess_deful(DriverPayee driverPayee);

    void getPayInfoSuccess(PayInfo vo);

    void getWayBillSuccess(WayBillListDetailVo vo);

    void getPayAccountInfoSuccess(PayAccountInfo vo);
}

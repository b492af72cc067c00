/*
 * Declares callbacks for a company screen that combines owner details, a check result, driver
 * payees, waybill detail and total price, and picture uploads.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.DriverPayee;
import com.weldadex.network.vo.OwnerDetailVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.valsavan.base.BaseView;

import java.util.List;

public interface CompanyView extends BaseView {

    void getCompanyDetailSuccess(OwnerDetailVo vo);

    void checkSuccess();

    void getDriverPayeeSuccess(List<DriverPayee> driverPayees);

    void getWayBillDetailSuccess(WayBillListDetailVo vo);

    /**
     * The total price arrives as a String, not as a number.
     */
    void getWayBillTotalPriceSuccess(String s);

    void uploadPicSuccess(List<UploadVo> vos, int state);
}

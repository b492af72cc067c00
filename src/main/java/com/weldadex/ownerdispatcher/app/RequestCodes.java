/*
 * Holds the app's activity request codes as int constants grouped by screen, plus a helper that
 * closes all open activities. The codes run from 1001 to 1140, well under 0x10000 (65536), and
 * most groups start on a new ten. Callers match a returned code against these constants.
 * AddVehiclePresenter.uploadPic also passes one through to uploadPicSuccess, so the view knows
 * which picture slot an upload filled.
 */
package com.weldadex.ownerdispatcher.app;

import com.valsavan.base.ActivityTracker;

/**
 * Request codes of startActivityForResult, unique app-wide and below 0x10000 (a FragmentActivity
 * rejects larger ones). Some are also passed as the upload type of a picture.
 */
public final class RequestCodes {

    // 修改账户头像
    public static final int ALBUM = 1001;
    public static final int CAMERA = 1002;
    public static final int CROP = 1003;
    // 我的页面头像
    public static final int REQUEST_ALBUM = 1011;
    /**
     * These have the same three roles as ALBUM, CAMERA and CROP but different values, so the two
     * avatar screens' results stay apart.
     */
    public static final int REQUEST_CAMERA = 1012;
    public static final int REQUEST_CROP = 1013;
    // 企业认证
    public static final int AVATAR_ALBUM = 1021;
    public static final int AVATAR_CAMERA = 1022;
    public static final int AVATAR_CROP = 1023;
    /**
     * The business licence has only album and camera codes; no crop code is defined for it.
     */
    public static final int BUSINESS_LICENSE_ALBUM = 1024;
    public static final int BUSINESS_LICENSE_CAMERA = 1025;
    // 身份证
    public static final int ID_CARD_FRONT_ALBUM = 1031;
    public static final int ID_CARD_FRONT_CAMERA = 1032;
    public static final int ID_CARD_BACK_ALBUM = 1033;
    public static final int ID_CARD_BACK_CAMERA = 1034;
    // 驾驶证、从业资格证
    public static final int DRIVE_CARD_FRONT_ALBUM = 1041;
    public static final int DRIVE_CARD_FRONT_CAMERA = 1042;
    public static final int DRIVE_CARD_BACK_ALBUM = 1043;
    public static final int DRIVE_CARD_BACK_CAMERA = 1044;
    public static final int CERTIFICATION_CARD_ALBUM = 1045;
    public static final int CERTIFICATION_CARD_CAMERA = 1046;
    // 添加车辆
    public static final int DRIVE_LICENSE_ALBUM = 1051;
    /**
     * Each licence page has an album code and a camera code, paired as odd and even values
     * counting up from 1051.
     */
    public static final int DRIVE_LICENSE_CAMERA = 1052;
    public static final int DRIVE_LICENSE_SECOND_ALBUM = 1053;
    public static final int DRIVE_LICENSE_SECOND_CAMERA = 1054;
    public static final int DRIVE_LICENSE_THIRD_ALBUM = 1055;
    public static final int DRIVE_LICENSE_THIRD_CAMERA = 1056;
    public static final int TRANS_CERTI_ALBUM = 1057;
    public static final int TRANS_CERTI_CAMERA = 1058;
    public static final int LICENCE_ALBUM = 1059;
    public static final int LICENCE_CAMERA = 1060;
    /**
     * DRIVER_SELECT sits in the vehicle block at 1061. It is separate from SELECT_DRIVER (1112)
     * and DRIVER_SELECT_SINGLE (1121).
     */
    public static final int DRIVER_SELECT = 1061;
    // 运单审核、修改
    public static final int REQUEST_LOADING_ALBUM = 1071;
    public static final int REQUEST_LOADING_CAMERA = 1072;
    public static final int REQUEST_UNLOAD_ALBUM = 1073;
    public static final int REQUEST_UNLOAD_CAMERA = 1074;
    public static final int REQUEST_SHORT_TRANS_MODIFY = 1075;
    public static final int REQUEST_LOAD_ALBUM = 1081;
    public static final int REQUEST_LOAD_CAMERA = 1082;
    public static final int REQUEST_LOAD_TIME = 1083;
    public static final int REQUEST_UNLOAD_TIME = 1084;
    // 资金明细日期
    public static final int REQUEST_START_DATE = 1091;
    public static final int REQUEST_END_DATE = 1092;
    // 发布货源
    public static final int START_COORDINATE = 1101;
    public static final int END_COORDINATE = 1102;
    public static final int VEHICLE_TYPE = 1103;
    public static final int TRANSPORT_RULE = 1104;
    // 派车
    public static final int SELECT_VEHICLE = 1111;
    public static final int SELECT_DRIVER = 1112;
    /**
     * The lower-case selectVehicle and selectDriver are codes of their own (1113, 1114), not
     * aliases of SELECT_VEHICLE and SELECT_DRIVER.
     */
    public static final int selectVehicle = 1113;
    public static final int selectDriver = 1114;
    public static final int DRIVER_SELECT_SINGLE = 1121;
    public static final int VEHICLE_SELECT_SINGLE = 1122;

    /**
     * This last block runs from 1131 to 1140 with no group heading; REQUEST_VEHICLE, at 1140, is
     * the highest code.
     */
    public static final int ADD_COMMON_CITY = 1131;
    public static final int ADD_INVOICE = 1132;
    public static final int ADD_SUB_ACCOUNT = 1133;
    public static final int ADD_SUB_ACCOUNT_REQUEST = 1134;
    public static final int MODIFY_DRIVER = 1135;
    // 添加司机: the same form as modifying one, and MyDriverFragment reloads on MODIFY_DRIVER
    public static final int REQUEST_ADD_DRIVER = MODIFY_DRIVER;
    public static final int REQUEST_BIND_CARD = 1137;
    public static final int REQUEST_MODIFY_ACCOUNT = 1138;
    public static final int REQUEST_ROLE_SEL = 1139;
    public static final int REQUEST_VEHICLE = 1140;

    /**
     * The class only holds constants and exit, so it is never instantiated.
     */
    private RequestCodes() {
    }

    /**
     * 退出应用: finishes every live activity but leaves the process running, so a caller may
     * open the login screen right after.
     */
    public static void exit() {
        ActivityTracker.finishAll();
    }
}

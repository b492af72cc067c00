/*
 * Screen for adding a vehicle, editing one ("modify") or viewing one read-only ("detail"), with
 * the mode taken from the routed "type" extra. Every input flows into one AddVehicleParamVo:
 * server detail, upload paths, OCR text from the first driving-licence photo, the chosen driver
 * and the plate colour all write into it, and save hands it to the presenter. Each photo slot
 * opens a camera-or-album picker, and the result returns through onActivityResult under a per-slot
 * request code. That code is passed to uploadPic and comes back in uploadPicSuccess to pick which
 * view and field get the uploaded path. In add mode, typing a full-length plate queries the
 * server, and a match switches the screen into read-only detail mode.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.bean.VehicleBean;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.ui.camera.RecognizeService;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.paramvo.AddVehicleParamVo;
import com.weldadex.network.vo.OwnerDriverVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.VehicleDetailVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.AddVehiclePresenter;
import com.weldadex.ownerdispatcher.view.VehicleAddView;
import com.weldadex.ownerdispatcher.utils.GlideUtils;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.weldadex.ownerdispatcher.utils.filter.ChineseInputFilter;
import com.weldadex.ownerdispatcher.utils.filter.PlateFormatFilter;
import com.valsavan.base.app.App;
import com.valsavan.base.utils.DateUtils;
import com.valsavan.base.utils.FileUtils;
import com.valsavan.base.util.Logger;
import com.valsavan.base.utils.ScreenUtils;
import com.ys.ownerdispatcher.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/logiso_app/AddVehicleActivity")
public class AddVehicleActivity extends MBaseActivity<AddVehiclePresenter> implements VehicleAddView {

    @BindView(R.id.etPlateNum)
    EditText etPlateNum;
    @BindView(R.id.ivDriveLicensePhoto)
    com.valsavan.base.widget.ProgressImageView ivDriveLicensePhoto;
    @BindView(R.id.ivDriveLicenseSecondPhoto)
    com.valsavan.base.widget.ProgressImageView
        ivDriveLicenseSecondPhoto;
    @BindView(R.id.ivDriveLicenseThirdPhoto)
    com.valsavan.base.widget.ProgressImageView
        ivDriveLicenseThirdPhoto;
    @BindView(R.id.ivLicencePhoto)
    com.valsavan.base.widget.ProgressImageView ivLicencePhoto;
    @BindView(R.id.ivTransCertiPhoto)
    com.valsavan.base.widget.ProgressImageView ivTransCertiPhoto;
    @BindView(R.id.sv)
    ScrollView llContent;
    @BindView(R.id.llDriver)
    LinearLayout llDriver;
    @BindView(R.id.llPicTitle1)
    LinearLayout llPicTitle1;
    @BindView(R.id.llPicTitle2)
    LinearLayout llPicTitle2;
    @BindView(R.id.llPlateColor)
    LinearLayout llPlateColor;
    @BindView(R.id.rbNew)
    RadioButton rbNew;
    @BindView(R.id.rbNormal)
    RadioButton rbNormal;
    @BindView(R.id.rgPlateNumType)
    RadioGroup rgPlateNumType;
    @BindView(R.id.tvDriver)
    TextView tvDriver;
    @BindView(R.id.tvDriverTitle)
    TextView tvDriverTitle;

    @BindView(R.id.tvPlateColor)
    TextView tvPlateColor;
    @BindView(R.id.tvPlateColorTitle)
    TextView tvPlateColorTitle;

    @BindView(R.id.tvPlateNumTitle)
    TextView tvPlateNumTitle;
    @BindView(R.id.tvRejectReason)
    TextView tvRejectReason;
    @BindView(R.id.tvRight)
    TextView tvSave;

    /**
     * Request body for save. It is built in initData and then filled piece by piece by
     * getDetailSuccess, uploadPicSuccess, OCR results, driver selection, colour choice and
     * onSaveClick.
     */
    private AddVehicleParamVo addVehicleParam;
    /**
     * Last detail loaded from the server. Photo taps in detail mode read preview URLs from it, so
     * it must be set before those taps happen.
     */
    private VehicleDetailVo vehicleDetail;
    /**
     * Driver currently bound to the vehicle, sent to the driver picker so it can show the current
     * choice.
     */
    private String driverId;
    /**
     * "detail" and "modify" select those modes and any other value means add.
     * getDetailByTruckNoSuccess also rewrites it to "detail" at runtime.
     */
    @Autowired(name = "type")
    String openType;

    /**
     * Copied into addVehicleParam in initData.
     */
    @Autowired(name = "truckId")
    String truckId;

    /**
     * Plate used by getDetail to load an existing vehicle in detail and modify modes.
     */
    @Autowired(name = "truckNo")
    String truckNo;

    /**
     * Plate most recently sent to getDetailByTruckNo. Retyping the same full plate therefore does
     * not trigger a second lookup.
     */
    private String lastQueriedPlate;
    /**
     * Set only after a plate lookup finds a vehicle, and passed to addVehicle on save.
     */
    private boolean hasExistingVehicle = false;
    /**
     * Kept in step with the selected radio button and the length filter, and passed to addVehicle
     * for validation.
     */
    private int plateLength = 7; // 车牌号的长度 普通汽车车牌7位，新能源车牌8位

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_add_vehicle;
    }

    /**
     * Sets up the plate keyboard and input rules, sizes the photo slots, installs the plate-lookup
     * watcher, and then switches the layout by openType.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        reSizeContent();
        setRightText(R.string.driver_auth_submit);
        // Binds the vehicle plate keyboard to the plate field.
        new wang.relish.widget.vehicleedittext.VehicleKeyboardHelper().bind(etPlateNum);

        rbNormal.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT)); //替换原来的checkbox样式
        rbNew.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Switching plate type replaces the whole filter array, because setFilters overwrites
        // every filter, including the Chinese and plate-format filters.
        rgPlateNumType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbNew:
                        plateLength = 8;
                        etPlateNum.setFilters(new InputFilter[]{new ChineseInputFilter(), new PlateFormatFilter(), new InputFilter.LengthFilter(plateLength)});
                        break;
                    case R.id.rbNormal:
                        plateLength = 7;
                        etPlateNum.setFilters(new InputFilter[]{new ChineseInputFilter(), new PlateFormatFilter(), new InputFilter.LengthFilter(plateLength)});
                        // A new length filter does not shorten text already in the field, so an
                        // 8-character entry is cut to its first 7 characters and the cursor moved
                        // to the end. This setText also runs the text watcher, so a 7-character
                        // plate can then trigger a lookup.
                        if(etPlateNum.length()==8){
                            etPlateNum.setText(etPlateNum.getText().toString().substring(0, 7));
                            etPlateNum.setSelection(7);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Every photo slot gets the window width minus 30dp and a 69:43 aspect ratio. For example,
        // a 1000px width gives a height of 1000*43/69 = 623.18, truncated to 623.
        double width = ScreenUtils.getWindowWidth(activity) - ScreenUtils.dp2px(30);
        ViewGroup.LayoutParams params = ivDriveLicensePhoto.getLayoutParams();
        params.width = (int) (width);
        params.height = (int) (width * 43 / 69);
        ivDriveLicensePhoto.setLayoutParams(params);

        ViewGroup.LayoutParams transCertiParams = ivTransCertiPhoto.getLayoutParams();
        transCertiParams.width = (int) (width);
        transCertiParams.height = (int) (width * 43 / 69);
        ivTransCertiPhoto.setLayoutParams(transCertiParams);

        ViewGroup.LayoutParams drivesecondparams = ivDriveLicenseSecondPhoto.getLayoutParams();
        drivesecondparams.width = (int) (width);
        drivesecondparams.height = (int) (width * 43 / 69);
        ivDriveLicenseSecondPhoto.setLayoutParams(drivesecondparams);

        ViewGroup.LayoutParams drivethirdparams = ivDriveLicenseThirdPhoto.getLayoutParams();
        drivethirdparams.width = (int) (width);
        drivethirdparams.height = (int) (width * 43 / 69);
        ivDriveLicenseThirdPhoto.setLayoutParams(drivethirdparams);

        ViewGroup.LayoutParams licenceparams = ivLicencePhoto.getLayoutParams();
        licenceparams.width = (int) (width);
        licenceparams.height = (int) (width * 43 / 69);
        ivLicencePhoto.setLayoutParams(licenceparams);

        // Forces upper case and starts the existing-vehicle lookup once a full plate is entered.
        etPlateNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener is removed around setText because setText would call onTextChanged
                // again and recurse without end. It is re-added afterwards.
                etPlateNum.removeTextChangedListener(this);
                etPlateNum.setText(s.toString().toUpperCase());
                // start + count puts the cursor just after the characters that were inserted,
                // since setText would otherwise reset the cursor.
                etPlateNum.setSelection(start + count);
                etPlateNum.addTextChangedListener(this);
                // The lookup fires only at the exact plate length and only for a plate not queried
                // last time. With plateLength 7, typing the seventh character queries once, and
                // deleting and retyping the same character does not query again.
                if (s.length() == plateLength && !s.toString().equals(lastQueriedPlate)) {
                    // Only add mode looks plates up. After a match, openType becomes "detail", so
                    // later edits never query again.
                    if (!"detail".equals(openType) && !"modify".equals(openType)) {
                        mPresenter.getDetailByTruckNo(s.toString());
                        lastQueriedPlate = s.toString();
                    }
                }
            }
        });

        // 针对打开类型不同，做出UI性样式区分
        if (openType != null && openType.equals("detail")) {
            // Read-only mode: save is hidden, the inputs and pickers are disabled, and the title
            // icons are removed. The form is then filled through getDetailSuccess.
            setTitle(R.string.me_detail_vehicle);
            tvSave.setVisibility(View.GONE);
            rgPlateNumType.setEnabled(false);
            rbNormal.setEnabled(false);
            rbNew.setEnabled(false);
            etPlateNum.setEnabled(false);
            llDriver.setEnabled(false);
            llPlateColor.setEnabled(false);
            llPicTitle1.setVisibility(View.GONE);
            llPicTitle2.setVisibility(View.VISIBLE);
            tvPlateNumTitle.setCompoundDrawables(null, null, null, null);
            tvDriverTitle.setCompoundDrawables(null, null, null, null);
            tvPlateColorTitle.setCompoundDrawables(null, null, null, null);
            mPresenter.getDetail(truckNo);
        } else if (openType != null && openType.equals("modify")) {
            // Edit mode loads the stored vehicle but keeps its plate fixed, while photos, driver
            // and colour stay editable.
            setTitle(R.string.me_modify_vehicle);
            mPresenter.getDetail(truckNo);
            etPlateNum.setEnabled(false);
            llPicTitle1.setVisibility(View.VISIBLE);
            llPicTitle2.setVisibility(View.GONE);
        } else {
            setTitle(R.string.me_add_vehicle);
            //默认选中
            rgPlateNumType.check(R.id.rbNormal);
            llPicTitle1.setVisibility(View.VISIBLE);
            llPicTitle2.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A fresh request body with plate type "1" and the routed truckId. getDetailSuccess later
        // replaces the plate type with the server's value.
        addVehicleParam = new AddVehicleParamVo();
        addVehicleParam.setPlatenoType("1");
        addVehicleParam.setTruckId(truckId);
    }

    @Override
    public void initPresenter() {
        mPresenter = new AddVehiclePresenter();
        // The presenter is attached to this view and must exist before the plate watcher or the
        // openType branch in initView call into it.
        mPresenter.attachView(this, this);
    }

    @Override
    public void addSuccess() {
        // Returns RESULT_OK so the caller can refresh, then closes the screen.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void getDetailByTruckNoSuccess(VehicleDetailVo vehicleDetail) {
        openType = "detail";
        rgPlateNumType.setEnabled(false);
        rbNormal.setEnabled(false);
        rbNew.setEnabled(false);
        etPlateNum.setEnabled(false);
        llDriver.setEnabled(false);
        llPlateColor.setEnabled(false);
        this.getDetailSuccess(vehicleDetail);
        hasExistingVehicle = true;
    }

    @Override
    public void getDetailSuccess(VehicleDetailVo detail) {
        if (detail != null) {
            this.vehicleDetail = detail;
            // Audit status 3 shows the reject reason line, using a placeholder string when the
            // reason is empty. Any other status hides that line.
            if (detail.getAuditStatus() == 3) {
                tvRejectReason.setVisibility(View.VISIBLE);
                tvRejectReason.setText(String.format(getResources().getString(R.string.owner_auth_failure_reason_explain),
                        TextUtils.isEmpty(detail.getRejectReason()) ?
                                getResources().getString(R.string.placeholder) : detail.getRejectReason()));
            } else {
                tvRejectReason.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detail.getTruckNo())) {
                // The length filter is set to the stored plate's own length so the whole plate
                // fits. The setText that follows does not query, because this path only runs in
                // detail or modify mode.
                etPlateNum.setFilters(new InputFilter[]{new ChineseInputFilter(), new PlateFormatFilter(), new InputFilter.LengthFilter(detail.getTruckNo().length())});
                etPlateNum.setText(detail.getTruckNo());
                // A 7-character plate selects normal and any other length selects new. Only the
                // matching radio button stays visible. Checking through the group runs the type
                // listener when the selection changes, which also sets plateLength.
                if(detail.getTruckNo().length()==7)
                {
                    rgPlateNumType.check(R.id.rbNormal);
                    rbNew.setVisibility(View.GONE);
                    rbNormal.setVisibility(View.VISIBLE);
                }
                else {
                    rgPlateNumType.check(R.id.rbNew);
                    rbNew.setVisibility(View.VISIBLE);
                    rbNormal.setVisibility(View.GONE);
                }
            }
            // Driver fields are taken only when a driver name is present, so a vehicle without a
            // driver keeps any earlier driverId.
            if (!TextUtils.isEmpty(detail.getDriverName())) {
                addVehicleParam.setDriverId(detail.getDriverId());
                driverId = detail.getDriverId();
                tvDriver.setText(detail.getDriverName());
            }
            // The stored values are copied into the request so a later save resubmits them
            // unchanged unless the user replaces them.
            addVehicleParam.setPlatenoType(detail.getPlatenoType());
            addVehicleParam.setVehicleType(detail.getVehicleType());

            tvPlateColor.setText(detail.getLicensePlateColor());
            // Detail mode shows a no-picture placeholder for missing images. The other modes use
            // GlideUtils' default handling.
            if (openType != null && openType.equals("detail")) {
                GlideUtils.load(detail.getDrivingLicenseFirstPic(), this.ivDriveLicensePhoto, R.mipmap.no_pic_bg);
                GlideUtils.load(detail.getTransportLicensePic(), this.ivTransCertiPhoto, R.mipmap.no_pic_bg);
                GlideUtils.load(detail.getDrivingLicenseSecondPic(), this.ivDriveLicenseSecondPhoto, R.mipmap.no_pic_bg);
                GlideUtils.load(detail.getDrivingLicenseThirdPic(), this.ivDriveLicenseThirdPhoto, R.mipmap.no_pic_bg);
                GlideUtils.load(detail.getLicenceNoPic(), this.ivLicencePhoto, R.mipmap.no_pic_bg);
            } else {
                GlideUtils.load(detail.getDrivingLicenseFirstPic(), this.ivDriveLicensePhoto);
                GlideUtils.load(detail.getTransportLicensePic(), this.ivTransCertiPhoto);
                GlideUtils.load(detail.getDrivingLicenseSecondPic(), this.ivDriveLicenseSecondPhoto);
                GlideUtils.load(detail.getDrivingLicenseThirdPic(), this.ivDriveLicenseThirdPhoto);
                GlideUtils.load(detail.getLicenceNoPic(), this.ivLicencePhoto);
            }

            // Stored picture paths are kept so a save without new uploads still sends the existing
            // images.
            addVehicleParam.setVehiclePic(detail.getVehiclePic());
            addVehicleParam.setDrivingLicenseFirstPic(detail.getDrivingLicenseFirstPic());
            addVehicleParam.setTransportLicensePic(detail.getTransportLicensePic());
            addVehicleParam.setDrivingLicenseSecondPic(detail.getDrivingLicenseSecondPic());
            addVehicleParam.setDrivingLicenseThirdPic(detail.getDrivingLicenseThirdPic());
            addVehicleParam.setLicenceNoPic(detail.getLicenceNoPic());
            addVehicleParam.setLicenceNo(detail.getLicenceNo());

            addVehicleParam.setTruckLength(detail.getTruckLength());
            addVehicleParam.setLicensePlateColor(detail.getLicensePlateColor());

            addVehicleParam.setOwnerName(detail.getOwnerName());
            addVehicleParam.setVin(detail.getVin());
            addVehicleParam.setRegistrationDate(detail.getRegistrationDate());
            addVehicleParam.setIssueDate(detail.getIssueDate());
            addVehicleParam.setIssuingAuthority(detail.getIssuingAuthority());
            addVehicleParam.setVehicleNature(detail.getVehicleNature());
            addVehicleParam.setVehicleEnergyType(detail.getVehicleEnergyType());
            addVehicleParam.setTotalMass(detail.getTotalMass());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCodes.DRIVE_LICENSE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String savePath = data.getStringExtra("savePath");
                // Only the first driving-licence photo is also sent to OCR, which runs alongside
                // the upload.
                recognizeVehicleLicense(savePath);
                mPresenter.uploadPic(savePath, ivDriveLicensePhoto, RequestCodes.DRIVE_LICENSE_CAMERA);
            }
        } else if (requestCode == RequestCodes.DRIVE_LICENSE_ALBUM && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    Photo resultPhoto = resultPhotos.get(0);
                    recognizeVehicleLicense(resultPhoto.path);
                    // The upload is tagged with the camera code. uploadPicSuccess treats the
                    // camera and album codes of this slot the same way.
                    mPresenter.uploadPic(resultPhoto.path, ivDriveLicensePhoto, RequestCodes.DRIVE_LICENSE_CAMERA);
                }
            }
        } else if (requestCode == RequestCodes.DRIVE_LICENSE_THIRD_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String savePath = data.getStringExtra("savePath");
                mPresenter.uploadPic(savePath, ivDriveLicenseThirdPhoto, RequestCodes.DRIVE_LICENSE_THIRD_CAMERA);
            }
        } else if (requestCode == RequestCodes.DRIVE_LICENSE_THIRD_ALBUM && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    Photo resultPhoto = resultPhotos.get(0);
                    mPresenter.uploadPic(resultPhoto.path, ivDriveLicenseThirdPhoto, RequestCodes.DRIVE_LICENSE_THIRD_ALBUM);
                }
            }
        } else if (requestCode == RequestCodes.TRANS_CERTI_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String savePath = data.getStringExtra("savePath");
                mPresenter.uploadPic(savePath, ivTransCertiPhoto, RequestCodes.TRANS_CERTI_CAMERA);
            }
        } else if (requestCode == RequestCodes.TRANS_CERTI_ALBUM && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    Photo resultPhoto = resultPhotos.get(0);
                    mPresenter.uploadPic(resultPhoto.path, ivTransCertiPhoto, RequestCodes.TRANS_CERTI_ALBUM);
                }
            }
        } else if (requestCode == RequestCodes.LICENCE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String savePath = data.getStringExtra("savePath");
                mPresenter.uploadPic(savePath, ivLicencePhoto, RequestCodes.LICENCE_CAMERA);
            }
        } else if (requestCode == RequestCodes.LICENCE_ALBUM && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    Photo resultPhoto = resultPhotos.get(0);
                    mPresenter.uploadPic(resultPhoto.path, ivLicencePhoto, RequestCodes.LICENCE_ALBUM);
                }
            }
        } else if (requestCode == RequestCodes.DRIVE_LICENSE_SECOND_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String savePath = data.getStringExtra("savePath");
                mPresenter.uploadPic(savePath, ivDriveLicenseSecondPhoto, RequestCodes.DRIVE_LICENSE_SECOND_CAMERA);
            }
        } else if (requestCode == RequestCodes.DRIVE_LICENSE_SECOND_ALBUM && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    Photo resultPhoto = resultPhotos.get(0);
                    mPresenter.uploadPic(resultPhoto.path, ivDriveLicenseSecondPhoto, RequestCodes.DRIVE_LICENSE_SECOND_ALBUM);
                }
            }
        } else if (requestCode == RequestCodes.DRIVER_SELECT && data != null) {
            OwnerDriverVo selectedDriverBean = data.getParcelableExtra("driverBean");
            tvDriver.setText(selectedDriverBean.getRealName());
            addVehicleParam.setDriverId(selectedDriverBean.getDriverId());
            driverId = selectedDriverBean.getDriverId();
        }
    }

    /**
     * Each photo tap is ignored while its slot shows progress. Detail mode opens a full preview of
     * the stored image, and the other modes open the camera-or-album picker with this slot's save
     * file.
     */
    @OnClick(R.id.ivDriveLicensePhoto)
    public void onDriveLicensePhotoClick(View view) {
        if (ivDriveLicensePhoto.getShowProgress()) {
            return;
        }
        if (openType != null && openType.equals("detail")) {
            PopupHelper popupHelper = new PopupHelper();
            popupHelper.showPhotoPop(activity, vehicleDetail.getDrivingLicenseFirstPic());
        } else {
            showPhotoSourcePicker(RequestCodes.DRIVE_LICENSE_ALBUM, RequestCodes.DRIVE_LICENSE_CAMERA,
                    FileUtils.getSaveDriveLisenseFile(App.instance).getAbsolutePath());
        }
    }

    @OnClick(R.id.ivDriveLicenseSecondPhoto)
    public void onDriveLicenseSecondPhotoClick(View view) {
        if (ivDriveLicenseSecondPhoto.getShowProgress()) {
            return;
        }
        if (openType != null && openType.equals("detail")) {
            PopupHelper popupHelper = new PopupHelper();
            popupHelper.showPhotoPop(activity, vehicleDetail.getDrivingLicenseSecondPic());
        } else {
            showPhotoSourcePicker(RequestCodes.DRIVE_LICENSE_SECOND_ALBUM, RequestCodes.DRIVE_LICENSE_SECOND_CAMERA,
                    FileUtils.getSaveDriveLisenseSecondFile(App.instance).getAbsolutePath());
        }

    }

    @OnClick(R.id.ivDriveLicenseThirdPhoto)
    public void onDriveLicenseThirdPhotoClick(View view) {
        if (ivDriveLicenseThirdPhoto.getShowProgress()) {
            return;
        }
        if (openType != null && openType.equals("detail")) {
            PopupHelper popupHelper = new PopupHelper();
            popupHelper.showPhotoPop(activity, vehicleDetail.getDrivingLicenseThirdPic());
        } else {
            showPhotoSourcePicker(RequestCodes.DRIVE_LICENSE_THIRD_ALBUM, RequestCodes.DRIVE_LICENSE_THIRD_CAMERA,
                    FileUtils.getSaveDriveLisenseThirdFile(App.instance).getAbsolutePath());
        }

    }

    @OnClick(R.id.ivLicencePhoto)
    public void onLicencePhotoClick(View view) {
        if (ivLicencePhoto.getShowProgress()) {
            return;
        }
        if (openType != null && openType.equals("detail")) {
            PopupHelper popupHelper = new PopupHelper();
            popupHelper.showPhotoPop(activity, vehicleDetail.getLicenceNoPic());
        } else {
            showPhotoSourcePicker(RequestCodes.LICENCE_ALBUM, RequestCodes.LICENCE_CAMERA,
                    FileUtils.getSaveLicenceNoFile(App.instance).getAbsolutePath());
        }

    }

    @OnClick(R.id.llDriver)
    public void onDriverClick(View view) {
        ARouter.getInstance().build("/logiso_app/SelectOwnerDriverActivity").withString("driverId", driverId)
                .navigation(activity, RequestCodes.DRIVER_SELECT);
    }

    @OnClick(R.id.llPlateColor)
    public void onPlateColorClick(View view) {
        List<String> plateColors = new ArrayList<>();
        plateColors.add(getResources().getString(R.string.me_vehicle_plate_color1));
        plateColors.add(getResources().getString(R.string.me_vehicle_plate_color2));
        plateColors.add(getResources().getString(R.string.me_vehicle_plate_color3));
        plateColors.add(getResources().getString(R.string.me_vehicle_plate_color4));
        PopupHelper popupHelper = new PopupHelper();
        popupHelper.showBottomPops(activity, plateColors, tvPlateColor.getText().toString().trim(), llContent, llContent, null, new PopupHelper.BottomPopItemListener() {
            @Override
            public void onItemClick(String item) {
                tvPlateColor.setText(item);
                addVehicleParam.setLicensePlateColor(item);
            }
        });
    }

    @OnClick(R.id.tvRight)
    public void onSaveClick(View view) {
        String plateNum = etPlateNum.getText().toString().trim();
        String plateColor = tvPlateColor.getText().toString().trim();
        addVehicleParam.setTruckNo(plateNum);
        addVehicleParam.setLicensePlateColor(plateColor);
        mPresenter.addVehicle(addVehicleParam, openType, hasExistingVehicle, plateLength);
    }

    @OnClick(R.id.ivTransCertiPhoto)
    public void onTransCertiPhotoClick(View view) {
        if (ivTransCertiPhoto.getShowProgress()) {
            return;
        }
        if (openType != null && openType.equals("detail")) {
            PopupHelper popupHelper = new PopupHelper();
            popupHelper.showPhotoPop(activity, vehicleDetail.getTransportLicensePic());
        } else {
            showPhotoSourcePicker(RequestCodes.TRANS_CERTI_ALBUM, RequestCodes.TRANS_CERTI_CAMERA,
                    FileUtils.getSaveTransCertiFile(App.instance).getAbsolutePath());
        }

    }

    @Override
    public void uploadPicSuccess(List<UploadVo> uploadVoList, int requestCode) {
        if (uploadVoList != null && uploadVoList.size() > 0) {
            UploadVo uploadVo = uploadVoList.get(0);
            if (requestCode == RequestCodes.DRIVE_LICENSE_CAMERA || requestCode == RequestCodes.DRIVE_LICENSE_ALBUM) {
                GlideUtils.load(uploadVo.getPath(), ivDriveLicensePhoto);
                addVehicleParam.setDrivingLicenseFirstPic(uploadVo.getPath());

            } else if (requestCode == RequestCodes.TRANS_CERTI_CAMERA || requestCode == RequestCodes.TRANS_CERTI_ALBUM) {
                GlideUtils.load(uploadVo.getPath(), ivTransCertiPhoto);
                addVehicleParam.setTransportLicensePic(uploadVo.getPath());
            } else if (requestCode == RequestCodes.LICENCE_CAMERA || requestCode == RequestCodes.LICENCE_ALBUM) {
                GlideUtils.load(uploadVo.getPath(), ivLicencePhoto);
                addVehicleParam.setLicenceNoPic(uploadVo.getPath());
            } else if (requestCode == RequestCodes.DRIVE_LICENSE_SECOND_CAMERA || requestCode == RequestCodes.DRIVE_LICENSE_SECOND_ALBUM) {
                GlideUtils.load(uploadVo.getPath(), ivDriveLicenseSecondPhoto);
                addVehicleParam.setDrivingLicenseSecondPic(uploadVo.getPath());
            } else if (requestCode == RequestCodes.DRIVE_LICENSE_THIRD_CAMERA || requestCode == RequestCodes.DRIVE_LICENSE_THIRD_ALBUM) {
                GlideUtils.load(uploadVo.getPath(), ivDriveLicenseThirdPhoto);
                addVehicleParam.setDrivingLicenseThirdPic(uploadVo.getPath());
            }
        }
    }

    /**
     * Shows two options, take photo or pick from the album, anchored to the first child of the
     * content view. The chosen option is matched against the take-photo string, and anything else
     * opens the album. The camera is started with cameraRequestCode and writes to cameraSavePath.
     * Its select callback opens the album with albumRequestCode instead.
     */
    private void showPhotoSourcePicker(int albumRequestCode, int cameraRequestCode, String cameraSavePath) {
        List<String> options = new ArrayList<>();
        options.add(getResources().getString(R.string.driver_auth_photo_take));
        options.add(getResources().getString(R.string.driver_auth_photo_sel));
        ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        PopupHelper popupHelper = new PopupHelper();
        popupHelper.showBottomPops(activity, options, "", contentView, contentView, null, new PopupHelper.BottomPopItemListener() {
            @Override
            public void onItemClick(String item) {
                if (getResources().getString(R.string.driver_auth_photo_take).equals(item)) {
                    com.cjt2325.cameralibrary.CameraLauncher.createCamera(AddVehicleActivity.this).setOnSelectListener(new com.cjt2325.cameralibrary.CameraActivity.OnSelectListener() {
                        @Override
                        public void onSelect() {
                            EasyPhotos.createAlbum(AddVehicleActivity.this, false, com.weldadex.ownerdispatcher.utils.GlideEngine.getInstance())
                                .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                    .setPuzzleMenu(false)
                                    .setCleanMenu(false).start(albumRequestCode);
                        }
                    }).start(cameraRequestCode, cameraSavePath);
                } else {
                    EasyPhotos.createAlbum(AddVehicleActivity.this, false, com.weldadex.ownerdispatcher.utils.GlideEngine.getInstance())
                            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                            .setPuzzleMenu(false)
                            .setCleanMenu(false).start(albumRequestCode);
                }
            }
        });
    }

    // 识别行驶证
    private void recognizeVehicleLicense(String filePath) {
        // Turns on progress for the first licence slot, which makes its tap handler return early.
        ivDriveLicensePhoto.showProgress(true);
        RecognizeService.recVehicleLicense(this, filePath, new RecognizeService.ServiceListener() {
            @Override
            public void onResult(String result) {
                // Logs the raw OCR response.
                Logger.d("result:::"+result);
                try {
                    Gson gson = new Gson();
                    // Only fields present with non-empty text are copied into the request, and
                    // fields OCR did not return keep their earlier values. Both dates are
                    // reformatted, so "20200315" becomes "2020-03-15". A missing words_result or a
                    // parse failure throws inside the try, and the catch drops it, leaving the
                    // request as it was.
                    VehicleBean vehicleBean = gson.fromJson(result, VehicleBean.class);
                    if (vehicleBean != null) {
                        VehicleBean.WordsResultBean wordsResult = vehicleBean.getWords_result();
                        if (wordsResult.get车辆识别代号() != null && !TextUtils.isEmpty(wordsResult.get车辆识别代号().getWords())) {
                            addVehicleParam.setVin(wordsResult.get车辆识别代号().getWords());
                        }
                        if (wordsResult.get注册日期() != null  && !TextUtils.isEmpty(wordsResult.get注册日期().getWords())) {
                            addVehicleParam.setRegistrationDate(DateUtils.formatDate(wordsResult.get注册日期().getWords(),"yyyyMMdd","yyyy-MM-dd" ));
                        }
                        if (wordsResult.get发证日期() != null  && !TextUtils.isEmpty(wordsResult.get发证日期().getWords())) {
                            addVehicleParam.setIssueDate(DateUtils.formatDate(wordsResult.get发证日期().getWords(), "yyyyMMdd", "yyyy-MM-dd"));
                        }
                        if (wordsResult.get使用性质() != null  && !TextUtils.isEmpty(wordsResult.get使用性质().getWords())) {
                            addVehicleParam.setVehicleNature(wordsResult.get使用性质().getWords());
                        }
                        if (wordsResult.get所有人() != null  && !TextUtils.isEmpty(wordsResult.get所有人().getWords())) {
                            addVehicleParam.setOwnerName(wordsResult.get所有人().getWords());
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(OCRError error) {
                // OCR failures are only shown as a toast, and the photo upload still goes ahead
                // separately.
                showToast(error.getMessage());
            }
        });
    }

}

/*
 * Runs the add, modify and view screen for a driver: phone, name and ID fields plus five document
 * photos. Routed extras pick the mode in initView; detail and modify load the driver through
 * DriverAuthPresenter, and typing an 11-character phone or 18-character ID also searches, with
 * results filling the form in getDriverDetailSuccess. Photo taps open a camera or album chooser
 * whose results return to onActivityResult, which uploads each image and runs OCR on the ID and
 * licence fronts. Upload paths and OCR data build up in driverParam, which onSubmitClick passes to
 * the presenter with the form text and gender.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.bean.DriverBean;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.RecognizeService;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.paramvo.AddDriverParamVo;
import com.weldadex.network.vo.DriverListVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.DriverAuthPresenter;
import com.weldadex.ownerdispatcher.view.DriverDetailView;
import com.weldadex.ownerdispatcher.utils.GlideUtils;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.weldadex.ownerdispatcher.utils.filter.ChineseInputFilter;
import com.weldadex.ownerdispatcher.utils.filter.ChineseNameFilter;
import com.weldadex.ownerdispatcher.utils.filter.EmojiInputFilter;
import com.valsavan.base.app.App;
import com.valsavan.base.utils.DateUtils;
import com.valsavan.base.utils.FileUtils;
import com.valsavan.base.util.Logger;
import com.valsavan.base.utils.ScreenUtils;
import com.valsavan.base.widget.ProgressImageView;
import com.ys.ownerdispatcher.R;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @function 添加司机
 */

@Route(path = "/logiso_app/AddDriverActivity")
public class AddDriverActivity extends MBaseActivity<DriverAuthPresenter> implements DriverDetailView {

    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etIdCode)
    EditText etIdCode;
    @BindView(R.id.ivIdCardForground)
    ProgressImageView ivIdCardForground;
    @BindView(R.id.ivIdCardBackground)
    ProgressImageView ivIdCardBackground;
    @BindView(R.id.ivDriveCardForground)
    ProgressImageView ivDriveCardForground;
    @BindView(R.id.ivDriveCardBackground)
    ProgressImageView ivDriveCardBackground;
    @BindView(R.id.ivCertificationCardForground)
    ProgressImageView ivCertificationCardForground;

    /**
     * Collects uploaded picture paths, picture paths from a loaded driver, and licence OCR data.
     * It is created in initData and passed whole to the presenter on submit.
     */
    private AddDriverParamVo driverParam;
    /**
     * Last phone number searched or loaded. The phone watcher skips a search when the text equals
     * it, so filling the field from a loaded driver does not search again.
     */
    private String searchedMobile;
    /**
     * Same role for the ID number and its watcher.
     */
    private String searchedIdCode;
    //1:男,0:女
    private int gender = 1;
    //百度OCR识别出的
    private int ocrGender = 1;
    /**
     * Right-hand title text that acts as the submit button; it is hidden in detail mode.
     */
    @BindView(com.baidu.ocr.ui.R.id.tvRight)
    TextView tvSubmit;
    @BindView(R.id.tvRejectReason)
    TextView tvRejectReason;
    @BindView(R.id.llIdCardTitle1)
    LinearLayout llIdCardTitle1;
    @BindView(R.id.llIdCardTitle2)
    LinearLayout llIdCardTitle2;
    @BindView(R.id.llDriveCardTitle1)
    LinearLayout llDriveCardTitle1;
    @BindView(R.id.llDriveCardTitle2)
    LinearLayout llDriveCardTitle2;
    @BindView(R.id.llCertificationCardTitle1)
    LinearLayout llCertificationCardTitle1;
    @BindView(R.id.llCertificationCardTitle2)
    LinearLayout llCertificationCardTitle2;
    @BindView(R.id.tvNameTitle)
    TextView tvNameTitle;
    @BindView(R.id.tvMobileTitle)
    TextView tvMobileTitle;
    @BindView(R.id.tvIdCodeTitle)
    TextView tvIdCodeTitle;

    //查看司机详情模式
    @Autowired(name = "detail")
    boolean isDetailMode;
    /**
     * Lookup key for loading the driver in detail and modify modes. onSubmitClick sends the
     * field's text instead, not this value.
     */
    @Autowired(name = "mobile")
    String mobile;
    //修改司机详情模式
    @Autowired(name = "modify")
    boolean isModify;
    /**
     * accountId and driverId are only handed on to submit, together with isModify.
     */
    @Autowired(name = "accountId")
    String accountId;
    @Autowired(name = "driverId")
    String driverId;

    /**
     * Driver from the last load. In detail mode the image taps preview its stored pictures, and
     * while it is null they open the chooser instead.
     */
    private DriverListVo.ListBean driver;

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.logiso_activity_add_driver;
    }


    /**
     * Handles a search hit by switching to detail mode and locking the three text fields before
     * filling the form. As a result the pictures load with detail placeholders, later taps preview
     * the stored photos, and both watchers stop searching.
     */
    @Override
    public void getDriverDetailSearchSuccess(DriverListVo.ListBean bean) {
        isDetailMode = true;
        etName.setEnabled(false);
        etMobile.setEnabled(false);
        etIdCode.setEnabled(false);
        getDriverDetailSuccess(bean);
    }

    /**
     * Fills the form from a loaded driver; a null bean changes nothing. getAuditStatus picks the
     * title layout: 1 or 2 give the verified titles, 3 gives the unverified titles plus the reject
     * line, and any other value gives the unverified titles. In detail mode setCardTitleVisible
     * still forces the verified titles.
     */
    @Override
    public void getDriverDetailSuccess(DriverListVo.ListBean bean) {
        if (bean != null) {
            driver = bean;
            // Hidden first so a reason from an earlier load does not stay on screen after the
            // status changes.
            tvRejectReason.setVisibility(View.GONE);
            if (bean.getAuditStatus() == 1) {
                setCardTitleVisible(true);
            } else if (bean.getAuditStatus() == 2) {
                setCardTitleVisible(true);
            } else if (bean.getAuditStatus() == 3) {
                setCardTitleVisible(false);
                // With no reject reason the line is shown but empty. With reason R, the format
                // resource receives R as its argument.
                String reason = "";
                if (!TextUtils.isEmpty(bean.getRejectReason())) {
                    reason = String.format(getResources().getString(R.string.driver_auth_failure_reason_explain), bean.getRejectReason());
                }
                tvRejectReason.setVisibility(View.VISIBLE);
                tvRejectReason.setText(reason);
            }else{
                setCardTitleVisible(false);
            }

            if (!TextUtils.isEmpty(bean.getRealName())) {
                etName.setText(bean.getRealName());
            }
            if (!TextUtils.isEmpty(bean.getMobile())) {
                // Setting searchedMobile before setText lets the phone watcher see an equal value,
                // so it does not search again.
                searchedMobile = bean.getMobile();
                etMobile.setText(bean.getMobile());
            }
            if (!TextUtils.isEmpty(bean.getIdentityCard())) {
                // Same guard for the ID field, whose watcher also uppercases the text as it is
                // set.
                searchedIdCode = bean.getIdentityCard();
                etIdCode.setText(bean.getIdentityCard());
            }

            // Only non-empty server paths overwrite driverParam, so a picture uploaded before the
            // load is kept when the server has none. This needs driverParam to exist already,
            // which initData provides.
            if (!TextUtils.isEmpty(bean.getIdcardFrontPic())) {
                driverParam.setIDcardFrontPic(bean.getIdcardFrontPic());
            }
            if (!TextUtils.isEmpty(bean.getIdcardObversePic())) {
                driverParam.setIDcardObversePic(bean.getIdcardObversePic());
            }
            if (!TextUtils.isEmpty(bean.getDriverLicenseOriginalPic())) {
                driverParam.setDriverLicenseOriginalPic(bean.getDriverLicenseOriginalPic());
            }
            if (!TextUtils.isEmpty(bean.getDriverLicenseSecondaryPic())) {
                driverParam.setDriverLicenseSecondaryPic(bean.getDriverLicenseSecondaryPic());
            }
            if (!TextUtils.isEmpty(bean.getQualificationPic())) {
                driverParam.setQualificationPic(bean.getQualificationPic());
            }

            // Detail mode shows a neutral placeholder for a missing picture. The edit modes show
            // sample card images as prompts instead.
            if (isDetailMode) {
                GlideUtils.load(bean.getIdcardFrontPic(), ivIdCardForground, R.mipmap.no_pic_bg);
                GlideUtils.load(bean.getIdcardObversePic(), ivIdCardBackground, R.mipmap.no_pic_bg);
                GlideUtils.load(bean.getDriverLicenseOriginalPic(), ivDriveCardForground, R.mipmap.no_pic_bg);
                GlideUtils.load(bean.getDriverLicenseSecondaryPic(), ivDriveCardBackground, R.mipmap.no_pic_bg);
                GlideUtils.load(bean.getQualificationPic(), ivCertificationCardForground, R.mipmap.no_pic_bg);
            } else {
                GlideUtils.load(bean.getIdcardFrontPic(), ivIdCardForground, R.mipmap.id_card_forground);
                GlideUtils.load(bean.getIdcardObversePic(), ivIdCardBackground, R.mipmap.id_card_background);
                GlideUtils.load(bean.getDriverLicenseOriginalPic(), ivDriveCardForground, R.mipmap.id_card_forground);
                GlideUtils.load(bean.getDriverLicenseSecondaryPic(), ivDriveCardBackground, R.mipmap.drive_card_background);
                GlideUtils.load(bean.getQualificationPic(), ivCertificationCardForground, R.mipmap.certification_card_forground);
            }
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        // Creates the empty submission object, then deletes the five per-card capture files so no
        // file from an earlier session stays at the paths later given to the camera.
        driverParam = new AddDriverParamVo();
        FileUtils.delete(FileUtils.getSaveIdCardForgroundFile(App.context));
        FileUtils.delete(FileUtils.getSaveIdCardBackgroundFile(App.context));
        FileUtils.delete(FileUtils.getSaveDriveCardForgroundFile(App.context));
        FileUtils.delete(FileUtils.getSaveDriveCardBackgroundFile(App.context));
        FileUtils.delete(FileUtils.getSaveCertificationCardForgroundFile(App.context));
    }

    @Override
    public void initPresenter() {
        // Attaches this activity as the DriverDetailView that receives the presenter's callbacks,
        // such as load, upload and submit results.
        mPresenter = new DriverAuthPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle bundle) {
        reSizeContent();
        setRightText(R.string.driver_auth_submit);
        // Each card image is the window width less 30dp, at a 69:43 ratio. For example, a 1080 px
        // window at density 3 gives 1080 - 90 = 990 px wide and 990 * 43 / 69 = 616.96 high,
        // truncated to 616 px.
        double width = ScreenUtils.getWindowWidth(activity) - ScreenUtils.dp2px(30);
        ViewGroup.LayoutParams lp = ivIdCardForground.getLayoutParams();
        lp.width = (int) width;
        lp.height = (int) (width * 43 / 69d);
        ivIdCardForground.setLayoutParams(lp);

        ViewGroup.LayoutParams lp1 = ivIdCardBackground.getLayoutParams();
        lp1.width = (int) width;
        lp1.height = (int) (width * 43 / 69d);
        ivIdCardBackground.setLayoutParams(lp1);

        ViewGroup.LayoutParams lp2 = ivDriveCardForground.getLayoutParams();
        lp2.width = (int) width;
        lp2.height = (int) (width * 43 / 69d);
        ivDriveCardForground.setLayoutParams(lp2);

        ViewGroup.LayoutParams lp3 = ivDriveCardBackground.getLayoutParams();
        lp3.width = (int) width;
        lp3.height = (int) (width * 43 / 69d);
        ivDriveCardBackground.setLayoutParams(lp3);

        ViewGroup.LayoutParams lp4 = ivCertificationCardForground.getLayoutParams();
        lp4.width = (int) width;
        lp4.height = (int) (width * 43 / 69d);
        ivCertificationCardForground.setLayoutParams(lp4);

        // Name gets ChineseNameFilter and a 50-character cap. ID gets emoji and Chinese filters
        // and an 18-character cap, which is also the exact length that triggers the ID search
        // below.
        etName.setFilters(new InputFilter[]{new ChineseNameFilter(), new InputFilter.LengthFilter(50)});
        etIdCode.setFilters(new InputFilter[]{new EmojiInputFilter(), new ChineseInputFilter(), new InputFilter.LengthFilter(18)});
        etIdCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Uppercases the text in place. The watcher removes itself first so its own setText
            // does not call it back, then puts the cursor after the inserted text. For example,
            // typing "x" at index 17 gives start 17 and count 1, so the field shows "X" and the
            // cursor goes to 18.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etIdCode.removeTextChangedListener(this);
                etIdCode.setText(s.toString().toUpperCase());
                etIdCode.setSelection(start + count);
                etIdCode.addTextChangedListener(this);
                // At exactly 18 characters, outside detail mode and for a value not already
                // searched or loaded, the driver is looked up by ID. Recording searchedIdCode
                // stops a repeat search for the same value, for example when OCR or a load writes
                // it back.
                if (s.length() == 18 && !s.toString().equals(searchedIdCode) && !isDetailMode) {
                    mPresenter.getDriverDetailByIdCode(s.toString());
                    searchedIdCode = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the phone at exactly 11 characters, using the mobile search call.
                if (s.length() == 11 && !s.toString().equals(searchedMobile) && !isDetailMode) {
                    mPresenter.getDriverDetailByMobileSearch(s.toString());
                    searchedMobile = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Detail mode locks the fields, clears the title icons, hides submit and forces the
        // verified titles. Modify mode loads the driver by the routed phone but keeps the fields
        // editable. Add mode starts with an empty form.
        if (isDetailMode) {
            //司机查询详情模式
            setTitle(R.string.driver_detail);
            mPresenter.getDriverDetailByMobile(mobile);
            etName.setEnabled(false);
            etMobile.setEnabled(false);
            etIdCode.setEnabled(false);
            tvNameTitle.setCompoundDrawables(null, null, null, null);
            tvMobileTitle.setCompoundDrawables(null, null, null, null);
            tvIdCodeTitle.setCompoundDrawables(null, null, null, null);
            tvSubmit.setVisibility(View.GONE);
            setCardTitleVisible(true);
        } else {
            if (isModify) {
                setTitle(R.string.driver_modify);
                mPresenter.getDriverDetailByMobile(mobile);
            } else {
                //添加司机模式
                setTitle(R.string.me_vehicle_manager_add);
            }
            tvSubmit.setVisibility(View.VISIBLE);
            // Both edit modes start with the unverified titles, which a loaded driver's audit
            // status may switch later.
            setCardTitleVisible(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches picker results by request code. Camera results carry the captured file path
        // in the "savePath" extra, while album results carry an EasyPhotos list of which only the
        // first photo is used. A non-OK result, a null intent or an empty list does nothing. Each
        // upload passes a flag that uploadPicSuccess maps back to its card.
        super.onActivityResult(requestCode, resultCode, data);
        //身份证正面
        if (requestCode == RequestCodes.ID_CARD_FRONT_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String savePath = data.getStringExtra("savePath");
                // The ID front is compressed and then read by OCR, while its upload starts at once
                // from the same path.
                compressIdCardFront(savePath);
                mPresenter.uploadPic(savePath, ivIdCardForground, RequestCodes.ID_CARD_FRONT_CAMERA);
            }
        } else if (requestCode == RequestCodes.ID_CARD_FRONT_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (photos != null && photos.size() > 0) {
                    Photo photo = photos.get(0);
                    compressIdCardFront(photo.path);
                    // The album pick reuses the camera flag because uploadPicSuccess checks only
                    // ID_CARD_FRONT_CAMERA for the ID front.
                    mPresenter.uploadPic(photo.path, ivIdCardForground, RequestCodes.ID_CARD_FRONT_CAMERA);
                }
            }
        } else if (requestCode == RequestCodes.ID_CARD_BACK_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (photos != null && photos.size() > 0) {
                    Photo photo = photos.get(0);
                    mPresenter.uploadPic(photo.path, ivIdCardBackground, RequestCodes.ID_CARD_BACK_ALBUM);
                }
            }
        } else if (requestCode == RequestCodes.ID_CARD_BACK_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String savePath = data.getStringExtra("savePath");
                mPresenter.uploadPic(savePath, ivIdCardBackground, RequestCodes.ID_CARD_BACK_CAMERA);
            }
        } else if (requestCode == RequestCodes.DRIVE_CARD_FRONT_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String savePath = data.getStringExtra("savePath");
                // The licence front runs OCR alongside the upload to fill the driving class and
                // validity dates.
                recognizeDrivingLicense(savePath);
                mPresenter.uploadPic(savePath, ivDriveCardForground, RequestCodes.DRIVE_CARD_FRONT_CAMERA);
            }
        } else if (requestCode == RequestCodes.DRIVE_CARD_FRONT_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (photos != null && photos.size() > 0) {
                    Photo photo = photos.get(0);
                    recognizeDrivingLicense(photo.path);
                    // The camera flag is reused here for the same reason as the ID front: the
                    // licence front branch in uploadPicSuccess checks only
                    // DRIVE_CARD_FRONT_CAMERA.
                    mPresenter.uploadPic(photo.path, ivDriveCardForground, RequestCodes.DRIVE_CARD_FRONT_CAMERA);
                }
            }
        } else if (requestCode == RequestCodes.DRIVE_CARD_BACK_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String savePath = data.getStringExtra("savePath");
                mPresenter.uploadPic(savePath, ivDriveCardBackground, RequestCodes.DRIVE_CARD_BACK_CAMERA);
            }
        } else if (requestCode == RequestCodes.DRIVE_CARD_BACK_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (photos != null && photos.size() > 0) {
                    Photo photo = photos.get(0);
                    mPresenter.uploadPic(photo.path, ivDriveCardBackground, RequestCodes.DRIVE_CARD_BACK_ALBUM);
                }
            }
        } else if (requestCode == RequestCodes.CERTIFICATION_CARD_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String savePath = data.getStringExtra("savePath");
                mPresenter.uploadPic(savePath, ivCertificationCardForground, RequestCodes.CERTIFICATION_CARD_CAMERA);
            }
        } else if (requestCode == RequestCodes.CERTIFICATION_CARD_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (photos != null && photos.size() > 0) {
                    Photo photo = photos.get(0);
                    mPresenter.uploadPic(photo.path, ivCertificationCardForground, RequestCodes.CERTIFICATION_CARD_ALBUM);
                }
            }
        }
    }


    /**
     * 图片压缩
     */
    private void compressIdCardFront(final String path) {
        // While progress shows, the tap handler for this image returns at once.
        ivIdCardForground.showProgress(true);
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        // Compresses at quality 60 without keeping sampling. The callback starts ID OCR whether or
        // not compression succeeded, and it reads the original path, not outfile.
        options.quality = 60;
        options.isKeepSampling = false;
        options.size = 4 * 1000.0f * 1000.0f;
        Tiny
                .getInstance()
                .source(path)
                .asFile()
                .withOptions(options)
                .compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String outfile, Throwable t) {
                        recognizeIdCard("front", path);
                    }
                });
    }

    /**
     * Ignores taps while the image shows progress. In detail mode with a loaded driver it previews
     * the stored picture; otherwise it opens the chooser with this card's album code, camera code
     * and capture file. The next four handlers follow the same pattern for their own card.
     */
    @OnClick(R.id.ivIdCardForground)
    public void onIdCardForgroundClick(View view) {
        if (ivIdCardForground.getShowProgress()) {
            return;
        }
        if (isDetailMode && driver != null) {
            PopupHelper helper = new PopupHelper();
            helper.showPhotoPop(activity, driver.getIdcardFrontPic());
        } else {
            showPhotoChooser(RequestCodes.ID_CARD_FRONT_ALBUM, RequestCodes.ID_CARD_FRONT_CAMERA, FileUtils.getSaveIdCardForgroundFile(App.context).getAbsolutePath());
        }
    }

    /**
     * ID back: album and camera results each upload under their own flag, and no OCR runs.
     */
    @OnClick(R.id.ivIdCardBackground)
    public void onIdCardBackgroundClick(View view) {
        if (ivIdCardBackground.getShowProgress()) {
            return;
        }
        if (isDetailMode && driver != null) {
            PopupHelper helper = new PopupHelper();
            helper.showPhotoPop(activity, driver.getIdcardObversePic());
        } else {
            showPhotoChooser(RequestCodes.ID_CARD_BACK_ALBUM, RequestCodes.ID_CARD_BACK_CAMERA, FileUtils.getSaveIdCardBackgroundFile(App.context).getAbsolutePath());
        }
    }

    /**
     * Licence front: results from either source also run licence OCR.
     */
    @OnClick(R.id.ivDriveCardForground)
    public void onDriveCardForgroundClick(View view) {
        if (ivDriveCardForground.getShowProgress()) {
            return;
        }
        if (isDetailMode && driver != null) {
            PopupHelper helper = new PopupHelper();
            helper.showPhotoPop(activity, driver.getDriverLicenseOriginalPic());
        } else {
            showPhotoChooser(RequestCodes.DRIVE_CARD_FRONT_ALBUM, RequestCodes.DRIVE_CARD_FRONT_CAMERA, FileUtils.getSaveDriveCardForgroundFile(App.context).getAbsolutePath());
        }
    }

    /**
     * Licence back: upload only, under either flag.
     */
    @OnClick(R.id.ivDriveCardBackground)
    public void onDriveCardBackgroundClick(View view) {
        if (ivDriveCardBackground.getShowProgress()) {
            return;
        }
        if (isDetailMode && driver != null) {
            PopupHelper helper = new PopupHelper();
            helper.showPhotoPop(activity, driver.getDriverLicenseSecondaryPic());
        } else {
            showPhotoChooser(RequestCodes.DRIVE_CARD_BACK_ALBUM, RequestCodes.DRIVE_CARD_BACK_CAMERA, FileUtils.getSaveDriveCardBackgroundFile(App.context).getAbsolutePath());
        }
    }

    /**
     * Qualification card: its chooser gets no guide image, and results only upload.
     */
    @OnClick(R.id.ivCertificationCardForground)
    public void onCertificationCardForgroundClick(View view) {
        if (ivCertificationCardForground.getShowProgress()) {
            return;
        }
        if (isDetailMode && driver != null) {
            PopupHelper helper = new PopupHelper();
            helper.showPhotoPop(activity, driver.getQualificationPic());
        } else {
            showPhotoChooser(RequestCodes.CERTIFICATION_CARD_ALBUM, RequestCodes.CERTIFICATION_CARD_CAMERA, FileUtils.getSaveCertificationCardForgroundFile(App.context).getAbsolutePath());
        }
    }


    @OnClick(com.baidu.ocr.ui.R.id.tvRight)
    public void onSubmitClick(View view) {
        // Sends the trimmed field text. The local mobile hides the routed field, which this call
        // leaves unchanged. A success comes back through submitSuccess.
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String idCode = etIdCode.getText().toString().trim();
        mPresenter.submit(driverParam, name, mobile, idCode, isModify, accountId, driverId, gender);
    }

    @Override
    public void submitSuccess() {
        // Shows a toast, returns RESULT_OK to the calling screen and closes this one.
        showToast(getResources().getString(R.string.owner_auth_upload_success));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void uploadPicSuccess(List<UploadVo> paths, int flag) {
        // Only the first returned path is used, and a null or empty list changes nothing. The flag
        // is the third uploadPic argument from onActivityResult and selects which driverParam
        // field and image receive the server path.
        if (paths != null && paths.size() > 0) {
            UploadVo uploadVo = paths.get(0);
            if (flag == RequestCodes.ID_CARD_FRONT_CAMERA) {
                // Gender takes whatever ocrGender holds when this upload finishes. An OCR result
                // that arrives later sets gender as well.
                gender = ocrGender;
                driverParam.setIDcardFrontPic(uploadVo.getPath());
                GlideUtils.load(uploadVo.getPath(), ivIdCardForground, R.mipmap.no_pic_bg);
            } else if (flag == RequestCodes.ID_CARD_BACK_ALBUM || flag == RequestCodes.ID_CARD_BACK_CAMERA) {
                driverParam.setIDcardObversePic(uploadVo.getPath());
                GlideUtils.load(uploadVo.getPath(), ivIdCardBackground, R.mipmap.no_pic_bg);
            } else if (flag == RequestCodes.DRIVE_CARD_FRONT_CAMERA) {
                driverParam.setDriverLicenseOriginalPic(uploadVo.getPath());
                GlideUtils.load(uploadVo.getPath(), ivDriveCardForground, R.mipmap.no_pic_bg);
            } else if (flag == RequestCodes.DRIVE_CARD_BACK_ALBUM || flag == RequestCodes.DRIVE_CARD_BACK_CAMERA) {
                driverParam.setDriverLicenseSecondaryPic(uploadVo.getPath());
                GlideUtils.load(uploadVo.getPath(), ivDriveCardBackground, R.mipmap.no_pic_bg);
            } else if (flag == RequestCodes.CERTIFICATION_CARD_ALBUM || flag == RequestCodes.CERTIFICATION_CARD_CAMERA) {
                driverParam.setQualificationPic(uploadVo.getPath());
                GlideUtils.load(uploadVo.getPath(), ivCertificationCardForground, R.mipmap.no_pic_bg);
            }
        }
    }

    /**
     * 司机时候审核通过
     *
     * @param verification true:表示已经认证通过
     */
    private void setCardTitleVisible(boolean verification) {
        // Detail mode overrides the argument, so in detail mode every call shows the second title
        // row. Each card has two title rows, and exactly one of them is visible after the call.
        if (verification || isDetailMode) {
            llIdCardTitle1.setVisibility(View.GONE);
            llIdCardTitle2.setVisibility(View.VISIBLE);
            llDriveCardTitle1.setVisibility(View.GONE);
            llDriveCardTitle2.setVisibility(View.VISIBLE);
            llCertificationCardTitle1.setVisibility(View.GONE);
            llCertificationCardTitle2.setVisibility(View.VISIBLE);
        } else {
            llIdCardTitle1.setVisibility(View.VISIBLE);
            llIdCardTitle2.setVisibility(View.GONE);
            llDriveCardTitle1.setVisibility(View.VISIBLE);
            llDriveCardTitle2.setVisibility(View.GONE);
            llCertificationCardTitle1.setVisibility(View.VISIBLE);
            llCertificationCardTitle2.setVisibility(View.GONE);
        }
    }

    /**
     * 显示图片选择窗口
     *
     * @param savePath          拍照后图片存储路径
     */
    private void showPhotoChooser(final int albumRequestCode, final int cameraRequestCode, final String savePath) {
        // Offers two options, take photo and pick from album. The chosen item is matched by its
        // resource text in the listener below.
        List<String> strings = new ArrayList<>();
        strings.add(getResources().getString(R.string.driver_auth_photo_take));
        strings.add(getResources().getString(R.string.driver_auth_photo_sel));
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        // The popup is anchored on the first child of the content frame.
        ViewGroup content = (ViewGroup) (parent.getChildAt(0));
        View view = null;
        // ID and licence codes get a guide image whose height is (window width - 48dp) * 528 /
        // 654. At 1080 px and density 3 that is (1080 - 144) * 528 / 654 = 755.67, so 755 px. Any
        // other code leaves view null.
        if (albumRequestCode == RequestCodes.ID_CARD_FRONT_ALBUM ||
                albumRequestCode == RequestCodes.ID_CARD_FRONT_CAMERA ||
                albumRequestCode == RequestCodes.ID_CARD_BACK_ALBUM ||
                albumRequestCode == RequestCodes.ID_CARD_BACK_CAMERA) {
            view = LayoutInflater.from(activity).inflate(R.layout.logis_view_upload_id_card, null);
            ImageView imageView = view.findViewById(R.id.image);
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.height = (int) ((ScreenUtils.getWindowWidth(activity) - ScreenUtils.dp2px(48)) * 528 / 654d);
            imageView.setLayoutParams(lp);

        } else if (albumRequestCode == RequestCodes.DRIVE_CARD_FRONT_ALBUM ||
                albumRequestCode == RequestCodes.DRIVE_CARD_FRONT_CAMERA ||
                albumRequestCode == RequestCodes.DRIVE_CARD_BACK_ALBUM ||
                albumRequestCode == RequestCodes.DRIVE_CARD_BACK_CAMERA) {
            view = LayoutInflater.from(activity).inflate(R.layout.logis_view_upload_driver_card, null);
            ImageView imageView = view.findViewById(R.id.image);
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.height = (int) ((ScreenUtils.getWindowWidth(activity) - ScreenUtils.dp2px(48)) * 528 / 654d);
            imageView.setLayoutParams(lp);
        }
        new PopupHelper().showBottomPops(activity, strings, "", content, content, view, new PopupHelper.BottomPopItemListener() {
            @Override
            public void onItemClick(String item) {
                if (getResources().getString(R.string.driver_auth_photo_take).equals(item)) {
                    // The camera writes to savePath and returns under cameraRequestCode. Its
                    // select action switches to the album under albumRequestCode, so either path
                    // ends in onActivityResult.
                    com.cjt2325.cameralibrary.CameraLauncher.createCamera(AddDriverActivity.this)
                            .setOnSelectListener(new com.cjt2325.cameralibrary.CameraActivity.OnSelectListener() {
                                @Override
                                public void onSelect() {
                                    EasyPhotos.createAlbum(AddDriverActivity.this, false, com.weldadex.ownerdispatcher.utils.GlideEngine.getInstance())
                                            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                            .setPuzzleMenu(false)
                                            .setCleanMenu(false)
                                            .start(albumRequestCode);
                                }
                            })
                            .start(cameraRequestCode, savePath);
                } else {
                    // Opens the album with the puzzle and clean menus turned off. The chosen
                    // photos return under albumRequestCode.
                    EasyPhotos.createAlbum(AddDriverActivity.this, false, com.weldadex.ownerdispatcher.utils.GlideEngine.getInstance())
                            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                            .setPuzzleMenu(false)
                            .setCleanMenu(false)
                            .start(albumRequestCode);
                }
            }
        });
    }

    /**
     * 证件识别
     */
    private void recognizeDrivingLicense(String savePath) {
        // Shows progress on the licence front, then sends the file to the driving licence
        // recognizer, whose JSON result is parsed into DriverBean.
        ivDriveCardForground.showProgress(true);
        RecognizeService.recDrivingLicense(this, savePath,
                new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        Logger.d("result:::" + result);
                        try {
                            // Each of the three fields is copied only when present and non-empty.
                            // The vehicle class is copied as is, and the validity start and end
                            // are converted from yyyyMMdd to yyyy-MM-dd, so 20150301 becomes
                            // 2015-03-01. Exceptions are caught and ignored, so fields set before
                            // the failure stay set.
                            DriverBean bean = new Gson().fromJson(result, DriverBean.class);
                            if (bean != null) {
                                DriverBean.WordsResultBean resultBean = bean.getWords_result();
                                if (resultBean.get准驾车型() != null &&
                                        !TextUtils.isEmpty(resultBean.get准驾车型().getWords())) {
                                    driverParam.setQuasiDriving(resultBean.get准驾车型().getWords());
                                }
                                if (resultBean.get有效期限() != null &&
                                        !TextUtils.isEmpty(resultBean.get有效期限().getWords())) {
                                    String limit_start = resultBean.get有效期限().getWords();
                                    driverParam.setDrivingLimitStart(DateUtils.formatDate(limit_start, "yyyyMMdd", "yyyy-MM-dd"));
                                }
                                if (resultBean.get至() != null &&
                                        !TextUtils.isEmpty(resultBean.get至().getWords())) {
                                    String limit = resultBean.get至().getWords();
                                    driverParam.setDrivingLimit(DateUtils.formatDate(limit, "yyyyMMdd", "yyyy-MM-dd"));
                                }

                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(OCRError error) {
                        // Recognition errors only show their message; the upload started alongside
                        // goes on.
                        showToast(error.getMessage());
                    }

                });
    }

    /**
     * 证件识别
     */
    private void recognizeIdCard(String idCardSide, String imagePath) {
        // Builds the request for the given side, with orientation detection and image quality 20.
        // compressIdCardFront calls it with "front".
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(imagePath));
        param.setIdCardSide(idCardSide);
        param.setDetectDirection(true);
        param.setImageQuality(20);
        OCR.getInstance(activity).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                Logger.d("result:::" + result);
                if (result != null) {
                    try {
                        // Name and ID number are null when the result lacks those fields, and only
                        // non-empty values replace the text. Writing etIdCode runs its watcher, so
                        // an 18-character number is uppercased and may start an ID search.
                        String name = result.getName() != null ? result.getName().getWords() : null;
                        String idNo = result.getIdNumber() != null ? result.getIdNumber().getWords() : null;
                        // The result is kept in ocrGender and applied to gender at once.
                        // Words other than the two expected leave it unchanged.
                        if (result.getGender() != null) {
                            String s = result.getGender().getWords();
                            if ("男".equals(s)) {
                                ocrGender = 1;
                                gender = ocrGender;
                            } else if ("女".equals(s)) {
                                ocrGender = 0;
                                gender = ocrGender;
                            }
                        }
                        if (!TextUtils.isEmpty(name)) {
                            etName.setText(name);
                        }
                        if (!TextUtils.isEmpty(idNo)) {
                            etIdCode.setText(idNo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                showToast(error.getMessage());
            }
        });
    }

}

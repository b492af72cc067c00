/*
 * Drives the company authentication form. It fills the text fields and the avatar from the routed
 * loginVo, then asks the presenter for the company detail, which comes back through
 * getCompanyDetailSuccess. Photo taps open a camera-or-album picker, and the picked file returns
 * through onActivityResult and is handed to the presenter for upload. uploadPicSuccess then
 * records the remote path in paramVo, while avatar picks are cropped first. Submit sends the
 * trimmed field text together with paramVo. The company audit status in loginVo decides whether
 * the form is editable or read-only, and submitSuccess switches it to read-only. An EventBus event
 * of type 8192 sends the user back to the login route.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.EasyPhotos;
import com.weldadex.ownerdispatcher.utils.GlideEngine;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cjt2325.cameralibrary.CameraLauncher;
import com.common.base.event.MessageEvent;
import com.common.base.event.TypedMessageEvent;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.paramvo.DriverAuthParamVo;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.OwnerDetailVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.OwnerAuthPresenter;
import com.weldadex.ownerdispatcher.view.CompanyInfoView;
import com.weldadex.ownerdispatcher.utils.GlideUtils;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.weldadex.ownerdispatcher.utils.filter.ChineseInputFilter;
import com.weldadex.ownerdispatcher.utils.filter.EmojiInputFilter;
import com.weldadex.ownerdispatcher.utils.filter.NameInputFilter;
import com.valsavan.base.app.App;
import com.valsavan.base.utils.FileUtils;
import com.valsavan.base.utils.ScreenUtils;
import com.valsavan.base.utils.ToastUtils;
import com.valsavan.base.widget.ProgressImageView;
import com.ys.ownerdispatcher.R;

import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**认证页
 *
 */
@Route(path = "/logiso_app/DriverAuthActivity")
public class DriverAuthActivity extends MBaseActivity<OwnerAuthPresenter> implements CompanyInfoView {
    @BindView(R.id.tvCompanyNameTitle)
    TextView tvCompanyNameTitle;//企业名称标题
    @BindView(R.id.etCompanyName)
    EditText etCompanyName;//企业名称
    @BindView(R.id.tvCompanyAddressTitle)
    TextView tvCompanyAddressTitle;//企业地址标题
    @BindView(R.id.etCompanyAddress)
    EditText etCompanyAddress;//企业地址
    @BindView(R.id.tvCreditCodeTitle)
    TextView tvCreditCodeTitle;//信用代码
    @BindView(R.id.etCreditCode)
    EditText etCreditCode;//信用代码
    @BindView(R.id.tvCompanyOwnerTitle)
    TextView tvCompanyOwnerTitle;//企业法人
    @BindView(R.id.etCompanyOwner)
    EditText etCompanyOwner;//企业法人
    @BindView(R.id.tvContactsTitle)
    TextView tvContactsTitle;//联系人
    @BindView(R.id.etContacts)
    EditText etContacts;//联系人
    @BindView(R.id.tvPhoneTitle)
    TextView tvPhoneTitle;//手机号
    @BindView(R.id.etPhone)
    EditText etPhone;//手机号
    @BindView(R.id.tvIdCodeTitle)
    TextView tvIdCodeTitle;//身份证号码
    @BindView(R.id.etIdCode)
    EditText etIdCode;//身份证号码
    @BindView(R.id.tvAuthExplain)
    TextView tvAuthExplain;//认证说明
    @BindView(R.id.ivDriverAvatar)
    ProgressImageView ivDriverAvatar;//头像
    @BindView(R.id.ivIdCardForground)
    ProgressImageView ivIdCardForground;//身份证正面
    @BindView(R.id.ivIdCardBackground)
    ProgressImageView ivIdCardBackground;//身份证反面
    @BindView(R.id.ivBusinessPhoto)
    ProgressImageView ivBusinessPhoto;//营业执照
    /**
     * Filled from the "loginVo" Intent extra by the generated injector and may be null; every read
     * below checks it first. It is also mutated by submitSuccess so later taps see the new audit
     * status.
     */
    @Autowired(name = "loginVo")
    LoginVo loginVo;
    @BindView(R.id.tvRight)
    TextView tvSubmit;//提交
    /**
     * Null until getCompanyDetailSuccess runs; the photo click handlers fall back to paramVo while
     * it is still null.
     */
    private OwnerDetailVo ownerDetail;//公司信息
    /**
     * Accumulates the remote image paths, both those already on file from the company detail and
     * those from new uploads, and is passed whole to the presenter on submit. It is created in
     * initData, so it must exist before any detail or upload callback writes to it.
     */
    private DriverAuthParamVo paramVo;
    /**
     * Sent with every submit, and reset to defaultUploadState when an ID card front upload
     * succeeds; both start at 1.
     */
    private int uploadState = 1;//上传状态
    private int defaultUploadState = 1;//默认上传状态

    /**
     * 弹出拍照来源选择框
     */
    private void showPhotoSourcePicker(int requestCode, int requestCodeCamera, String savePath) {
        // The two labels are also the keys checked in onItemClick, so the text shown must match
        // the resource string exactly.
        List<String> pops = new ArrayList<>();
        pops.add(getResources().getString(R.string.owner_auth_photo_take));//拍照
        pops.add(getResources().getString(R.string.owner_auth_photo_sel));//相册选择

        // contentView is the root of this activity's own layout, the first child of
        // android.R.id.content, and serves as the anchor and parent for the bottom popup.
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup contentView = (ViewGroup) decorView.getChildAt(0);
        View extralView = null;
        // Album and camera codes of the same card side both get the same hint view, so the hint
        // shows whichever code the caller passes in the album slot.
        if (requestCode == RequestCodes.ID_CARD_FRONT_ALBUM || requestCode == RequestCodes.ID_CARD_FRONT_CAMERA || requestCode == RequestCodes.ID_CARD_BACK_ALBUM || requestCode == RequestCodes.ID_CARD_BACK_CAMERA) {//添加身份证拍照,选择建议框
            extralView = LayoutInflater.from(activity).inflate(R.layout.logis_view_upload_id_card, null);
            ImageView imageView = extralView.findViewById(R.id.image);
            ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();
            // Scales the hint image to the window width less 48dp, keeping a 528:654
            // height-to-width ratio. For example, a 1080px window at density 3 gives (1080 - 144)
            // * 528 / 654 = 755.67, truncated to 755px.
            imageParams.height = (int) (((1.0 * ScreenUtils.getWindowWidth(activity) - ScreenUtils.dp2px(48)) * 528.0) / 654.0);
            imageView.setLayoutParams(imageParams);
        } else if (requestCode == RequestCodes.BUSINESS_LICENSE_ALBUM || requestCode == RequestCodes.BUSINESS_LICENSE_CAMERA) {//营业执照拍照,选择建议框
            extralView = LayoutInflater.from(activity).inflate(R.layout.logis_view_upload_business_card, null);
            ImageView imageView = extralView.findViewById(R.id.image);
            ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();
            imageParams.height = (int) (((1.0 * ScreenUtils.getWindowWidth(activity) - ScreenUtils.dp2px(48)) * 528.0) / 654.0);
            imageView.setLayoutParams(imageParams);
        }

        // extralView stays null for the avatar codes, so the avatar picker shows only the two
        // choices.
        new PopupHelper().showBottomPops(activity, pops, "", contentView, contentView, extralView, new PopupHelper.BottomPopItemListener() {
            @Override
            public void onItemClick(String item) {
                // Any item other than the take-photo label falls through to the album. The camera
                // screen also offers its own switch to the album, which starts it with the album
                // request code, so the result arrives under that code rather than the camera code.
                if (getResources().getString(R.string.owner_auth_photo_take).equals(item)) {
                    CameraLauncher.createCamera(DriverAuthActivity.this)
                            .setOnSelectListener(new com.cjt2325.cameralibrary.CameraActivity.OnSelectListener() {
                                @Override
                                public void onSelect() {
                                    EasyPhotos.createAlbum(DriverAuthActivity.this, false, GlideEngine.getInstance())
                                            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                            .setPuzzleMenu(false)
                                            .setCleanMenu(false).start(requestCode);
                                }
                            }).start(requestCodeCamera, savePath);
                } else {
                    EasyPhotos.createAlbum(DriverAuthActivity.this, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                            .setPuzzleMenu(false)
                            .setCleanMenu(false).start(requestCode);
                }
            }
        });
    }

    @Override
    public void getAvatarSuccess(String url) {
        GlideUtils.loadCircle(url, ivDriverAvatar, R.mipmap.avatar_bg);
    }

    /**
     * Overwrites the values set from loginVo in initView with the server detail, but only for
     * non-empty fields, so a blank server value keeps whatever is already shown.
     */
    @Override
    public void getCompanyDetailSuccess(OwnerDetailVo ownerDetail) {
        this.ownerDetail = ownerDetail;
        // Acts only as a flag: -1 means normal placeholders, and any other value means the
        // no-picture placeholder is used because the company is in review.
        int defaultRes = -1;
        if (ownerDetail.getAuditStatus() == 1) {//认证中，显示空白占位图
            defaultRes = R.mipmap.no_pic_bg;
        }

        if (!TextUtils.isEmpty(ownerDetail.getCompanyName())) {
            etCompanyName.setText(ownerDetail.getCompanyName());
        }

        if (!TextUtils.isEmpty(ownerDetail.getCompanyAddress())) {
            etCompanyAddress.setText(ownerDetail.getCompanyAddress());
        }

        if (!TextUtils.isEmpty(ownerDetail.getCreditCode())) {
            etCreditCode.setText(ownerDetail.getCreditCode());
        }

        if (!TextUtils.isEmpty(ownerDetail.getLegalPerson())) {
            etCompanyOwner.setText(ownerDetail.getLegalPerson());
        }

        if (!TextUtils.isEmpty(ownerDetail.getContactsName())) {
            etContacts.setText(ownerDetail.getContactsName());
        }

        if (!TextUtils.isEmpty(ownerDetail.getContactsMobile())) {
            etPhone.setText(ownerDetail.getContactsMobile());
        }

        if (!TextUtils.isEmpty(ownerDetail.getLegalPersonId())) {
            etIdCode.setText(ownerDetail.getLegalPersonId());
        }

        if (!TextUtils.isEmpty(ownerDetail.getIdcardFrontPic())) {
            // Server images are copied into paramVo so that a resubmit without picking new photos
            // still sends the existing paths.
            paramVo.setIDcardFrontPic(ownerDetail.getIdcardFrontPic());
            if (defaultRes == -1) {
                GlideUtils.load(ownerDetail.getIdcardFrontPic(), ivIdCardForground, R.mipmap.id_card_forground);
            } else {
                GlideUtils.load(ownerDetail.getIdcardFrontPic(), ivIdCardForground, R.mipmap.no_pic_bg);
            }
        }

        if (!TextUtils.isEmpty(ownerDetail.getIdcardObversePic())) {
            paramVo.setIDcardObversePic(ownerDetail.getIdcardObversePic());
            if (defaultRes == -1) {
                GlideUtils.load(ownerDetail.getIdcardObversePic(), ivIdCardBackground, R.mipmap.id_card_background);
            } else {
                GlideUtils.load(ownerDetail.getIdcardObversePic(), ivIdCardBackground, R.mipmap.no_pic_bg);
            }
        }

        if (!TextUtils.isEmpty(ownerDetail.getBusinessLicensePic())) {
            paramVo.setBusinessLicensePic(ownerDetail.getBusinessLicensePic());
            if (defaultRes == -1) {
                GlideUtils.load(ownerDetail.getBusinessLicensePic(), ivBusinessPhoto, R.mipmap.id_card_forground);
            } else {
                GlideUtils.load(ownerDetail.getBusinessLicensePic(), ivBusinessPhoto, R.mipmap.no_pic_bg);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A fresh parameter object on each creation, so paths uploaded earlier in another instance
        // are not carried over.
        paramVo = new DriverAuthParamVo();
        // Clears the fixed files the camera writes to, so a new visit does not start with an
        // earlier capture lying at the same path.
        FileUtils.delete(FileUtils.getSaveIdCardForgroundFile(App.a));//删除身份证正面图片文件
        FileUtils.delete(FileUtils.getSaveIdCardBackgroundFile(App.a));//删除身份证反面图片文件
        FileUtils.delete(FileUtils.getSaveDriveCardForgroundFile(App.a));//删除驾驶证正面文件
        FileUtils.delete(FileUtils.getSaveDriveCardBackgroundFile(App.a));//删除驾驶证反面文件
        FileUtils.delete(FileUtils.getSaveCertificationCardForgroundFile(App.a));//删除证书正面文件
    }

    @Override
    public void initPresenter() {
        mPresenter = new OwnerAuthPresenter();
        // The presenter gets this activity as its view, which is how the upload, detail and submit
        // callbacks below are reached.
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_owner_auth;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.login_owner_auth_title);
        setRightText(R.string.owner_auth_submit);

        EventBus.getDefault().register(this);

        // Every card image gets the window width less 30dp, with height at 43/69 of that width.
        // For example, a 1080px window at density 3 gives width 990 and height 990 * 43 / 69 =
        // 616.96, truncated to 616px.
        reSizeContent();
        //固定位图大小
        double width = 1.0 * ScreenUtils.getWindowWidth(activity) - ScreenUtils.dp2px(30);
        ViewGroup.LayoutParams idForgroundParams = ivIdCardForground.getLayoutParams();
        idForgroundParams.width = (int) width;
        idForgroundParams.height = (int) (width * 43.0 / 69.0);
        ivIdCardForground.setLayoutParams(idForgroundParams);

        ViewGroup.LayoutParams idBackgroundParams = ivIdCardBackground.getLayoutParams();
        idBackgroundParams.width = (int) width;
        idBackgroundParams.height = (int) (width * 43.0 / 69.0);
        ivIdCardBackground.setLayoutParams(idBackgroundParams);

        ViewGroup.LayoutParams businessPhotoParams = ivBusinessPhoto.getLayoutParams();
        businessPhotoParams.width = (int) width;
        businessPhotoParams.height = (int) (width * 43.0 / 69.0);
        ivBusinessPhoto.setLayoutParams(businessPhotoParams);

        // setFilters replaces any filters set in the layout. Filters run in array order, so the
        // length cap applies to text already passed by the character filters.
        etCompanyName.setFilters(new InputFilter[]{new NameInputFilter(), new InputFilter.LengthFilter(40)});//企业名称，长度40
        etCompanyAddress.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});//地址，只限长度60
        etCreditCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});//信用代码，先按长度40限制
        etCompanyOwner.setFilters(new InputFilter[]{new ChineseInputFilter(), new InputFilter.LengthFilter(40)});//企业法人，长度40
        etContacts.setFilters(new InputFilter[]{new ChineseInputFilter(), new InputFilter.LengthFilter(40)});//联系人，长度40
        etIdCode.setFilters(new InputFilter[]{new EmojiInputFilter(), new ChineseInputFilter(), new InputFilter.LengthFilter(18)});//身份证号，长度18
        // Forces the ID number to upper case as it is typed.
        etIdCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText would fire onTextChanged again and recurse, so the listener is detached
                // around it.
                etIdCode.removeTextChangedListener(this);//先移除监听
                etIdCode.setText(s.toString().toUpperCase());
                // setText moves the cursor, so it is restored just after the inserted text. For
                // example, typing "x" at index 17 gives start 17 and count 1, and the cursor lands
                // at 18 after "X".
                etIdCode.setSelection(start + count);
                etIdCode.addTextChangedListener(this);//再添加监听
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Chooses the form state from the company audit status. No company means a new, editable
        // form. Status 0 is editable with the normal note, status 1 is read-only with submit
        // hidden, and status 3 is editable with the rejection note in red. Any other status leaves
        // submit and the note as the layout defines them.
        if (loginVo != null) {//初始化信息
            if (loginVo.getAccount() != null) {//设置头像
                GlideUtils.loadCircle(loginVo.getAccount().getUserLogo(), ivDriverAvatar, R.mipmap.avatar_bg);
            }

            if (loginVo.getCompany() == null) {
                tvSubmit.setVisibility(View.VISIBLE);
                tvAuthExplain.setText(getResources().getString(R.string.owner_auth_explain));
                tvAuthExplain.setTextColor(SkinCompatResources.getColor(activity, R.color.color_3D8DFF));
                tvAuthExplain.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.color_ecf4ff));
            } else {
                if (!TextUtils.isEmpty(loginVo.getCompany().getCompanyName())) {
                    etCompanyName.setText(loginVo.getCompany().getCompanyName());
                }

                if (!TextUtils.isEmpty(loginVo.getCompany().getCompanyAddress())) {
                    etCompanyAddress.setText(loginVo.getCompany().getCompanyAddress());
                }

                if (!TextUtils.isEmpty(loginVo.getCompany().getCreditCode())) {
                    etCreditCode.setText(loginVo.getCompany().getCreditCode());
                }

                if (!TextUtils.isEmpty(loginVo.getCompany().getLegalPerson())) {
                    etCompanyOwner.setText(loginVo.getCompany().getLegalPerson());
                }

                if (!TextUtils.isEmpty(loginVo.getCompany().getContactsName())) {
                    etContacts.setText(loginVo.getCompany().getContactsName());
                }

                if (!TextUtils.isEmpty(loginVo.getCompany().getContactsMobile())) {
                    etPhone.setText(loginVo.getCompany().getContactsMobile());
                }

                if (!TextUtils.isEmpty(loginVo.getCompany().getLegalPersonId())) {
                    etIdCode.setText(loginVo.getCompany().getLegalPersonId());
                }

                // The detail request is sent for every existing company, including read-only ones,
                // so the card images and stored paths get loaded.
                mPresenter.getCompanyDetail(loginVo.getCompany().getCompanyId());

                if (loginVo.getCompany().getAuditStatus() == 0) {//未审核
                    tvSubmit.setVisibility(View.VISIBLE);
                    tvAuthExplain.setText(getResources().getString(R.string.owner_auth_explain));
                    tvAuthExplain.setTextColor(SkinCompatResources.getColor(activity, R.color.color_3D8DFF));
                    tvAuthExplain.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.color_ecf4ff));
                } else if (loginVo.getCompany().getAuditStatus() == 1) {//审核中
                    tvSubmit.setVisibility(View.GONE);
                    tvAuthExplain.setText(getResources().getString(R.string.owner_authing_explain));
                    tvAuthExplain.setTextColor(SkinCompatResources.getColor(activity, R.color.color_3D8DFF));
                    tvAuthExplain.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.color_ecf4ff));
                    etCompanyName.setEnabled(false);
                    etCompanyAddress.setEnabled(false);
                    etCreditCode.setEnabled(false);
                    etCompanyOwner.setEnabled(false);
                    etContacts.setEnabled(false);
                    etPhone.setEnabled(false);
                    etIdCode.setEnabled(false);
                    // Removing the title drawables drops the marks shown next to editable fields
                    // while the form is locked.
                    tvCompanyNameTitle.setCompoundDrawables(null, null, null, null);
                    tvCompanyAddressTitle.setCompoundDrawables(null, null, null, null);
                    tvCreditCodeTitle.setCompoundDrawables(null, null, null, null);
                    tvCompanyOwnerTitle.setCompoundDrawables(null, null, null, null);
                    tvContactsTitle.setCompoundDrawables(null, null, null, null);
                    tvPhoneTitle.setCompoundDrawables(null, null, null, null);
                    tvIdCodeTitle.setCompoundDrawables(null, null, null, null);
                } else if (loginVo.getCompany().getAuditStatus() == 3) {//审核未通过
                    tvSubmit.setVisibility(View.VISIBLE);
                    // The reason stays empty unless one is present, so the note then shows only
                    // the generic failure text.
                    String reason = "";
                    if (!TextUtils.isEmpty(loginVo.getCompany().getRejectReason())) {
                        // The reject reason is inserted into the resource template with
                        // String.format, and the result is appended after the failure text.
                        reason = String.format(getResources().getString(R.string.owner_auth_failure_reason_explain), loginVo.getCompany().getRejectReason());
                    }
                    tvAuthExplain.setText(getResources().getString(R.string.owner_auth_failure_explain) + reason);
                    tvAuthExplain.setTextColor(SkinCompatResources.getColor(activity, R.color.color_EA335C));
                    tvAuthExplain.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.color_ffefef));
                }
            }
        }
    }

    @OnClick({R.id.ivDriverAvatar})
    public void onDriverAvatarClick(View view) {//头像
        // Taps are ignored while this view shows its progress indicator, so a second pick cannot
        // start over a running upload.
        if (ivDriverAvatar.getShowProgress()) {
            return;
        }
        // The avatar save path is where the camera writes, and that same path comes back in the
        // "savePath" extra.
        showPhotoSourcePicker(RequestCodes.AVATAR_ALBUM, RequestCodes.AVATAR_CAMERA, FileUtils.getSaveAvatarFile(App.a).getAbsolutePath());
    }

    @OnClick({R.id.ivIdCardForground})
    public void onIdCardForgroundClick(View view) {//身份证正面
        if (ivIdCardForground.getShowProgress()) {
            return;
        }
        // While the company is in review the photo is opened in a viewer instead of the picker.
        // The server URL is preferred, and paramVo is used only before the detail has arrived.
        if (loginVo != null && loginVo.getCompany() != null && loginVo.getCompany().getAuditStatus() == 1) {//认证中查看大图
            if (ownerDetail != null) {
                new PopupHelper().showPhotoPop(activity, ownerDetail.getIdcardFrontPic());
            } else if (paramVo != null) {
                new PopupHelper().showPhotoPop(activity, paramVo.getIDcardFrontPic());
            }
        } else {
            showPhotoSourcePicker(RequestCodes.ID_CARD_FRONT_ALBUM, RequestCodes.ID_CARD_FRONT_CAMERA, FileUtils.getSaveIdCardForgroundFile(App.a).getAbsolutePath());
        }
    }

    @OnClick({R.id.ivIdCardBackground})
    public void onIdCardBackgroundClick(View view) {//身份证反面
        if (ivIdCardBackground.getShowProgress()) {
            return;
        }
        if (loginVo != null && loginVo.getCompany() != null && loginVo.getCompany().getAuditStatus() == 1) {//认证中查看大图
            if (ownerDetail != null) {
                new PopupHelper().showPhotoPop(activity, ownerDetail.getIdcardObversePic());
            } else if (paramVo != null) {
                new PopupHelper().showPhotoPop(activity, paramVo.getIDcardObversePic());
            }
        } else {
            showPhotoSourcePicker(RequestCodes.ID_CARD_BACK_ALBUM, RequestCodes.ID_CARD_BACK_CAMERA, FileUtils.getSaveIdCardBackgroundFile(App.a).getAbsolutePath());
        }
    }

    @OnClick({R.id.ivBusinessPhoto})
    public void onBusinessPhotoClick(View view) {//营业执照
        if (ivBusinessPhoto.getShowProgress()) {
            return;
        }
        if (loginVo != null && loginVo.getCompany() != null && loginVo.getCompany().getAuditStatus() == 1) {//认证中查看大图
            if (ownerDetail != null) {
                new PopupHelper().showPhotoPop(activity, ownerDetail.getBusinessLicensePic());
            } else if (paramVo != null) {
                new PopupHelper().showPhotoPop(activity, paramVo.getBusinessLicensePic());
            }
        } else {
            // Business license camera shots are written to this save path, one of the files
            // cleared in initData.
            showPhotoSourcePicker(RequestCodes.BUSINESS_LICENSE_ALBUM, RequestCodes.BUSINESS_LICENSE_CAMERA, FileUtils.getSaveDriveCardForgroundFile(App.a).getAbsolutePath());
        }
    }

    @OnClick({R.id.tvRight})
    public void onSubmitClick(View view) {
        // Values are only trimmed here and passed as they are; any checks on them happen in the
        // presenter.
        String companyName = etCompanyName.getText().toString().trim();//企业名称
        String companyAddress = etCompanyAddress.getText().toString().trim();//地址
        String creditCode = etCreditCode.getText().toString().trim();//信用代码
        String companyOwner = etCompanyOwner.getText().toString().trim();//公司负责人
        String contacts = etContacts.getText().toString().trim();//联系人
        String phone = etPhone.getText().toString().trim();//手机号
        String idCode = etIdCode.getText().toString().trim();//身份证号码
        mPresenter.submit(paramVo, loginVo, companyName, companyAddress, creditCode, companyOwner, contacts, phone, idCode, uploadState);
    }

    @Override
    public void submitSuccess() {
        showToast(getResources().getString(R.string.owner_auth_upload_success));
        if (loginVo != null) {
            if (loginVo.getCompany() == null) {
                // Creates the company object when it is missing so the status can be set. Setting
                // status 1 makes later photo taps open the viewer rather than the picker, matching
                // the read-only form set up below.
                loginVo.setCompany(new LoginVo.CompanyBean());
            }
            loginVo.getCompany().setAuditStatus(1);
        }
        // Applies the same locked layout that initView builds for status 1.
        tvAuthExplain.setText(getResources().getString(R.string.owner_authing_explain));
        tvAuthExplain.setTextColor(SkinCompatResources.getColor(activity, R.color.color_3D8DFF));
        tvAuthExplain.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.color_ecf4ff));
        tvSubmit.setVisibility(View.GONE);
        etCompanyName.setEnabled(false);
        etCompanyAddress.setEnabled(false);
        etCreditCode.setEnabled(false);
        etCompanyOwner.setEnabled(false);
        etContacts.setEnabled(false);
        etPhone.setEnabled(false);
        etIdCode.setEnabled(false);
        tvCompanyNameTitle.setCompoundDrawables(null, null, null, null);
        tvCompanyAddressTitle.setCompoundDrawables(null, null, null, null);
        tvCreditCodeTitle.setCompoundDrawables(null, null, null, null);
        tvCompanyOwnerTitle.setCompoundDrawables(null, null, null, null);
        tvContactsTitle.setCompoundDrawables(null, null, null, null);
        tvPhoneTitle.setCompoundDrawables(null, null, null, null);
        tvIdCodeTitle.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void uploadPicSuccess(List<UploadVo> paths, int paramType) {
        // Only the first uploaded entry is used, and a null or empty list changes nothing.
        // paramType is the request code the caller tagged the upload with.
        if (paths != null && paths.size() > 0) {
            UploadVo path = paths.get(0);
            // Only the camera code is checked here; that works because onActivityResult tags both
            // camera and album uploads of the front side with ID_CARD_FRONT_CAMERA.
            if (paramType == RequestCodes.ID_CARD_FRONT_CAMERA) {//身份证正面
                // A successful front upload restores the upload state to its default before the
                // next submit.
                uploadState = defaultUploadState;
                paramVo.setIDcardFrontPic(path.getPath());
                GlideUtils.load(path.getPath(), ivIdCardForground, R.mipmap.id_card_forground);
            } else if (paramType == RequestCodes.ID_CARD_BACK_ALBUM || paramType == RequestCodes.ID_CARD_BACK_CAMERA) {//身份证反面
                paramVo.setIDcardObversePic(path.getPath());
                GlideUtils.load(path.getPath(), ivIdCardBackground, R.mipmap.id_card_background);
            } else if (paramType == RequestCodes.BUSINESS_LICENSE_CAMERA || paramType == RequestCodes.BUSINESS_LICENSE_ALBUM) {//营业执照
                paramVo.setBusinessLicensePic(path.getPath());
                GlideUtils.load(path.getPath(), ivBusinessPhoto, R.mipmap.id_card_forground);
            }
        }
    }

    /**
     * 此方法是调用开源框架中的裁剪方法，以达到截取到好的图片的目的。
     */
    private void startImageCrop(Uri imageUri, int requestCode) {
        // Crops to a fixed 1:1 rectangle with guidelines and multi-touch off. The result comes
        // back to onActivityResult under the given request code.
        CropImage.ActivityBuilder builder = CropImage.activity(imageUri);
        builder.setMultiTouchEnabled(false)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setAspectRatio(1, 1);
        builder.start(activity, requestCode);
    }

    /**
     * 此方法是以图片路径的方式上传图片
     */
    private void uploadCroppedAvatar(String mUriPath) {
        // The avatar view goes to the presenter together with the path, and getAvatarSuccess later
        // loads the returned URL into it as a circle.
        mPresenter.uploadAvatar(mUriPath, ivDriverAvatar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch requires RESULT_OK, so a cancelled camera, album or crop does nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCodes.ID_CARD_FRONT_CAMERA && resultCode == Activity.RESULT_OK) {//上传身份证正面
            if (data != null) {
                // Camera results carry the file path in the "savePath" extra, which is uploaded
                // directly without cropping.
                String savePath = data.getStringExtra("savePath");
                mPresenter.uploadPic(savePath, ivIdCardForground, RequestCodes.ID_CARD_FRONT_CAMERA);
            }
        } else if (requestCode == RequestCodes.ID_CARD_FRONT_ALBUM && resultCode == Activity.RESULT_OK) {//选中图片上传身份证正面
            if (data != null) {
                // 返回对象集合：如果你需要了解图片的宽、高、大小、用户是否选中原图选项等信息，可以用这个
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    Photo photo = resultPhotos.get(0);
                    // Tagged with the camera code on purpose, so uploadPicSuccess routes it to the
                    // front-side branch, which checks only that code.
                    mPresenter.uploadPic(photo.path, ivIdCardForground, RequestCodes.ID_CARD_FRONT_CAMERA);
                }
            }
        } else if (requestCode == RequestCodes.ID_CARD_BACK_ALBUM && resultCode == Activity.RESULT_OK) {//选中图片上传身份证反面
            if (data != null) {
                // 返回对象集合：如果你需要了解图片的宽、高、大小、用户是否选中原图选项等信息，可以用这个
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    Photo photo = resultPhotos.get(0);
                    mPresenter.uploadPic(photo.path, ivIdCardBackground, RequestCodes.ID_CARD_BACK_ALBUM);
                }
            }
        } else if (requestCode == RequestCodes.ID_CARD_BACK_CAMERA && resultCode == Activity.RESULT_OK) {//上传身份证反面
            if (data != null) {
                String savePath = data.getStringExtra("savePath");
                mPresenter.uploadPic(savePath, ivIdCardBackground, RequestCodes.ID_CARD_BACK_CAMERA);
            }
        } else if (requestCode == RequestCodes.BUSINESS_LICENSE_CAMERA && resultCode == Activity.RESULT_OK) {//上传营业执照
            if (data != null) {
                String savePath = data.getStringExtra("savePath");
                mPresenter.uploadPic(savePath, ivBusinessPhoto, RequestCodes.BUSINESS_LICENSE_CAMERA);
            }
        } else if (requestCode == RequestCodes.BUSINESS_LICENSE_ALBUM && resultCode == Activity.RESULT_OK) {//选中图片上传营业执照
            if (data != null) {
                // 返回对象集合：如果你需要了解图片的宽、高、大小、用户是否选中原图选项等信息，可以用这个
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    Photo photo = resultPhotos.get(0);
                    mPresenter.uploadPic(photo.path, ivBusinessPhoto, RequestCodes.BUSINESS_LICENSE_ALBUM);
                }
            }
        } else if (requestCode == RequestCodes.AVATAR_ALBUM && resultCode == Activity.RESULT_OK) {//选中图片裁剪头像
            if (data != null) {
                // 返回对象集合：如果你需要了解图片的宽、高、大小、用户是否选中原图选项等信息，可以用这个
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    Photo photo = resultPhotos.get(0);
                    // Avatars are not uploaded straight away; they go through the square crop
                    // first using the photo's content URI.
                    startImageCrop(photo.uri, RequestCodes.AVATAR_CROP);
                }
            }
        } else if (requestCode == RequestCodes.AVATAR_CAMERA && resultCode == Activity.RESULT_OK) {//拍照裁剪头像
            if (data != null) {
                String savePath = data.getStringExtra("savePath");
                // The camera gives a path, so it is turned into a URI because the cropper takes a
                // URI.
                startImageCrop(FileUtils.getUri(savePath), RequestCodes.AVATAR_CROP);
            }
        } else if (requestCode == RequestCodes.AVATAR_CROP && resultCode == Activity.RESULT_OK) {
            //用于接收裁剪图后的回调
            Uri mCropImageUri = CropImage.getActivityResult(data).getUri();
            uploadCroppedAvatar(mCropImageUri.getPath());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        //登录失效，跳转登录页
        if (event instanceof TypedMessageEvent && ((TypedMessageEvent) event).getMessageType() == 8192) {
            ToastUtils.showShortlToast(getResources().getString(R.string.token_invalid));
            // NEW_TASK together with CLEAR_TASK clears the back stack, so pressing back from the
            // login page cannot return to this form.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/logiso_app/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        }
    }
}

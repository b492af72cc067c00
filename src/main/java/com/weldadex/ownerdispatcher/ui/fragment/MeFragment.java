/*
 * Shows the signed-in account's name, phone, avatar and company audit status, all read from
 * UserSession, and opens other screens by ARouter path when menu rows are tapped. Changing the
 * avatar follows a fixed path: a tap opens a bottom popup offering camera or album, and the picked
 * image arrives in onActivityResult. From there it is cropped to a square, uploaded through
 * OwnerAuthPresenter2, and getAvatarSuccess shows the new URL and stores it in the session.
 * Event-bus message 8196 reloads the avatar from that stored URL.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.ownerdispatcher.manager.UserSession;
import com.weldadex.ownerdispatcher.presenter.OwnerAuthPresenter2;
import com.weldadex.ownerdispatcher.utils.GlideUtils;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.weldadex.ownerdispatcher.view.AvatarView;
import com.valsavan.base.BaseMvpFragment;
import com.valsavan.base.app.App;
import com.valsavan.base.utils.FileUtils;
import com.valsavan.base.widget.ProgressImageView;
import com.ys.ownerdispatcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.weldadex.ownerdispatcher.utils.GlideEngine;
import com.common.base.event.MessageEvent;
import com.common.base.event.TypedMessageEvent;

import com.weldadex.ownerdispatcher.app.RequestCodes;

public class MeFragment extends BaseMvpFragment<OwnerAuthPresenter2> implements AvatarView {
    @BindView(R.id.ivAvatar)
    ProgressImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.rlDrivers)
    LinearLayout rlDrivers;
    @BindView(R.id.rlVehicles)
    LinearLayout rlVehicles;


    public static MeFragment newInstance(Bundle bundle) {
        MeFragment fragment = new MeFragment();
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected void initArgs() {
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.logiso_fragment_me, container, false);
    }

    @Override
    protected void initView() {
        // Driver and vehicle rows are forced visible, whatever the layout sets.
        rlDrivers.setVisibility(View.VISIBLE);
        rlVehicles.setVisibility(View.VISIBLE);
        EventBus.getDefault().register(this);
        LoginVo loginVo = UserSession.getInstance().getLoginVo();
        if (loginVo != null) {
            if (loginVo.getAccount() != null) {
                LoginVo.AccountBean accountBean = loginVo.getAccount();
                // An empty real name shows the placeholder string instead.
                tvName.setText(TextUtils.isEmpty(accountBean.getRealName()) ? getResources().getString(R.string.placeholder) : accountBean.getRealName());
                GlideUtils.loadCircle(accountBean.getUserLogo(), ivAvatar, R.mipmap.avatar_bg);
                tvPhone.setText(accountBean.getMobile());
            }
            if (loginVo.getCompany() != null) {
                LoginVo.CompanyBean companyBean = loginVo.getCompany();

                // Audit status 0 or 1 shows status1 and 3 shows status3, both with the auth_no
                // badge; 2 shows status2 with auth_yes. Any other value leaves tvStatus as the
                // layout defines it, and a missing login or company falls back to status1.
                if (companyBean.getAuditStatus() == 0 || companyBean.getAuditStatus() == 1) {
                    tvStatus.setText(getResources().getString(R.string.driver_auth_status1));
                    tvStatus.setBackgroundResource(R.mipmap.auth_no);
                } else if (companyBean.getAuditStatus() == 3) {
                    tvStatus.setText(getResources().getString(R.string.driver_auth_status3));
                    tvStatus.setBackgroundResource(R.mipmap.auth_no);
                } else if (companyBean.getAuditStatus() == 2) {
                    tvStatus.setText(getResources().getString(R.string.driver_auth_status2));
                    tvStatus.setBackgroundResource(R.mipmap.auth_yes);
                }
            } else {
                tvStatus.setText(getResources().getString(R.string.driver_auth_status1));
                tvStatus.setBackgroundResource(R.mipmap.auth_no);
            }
        } else {
            tvStatus.setText(getResources().getString(R.string.driver_auth_status1));
            tvStatus.setBackgroundResource(R.mipmap.auth_no);
        }
    }

    /**
     * 监听头像变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event instanceof TypedMessageEvent) {
            int type = ((TypedMessageEvent) event).getMessageType();
            switch (type) {
                // Reloads the avatar from the session's stored logo URL, which getAvatarSuccess
                // keeps up to date.
                case 8196:
                    LoginVo loginVo = UserSession.getInstance().getLoginVo();
                    if (loginVo != null) {
                        if (loginVo.getAccount() != null) {
                            LoginVo.AccountBean accountBean = loginVo.getAccount();
                            GlideUtils.loadCircle(accountBean.getUserLogo(), ivAvatar, R.mipmap.avatar_bg);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void initPresenter() {
        presenter = new OwnerAuthPresenter2();
        presenter.attachView(this, activity);
    }

    @OnClick(R.id.ivAvatar)
    public void onAvatarClick(View view) {
        // Ignores taps while the avatar view shows upload progress, so a new pick cannot start
        // during an upload.
        if (ivAvatar.getShowProgress()) {
            return;
        }
        // The save file's path is handed to the camera screen as the place to store the shot.
        File saveFile = FileUtils.getSaveAvatarFile(App.context);
        showAvatarPicker(RequestCodes.REQUEST_ALBUM, RequestCodes.REQUEST_CAMERA, saveFile.getAbsolutePath());
    }

    @OnClick(R.id.rlDrivers)
    public void onDriversClick(View view) {
        // Each row tap opens the screen registered under its ARouter path, with no extras.
        ARouter.getInstance().build("/logiso_app/DriverManagerActivity").navigation();
    }

    @OnClick(R.id.rlVehicles)
    public void onVehiclesClick(View view) {
        ARouter.getInstance().build("/logiso_app/VehicleManagerActivity").navigation();
    }


    @OnClick(R.id.rlWallet)
    public void onWalletClick(View view) {
        ARouter.getInstance().build("/logiso_app/WalletActivity").navigation();
    }

    @OnClick(R.id.rlCompany)
    public void onCompanyClick(View view) {
        ARouter.getInstance().build("/logiso_app/CompanyManageActivity").navigation();
    }

    @OnClick(R.id.rlCommonCity)
    public void onCommonCityClick(View view) {
        ARouter.getInstance().build("/logiso_app/CommonCityActivity").navigation();
    }

    @OnClick(R.id.rlBillManager)
    public void onBillManagerClick(View view) {
        ARouter.getInstance().build("/logiso_app/BillManagerActivity").navigation();
    }

    @OnClick(R.id.rlInvoice)
    public void onInvoiceClick(View view) {
        ARouter.getInstance().build("/logiso_app/InvoiceActivity").navigation();
    }

    @OnClick(R.id.tvFeedback)
    public void onFeedbackClick(View view) {
        ARouter.getInstance().build("/logiso_app/FeedbackActivity").navigation();
    }

    @OnClick(R.id.tvSetting)
    public void onSettingClick(View view) {
        ARouter.getInstance().build("/logiso_app/AccountSettingActivity").navigation();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album result: the chosen photos come back under keyOfEasyPhotosResult, and only the
        // first one is cropped.
        if (requestCode == RequestCodes.REQUEST_ALBUM && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (null != resultPhotos && resultPhotos.size() > 0) {
                    cropAvatar(resultPhotos.get(0).uri, RequestCodes.REQUEST_CROP);

                }
            }
        } else if (requestCode == RequestCodes.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            // The camera screen returns the stored file's path under savePath, which is turned
            // into a Uri for cropping.
            if (null != data) {
                String path = data.getStringExtra("savePath");
                cropAvatar(FileUtils.getUri(path), RequestCodes.REQUEST_CROP);
            }
        } else if (requestCode == RequestCodes.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // Both branches above request REQUEST_CROP, so this branch takes the cropped image
            // file and uploads it.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            uploadAvatar(result.getUri().getPath());
        }
    }

    @Override
    public void getAvatarSuccess(String url) {
        GlideUtils.loadCircle(url, ivAvatar, R.mipmap.avatar_bg);
        // Writing the URL into the session keeps later reads, such as the 8196 handler, on the new
        // avatar.
        if (UserSession.getInstance().getLoginVo() != null && UserSession.getInstance().getLoginVo().getAccount() != null) {
            UserSession.getInstance().getLoginVo().getAccount().setUserLogo(url);
        }
    }

    /**
     * 显示头像选择框
     */
    private void showAvatarPicker(final int albumRequestCode, final int cameraRequestCode, String savePath) {
        // Popup options; onItemClick compares the tapped text with the take-photo string, and any
        // other item opens the album.
        List<String> datas = new ArrayList<>();
        datas.add(getResources().getString(R.string.owner_auth_photo_take));
        datas.add(getResources().getString(R.string.owner_auth_photo_sel));
        // The first child of the activity's content view serves as the popup's parent views.
        ViewGroup vgRoot = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        PopupHelper popupHelper = new PopupHelper();
        popupHelper.showBottomPops(activity, datas, "", vgRoot, vgRoot, null,
                new PopupHelper.BottomPopItemListener() {
                    @Override
                    public void onItemClick(String item) {
                        if (getResources().getString(R.string.owner_auth_photo_take).equals(item)) {
                            com.cjt2325.cameralibrary.CameraLauncher.createCamera(activity)
                                    .setOnSelectListener(new com.cjt2325.cameralibrary.CameraActivity.OnSelectListener() {
                                        @Override
                                        public void onSelect() {
                                            EasyPhotos.createAlbum(activity, false, GlideEngine.getInstance())
                                                    .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                                    .setPuzzleMenu(false)
                                                    .setCleanMenu(false).start(albumRequestCode);
                                        }
                                    }).start(cameraRequestCode, savePath);
                        } else {
                            EasyPhotos.createAlbum(activity, false, GlideEngine.getInstance())
                                    .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                    .setPuzzleMenu(false)
                                    .setCleanMenu(false).start(albumRequestCode);
                        }
                    }
                });
    }


    /**
     * 裁剪头像
     */
    private void cropAvatar(Uri imageUri, int requestCode) {
        // Square 1:1 crop in a rectangular frame, with no guidelines and multi-touch off, started
        // from the host activity with the given request code.
        CropImage.ActivityBuilder activityBuilder = CropImage.activity(imageUri);
        activityBuilder.setMultiTouchEnabled(false)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setAspectRatio(1, 1);
        activityBuilder.start(activity, requestCode);
    }

    /**
     * 更新头像到服务器
     */
    private void uploadAvatar(String imagePath) {
        // Upload needs the account id, so nothing happens without a logged-in account; ivAvatar is
        // passed to the presenter along with the image path.
        LoginVo loginVo = UserSession.getInstance().getLoginVo();
        if (loginVo != null) {
            if (loginVo.getAccount() != null) {
                presenter.uploadAvatar(imagePath, ivAvatar, loginVo.getAccount().getAccountId());
            }
        }
    }
}

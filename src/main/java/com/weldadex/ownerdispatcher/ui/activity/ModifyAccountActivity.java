/*
 * Edits the signed-in user's name, sex and avatar. The screen is prefilled from the account passed
 * in by routing and the avatar from UserSession. Saving sends the trimmed name and the selected
 * sex code to AccountPresenter, and updateSuccess closes the screen with RESULT_OK. Avatar changes
 * run as a chain of activity results: camera or album, then a square crop, then an upload whose
 * success updates the image and the session account and notifies others over EventBus.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.AccountVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.manager.UserSession;
import com.weldadex.ownerdispatcher.presenter.AccountPresenter;
import com.weldadex.ownerdispatcher.view.AccountView;
import com.weldadex.ownerdispatcher.utils.GlideUtils;
import com.valsavan.base.app.App;
import com.valsavan.base.utils.FileUtils;
import com.valsavan.base.widget.ProgressImageView;
import com.ys.ownerdispatcher.R;

import org.greenrobot.eventbus.EventBus;

import com.common.base.event.TypedMessageEvent;

import java.util.ArrayList;

@Route(path = "/logiso_app/ModifyAccountActivity")
public class ModifyAccountActivity extends MBaseActivity<AccountPresenter> implements AccountView {

    @BindView(R.id.rgSex)
    RadioGroup rgSex;
    @BindView(R.id.rbMan)
    RadioButton rbMan;
    @BindView(R.id.rbWoman)
    RadioButton rbWoman;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.ivAvatar)
    ProgressImageView ivAvatar;

    /**
     * 页面参数
     */
    @Autowired(name = "accountVo")
    AccountVo account;

    /**
     * Sex code sent on save: 1 for rbMan, 0 for rbWoman, kept in step by the radio group listener.
     */
    private int sex = 1;

    @Override
    public void initPresenter() {
        mPresenter = new AccountPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_modify_account;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.account_msg);
        setRightText(R.string.save);

        // The listener is set before any check call below, so each programmatic check also updates
        // sex; ids other than the two buttons leave it unchanged.
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbMan:
                        sex = 1; // 男
                        break;
                    case R.id.rbWoman:
                        sex = 0; // 女
                        break;
                }
            }
        });

        // Transparent button drawables hide the radio circles.
        rbMan.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rbWoman.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Defaults to man; replaced below when an account was passed in.
        rgSex.check(R.id.rbMan);

        if (UserSession.getInstance().getLoginVo() != null && UserSession.getInstance().getLoginVo().getAccount() != null) {
            GlideUtils.loadCircle(UserSession.getInstance().getLoginVo().getAccount().getUserLogo(), ivAvatar, R.mipmap.avatar_bg);
        }

        if (account != null) {
            etName.setText(account.getRealName());
            // Only the string 1 selects man; any other value, including null, selects woman.
            if ("1".equals(account.getSex())) { // 男
                rgSex.check(R.id.rbMan);
            } else { // 女
                rgSex.check(R.id.rbWoman);
            }
        }
    }

    @Override
    public void getAccountSuccess(AccountVo accountVo) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album result: the first selected photo's Uri is cropped; an empty or missing list is
        // ignored.
        if (requestCode == RequestCodes.ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    cropAvatarImage(resultPhotos.get(0).uri, RequestCodes.CROP);
                }
            }
        } else if (requestCode == RequestCodes.CAMERA && resultCode == RESULT_OK) {
            // Camera result: the savePath extra is turned into a Uri and cropped.
            if (data != null) {
                cropAvatarImage(FileUtils.getUri(data.getStringExtra("savePath")), RequestCodes.CROP);
            }
        } else if (requestCode == RequestCodes.CROP && resultCode == RESULT_OK) {
            // Crop result: the cropped file's path is uploaded; both branches above request CROP,
            // so they end here.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            uploadAvatarFile(result.getUri().getPath());
        }
    }

    @OnClick(R.id.ivAvatar)
    public void onAvatarClick(View view) {
        // Taps are ignored while the avatar view shows progress, so no new pick starts during an
        // upload.
        if (ivAvatar.getShowProgress()) {
            return;
        }
        // ALBUM and CAMERA choose which onActivityResult branch receives the picked image.
        startAvatarPicker(RequestCodes.ALBUM, RequestCodes.CAMERA, FileUtils.getSaveAvatarFile(App.instance).getAbsolutePath());
    }

    @OnClick(R.id.tvRight)
    public void onSaveClick(View view) {
        // Saving is skipped when the session has no account; the name is trimmed, so surrounding
        // spaces are not sent.
        if (UserSession.getInstance().getLoginVo() != null && UserSession.getInstance().getLoginVo().getAccount() != null) {
            String name = etName.getText().toString().trim();
            mPresenter.updateAccount(name, sex);
        }
    }

    @Override
    public void updateSuccess() {
        showToast(R.string.account_update_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getAvatarSuccess(String imageUrl) {
        GlideUtils.loadCircle(imageUrl, ivAvatar, R.mipmap.avatar_bg);
        // Writes the new URL into the session's account so later reads of UserSession see it, then
        // posts event 8196 with no payload.
        if (UserSession.getInstance().getLoginVo() != null && UserSession.getInstance().getLoginVo().getAccount() != null) {
            UserSession.getInstance().getLoginVo().getAccount().setUserLogo(imageUrl);
        }
        EventBus.getDefault().post(new TypedMessageEvent<>(8196, null));
    }

    /**
     * 照片选择控制器
     */
    private void startAvatarPicker(int imageRequestCode, int videoRequestCode, String cropImagePath) {
        // Opens the camera first with videoRequestCode and the save path; choosing the album from
        // there opens EasyPhotos with imageRequestCode, with puzzle and clean menus off.
        com.cjt2325.cameralibrary.CameraLauncher.createCamera(this).setOnSelectListener(new com.cjt2325.cameralibrary.CameraActivity.OnSelectListener() {
            @Override
            public void onSelect() {
                EasyPhotos.createAlbum(ModifyAccountActivity.this, false, com.weldadex.ownerdispatcher.utils.GlideEngine.getInstance())
                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(imageRequestCode);
            }
        }).start(videoRequestCode, cropImagePath);
    }

    private void cropAvatarImage(Uri intentUri, int requestCode) {
        CropImage.ActivityBuilder builder = CropImage.activity(intentUri);
        // The crop is fixed to a 1:1 rectangle with guidelines and multi-touch off; the result
        // returns under the given requestCode.
        builder.setMultiTouchEnabled(false)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setAspectRatio(1, 1);

        builder.start(activity, requestCode);
    }

    private void uploadAvatarFile(String cropImagePath) {
        // The avatar view is handed to the presenter together with the path; getAvatarSuccess
        // later receives the uploaded URL.
        mPresenter.uploadAvatar(cropImagePath, ivAvatar);
    }
}

/*
 * Handles login by password or by SMS code, requesting the SMS code, and an in-app upgrade. Both
 * login paths finish the same way. The token from the LoginVo is stored in shared preferences, and
 * the permission list is fetched. The first permission and the LoginVo are then put into
 * UserSession, and mView.loginSuccess is called. For the upgrade, getVersion hands the server's
 * VersionVo to the view, and download(VersionVo) shows the prompt that leads to downloadApk.
 * downloadApk shares downloadDialog, progressBar and downloadTask with the callback built in
 * startDownload, and a VersionVo whose isCoerce is "1" blocks dismissal and ends in
 * RequestCodes.exit.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.LoginParamVo;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.PermissionVo;
import com.weldadex.network.vo.VersionVo;
import com.weldadex.ownerdispatcher.utils.CustomDialog;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.manager.UserSession;
import com.weldadex.ownerdispatcher.view.LoginView;
import com.valsavan.base.ActivityTracker;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.app.App;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.valsavan.base.utils.FileUtils;
import com.valsavan.base.util.Logger;
import com.valsavan.base.utils.ScreenUtils;
import com.valsavan.base.util.EncryptUtils;
import com.valsavan.base.api.network.NetworkClient;
import com.ys.ownerdispatcher.R;
import app.net.api.AccountApi;
import app.common.util.prefs.SharedPrefHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 登录的presenter
 */

public class LoginPresenter extends BasePresenter<LoginView, BaseActivity> {

    /**
     * Holds the LoginVo between the flatMap step and onNext, because the final stream emits only
     * permissions. Each login that returns a non-null LoginVo overwrites it.
     */
    LoginVo loginVo;
    /**
     * The download dialog, its progress bar and the running request are set in downloadApk. They
     * are read by the startDownload callbacks and by the dismiss listener.
     */
    private CustomDialog downloadDialog;
    private ProgressBar progressBar;
    private Callback.Cancelable downloadTask;

    /**
     * Checks the mobile number with a fixed "1" argument. A successful response does nothing. An
     * error either leads on to getCheckSms or shows a toast.
     */
    public void checkPhone(String mobile, String password) {
        NetworkClient.createService(AccountApi.class)
                .checkPhone(mobile, "1")
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<Object>(new ObserverCallback<Object>() {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            // Only this code leads on to getCheckSms, with the same mobile and
                            // password. Any other API error shows the server message or
                            // send_sms_code_failure.
                            if (apiException.getCode() == -9999) {
                                getCheckSms(mobile, password);
                            } else {
                                LogisStatusVo data = apiException.getLogisStatusVo();
                                if (data != null && data.getMsg() != null)
                                    mView.showToast(data.getMsg());
                                else
                                    mView.showToast(R.string.send_sms_code_failure);
                            }
                        } else {
                            mView.showToast(R.string.send_sms_code_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        LoginPresenter.this.mDisposables.add(d);
                    }
                }, mActivity).showProgress(false));
    }

    /**
     * 下载版本升级dialog
     *
     * @param versionVo
     */
    public void download(VersionVo versionVo) {
        // The builder uses the foreground activity from ActivityTracker, while the layout is
        // inflated with mActivity's inflater.
        CustomDialog.Builder builder = new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
        View layout = mActivity.getLayoutInflater().inflate(R.layout.logiso_dialog_new_version, null);
        LinearLayout llVersionName = (LinearLayout) layout.findViewById(R.id.llVersionName);
        TextView tvVersionName = (TextView) layout.findViewById(R.id.tvVersionName);
        // An empty version name or description hides its whole row instead of showing it blank.
        if (!TextUtils.isEmpty(versionVo.getVersionName())) {
            tvVersionName.setText(versionVo.getVersionName());
        } else
            llVersionName.setVisibility(View.GONE);
        LinearLayout llDiscribe = (LinearLayout) layout.findViewById(R.id.llDiscribe);
        TextView tvDiscribe = (TextView) layout.findViewById(R.id.tvDiscribe);
        if (!TextUtils.isEmpty(versionVo.getDescribe())) {
            tvDiscribe.setText(versionVo.getDescribe());
        } else
            llDiscribe.setVisibility(View.GONE);
        builder.setTitle(App.instance.getResources().getString(R.string.version_update))
                .setContentView(layout)
                .setLineShow(true)
                .setPositive(App.instance.getResources().getString(R.string.version_update_now), (dialog, which) -> {
                    // The prompt is dismissed before downloadApk runs, so it is gone when the
                    // progress dialog opens.
                    dialog.dismiss();
                    downloadApk(versionVo);
                })
                .setNegative((dialog, which) -> {
                    dialog.dismiss();
                    // Declining a version whose isCoerce is "1" exits through RequestCodes.exit.
                    // Otherwise the dialog just closes.
                    if ("1".equals(versionVo.getIsCoerce())) {
                        RequestCodes.exit();
                    }
                });
        Dialog dialog = builder.create();
        // Back-press cancel is allowed only when isCoerce is not "1". Touching outside never
        // closes the dialog, so the user must choose a button.
        if ("1".equals(versionVo.getIsCoerce())) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        } else {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
        }
        dialog.show();
    }

    /**
     * Requests the login SMS code. It is reached from checkPhone or called directly. Success only
     * calls getCheckCodeSuccess, and errors show the server message or send_sms_code_failure.
     */
    public void getCheckSms(String mobile, String password) {
        NetworkClient.createService(AccountApi.class)
                .getLoginCheckSms(mobile, password)
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<Object>(new ObserverCallback<Object>() {
                    @Override
                    public void onNext(Object o) {
                        mView.getCheckCodeSuccess();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            LogisStatusVo data = apiException.getLogisStatusVo();
                            if (data != null && data.getMsg() != null)
                                mView.showToast(data.getMsg());
                            else
                                mView.showToast(R.string.send_sms_code_failure);
                        } else {
                            mView.showToast(R.string.send_sms_code_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        LoginPresenter.this.mDisposables.add(d);
                    }
                }, mActivity).showProgress(false));
    }

    /**
     * 获得服务器最新版本
     */
    public void getVersion() {
        // Asks for the newest version with a fixed "5" argument. The VersionVo goes to the view
        // unchanged, errors are ignored, and showUnConnectedToast(false) is set on the observer.
        NetworkClient.createService(AccountApi.class)
                .getNewVersion("5")
                .map(new LogisStatusFunc<VersionVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<VersionVo>(new ObserverCallback<VersionVo>() {
                    @Override
                    public void onNext(VersionVo versionVo) {
                        mView.getVersionSuccess(versionVo);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        LoginPresenter.this.mDisposables.add(d);
                    }
                }, mActivity).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * Checks run in order: empty user name, empty password, ScreenUtils.isMobile, then a password
     * of at least 6 characters. For example, a valid mobile number with a 5-character password
     * stops at the last check with login_password_too_short.
     */
    public void login(String userName, String password) {
        if (TextUtils.isEmpty(userName)) {
            mView.showToast(R.string.login_username_isnull);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mView.showToast(R.string.login_password_isnull);
            return;
        }
        if (!ScreenUtils.isMobile(userName)) {
            mView.showToast(R.string.login_username_not_mobile);
            return;
        }
        if (password.length() < 6) {
            mView.showToast(R.string.login_password_too_short);
            return;
        }
        loginWithPassword(userName, password);
    }

    /**
     * Applies the same checks as login, except that an empty code has its own message and there is
     * no length check. It then logs in with the code, sending fixed "1" and "Android" arguments.
     */
    public void loginByCheckCode(String userName, String password) {
        if (TextUtils.isEmpty(userName)) {
            mView.showToast(R.string.login_username_isnull);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mView.showToast(R.string.login_code_isnull);
            return;
        }
        if (!ScreenUtils.isMobile(userName)) {
            mView.showToast(R.string.login_username_not_mobile);
            return;
        }
        NetworkClient.createService(AccountApi.class)
                .loginByCheckCode(userName, password, "1", "Android")
                .map(new LogisStatusFunc<LoginVo>())
                .flatMap(new Function<LoginVo, io.reactivex.ObservableSource<LogisStatusVo<List<PermissionVo>>>>() {
                    @Override
                    public io.reactivex.ObservableSource<LogisStatusVo<List<PermissionVo>>> apply(LoginVo loginVo) {
                        // A non-null LoginVo is kept in the field and its token is stored under
                        // shared_preference_token. This happens before the getPermissions request
                        // is built.
                        if (loginVo != null) {
                            LoginPresenter.this.loginVo = loginVo;
                            SharedPrefHelper.putStringValue("shared_preference_token", loginVo.getToken());
                        }
                        return NetworkClient
                                .createService(AccountApi.class)
                                .getPermissions();
                    }
                })
                .map(new LogisStatusFunc<List<PermissionVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<List<PermissionVo>>(new ObserverCallback<List<PermissionVo>>() {
                    @Override
                    public void onNext(List<PermissionVo> permissionVos) {
                        // Only the first permission is kept. A null or empty list leaves the
                        // permission in UserSession unchanged, but login still completes.
                        if (permissionVos != null && permissionVos.size() > 0) {
                            PermissionVo permissionVo = permissionVos.get(0);
                            UserSession.getInstance().setPermissionVo(permissionVo);
                        }
                        // The view is notified before UserSession receives this LoginVo. During
                        // loginSuccess, UserSession still holds the earlier value.
                        mView.loginSuccess(loginVo);
                        UserSession.getInstance().setLoginVo(loginVo);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // A failure at any step, the login call or the permissions call, arrives
                        // here. It shows the server message or login_failure.
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            LogisStatusVo data = apiException.getLogisStatusVo();
                            if (data != null && data.getMsg() != null)
                                mView.showToast(data.getMsg());
                            else
                                mView.showToast(R.string.login_failure);
                        } else {
                            mView.showToast(R.string.login_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        LoginPresenter.this.mDisposables.add(d);
                    }
                }, mActivity));
    }

    /**
     * Downloads the APK to the path given by FileUtils.getSaveDispatcherApkFile and shows a dialog
     * with a progress bar.
     */
    private void downloadApk(final VersionVo versionVo) {
        RequestParams params = new RequestParams(versionVo.getAppUrl());
        // Any earlier file at that path is removed, so each download starts empty even though
        // auto-resume is enabled.
        if (FileUtils.getSaveDispatcherApkFile(mActivity).exists()) {
            FileUtils.delete(FileUtils.getSaveDispatcherApkFile(mActivity));
        }
        params.setSaveFilePath(FileUtils.getSaveDispatcherApkFile(mActivity).getAbsolutePath());
        params.setAutoResume(true);//断点下载
        params.setAutoRename(false);//是否根据头信息自动命名文件
        // The request starts before the dialog is built. Until progressBar is assigned, onLoading
        // skips its updates because of its null check.
        downloadTask = startDownload(params, versionVo);

        final LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        downloadDialog = new CustomDialog(mActivity, R.style.Dialog);
        View longView = inflater.inflate(R.layout.logiso_view_log_download, null);
        downloadDialog.addContentView(longView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        progressBar = (ProgressBar) longView.findViewById(R.id.progressbar);
        // Closing the dialog by any route cancels the request unless it is already cancelled.
        downloadDialog.setOnDismissListener(dialog -> {
            if (downloadTask != null && !downloadTask.isCancelled()) {
                downloadTask.cancel();
            }
        });
        // Back press can close the progress dialog, and so cancel the download, only when isCoerce
        // is not "1".
        if ("1".equals(versionVo.getIsCoerce())) {
            downloadDialog.setCancelable(false);
            downloadDialog.setCanceledOnTouchOutside(false);
        } else {
            downloadDialog.setCancelable(true);
            downloadDialog.setCanceledOnTouchOutside(false);
        }
        downloadDialog.show();
    }

    private Callback.Cancelable startDownload(final RequestParams params, final VersionVo versionVo) {
        // x.http().get saves the body to the path set in params and returns the Cancelable that
        // downloadApk stores in downloadTask.
        return x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                if (null != downloadDialog && downloadDialog.isShowing()) {
                    downloadDialog.dismiss();
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                File apkFile = new File(params.getSaveFilePath());
                // From Android 7.0 (API 24) the APK is passed as a content Uri from
                // FileUtils.getUri with a read grant. Earlier versions use a file Uri and
                // FLAG_ACTIVITY_NEW_TASK.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android 7.0
                    Uri apkUri = FileUtils.getUri(params.getSaveFilePath());
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                }
                mActivity.startActivity(intent);

                // For a version whose isCoerce is "1", the app exits right after the installer is
                // launched.
                if ("1".equals(versionVo.getIsCoerce())) {
                    //已完成退出
                    RequestCodes.exit();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the dialog closes and a toast is shown. If isCoerce is "1" the app
                // then exits, so it never keeps running on the old version.
                if (null != downloadDialog && downloadDialog.isShowing()) {
                    downloadDialog.dismiss();
                }
                mView.showToast(R.string.version_apk_download_failure);
                if ("1".equals(versionVo.getIsCoerce())) {
                    RequestCodes.exit();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long progress, boolean isDownloading) {

                // Progress is scaled to a percentage. For example, 2,500,000 of 10,000,000 bytes
                // gives 2,500,000*100/10,000,000 = 25. The multiplication is done in long before
                // the int cast. A total of 0 or less is skipped, which avoids dividing by zero.
                if (progressBar != null && total > 0) {
                    progressBar.setMax(100);
                    progressBar.setProgress((int) (progress * 100 / total));
                    Logger.d("log_download::" + progress);
                }
            }
        });
    }

    /**
     * 使用账号登陆
     * 加密密码
     * @param username
     * @param password
     */
    private void loginWithPassword(String username, String password) {
        // Fetches the public key as a raw string through createStringService. The login request is
        // built in flatMap once the key is known.
        NetworkClient.createStringService(AccountApi.class)
                .getPublicKey()
                .flatMap(new Function<String, io.reactivex.ObservableSource<LogisStatusVo<LoginVo>>>() {
                    @Override
                    public io.reactivex.ObservableSource<LogisStatusVo<LoginVo>> apply(String s) {
                        Map<String, String> map = new HashMap<>();
                        LoginParamVo loginParamVo = new LoginParamVo();
                        // Type 1 and sysType "Android" are fixed values. The account carries the
                        // mobile number and the password encrypted with the key, and the whole
                        // object is sent as JSON under "json".
                        loginParamVo.setType(1);
                        loginParamVo.setSysType("Android");
                        LoginParamVo.UserInfo wlAccount = new LoginParamVo.UserInfo();
                        wlAccount.setMobile(username);
                        // If encryption throws, an error Observable is returned, so no login
                        // request is sent and onError shows login_failure.
                        try {
                            wlAccount.setPassword(EncryptUtils.encrypt(s, password));
                        } catch (Exception e) {
                            e.printStackTrace();
                            return io.reactivex.Observable.error(e);
                        }
                        loginParamVo.setWlAccount(wlAccount);
                        map.put("json", new Gson().toJson(loginParamVo));
                        return NetworkClient
                                .createService(AccountApi.class).login(map);
                    }
                })
                .map(new LogisStatusFunc<LoginVo>())
                .flatMap(new Function<LoginVo, io.reactivex.ObservableSource<LogisStatusVo<List<PermissionVo>>>>() {
                    @Override
                    public io.reactivex.ObservableSource<LogisStatusVo<List<PermissionVo>>> apply(LoginVo loginVo) {
                        // Stores the token and fetches permissions in the same way as
                        // loginByCheckCode.
                        if (loginVo != null) {
                            LoginPresenter.this.loginVo = loginVo;
                            SharedPrefHelper.putStringValue("shared_preference_token", loginVo.getToken());
                        }
                        return NetworkClient
                                .createService(AccountApi.class)
                                .getPermissions();
                    }
                })
                .map(new LogisStatusFunc<List<PermissionVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<List<PermissionVo>>(new ObserverCallback<List<PermissionVo>>() {
                    @Override
                    public void onNext(List<PermissionVo> permissionVos) {
                        if (permissionVos != null && permissionVos.size() > 0) {
                            PermissionVo permissionVo = permissionVos.get(0);
                            UserSession.getInstance().setPermissionVo(permissionVo);
                        }
                        mView.loginSuccess(loginVo);
                        UserSession.getInstance().setLoginVo(loginVo);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            LogisStatusVo data = apiException.getLogisStatusVo();
                            if (data != null && data.getMsg() != null)
                                mView.showToast(data.getMsg());
                            else
                                mView.showToast(R.string.login_failure);
                        } else {
                            mView.showToast(R.string.login_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        LoginPresenter.this.mDisposables.add(d);
                    }
                }, mActivity));
    }

}

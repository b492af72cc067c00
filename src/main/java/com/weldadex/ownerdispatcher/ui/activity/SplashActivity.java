/*
 * A splash screen that asks for storage, then location, then camera permissions, one group at a
 * time. After the last answer it waits splashDelay milliseconds, opens the login route and
 * finishes itself. Each request is started inside the previous request's consumer, so the system
 * prompts appear in sequence. The answers are ignored, so navigation goes ahead whether or not
 * anything was granted. Every subscription is collected and disposed in onDestroy, so a splash
 * destroyed early neither asks again nor navigates.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.Manifest.permission;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valsavan.base.systembar.StatusBarUtil;
import com.ys.ownerdispatcher.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/logiso_app/SplashActivity")
public class SplashActivity extends MBaseActivity {

    /**
     * The delay is in milliseconds, so the default 1000 is one second. It is public and static, so
     * other code can change it for later launches.
     */
    public static int splashDelay = 1000;
    /**
     * The list holds the three permission subscriptions and the timer's Disposable, which is added
     * in onSubscribe.
     */
    private List<Disposable> disposables = new ArrayList<>();

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The chain starts in initView, as soon as the layout exists.
        requestPermissions();
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing a pending timer here cancels the login navigation. Null and already-disposed
        // entries are skipped.
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    private void requestPermissions() {

        final RxPermissions permissions = new RxPermissions(this);
        // Each RxPermissions request emits one Boolean, true only if every permission in that call
        // was granted; the value is never read.
        Disposable request = permissions.request(permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                Disposable request1 = permissions.request(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Disposable request2 = permissions.request(permission.CAMERA).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // This is reached after the camera answer, whatever it was.
                                navigateToLoginAfterDelay();
                            }
                        });
                        disposables.add(request2);
                    }
                });
                disposables.add(request1);
            }
        });
        disposables.add(request);
    }

    //延迟1秒进入登录界面
    private void navigateToLoginAfterDelay() {
        // The timer emits once after the delay. The result is observed on the main thread because
        // routing and finish() must run there.
        Observable.timer(splashDelay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        ARouter.getInstance().build("/logiso_app/LoginActivity").navigation();
                        // Finishing removes the splash, so pressing back from the login screen
                        // does not return to it.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initPresenter() {
    }
}

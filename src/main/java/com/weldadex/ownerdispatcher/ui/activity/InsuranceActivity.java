/*
 * Shows an insurance purchase page in a WebView and bridges it to native features. The start URL
 * comes from the "url" route extra and is loaded only if it uses http or https. Every later
 * navigation is routed through Alipay's PayTask, which may take over payment URLs and report a
 * return URL to load afterwards. Page scripts can open a PDF viewer through the androidInterface
 * bridge.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.valsavan.base.systembar.StatusBarUtil;
import com.ys.ownerdispatcher.R;

@Route(path = "/logis_app/InsuranceActivity")
public class InsuranceActivity extends MBaseActivity {
    @Autowired(name = "url")
    String url;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setTitle(R.string.waybill_buy_insurance);
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置支持本地存储
        s.setDomStorageEnabled(true);
        //设置支持file域
        s.setAllowFileAccess(true);
        // Replaces the whole default user agent with this fixed string.
        s.setUserAgentString("yunshun");
        // Exposes WebInterface to page JavaScript as window.androidInterface; only methods
        // annotated with JavascriptInterface can be reached.
        webView.addJavascriptInterface(new WebInterface(), "androidInterface");
        if (isWebUrl(url)) {
            webView.loadUrl(url);
        }
        // 不跳到外部浏览器显示
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // The method returns true in every branch, so the WebView never handles navigation
                // itself, and a URL that is not http(s) is dropped without loading anything.
                if (isWebUrl(url)) {
                    PayTask task = new PayTask(activity);
                    boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final com.alipay.sdk.util.H5PayResultModel result) {
                            // 支付结果返回
                            if (!"9000".equals(result.getResultCode())) {
                                // Only the code "6001" finishes the screen; other codes that are
                                // not "9000" fall through. In every case the return URL below is
                                // still loaded if it is an http(s) address.
                                if ("6001".equals(result.getResultCode())) {
                                    finish();
                                }
                            }
                            final String url = result.getReturnUrl();
                            if (!TextUtils.isEmpty(url) && isWebUrl(url)) {
                                // WebView methods must be called on the UI thread, so the load is
                                // posted there whatever thread delivers the callback.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.loadUrl(url);
                                    }
                                });
                            }
                        }
                    });
                    // A URL that is not a payment request is loaded in this same WebView, which
                    // keeps the navigation inside the app.
                    if (!isIntercepted) {
                        view.loadUrl(url);
                    }
                    return true;
                }
                return true;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_insurance;
    }

    private static boolean isWebUrl(String u) {
        if (u == null) {
            return false;
        }
        String scheme = Uri.parse(u).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public class WebInterface {
        //供网页调用，打开PDF预览页面
        @JavascriptInterface
        public void showPdf(String pdfUrl) {
            ARouter.getInstance().build("/logis_app/ShowPdfActivity")
                    .withString("pdfUrl", pdfUrl)
                    .navigation();
        }
    }
}

/*
 * Shows a web page inside the web_linear container using AgentWeb. initView reads title and url,
 * which are filled from intent extras: a passed title keeps the passed address, while no title
 * switches to a bundled agreement page from the app assets. The back key steps back through web
 * history and closes the screen only when no history is left. Pause, resume and destroy are
 * forwarded to AgentWeb's web lifecycle.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.valsavan.base.systembar.StatusBarUtil;
import com.ys.ownerdispatcher.R;

/**
 * 协议
 */
@Route(path = "/logiso_app/UserAgreementActivity")
public class UserAgreementActivity extends MBaseActivity {
    @Autowired(name = "title") String title;
    @Autowired(name = "url_web") String url;


    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.web_linear)LinearLayout web_linear;
    AgentWeb agentWeb;



    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logis_activity_user_agreement;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(activity, false);

        // Title alone picks the branch: without a title the asset page replaces url even if a
        // "url_web" extra was given.
        if(title!=null){
            setTitle(title);
        }else {
            setTitle(R.string.user_agreement_title);
            url="file:///android_asset/agreement/owner_agreement.html";
        }
        // agentWeb is set only here; onKeyDown, onPause, onResume and onDestroy all dereference
        // it, so they rely on initView having run.
        agentWeb=AgentWeb.with(this)
                .setAgentWebParent(web_linear,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here; agentWeb.back() returns false when there is no earlier
        // page, and only then does the activity finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!agentWeb.back()){
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity is destroyed.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}

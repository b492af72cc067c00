/*
 * Shows a feedback form with a counted text field and two support phone numbers. Tapping a number
 * opens the dialer prefilled with that label's text, and Submit passes the entered text to the
 * presenter's complaint call.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsbase.widget.FJEditTextCount;
import com.weldadex.ownerdispatcher.presenter.ComplaintPresenter;
import com.weldadex.ownerdispatcher.view.SimpleMarkerView;
import com.ys.ownerdispatcher.R;

@Route(path = "/logiso_app/FeedbackActivity")
public class FeedbackActivity extends MBaseActivity<ComplaintPresenter> implements SimpleMarkerView{
    @BindView(R.id.fjEdit)
    FJEditTextCount fjEdit;
    @BindView(R.id.tvPhone1)
    TextView tvPhone1;
    @BindView(R.id.tvPhone2)
    TextView tvPhone2;

    @Override
    public void initPresenter() {
        mPresenter = new ComplaintPresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.feedback_title);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_feedback;
    }

    @OnClick(R.id.tvPhone1)
    public void onPhone1Click(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills in the dialer without placing the call, and the number is
        // whatever text the label shows, so changing the label's text changes the number dialed.
        intent.setData(Uri.parse("tel:" + tvPhone1.getText()));
        startActivity(intent);
    }

    @OnClick(R.id.tvPhone2)
    public void onPhone2Click(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + tvPhone2.getText()));
        startActivity(intent);
    }

    @OnClick(R.id.tvSubmit)
    public void onSubmitClick(View view) {
        // Sends the text currently held in the counted field.
        mPresenter.complaint(fjEdit.getText());
    }

}

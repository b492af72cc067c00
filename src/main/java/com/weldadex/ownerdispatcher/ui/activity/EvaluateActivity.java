/*
 * Lets the user rate a waybill's driver with one to five stars and a text comment, then hands
 * both, with the waybill, to the presenter when Save is tapped. The waybill arrives through the
 * injected intent extra and must be present before initView, which reads the driver name from it.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsbase.widget.FJEditTextCount;
import com.weldadex.network.vo.WayBillListVo;
import com.weldadex.ownerdispatcher.presenter.EvaluatePresenter;
import com.weldadex.ownerdispatcher.view.BaseMarkerView;
import com.valsavan.base.systembar.StatusBarUtil;
import com.ys.ownerdispatcher.R;

@Route(path = "/logiso_app/EvaluateActivity")
public class EvaluateActivity extends MBaseActivity<EvaluatePresenter> implements BaseMarkerView {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.fjEdit)
    FJEditTextCount fjEdit;
    @Autowired(name = "wayBillListVo")
    WayBillListVo.ListBean wayBill;

    @Override
    public void initPresenter() {
        mPresenter = new EvaluatePresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        int height = 0;
        try {
            // The star image's pixel height sizes the rating bar; if decoding fails, including a
            // null bitmap raising a NullPointerException here, height stays 0 and the layout is
            // left alone.
            height = BitmapFactory.decodeResource(getResources(), R.mipmap.evaluate_sel).getHeight();
        }catch (Exception e){
            e.printStackTrace();
        }

        if(height != 0){
            // The cast assumes the rating bar sits inside a RelativeLayout, otherwise a
            // ClassCastException is thrown.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
            lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            lp.height = height;
            ratingBar.setLayoutParams(lp);
        }

        tvName.setText(wayBill.getDriverName());
        ratingBar.setMax(5);
        // Starts at the highest score of 5.
        ratingBar.setRating(5);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Dragging to zero stars snaps back to 1, so the lowest rating that can be saved
                // is 1.
                if (rating == 0) {
                    ratingBar.setRating(1);
                }
            }
        });
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_evaluate;
    }


    @OnClick(R.id.tvSave)
    public void onSaveClick(View view) {
        // Sends the current star count as a float, for example 4.0 for four stars, together with
        // the comment text.
        mPresenter.evaluate(wayBill,ratingBar.getRating(),fjEdit.getText());
    }
}

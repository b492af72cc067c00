/*
 * Connects SettleLDActivity's fields to its layout. The constructor finds each required view by
 * id, checks its type and stores it in the activity's field, then attaches debounced click
 * listeners to the settle, load-paper and unload-paper views that call the activity's handlers.
 * unbind undoes all of this. It must run at most once, because the target reference is cleared on
 * the first call.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.ys.ownerdispatcher.R;

public class SettleLDActivity_ViewBinding implements Unbinder {
    /**
     * This reference is non-null only between construction and unbind; unbind uses that to detect
     * a second call.
     */
    private SettleLDActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners after the activity's
     * fields are gone.
     */
    private View settleView;
    private View loadPaperView;
    private View uploadPaperView;

    @UiThread
    public SettleLDActivity_ViewBinding(SettleLDActivity target) {
        // This form searches the window's whole decor view, so it must run after the content view
        // is set, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettleLDActivity_ViewBinding(final SettleLDActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error.
        target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tvLoadTime, "field 'tvLoadTime'", TextView.class);
        target.tvUpLoadTime = Utils.findRequiredViewAsType(source, R.id.tvUpLoadTime, "field 'tvUpLoadTime'", TextView.class);
        /*车牌号*/
        target.tvTruckNo = Utils.findRequiredViewAsType(source, R.id.tvTruckNo, "field 'tvTruckNo'", TextView.class);
        target.tvLoadAmount = Utils.findRequiredViewAsType(source, R.id.tvLoadAmount, "field 'tvLoadAmount'", TextView.class);
        target.tvUploadAmount = Utils.findRequiredViewAsType(source, R.id.tvUploadAmount, "field 'tvUploadAmount'", TextView.class);
        /*车型*/
        target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tvTruckType, "field 'tvTruckType'", TextView.class);
        // Here the layout id "spinner" differs from the field name; the quoted description uses
        // the field name.
        target.mMaterialSpinner =Utils.findRequiredViewAsType(source,R.id.spinner,"field 'mMaterialSpinner'",MaterialSpinner.class);
        /**合计*/
        target.tvTotalPrice=Utils.findRequiredViewAsType(source,R.id.tvTotalPrice,"field 'tvTotalPrice'",TextView.class);
        target.tvPrice2=Utils.findRequiredViewAsType(source,R.id.tvPrice2,"field 'tvPrice2'",TextView.class);
        /**服务费率*/
        target.tvServiceRate=Utils.findRequiredViewAsType(source,R.id.tvServiceRate,"field 'tvServiceRate'",TextView.class);
        /**服务费*/
        target.tvServicePrice=Utils.findRequiredViewAsType(source,R.id.tvServicePrice,"field 'tvServicePrice'",TextView.class);
        /**价格说明*/
        target.tvPriceExplain=Utils.findRequiredViewAsType(source,R.id.tvPriceExplain,"field 'tvPriceExplain'",TextView.class);
        /**余额*/
        target.tvBalance=Utils.findRequiredViewAsType(source,R.id.tvBalance,"field 'tvBalance'",TextView.class);
        /**密码*/
        target.etPassword=Utils.findRequiredViewAsType(source,R.id.etPassword,"field 'etPassword'",EditText.class);
        /**货物名称*/
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
        /**货物单位*/
        target.tvGoodsUnit=Utils.findRequiredViewAsType(source,R.id.tvGoodsUnit,"field 'tvGoodsUnit'",TextView.class);
        /**司机姓名*/
        target.tvDriverName=Utils.findRequiredViewAsType(source,R.id.tvDriverName,"field 'tvDriverName'",TextView.class);
        target.tvfirstTitle=Utils.findRequiredViewAsType(source,R.id.tvfirstTitle,"field 'tvfirstTitle'",TextView.class);
        target.tvfirst=Utils.findRequiredViewAsType(source,R.id.tvfirst,"field 'tvfirst'",TextView.class);
        target.tvServiceRate_pr=Utils.findRequiredViewAsType(source,R.id.tvServiceRate_pr,"field 'tvServiceRate_pr'",TextView.class);

        /*结算点击*/
        settleView = Utils.findRequiredView(source, R.id.tvSettle, "method 'onSettleClick'");
        // The debouncing listener drops a click that follows too soon after one it accepted, so a
        // quick double tap calls onSettleClick once.
        settleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSettleClick(v);
            }
        });
        /*装货单点击*/
        loadPaperView = Utils.findRequiredView(source, R.id.tvLoadPaper, "method 'onLoadPaperClick'");
        loadPaperView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoadPaperClick(v);
            }
        });
        /*卸货单点击*/
        uploadPaperView = Utils.findRequiredView(source, R.id.tvUploadPaper, "method 'onUpLoadPaperClick'");
        uploadPaperView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpLoadPaperClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared before any other work. A second
        // call then finds null and throws instead of running twice.
        SettleLDActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the activity's references to its views. Activity code must not
        // read these fields after unbind.
        target.tvLoadTime = null;
        target.tvUpLoadTime = null;
        target.tvTruckNo = null;
        target.tvLoadAmount = null;
        target.tvUploadAmount = null;
        target.tvTruckType = null;
        target.mMaterialSpinner=null;
        target.tvTotalPrice=null;
        target.tvPrice2=null;
        target.tvServiceRate=null;
        target.tvServicePrice=null;
        target.tvPriceExplain=null;
        target.tvBalance=null;
        target.etPassword=null;
        target.tvGoodsName=null;
        target.tvGoodsUnit=null;
        target.tvDriverName=null;
        target.tvfirstTitle=null;
        target.tvfirst=null;
        target.tvServiceRate_pr=null;

        // Listeners are removed before the views are dropped because each listener holds the
        // target activity.
        settleView.setOnClickListener(null);
        settleView = null;
        loadPaperView.setOnClickListener(null);
        loadPaperView = null;
        uploadPaperView.setOnClickListener(null);
        uploadPaperView = null;
    }
}

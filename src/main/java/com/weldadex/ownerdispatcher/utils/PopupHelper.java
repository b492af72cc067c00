/*
 * Builds and shows the app's EasyPopup windows: a bottom sheet list with an optional header, an
 * anchored conversion-rate hint with a pointing arrow, a dispatch action menu, a goods conversion
 * hint and a full-screen photo viewer. Each method sets dimming and animation, builds the popup,
 * looks up its views, wires click handlers and shows it. The list sheet hands row binding to
 * PopupItemBinder, and its PopupItemClickListener reports the chosen row and dismisses the popup.
 * No state is kept between calls, and each popup that is shown comes from a fresh
 * EasyPopup.create().
 */
package com.weldadex.ownerdispatcher.utils;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.chrisbanes.photoview.PhotoView;
import com.weldadex.logisticsbase.widget.TriangleDrawable;
import com.valsavan.base.app.App;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.ys.ownerdispatcher.R;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

public class PopupHelper {

    // 展示底部弹窗
    public void showBottomPops(final Activity activity, List<String> list, String selectedValue
            , View anchor, ViewGroup dimView, View topView, final BottomPopItemListener listener) {

        // The caller's dimView is the area darkened with black at 0.4 while the sheet is open.
        final EasyPopup popup = EasyPopup.create()
                .setContentView(activity, R.layout.logiso_view_pop_bottom, MATCH_PARENT, WRAP_CONTENT)
                .setAnimationStyle(R.style.BottomPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.BLACK)
                .setDimView(dimView)
                .apply();

        // 添加顶部视图
        if (topView != null) {
            ViewGroup llContentView = popup.findViewById(R.id.llContentView);
            // Index 0 puts the extra header above the views already in the content layout.
            llContentView.addView(topView, 0);
        }

        EmptyRecyclerView rcItems = popup.findViewById(R.id.rcItems);
        ItemList vlItems = new ItemList();
        rcItems.setLayoutManager(new LinearLayoutManager(App.context));
        rcItems.setAdapter(new MultiItemAdapter(activity, vlItems));

        // The binder gets the same list so it can style rows by their position, and selectedValue
        // so it can highlight the row whose text equals it.
        vlItems.addItems(R.layout.logiso_item_pop, list)
                .addOnBind(R.layout.logiso_item_pop, new PopupItemBinder(this, selectedValue, list, listener, popup));

        // 取消按钮的点击事件
        popup.findViewById(R.id.tvCancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the sheet; the item listener is not called.
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });

        // Shown at the bottom of the window that holds anchor, with no offset.
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public interface BottomPopItemListener {
        /**
         * Receives the text of the tapped row; it is called before the sheet is dismissed.
         */
        void onItemClick(String item);
    }

    // 转换率规则说明
    public void showConversionRatePop(final Activity activity, View anchor, ViewGroup dimView
            , final int arrowMarginLeft, final String rateValue) {

        // Unlike the other popups, this one is placed relative to anchor through showAtAnchorView,
        // and its views are set up in the OnViewListener callback.
        EasyPopup.create()
                .setContentView(activity, R.layout.logiso_view_pop_conversion_rate, MATCH_PARENT, WRAP_CONTENT)
                .setAnimationStyle(R.style.LeftTop2PopAnim)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        TextView tvHint = view.findViewById(R.id.tvHint);
                        String hint = App.context.getResources().getString(R.string.good_src_conversion_rate_hint);
                        // The same rateValue fills both format placeholders of the hint.
                        tvHint.setText(String.format(hint, rateValue, rateValue));

                        View arrowView = view.findViewById(R.id.arrow);
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) arrowView.getLayoutParams();
                        // Only the left margin is set, and any other layout margins become 0;
                        // arrowMarginLeft is in pixels because setMargins takes pixels.
                        layoutParams.setMargins(arrowMarginLeft, 0, 0, 0);
                        arrowView.setLayoutParams(layoutParams);
                        // The triangle is drawn in code with TriangleDrawable, in the blue that
                        // PopupItemBinder uses for highlighted rows.
                        arrowView.setBackground(new TriangleDrawable(12
                                , ContextCompat.getColor(App.context, com.baidu.ocr.ui.R.color.color_4977fc)));
                    }
                })
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.BLACK)
                .setDimView(dimView)
                .apply()
                .showAtAnchorView(anchor, 2, 0, 0, 0);
    }

    // 选择司机
    public void showDispatchPopou(final Activity activity, final DispatchPopupListener listener) {

        // Fills the whole content area and dims it; each of its three buttons closes the popup.
        final EasyPopup popup = EasyPopup.create()
                .setContentView(activity, R.layout.item_dispatch_popup, MATCH_PARENT, MATCH_PARENT)
                .setAnimationStyle(R.style.BottomPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.BLACK)
                .setDimView((ViewGroup) activity.findViewById(android.R.id.content))
                .apply();

        TextView choseDirver = popup.findViewById(R.id.item_popu_dis_cancle);
        TextView itemChoseDirver = popup.findViewById(R.id.item_chose_driver);
        TextView itemDele = popup.findViewById(R.id.item_detelet);

        // The view looked up as item_popu_dis_cancle only closes the popup and never calls the
        // listener.
        choseDirver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });
        itemDele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    // The listener runs before dismissal, and a null listener still lets the
                    // button close the popup.
                    listener.onClickDelete();
                }
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });
        itemChoseDirver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onClickDriver();
                }
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });
        popup.showAtLocation(activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    // 展示货物弹窗
    public void showGoodsPopou(Activity activity, String text) {

        final EasyPopup popup = EasyPopup.create()
                .setContentView(activity, R.layout.item_popu_goods_dialog, MATCH_PARENT, MATCH_PARENT)
                .setAnimationStyle(R.style.CenterPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.BLACK)
                .setDimView((ViewGroup) activity.findViewById(android.R.id.content))
                .apply();
        TextView itemTextSure = popup.findViewById(R.id.item_text_sure);
        TextView itemText2 = popup.findViewById(R.id.item_text2);
        // The caller's unit text is inserted twice, once in each sentence of the fixed hint; the
        // example value 2.5 in the second sentence is fixed.
        itemText2.setText("提示：1" + text + "货物重\n例如：1" + text + "混凝土的重量是2.5吨，换算率就是2.5");
        itemTextSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });
        popup.showAtLocation(activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    // 展示图片弹窗
    public void showPhotoPop(Activity activity, String photoUrl) {
        // An empty or null URL returns before any popup is built, so nothing is shown.
        if (TextUtils.isEmpty(photoUrl)) {
            return;
        }

        // A dim value of 1.0 blackens the content fully behind the image.
        final EasyPopup popup = EasyPopup.create()
                .setContentView(activity, R.layout.logiso_activity_photo_view, MATCH_PARENT, MATCH_PARENT)
                .setAnimationStyle(R.style.CenterPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(1.0f)
                .setDimColor(Color.BLACK)
                .setDimView((ViewGroup) activity.findViewById(android.R.id.content))
                .apply();

        PhotoView photoView = popup.findViewById(R.id.photoView);
        // The image loads through GlideUtils, with R.mipmap.transparent passed as its third
        // argument.
        GlideUtils.load(photoUrl, photoView, R.mipmap.transparent);

        // Tapping the image closes the viewer.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });

        popup.showAtLocation(activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

}

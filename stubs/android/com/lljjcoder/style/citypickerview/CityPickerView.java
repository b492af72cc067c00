// Stand-in for the app's copy of the lljjcoder city picker (com.lljjcoder, not served), typed on
// the app's city VOs: a dialog at the bottom of the screen with province, city and district wheels
// over the dictionary in CityListLoader, starting at the configured names. The common cities, when
// given, are listed above the wheels; tapping one reports it. Confirm reports the three wheels;
// the cancel button reports onCancel.
package com.lljjcoder.style.citypickerview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.CommonCityVo;

import java.util.Collections;
import java.util.List;

public class CityPickerView {

    private Activity activity;
    private CityConfig config = new CityConfig();
    private OnCityItemClickListener listener;
    private List<CommonCityVo.ListBean> commonCitys;

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void setCommonCitys(List<CommonCityVo.ListBean> commonCitys) {
        this.commonCitys = commonCitys;
    }

    public void showCityPicker() {
        final Dialog dialog = new Dialog(activity);
        final List<CityInfoBeanVo> provinces = CityListLoader.getInstance().getProListData();
        final NumberPicker provinceWheel = new NumberPicker(activity);
        final NumberPicker cityWheel = new NumberPicker(activity);
        final NumberPicker districtWheel = new NumberPicker(activity);
        fill(provinceWheel, provinces, config.province, config.provinceCyclic);
        fill(cityWheel, children(provinces, provinceWheel), config.city, config.cityCyclic);
        fill(districtWheel, children(children(provinces, provinceWheel), cityWheel), config.district, config.districtCyclic);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(cityWheel, children(provinces, provinceWheel), null, config.cityCyclic);
                fill(districtWheel, children(children(provinces, provinceWheel), cityWheel), null, config.districtCyclic);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(districtWheel, children(children(provinces, provinceWheel), cityWheel), null, config.districtCyclic);
            }
        });

        TextView cancel = text(config.cancelText, config.cancelTextSize, config.cancelTextColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });
        TextView confirm = text(config.confirmText, config.confirmTextSize, config.confirmTextColor);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                List<CityInfoBeanVo> cities = children(provinces, provinceWheel);
                List<CityInfoBeanVo> districts = children(cities, cityWheel);
                listener.onSelected(pick(provinces, provinceWheel), pick(cities, cityWheel), pick(districts, districtWheel));
            }
        });
        TextView title = text(config.title, config.titleTextSize, config.titleTextColor);
        title.setGravity(Gravity.CENTER);
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(Color.parseColor("#E9E9E9"));
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(confirm);

        LinearLayout wheels = new LinearLayout(activity);
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, districtWheel}) {
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(bar);
        if (commonCitys != null) {
            for (final CommonCityVo.ListBean commonCity : commonCitys) {
                TextView item = text(commonCity.getProvinceName() + commonCity.getCityName() + commonCity.getCountyName()
                        + (TextUtils.isEmpty(commonCity.getAddressDetail()) ? "" : commonCity.getAddressDetail()), 15, "#333333");
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        listener.onCommonCitySelected(commonCity);
                    }
                });
                layout.addView(item);
            }
        }
        layout.addView(wheels);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!config.showBackground) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
    }

    private TextView text(String text, int size, String color) {
        TextView view = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setTextColor(Color.parseColor(color));
        return view;
    }

    private static CityInfoBeanVo pick(List<CityInfoBeanVo> items, NumberPicker wheel) {
        return items.isEmpty() ? null : items.get(wheel.getValue());
    }

    private static List<CityInfoBeanVo> children(List<CityInfoBeanVo> items, NumberPicker wheel) {
        CityInfoBeanVo item = pick(items, wheel);
        return item == null || item.getChildren() == null ? Collections.<CityInfoBeanVo>emptyList() : item.getChildren();
    }

    private static void fill(NumberPicker wheel, List<CityInfoBeanVo> items, String selected, boolean cyclic) {
        String[] names = {""};
        int index = 0;
        if (!items.isEmpty()) {
            names = new String[items.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = items.get(i).getName();
                if (TextUtils.equals(names[i], selected)) {
                    index = i;
                }
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setValue(index);
    }
}

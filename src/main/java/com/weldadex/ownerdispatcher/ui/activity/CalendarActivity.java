/*
 * The calendar field is created at the current moment. initView seeds the calendar view from it
 * and, when showTime is on, fills three wheels with its hour, minute and second; otherwise it
 * hides the wheel row. Tapping the title bar's right text runs onConfirmClick, which merges the
 * view's day into that same calendar, overwrites the time fields from the wheels and returns the
 * calendar as the result.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.ys.ownerdispatcher.R;

import java.util.Calendar;

/**
 * Picks a day, and with showTime (the default) also the time of day to the second. The choice
 * goes back as the Calendar extra "calendarDay". It starts at the current moment.
 */
@Route(path = "/logiso_app/CalendarActivity")
public class CalendarActivity extends MBaseActivity {

    @Autowired(name = "showTime")
    boolean showTime = true;

    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.npHour)
    NumberPicker npHour;
    @BindView(R.id.npMinute)
    NumberPicker npMinute;
    @BindView(R.id.npSecond)
    NumberPicker npSecond;

    /**
     * Captured when the activity is created. Its milliseconds always survive into the result. With
     * showTime off, its hour, minute and second survive too, so the returned time is the moment
     * the screen opened.
     */
    private final Calendar calendar = Calendar.getInstance();

    @Override
    public void initPresenter() {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_calendar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.calendar_select_time);
        setRightText(R.string.calendar_confirm);
        calendarView.setDate(calendar.getTimeInMillis());
        if (showTime) {
            // The ranges are 0–23 and 0–59, so every value a wheel can give is a valid Calendar
            // field value.
            initPicker(npHour, 23, calendar.get(Calendar.HOUR_OF_DAY));
            initPicker(npMinute, 59, calendar.get(Calendar.MINUTE));
            initPicker(npSecond, 59, calendar.get(Calendar.SECOND));
        } else {
            llTime.setVisibility(View.GONE);
        }
    }

    /**
     * Min and max are set before the value, so the value lands inside the range the picker
     * accepts.
     */
    private static void initPicker(NumberPicker picker, int max, int value) {
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @OnClick(R.id.tvRight)
    public void onConfirmClick(View view) {
        // The view holds the day picked (a day tapped or set).
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(calendarView.getDate());
        // Only year, month and day come from the view; every other field keeps the calendar's own
        // value.
        calendar.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        if (showTime) {
            calendar.set(Calendar.HOUR_OF_DAY, npHour.getValue());
            calendar.set(Calendar.MINUTE, npMinute.getValue());
            calendar.set(Calendar.SECOND, npSecond.getValue());
        }
        // Calendar is Serializable, so it travels as a serializable extra and is read back with
        // getSerializableExtra.
        setResult(RESULT_OK, new Intent().putExtra("calendarDay", calendar));
        finish();
    }
}

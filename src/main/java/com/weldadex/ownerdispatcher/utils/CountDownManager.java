/*
 * Runs four independent 60-second resend countdowns for registration, withdrawal, settlement
 * payment and forgotten-payment-password codes. Each timer and listener lives in a static field,
 * so a countdown keeps running when a page is rebuilt and can be picked up again by a new
 * listener. Each start method stores the listener, creates and starts a timer only if none is
 * running, and returns whichever timer is current. Every tick formats the remaining seconds into a
 * string resource for the listener. On finish the timer clears its own field so the next call
 * starts fresh. resetAll stops every timer, and unRegist detaches every listener.
 */
package com.weldadex.ownerdispatcher.utils;

import android.os.CountDownTimer;

import com.valsavan.base.app.App;
import com.ys.ownerdispatcher.R;

/**
 * @ClassName CountDownManager
 * @Describe 发送验证码倒计时
 */

public class CountDownManager {

    /**
     * ********************************* 以下为注册页面用计时器 *********************************
     **/
    /**
     * 注册验证码倒计时
     **/
    private static CountDownTimer registTimer;
    /**
     * 倒计时监听
     **/
    private static CountDownListener registListener;
    /**
     * True whenever no registration countdown is running: set false when a timer is created, and
     * back to true by onFinish or resetAll.
     */
    public static boolean registFinished = true;

    /**
     * ********************************* 以上为注册页面用计时器 *********************************
     **/


    /**
     * ********************************* 以下为提现页面用计时器 *********************************
     **/
    private static CountDownTimer withdrawTimer;
    private static CountDownListener withdrawListener;
    /**
     * ********************************* 以上为提现页面用计时器 *********************************
     **/

    /**
     * ********************************* 以下结算支付验证码倒计时 *********************************
     **/
    private static CountDownTimer settleTimer;
    private static CountDownListener settleListener;
    /**
     * ********************************* 以上结算支付验证码倒计时 *********************************
     **/

    /**
     * ********************************* 以下为忘记支付密码倒计时 *********************************
     **/
    private static CountDownTimer findPwdTimer;
    /**
     * Same rule as registFinished, for the forgotten-payment-password timer; withdrawal and
     * settlement keep no such flag.
     */
    public static boolean findPwdFinished = true;
    private static CountDownListener findPwdListener;
    /**
     * ********************************* 以上为忘记支付密码倒计时 *********************************
     **/

    /**
     * 忘记支付密码倒计时
     *
     * @param countDownListener
     * @return
     */
    public static CountDownTimer findPwdCountDown(CountDownListener countDownListener) {
        // The listener is replaced before the null check, so a page that calls again while a
        // countdown runs receives the ticks of the existing timer.
        findPwdListener = countDownListener;
        // A call during a running countdown does not restart it; the returned timer continues from
        // its remaining time.
        if (findPwdTimer == null) {
            findPwdFinished = false;
            // 60 s total with a 100 ms interval: ticks arrive about ten times a second, but the
            // displayed number changes only once a second.
            findPwdTimer = new CountDownTimer(60 * 1000, 100) {

                @Override
                public void onTick(long millisUntilFinished) {// 计时进行中，更新一些按钮的显示文字
                    if (findPwdListener != null) {
                        // Remaining seconds are rounded, not truncated: 59950 ms gives 60, 1400 ms
                        // gives 1, 500 ms gives 1, and 400 ms gives 0.
                        findPwdListener.onTick(String.format(App.instance.getResources().getString(R.string.check_code_resend_time), Math.round((double) millisUntilFinished / 1000)));
                    }
                }

                @Override
                public void onFinish() {// 计时结束时，更新一些按钮的显示文字
                    if (findPwdListener != null) {
                        findPwdListener.onFinish();
                    }
                    // Flag and field are reset after the listener is notified, so a listener that
                    // checks findPwdFinished inside onFinish still sees false.
                    findPwdFinished = true;
                    // Clearing the field lets the next findPwdCountDown call build a new timer
                    // instead of returning this finished one.
                    findPwdTimer = null;
                }
            };
            findPwdTimer.start();
        }
        return findPwdTimer;
    }

    /**
     * 注册倒计时
     *
     * @param countDownListener
     * @return
     */
    public static CountDownTimer registCountDown(CountDownListener countDownListener) {
        registListener = countDownListener;
        if (registTimer == null) {
            registFinished = false;
            registTimer = new CountDownTimer(60 * 1000, 100) {

                @Override
                public void onTick(long millisUntilFinished) {// 计时进行中，更新一些按钮的显示文字
                    if (registListener != null) {
                        registListener.onTick(String.format(App.instance.getResources().getString(R.string.check_code_resend_time), Math.round((double) millisUntilFinished / 1000)));
                    }
                }

                @Override
                public void onFinish() {// 计时结束时，更新一些按钮的显示文字
                    if (registListener != null) {
                        registListener.onFinish();
                    }
                    registFinished = true;
                    registTimer = null;
                }
            };
            registTimer.start();
        }
        return registTimer;
    }

    /**
     * CountDownTimer.cancel does not call onFinish, so listeners get no onFinish here, and this
     * method resets the two flags itself; listeners stay attached.
     */
    public static void resetAll() {
        if (registTimer != null) {
            registTimer.cancel();
            registTimer = null;
            registFinished = true;
        }

        if (withdrawTimer != null) {
            withdrawTimer.cancel();
            withdrawTimer = null;
        }

        if (settleTimer != null) {
            settleTimer.cancel();
            settleTimer = null;
        }

        if (findPwdTimer != null) {
            findPwdTimer.cancel();
            findPwdTimer = null;
            findPwdFinished = true;
        }

    }

    /**
     * 提现倒计时
     *
     * @param countDownListener
     * @return
     */
    public static CountDownTimer withDrawalCountDown(CountDownListener countDownListener) {
        // Same pattern as registCountDown, but no finished flag is kept, so callers can tell
        // whether it is running only from the returned timer.
        withdrawListener = countDownListener;
        if (withdrawTimer == null) {
            withdrawTimer = new CountDownTimer(60 * 1000, 100) {

                @Override
                public void onTick(long millisUntilFinished) {// 计时进行中，更新一些按钮的显示文字
                    if (withdrawListener != null) {
                        withdrawListener.onTick(String.format(App.instance.getResources().getString(R.string.check_code_resend_time), Math.round((double) millisUntilFinished / 1000)));
                    }
                }

                @Override
                public void onFinish() {// 计时结束时，更新一些按钮的显示文字
                    if (withdrawListener != null) {
                        withdrawListener.onFinish();
                    }
                    withdrawTimer = null;
                }
            };
            withdrawTimer.start();
        }
        return withdrawTimer;
    }


    /**
     * 支付结算验证码倒计时
     *
     * @param countDownListener
     * @return
     */
    public static CountDownTimer settleCountDown(CountDownListener countDownListener) {
        // Same pattern as withDrawalCountDown, with its own timer and listener slots.
        settleListener = countDownListener;
        if (settleTimer == null) {
            settleTimer = new CountDownTimer(60 * 1000, 100) {

                @Override
                public void onTick(long millisUntilFinished) {// 计时进行中，更新一些按钮的显示文字
                    if (settleListener != null) {
                        settleListener.onTick(String.format(App.instance.getResources().getString(R.string.check_code_resend_time), Math.round((double) millisUntilFinished / 1000)));
                    }
                }

                @Override
                public void onFinish() {// 计时结束时，更新一些按钮的显示文字
                    if (settleListener != null) {
                        settleListener.onFinish();
                    }
                    settleTimer = null;
                }
            };
            settleTimer.start();
        }
        return settleTimer;
    }


    /**
     * Detaches listeners without cancelling timers: running countdowns keep going silently and
     * still clear their own fields when they finish.
     */
    public static void unRegist() {
        registListener = null;
        withdrawListener = null;
        settleListener = null;
        findPwdListener=null;
    }

    /**
     * onTick receives ready-to-show text; onFinish is called once, only when a countdown runs to
     * its end.
     */
    public interface CountDownListener {
        void onTick(String text);

        void onFinish();
    }


}

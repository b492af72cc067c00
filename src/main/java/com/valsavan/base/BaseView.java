package com.valsavan.base;

/**
 * What every presenter may call on its view; BaseActivity and BaseFragment implement it.
 */
public interface BaseView {

    void showToast(int resId);

    void showToast(String msg);
}

package com.valsavan.base;

/**
 * Another name of BaseFragment.
 */
public abstract class MvpFragment<P extends BasePresenter> extends BaseFragment<P> {
}

package com.valsavan.base;

/**
 * Another name of BaseFragment.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment<P> {
}

package com.valsavan.base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Base of the presenters. The fields are public because helper classes of the presenters read
 * them; the names under which callers know the same value are set together.
 */
public abstract class BasePresenter<V extends BaseView, A extends BaseActivity> {

    public V mView;
    public V view;
    public A mActivity;
    public A activity;
    public Context mContext;
    public Context context;

    /**
     * One set of subscriptions under three names; cleared when the view detaches.
     */
    public final CompositeDisposable mDisposables = new CompositeDisposable();
    public final CompositeDisposable mCompositeDisposable = mDisposables;
    public final CompositeDisposable disposables = mDisposables;

    /**
     * Upload bodies of this presenter, one list under three names.
     */
    public final List<RequestBody> mRequestBodies = new ArrayList<>();
    public final List<RequestBody> requestBodies = mRequestBodies;
    public final List<RequestBody> progressBodies = mRequestBodies;

    public void attachView(V view, A activity) {
        this.mView = this.view = view;
        this.mActivity = this.activity = activity;
        this.mContext = this.context = activity;
    }

    public void detachView() {
        mView = view = null;
        mDisposables.clear();
        mRequestBodies.clear();
    }
}

package com.weldadex.ownerdispatcher.mvp.presenter;

import com.weldadex.ownerdispatcher.presenter.ComplaintPresenter2;

/**
 * Another name of ComplaintPresenter2 (the account deletion request).
 */
public class ComplaintPresenter extends ComplaintPresenter2 {
}

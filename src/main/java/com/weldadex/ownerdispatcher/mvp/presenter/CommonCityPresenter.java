package com.weldadex.ownerdispatcher.mvp.presenter;

import com.weldadex.ownerdispatcher.presenter.CommonCityPresenter2;

/**
 * Another name of CommonCityPresenter2 (the common address list).
 */
public class CommonCityPresenter extends CommonCityPresenter2 {
}

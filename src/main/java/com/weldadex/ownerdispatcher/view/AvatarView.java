/*
 * Adds a single BaseView callback that receives the image path of an avatar.
 */
package com.weldadex.ownerdispatcher.view;

import com.valsavan.base.BaseView;

public interface AvatarView extends BaseView {

    void getAvatarSuccess(String imgPath);
}

/*
 * Lets the banner widget load its images through GlideUtils; each path must be an Integer drawable
 * resource id, or the cast fails.
 */
package com.weldadex.ownerdispatcher.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtils.load(((Integer) path).intValue(), imageView);
    }
}

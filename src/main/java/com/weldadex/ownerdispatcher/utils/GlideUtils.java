package com.weldadex.ownerdispatcher.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import app.config.AppConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.valsavan.base.app.App;
import com.ys.ownerdispatcher.R;

/**
 * @ClassName GlideUtils
 */

public class GlideUtils {

    public static void load(int resId, ImageView imageView) {
        Glide.with(App.instance).load(Integer.valueOf(resId)).into(imageView);
    }

    public static void loadCircle(String url, ImageView imageView, int errorResId) {
        // Example: "a/b.png" becomes getPicServerHost() + "a/b.png", joined as is with no
        // separator added.
        if (!TextUtils.isEmpty(url) && !url.startsWith("https://") && !url.startsWith("http://")) {
            url = AppConfig.getPicServerHost() + url;
        }
        // errorResId is used as the placeholder, error and fallback image, and the result is
        // cropped to a circle.
        Glide.with(App.instance).load(url).error(errorResId).placeholder(errorResId).fallback(errorResId).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }


    /**
     * The drawable goes to the caller's target, with no placeholder or error image set.
     */
    public static void loadPic(String url, CustomTarget<Drawable> customTarget) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("https://") && !url.startsWith("http://")) {
            url = AppConfig.getPicServerHost() + url;
        }
        Glide.with(App.instance).load(url).into(customTarget);

    }


    public static void load(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("https://") && !url.startsWith("http://")) {
            url = AppConfig.getPicServerHost() + url;
        }
        Glide.with(App.instance).load(url).placeholder(R.mipmap.load_pic_failure_bg).error(R.mipmap.load_pic_failure_bg).fallback(R.mipmap.load_pic_failure_bg).into(imageView);
    }

    public static void load(String url, ImageView imageView, int errorResId) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("https://") && !url.startsWith("http://")) {
            url = AppConfig.getPicServerHost() + url;
        }
        // The placeholder is always the shared failure background; only error and fallback use
        // errorResId.
        Glide.with(App.instance).load(url).error(errorResId).placeholder(R.mipmap.load_pic_failure_bg).fallback(errorResId).into(imageView);
    }
}

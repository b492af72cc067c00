/*
 * An EasyPhotos image engine that loads each photo URI into its view with Glide, tied to the given
 * context's lifecycle. getInstance hands out one static instance, which
 * ShortTransModifyWaybillActivity passes when it opens the album.
 */
package com.weldadex.ownerdispatcher.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Loads the album's photos with Glide; one shared instance.
 */
public class GlideEngine implements ImageEngine {

    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }
}

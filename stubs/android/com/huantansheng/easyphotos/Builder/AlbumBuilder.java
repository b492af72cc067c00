// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): starts the album screen, which
// returns the picked photo as an ArrayList<Photo> under the extra "keyOfEasyPhotosResult".
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {

    private final Activity activity;

    public AlbumBuilder(Activity activity, ImageEngine imageEngine) {
        this.activity = activity;
        EasyPhotosActivity.imageEngine = imageEngine;
    }

    // Used by the album's own camera, which the stand-in does not have.
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    // The puzzle and clean menus are not part of the stand-in album; callers switch them off.
    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean show) {
        return this;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class), requestCode);
    }
}

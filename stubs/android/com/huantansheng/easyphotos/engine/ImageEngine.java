// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): how the album loads its
// thumbnails; the app supplies a Glide-based one.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageEngine {
    void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);
}

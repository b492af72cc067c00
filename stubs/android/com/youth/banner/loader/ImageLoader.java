// Stand-in for Banner 1.x (com.youth.banner, not served): how a banner draws its items. The app
// shows no banner, so only the type its Glide loader extends is here.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}

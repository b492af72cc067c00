// Stand-in for the app's launcher in its CJT2325 camera module (com.cjt2325.cameralibrary, not
// served): starts CameraActivity for a result; RESULT_OK carries the picture's path in "savePath".
package com.cjt2325.cameralibrary;

import android.app.Activity;
import android.content.Intent;

public class CameraLauncher {

    private final Activity activity;
    private CameraActivity.OnSelectListener onSelectListener;

    private CameraLauncher(Activity activity) {
        this.activity = activity;
    }

    public static CameraLauncher createCamera(Activity activity) {
        return new CameraLauncher(activity);
    }

    public CameraLauncher setOnSelectListener(CameraActivity.OnSelectListener listener) {
        onSelectListener = listener;
        return this;
    }

    public void start(int requestCode, String savePath) {
        CameraActivity.onSelectListener = onSelectListener;
        activity.startActivityForResult(new Intent(activity, CameraActivity.class).putExtra("savePath", savePath), requestCode);
    }
}

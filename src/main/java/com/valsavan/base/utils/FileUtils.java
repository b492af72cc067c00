package com.valsavan.base.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.valsavan.base.app.App;

import java.io.File;

/**
 * Fixed files of the app: photos taken for upload and the downloaded APK live in the app's
 * external files dir, which the FileProvider "&lt;applicationId&gt;.fileprovider" shares
 * (res/xml/file_paths.xml); the saved QR code goes to the public Pictures dir.
 */
public class FileUtils {

    private static File appFile(Context context, String name) {
        return new File(context.getExternalFilesDir(null), name);
    }

    public static File getSaveAvatarFile(Context context) {
        return appFile(context, "avatar.jpg");
    }

    public static File getWeightPaperFile(Context context) {
        return appFile(context, "weight_paper.jpg");
    }

    public static File getSaveIdCardForgroundFile(Context context) {
        return appFile(context, "id_card_front.jpg");
    }

    public static File getSaveIdCardBackgroundFile(Context context) {
        return appFile(context, "id_card_back.jpg");
    }

    public static File getSaveDriveCardForgroundFile(Context context) {
        return appFile(context, "drive_card_front.jpg");
    }

    public static File getSaveDriveCardBackgroundFile(Context context) {
        return appFile(context, "drive_card_back.jpg");
    }

    public static File getSaveCertificationCardForgroundFile(Context context) {
        return appFile(context, "certification_card_front.jpg");
    }

    public static File getSaveDriveLisenseFile(Context context) {
        return appFile(context, "drive_license.jpg");
    }

    public static File getSaveDriveLisenseSecondFile(Context context) {
        return appFile(context, "drive_license_second.jpg");
    }

    public static File getSaveDriveLisenseThirdFile(Context context) {
        return appFile(context, "drive_license_third.jpg");
    }

    public static File getSaveLicenceNoFile(Context context) {
        return appFile(context, "licence_no.jpg");
    }

    public static File getSaveTransCertiFile(Context context) {
        return appFile(context, "trans_certi.jpg");
    }

    public static File getSaveDispatcherApkFile(Context context) {
        return appFile(context, "dispatcher.apk");
    }

    public static File getSaveQrcodeFile(Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, context.getPackageName() + "_qrcode.jpg");
    }

    public static boolean delete(File file) {
        return file.delete();
    }

    /**
     * A content URI from the app's FileProvider on Android 7.0 and later, a file URI before.
     */
    public static Uri getUri(String path) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(App.context, App.context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /** The text after the last dot of the file name, or "" if it has none. */
    public static String getExtensionName(String path) {
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') ? path.substring(dot + 1) : "";
    }

    /** Asks the media scanner to index the file, so it shows in the gallery. */
    public static void notifySystemToScan(String path) {
        MediaScannerConnection.scanFile(App.context, new String[]{path}, null, null);
    }
}

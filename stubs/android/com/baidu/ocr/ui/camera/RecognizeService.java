// Stand-in for RecognizeService of the Baidu OCR UI module (com.baidu.ocr.ui, not served). The
// cloud service cannot be reached from here, so every recognition ends in onError with
// OCRError.UNAVAILABLE.
package com.baidu.ocr.ui.camera;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;

public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);

        void onError(OCRError error);
    }

    public static void recDrivingLicense(Context context, String filePath, ServiceListener listener) {
        listener.onError(new OCRError(OCRError.UNAVAILABLE));
    }

    public static void recVehicleLicense(Context context, String filePath, ServiceListener listener) {
        listener.onError(new OCRError(OCRError.UNAVAILABLE));
    }
}

// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk, not served). The cloud service cannot be
// reached from here, so every recognition ends in onError with OCRError.UNAVAILABLE.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {

    private static final OCR INSTANCE = new OCR();

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        listener.onError(new OCRError(OCRError.UNAVAILABLE));
    }
}

// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk, not served): what to recognise on an ID card.
// The stand-in OCR recognises nothing, so the settings are not kept.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {

    public void setImageFile(File imageFile) {
    }

    public void setIdCardSide(String idCardSide) {
    }

    public void setDetectDirection(boolean detectDirection) {
    }

    public void setImageQuality(int imageQuality) {
    }
}

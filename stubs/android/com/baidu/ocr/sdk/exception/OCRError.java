// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk, not served): a recognition error.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    /** The stand-in's only error: there is no OCR service to ask. */
    public static final String UNAVAILABLE = "文字识别暂不可用";

    public OCRError(String message) {
        super(message);
    }
}

// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk, not served): the fields read off an ID card.
// The stand-in OCR never produces one.
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private Word name;
    private Word idNumber;
    private Word gender;

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getGender() {
        return gender;
    }
}

package com.baidu.bean;

/**
 * One recognised item of an OCR result: {"words": "..."}.
 */
public class WordsBean {
    private String words;

    public String getWords() {
        return words;
    }
}

package com.baidu.bean;

/**
 * OCR result of a driving licence, read with Gson. The Chinese field names are the JSON keys.
 */
public class DriverBean {
    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {
        private WordsBean 准驾车型;
        // 有效期起始日期
        private WordsBean 有效期限;
        // 有效期截止日期
        private WordsBean 至;

        public WordsBean get准驾车型() {
            return 准驾车型;
        }

        public WordsBean get有效期限() {
            return 有效期限;
        }

        public WordsBean get至() {
            return 至;
        }
    }
}

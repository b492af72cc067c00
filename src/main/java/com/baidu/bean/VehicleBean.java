package com.baidu.bean;

/**
 * OCR result of a vehicle licence, read with Gson. The Chinese field names are the JSON keys.
 */
public class VehicleBean {
    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {
        private WordsBean 车辆识别代号;
        private WordsBean 所有人;
        private WordsBean 使用性质;
        // yyyyMMdd
        private WordsBean 注册日期;
        // yyyyMMdd
        private WordsBean 发证日期;

        public WordsBean get车辆识别代号() {
            return 车辆识别代号;
        }

        public WordsBean get所有人() {
            return 所有人;
        }

        public WordsBean get使用性质() {
            return 使用性质;
        }

        public WordsBean get注册日期() {
            return 注册日期;
        }

        public WordsBean get发证日期() {
            return 发证日期;
        }
    }
}

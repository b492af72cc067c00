package com.weldadex.network.paramvo;

/**
 * Dictionary lookup by code, e.g. VEHICLE_TYPE.
 */
public class DictParamVo {
    private String dictCode;

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }
}

package com.weldadex.network.paramvo;

/**
 * Company detail lookup by company id.
 */
public class GetDriverDetailParamVo {
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}

package com.weldadex.network.paramvo;

/**
 * Driver lookup by mobile or by ID number; only the key that is set is sent.
 */
public class QueryDriverByMobileParamVo {
    private String mobile;
    private String identityCard;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }
}

package com.weldadex.network.paramvo;

/**
 * Bank card to bind, with its bank and the city of the account.
 */
public class BindCardParamVo {
    private String bankCard;
    private String bankCode;
    private String divisionCode;
    private String divisionName;

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }
}

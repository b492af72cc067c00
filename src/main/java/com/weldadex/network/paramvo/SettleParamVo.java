/*
 * Write-only payment request: the encrypted pay password, the waybill and the ID card, plus the
 * four instalment fields for an LTL instalment.
 */
package com.weldadex.network.paramvo;

/**
 * Payment of a waybill. ltlSettlementId, amount, payee and userType are only set for an LTL instalment.
 */
public class SettleParamVo {
    // RSA加密后
    private String password;
    private String waybillId;
    private String idCard;
    private String ltlSettlementId;
    /**
     * amount is a String, so the sum stays exactly as the caller formats it: "12.50" stays "12.50"
     * and never passes through a double.
     */
    private String amount;
    private String payee;
    private String userType;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setLtlSettlementId(String ltlSettlementId) {
        this.ltlSettlementId = ltlSettlementId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}

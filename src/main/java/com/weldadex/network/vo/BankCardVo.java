/*
 * All three fields are read-only. Because bankCardNo is null when no card is bound, test it before
 * using bankLogo or bankName.
 */
package com.weldadex.network.vo;

/**
 * Bank card bound to the company.
 */
public class BankCardVo {
    // 为null时未绑卡
    private String bankCardNo;
    private String bankLogo;
    private String bankName;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }
}

package com.weldadex.network.vo;

/**
 * Balance of the company account.
 */
public class PayAccountInfo {
    // 余额
    private double balance;

    public double getBalance() {
        return balance;
    }
}

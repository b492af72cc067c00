package com.weldadex.bankselect;

import com.weldadex.network.vo.BankCodeVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the bank dictionary that the app loads at start-up, for OpenBankActivity.
 */
public class BankParseHelper {

    private static final List<BankCodeVo> bankList = new ArrayList<>();

    public static void parseData(List<BankCodeVo> banks) {
        bankList.clear();
        bankList.addAll(banks);
    }

    public static List<BankCodeVo> getBankList() {
        return bankList;
    }
}

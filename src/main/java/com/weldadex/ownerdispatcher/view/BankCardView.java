/*
 * Declares BaseView callbacks for bank card data, payment account info, card unbinding, and
 * whether a password exists, passed as a boxed Boolean.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.BankCardVo;
import com.weldadex.network.vo.PayAccountInfo;
import com.valsavan.base.BaseView;

public interface BankCardView extends BaseView {
    void getBankCardSuccess(BankCardVo vo);

    void getPayInfoSuccess(PayAccountInfo vo);

    void unBankCardSuccess();

    void hasPassword(Boolean vo);
}

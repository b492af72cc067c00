/*
 * Loads the wallet screen's data and unbinds the bank card, each through one PayInvoiceApi call.
 * Every method follows the same path: the response is mapped by LogisStatusFunc, requested on the
 * io scheduler and observed on the main thread. Its subscription is added to mCompositeDisposable.
 * Results go to one BankCardView callback per call. Failures show the server message when a
 * LogisApiException carries one, or else a call-specific fallback string. getBankCard and
 * unbandCard also route an error with code -9999 into their success callbacks.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.PayInvoiceApi;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.BankCardVo;
import com.weldadex.network.vo.PayAccountInfo;
import com.weldadex.ownerdispatcher.view.BankCardView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ServiceFactory;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WalletPresenter extends BasePresenter<BankCardView, BaseActivity> {
    /**
     * The PayAccountInfo is handed unchanged to getPayInfoSuccess. Like the other two loaders, the
     * observer takes mActivity and false as extra arguments.
     */
    public void getBalance() {
        ServiceFactory.createService(PayInvoiceApi.class).getBalance()
                .map(new LogisStatusFunc<PayAccountInfo>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<PayAccountInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        WalletPresenter.this.mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error that arrives while mView is null is ignored; the same guard
                        // opens every onError in this class.
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.wallet_info_get_failure);
                            }
                        } else
                            mView.showToast(R.string.wallet_info_get_failure);
                    }

                    @Override
                    public void onNext(PayAccountInfo result) {
                        mView.getPayInfoSuccess(result);
                    }
                }, mActivity,false));
    }

    /**
     * The Boolean is passed unchanged to hasPassword. Error handling matches getBalance except for
     * the fallback string.
     */
    public void getHasPassword() {
        ServiceFactory.createService(PayInvoiceApi.class).getHasCompanyPassword()
                .map(new LogisStatusFunc<Boolean>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        WalletPresenter.this.mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.wallet_pay_pwd_get_failure);
                            }
                        } else
                            mView.showToast(R.string.wallet_pay_pwd_get_failure);
                    }

                    @Override
                    public void onNext(Boolean result) {
                        mView.hasPassword(result);
                    }
                }, mActivity,false));
    }

    /**
     * The view must accept null, because getBankCardSuccess receives either the parsed card or
     * null.
     */
    public void getBankCard() {
        ServiceFactory.createService(PayInvoiceApi.class).bankCardDetail()
                .map(new LogisStatusFunc<BankCardVo>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<BankCardVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        WalletPresenter.this.mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException te = (LogisApiException) e;
                            // Code -9999 becomes getBankCardSuccess(null) instead of an error
                            // toast, so the view gets its usual success callback, only with no
                            // card.
                            if (te.getCode() == -9999)
                                mView.getBankCardSuccess(null);
                            else {
                                LogisStatusVo logisStatusVo = te.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else
                                    mView.showToast(R.string.wallet_bank_detail_get_failure);
                            }
                        } else
                            mView.showToast(R.string.wallet_bank_detail_get_failure);
                    }

                    @Override
                    public void onNext(BankCardVo result) {
                        mView.getBankCardSuccess(result);
                    }
                }, mActivity,false));
    }

    /**
     * The String result is never read; only a successful response matters. Unlike the three
     * loaders, this observer uses the two-argument constructor plus
     * setCanceledOnTouchOutside(false).
     */
    public void unbandCard() {
        ServiceFactory.createService(PayInvoiceApi.class).unbindCard()
                .map(new LogisStatusFunc<String>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        WalletPresenter.this.mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException te = (LogisApiException) e;
                            // Code -9999 takes the same two steps as onNext: the success toast,
                            // then unBankCardSuccess. The view therefore sees one outcome for
                            // either path.
                            if (te.getCode() == -9999) {
                                mView.showToast(R.string.wallet_bind_card_unbind_success);
                                mView.unBankCardSuccess();
                            } else {
                                LogisStatusVo logisStatusVo = te.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else
                                    mView.showToast(R.string.wallet_bind_card_unbind_failure);
                            }
                        } else
                            mView.showToast(R.string.wallet_bind_card_unbind_failure);
                    }

                    @Override
                    public void onNext(String result) {
                        // The success toast is queued before unBankCardSuccess runs.
                        mView.showToast(R.string.wallet_bind_card_unbind_success);
                        mView.unBankCardSuccess();
                    }
                }, mActivity).setCanceledOnTouchOutside(false));

    }

}

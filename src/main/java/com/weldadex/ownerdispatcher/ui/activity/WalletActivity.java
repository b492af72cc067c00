/*
 * Wallet screen showing the account balance and a single bank card, with entries for the funds
 * detail page, pay-password setup and card binding. The presenter answers through BankCardView
 * callbacks. getBankCardSuccess shows or hides the card and toggles the bind entry,
 * getPayInfoSuccess fills the balance, hasPassword picks the password page, and unBankCardSuccess
 * hides the card again. Card geometry is computed in initView, and logoSize is kept for sizing the
 * bank logo once it loads. The balance is refetched on every resume, and the card is refetched
 * after a successful bind result.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.BankCardVo;
import com.weldadex.network.vo.PayAccountInfo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.WalletPresenter;
import com.weldadex.ownerdispatcher.view.BankCardView;
import com.weldadex.ownerdispatcher.utils.GlideUtils;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.valsavan.base.systembar.StatusBarUtil;
import com.valsavan.base.utils.ScreenUtils;
import com.ys.ownerdispatcher.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/logiso_app/WalletActivity")
public class WalletActivity extends MBaseActivity<WalletPresenter> implements BankCardView {
    @BindView(R.id.tvBalance)
    TextView tvBalance;//账户余额
    @BindView(R.id.llBindCard)
    LinearLayout llBindCard;
    @BindView(R.id.tvBindCard)
    TextView tvBindCard;//绑定银行卡
    @BindView(R.id.ivBank)
    ImageView ivBank;//银行logo
    @BindView(R.id.tvBankName)
    TextView tvBankName;//银行名称
    @BindView(R.id.tvCardNum)
    TextView tvCardNum;//银行卡号
    @BindView(R.id.rlCard)
    RelativeLayout rlCard;//银行卡
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    /**
     * Logo height in pixels, 59/690 of the card width; the loaded logo's width is scaled from it.
     */
    private float logoSize;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_wallet;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new WalletPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_wallet_title);
        setRightText(R.string.wallet_detail);
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
        // The card is requested here and again after a successful bind; the balance is fetched in
        // onResume instead.
        mPresenter.getBankCard();
        ViewGroup.LayoutParams layoutParams = rlCard.getLayoutParams();
        // Card width is the window width less twice the sw_px_15 dimension. For example, a 1080 px
        // window with a 45 px dimension gives 990 px.
        float width = ScreenUtils.getWindowWidth(this) - getResources().getDimension(R.dimen.sw_px_15) * 2;
        layoutParams.width = (int) width;
        // Height keeps a 690:296 ratio, so 990 px wide gives 990*296/690 ≈ 424.7, truncated to 424
        // px.
        layoutParams.height = (int) (width * 296 / 690);
        rlCard.setLayoutParams(layoutParams);

        // Logo size and margins scale with the card width on the same 690 base. For 990 px: logo ≈
        // 84.7, left margin ≈ 55.9, top margin ≈ 47.3.
        logoSize = width * 59 / 690;
        float margin = width * 39 / 690;
        float topMargin = width * 33 / 690;
        RelativeLayout.LayoutParams logoParams = (RelativeLayout.LayoutParams) ivBank.getLayoutParams();
        logoParams.setMargins((int) margin, (int) topMargin, 0, 0);
        ivBank.setLayoutParams(logoParams);

        RelativeLayout.LayoutParams bankNameParams = (RelativeLayout.LayoutParams) tvBankName.getLayoutParams();
        // The bank name starts right of the logo (left margin + logoSize + 8 dp) and sits 6 px
        // below the logo's top margin.
        bankNameParams.setMargins((int) (margin + logoSize + ScreenUtils.dp2px(8.0F)), (int)(topMargin+6), 0, 0);
        tvBankName.setLayoutParams(bankNameParams);
        rlCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                List<String> list = new ArrayList<>();
                list.add(getString(R.string.wallet_bank_unbind));
                PopupHelper helper = new PopupHelper();
                // The popup has one entry, so any item click unbinds without checking which item
                // it was.
                helper.showBottomPops(activity, list, "", rlContent, rlContent, null, new PopupHelper.BottomPopItemListener() {
                    @Override
                    public void onItemClick(String item) {
                        mPresenter.unbandCard();
                    }
                });
                // Returning false reports the long click as not consumed.
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the bind screen, launched with REQUEST_BIND_CARD in
        // onBindingCardClick, reloads the card.
        if (requestCode == RequestCodes.REQUEST_BIND_CARD && resultCode == Activity.RESULT_OK) {
            mPresenter.getBankCard();
        }
    }

    @OnClick(R.id.tvRight)
    public void onDetailClick(View view) {
        //资金明细页面
        ARouter.getInstance().build("/logiso_app/CapitalActivity").navigation();
    }

    @OnClick(R.id.llPayPwd)
    public void onPayPwdClick(View view) {
        // The answer arrives in hasPassword, which chooses the page to open.
        mPresenter.getHasPassword();
    }

    @Override
    public void hasPassword(Boolean hasPassword) {
        // A null answer is treated like false, so the set-password page opens.
        if (hasPassword != null && hasPassword) ARouter.getInstance().build("/logiso_app/ModifyPayPwdActivity").navigation();
        else ARouter.getInstance().build("/logiso_app/SetPayPwdActivity").navigation();
    }

    @OnClick(R.id.llBindCard)
    public void onBindingCardClick(View view) {
        // Launched for a result so that onActivityResult can reload the card.
        ARouter.getInstance().build("/logiso_app/BindCardActivity").navigation(activity, RequestCodes.REQUEST_BIND_CARD);
    }

    @Override
    public void getBankCardSuccess(BankCardVo bankCardVo) {
        // No card, or a card without a number, both count as unbound: the card is hidden and the
        // bind entry is re-enabled.
        if (bankCardVo == null || bankCardVo.getBankCardNo() == null) {
            rlCard.setVisibility(View.GONE);
            llBindCard.setEnabled(true);
            tvBindCard.setEnabled(true);
        } else {
            rlCard.setVisibility(View.VISIBLE);
            GlideUtils.loadPic(bankCardVo.getBankLogo(), new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int drawableWidth = resource.getIntrinsicWidth();
                    int drawableHeight = resource.getIntrinsicHeight();
                    // The width follows the image's aspect ratio at height logoSize; for example,
                    // a 200x100 image with logoSize 84.7 gives 169.3, truncated to 169 px.
                    int logoWidth = (int) (logoSize * drawableWidth / drawableHeight);
                    ViewGroup.LayoutParams layoutParams = ivBank.getLayoutParams();
                    layoutParams.width = logoWidth;
                    layoutParams.height = (int) logoSize;
                    ivBank.setLayoutParams(layoutParams);
                    ivBank.setImageDrawable(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            tvBankName.setText(bankCardVo.getBankName());
            String bankNo = bankCardVo.getBankCardNo();
            StringBuilder cardNo = new StringBuilder();
            int count = 0;
            // Inserts a space after every fourth character, including after the last group when
            // the length is a multiple of 4: "12345678" becomes "1234 5678 ".
            for (int i = 0; i < bankNo.length(); i++) {
                count++;
                cardNo.append(bankNo.charAt(i));
                if (count == 4) {
                    count = 0;
                    cardNo.append(" ");
                }
            }
            tvCardNum.setText(cardNo);
            // The bind entry is disabled while a card is shown, so its click handler does not fire
            // and a second card cannot be bound from here.
            llBindCard.setEnabled(false);
            tvBindCard.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the balance after returning from the detail or
        // password pages.
        mPresenter.getBalance();
    }

    @Override
    public void getPayInfoSuccess(PayAccountInfo payAccountInfo) {
        // A null account passes null to the formatter; otherwise the balance is turned into a
        // string first.
        tvBalance.setText(GoodsFormatter.getPriceUnit(payAccountInfo != null ? String.valueOf(payAccountInfo.getBalance()) : null));
    }

    @Override
    public void unBankCardSuccess() {
        // Same state as the no-card branch of getBankCardSuccess; the old name, number and logo
        // stay in place but hidden.
        rlCard.setVisibility(View.GONE);
        llBindCard.setEnabled(true);
        tvBindCard.setEnabled(true);
    }
}

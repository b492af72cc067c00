/*
 * Builds a fixed list of six transport rules from string resources, shows them as a single-choice
 * list, and returns the chosen rule to the caller. initView hands the rules list to the adapter,
 * so it relies on initData having filled that list first. The row bind callback both reads and
 * writes the shared selectedRule field, and each tap repaints every row so only the matching row
 * shows a check mark. The confirm action refuses to finish without a selection; otherwise it puts
 * the Parcelable rule into the result intent under "rule" with RESULT_OK.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 装运规则设置
 */
@Route(path = "/logiso_app/TransportRuleActivity")
public class TransportRuleActivity extends MBaseActivity {
    /**
     * Assigned by TransportRuleActivity_ViewBinding from the layout, so it is null until binding
     * has run.
     */
    @BindView(R.id.rcTypes)
    EmptyRecyclerView rcTypes;
    /**
     * Created in initView; the row click handler calls notifyDataSetChanged on it to repaint the
     * check marks.
     */
    private MultiItemAdapter adapter;
    /**
     * The same instance is given to the adapter and then filled, so rows added after the adapter
     * is built are still seen by it.
     */
    private ItemList items = new ItemList();
    /**
     * Filled once in initData with codes "1" to "6" in display order; its size also decides which
     * row hides its divider.
     */
    private List<Rules> rules;
    /**
     * Null until the user taps a row; rows are matched against it by dictCode, not by reference,
     * and it is what confirm returns.
     */
    private Rules selectedRule;

    @Override
    public boolean restartApp() {
        return false;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_transport_rule;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each rule gets a fixed code string plus a name and hint read from string resources, so
        // the labels follow the device locale while the codes stay the same.
        rules = new ArrayList<>();
        Rules fiveMinite = new Rules();
        fiveMinite.setDictCode("1");
        fiveMinite.setDictName(getResources().getString(R.string.goods_src_transport_rule1));
        fiveMinite.setDictHint(getResources().getString(R.string.goods_src_transport_rule1_hint));
        rules.add(fiveMinite);

        Rules tenMinite = new Rules();
        tenMinite.setDictCode("2");
        tenMinite.setDictName(getResources().getString(R.string.goods_src_transport_rule2));
        tenMinite.setDictHint(getResources().getString(R.string.goods_src_transport_rule2_hint));
        rules.add(tenMinite);

        Rules halfOfHour = new Rules();
        halfOfHour.setDictCode("3");
        halfOfHour.setDictName(getResources().getString(R.string.goods_src_transport_rule3));
        halfOfHour.setDictHint(getResources().getString(R.string.goods_src_transport_rule3_hint));
        rules.add(halfOfHour);

        Rules oneHour = new Rules();
        oneHour.setDictCode("4");
        oneHour.setDictName(getResources().getString(R.string.goods_src_transport_rule4));
        oneHour.setDictHint(getResources().getString(R.string.goods_src_transport_rule4_hint));
        rules.add(oneHour);

        Rules twoHour = new Rules();
        twoHour.setDictCode("5");
        twoHour.setDictName(getResources().getString(R.string.goods_src_transport_rule5));
        twoHour.setDictHint(getResources().getString(R.string.goods_src_transport_rule5_hint));
        rules.add(twoHour);

        // Added last, so its row is the one drawn without a divider.
        Rules all = new Rules();
        all.setDictCode("6");
        all.setDictName(getResources().getString(R.string.goods_src_transport_rule6));
        all.setDictHint(getResources().getString(R.string.goods_src_transport_rule6_hint));
        rules.add(all);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The right-hand text set here is the tvRight view that the binding class wires to
        // onConfirmClick.
        setTitle(R.string.goods_src_transport_rule);
        setRightText(R.string.confirm);
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
        LinearLayoutManager layoutManagerSender = new LinearLayoutManager(App.context);
        rcTypes.setLayoutManager(layoutManagerSender);
        adapter = new MultiItemAdapter(activity, items);
        rcTypes.setAdapter(adapter);
        // Registers the rules under the row layout with a bind listener for that layout; the
        // listener runs for each row shown, with the rule as data and its list position as i.
        items.addItems(R.layout.logiso_item_transport_rule, rules)
                .addOnBind(R.layout.logiso_item_transport_rule, new OnBindListener() {
                    @Override
                    public void onBindChildViewData(ItemHolder itemHolder, Object data, int i, List<Object> list) {
                        Rules rule = (Rules)data;
                        itemHolder.setText(R.id.tvName, rule.getDictName());
                        itemHolder.setText(R.id.tvHint, rule.getDictHint());
                        itemHolder.setText(R.id.tvName, rule.getDictName());
                        ImageView img = itemHolder.getChildView(R.id.ivRule);
                        // The check image is chosen by code equality: after tapping the third row
                        // selectedRule holds code "3", so only the row whose rule has "3" gets
                        // gender_checked and all others get gender_unchecked.
                        if (selectedRule != null && selectedRule.getDictCode() != null && selectedRule.getDictCode() != null
                                && selectedRule.getDictCode().equals(rule.getDictCode())) {
                            img.setImageResource(R.mipmap.gender_checked);
                        } else {
                            img.setImageResource(R.mipmap.gender_unchecked);
                        }
                        // With six rules only position 5 hides its divider; the else branch is
                        // needed because a recycled row keeps the visibility set at its previous
                        // position.
                        if (i == rules.size() - 1) {
                            itemHolder.getChildView(R.id.line).setVisibility(View.GONE);
                        } else {
                            itemHolder.getChildView(R.id.line).setVisibility(View.VISIBLE);
                        }
                        // A new listener is set on every bind, replacing the one from the row's
                        // previous position, and it captures this row's rule.
                        itemHolder.getChildView(R.id.rlRule).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // All rows are repainted, not just the tapped one, because the row
                                // that was checked before must lose its mark.
                                selectedRule = rule;
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
    }

    @Override
    public void initPresenter() {

    }

    @OnClick(R.id.tvRight)
    public void onConfirmClick(View view) {
        // Without a selection a hint toast is shown and the screen stays open.
        if (selectedRule == null) {
            showToast(R.string.me_transport_rule_hint);
            return;
        }
        // The caller reads the rule back under the key "rule"; it arrives through the Parcel,
        // rebuilt by CREATOR.
        Intent intent = new Intent();
        intent.putExtra("rule", selectedRule);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Holds a code, a display name and a hint; Parcelable so a rule can be carried in an Intent
     * extra.
     */
    public static class Rules implements Parcelable {
        private String dictCode;

        public String getDictCode() {
            return dictCode;
        }

        public void setDictCode(String dictCode) {
            this.dictCode = dictCode;
        }

        public String getDictHint() {
            return dictHint;
        }

        public void setDictHint(String dictHint) {
            this.dictHint = dictHint;
        }

        private String dictHint;
        private String dictName;

        public Rules() {

        }


        public String getDictName() {
            return dictName;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.dictName);
            dest.writeString(this.dictCode);
            dest.writeString(this.dictHint);
        }

        /**
         * Reads the three strings back in the order writeToParcel wrote them.
         */
        protected Rules(Parcel in) {
            this.dictName = in.readString();
            this.dictCode = in.readString();
            this.dictHint = in.readString();
        }

        /**
         * Parcelable requires this static CREATOR to rebuild Rules objects and arrays from a
         * Parcel.
         */
        public static final Creator<Rules> CREATOR = new Creator<Rules>() {
            @Override
            public Rules createFromParcel(Parcel source) {
                return new Rules(source);
            }

            @Override
            public Rules[] newArray(int size) {
                return new Rules[size];
            }
        };
    }

}

/*
 * Lists bank names from BankParseHelper in a plain ListView and narrows them as the search box
 * changes. shownBanks and the adapter are rebuilt together in showBanks, so a tapped position
 * points to the same bank in both. The chosen BankCodeVo is returned with RESULT_OK, and the
 * screen finishes.
 */
package com.weldadex.bankselect;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valsavan.base.BaseActivity;
import com.weldadex.network.vo.BankCodeVo;
import com.ys.ownerdispatcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bank picker: the banks of BankParseHelper, filtered by the typed part of their name. The tapped
 * bank goes back as the Parcelable extra "bankCodeBean".
 */
@Route(path = "/logis_bank/OpenBankActivity")
public class OpenBankActivity extends BaseActivity {

    /**
     * The banks in the list, in the adapter's order.
     */
    private final List<BankCodeVo> shownBanks = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public void initPresenter() {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logis_activity_open_bank;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.open_bank_title);
        // simple_list_item_1 shows each name in a single TextView. Items are added later by
        // showBanks.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView lvBank = findViewById(R.id.lvBank);
        lvBank.setAdapter(adapter);
        lvBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("bankCodeBean", shownBanks.get(position)));
                finish();
            }
        });
        EditText etSearch = findViewById(R.id.etSearch);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is the filter, so spaces typed around a name do not hide it.
                // Clearing the box shows every named bank again, because every string contains "".
                showBanks(s.toString().trim());
            }
        });
        // Fills the list with every named bank before any typing.
        showBanks("");
    }

    private void showBanks(String key) {
        // Both are cleared together to keep their indexes aligned.
        shownBanks.clear();
        adapter.clear();
        for (BankCodeVo bank : BankParseHelper.getBankList()) {
            // A plain, case-sensitive substring match. Banks with a null name are never shown.
            if (bank.getBankName() != null && bank.getBankName().contains(key)) {
                shownBanks.add(bank);
                adapter.add(bank.getBankName());
            }
        }
    }
}

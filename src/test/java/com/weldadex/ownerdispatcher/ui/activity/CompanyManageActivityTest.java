/*
 * Covers the company screens for sub-accounts and roles: adding a sub-account with a role,
 * changing it, disabling and enabling it, listing roles, and the order in which the add form
 * checks its fields. Each test enters through the company screen with open, picks roles through
 * RoleSelActivity with pickRole or choose, and hands each child screen's result back with
 * returnResult so the list reloads. Backend records are read after each step to confirm what was
 * stored. The role helpers expect exactly two roles, listed as 财务 then 调度员.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.MainActivity;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class CompanyManageActivityTest extends AppTest {

    @Test
    public void subAccountIsAddedWithARoleAndChanged() {
        SubAccountActivity subs = open(R.id.llChildren, SubAccountActivity.class);
        click(subs, R.id.tvRight);
        AddSubAccountActivity add = next(AddSubAccountActivity.class);
        type(add, R.id.etLoginAccount, "13800000011");
        type(add, R.id.etUsername, "陈调度");
        type(add, R.id.etPwd, "Dispatch1");
        // The role comes from a separate selection screen whose result is handed back before the
        // form is sent.
        pickRole(add, "调度员");
        click(add, R.id.tvAdd);
        waitForToast(string(R.string.company_sub_account_role_add_success));
        assertTrue(add.isFinishing());
        JsonObject saved = backend.records("accounts", "mobile", "13800000011").get(0);
        // Picking 调度员 stores role id 1, and the account joins company 1, the company of the
        // logged-in main account.
        assertEquals("1", saved.get("roleId").getAsString());
        assertEquals("1", saved.get("companyId").getAsString());

        returnResult(subs, add);
        // A list row shows real name and mobile joined by a hyphen.
        waitUntil(() -> "陈调度-13800000011".equals(text(row(subs.rcView, 0), R.id.tvAccount)));
        assertEquals("调度员", text(row(subs.rcView, 0), R.id.tvType));

        row(subs.rcView, 0).findViewById(R.id.viewClick).performClick();
        pick(string(R.string.company_sub_account_role_modify));
        AddSubAccountActivity modify = next(AddSubAccountActivity.class);
        assertEquals("13800000011", modify.etLoginAccount.getText().toString());
        assertEquals("调度员", modify.tvRole.getText().toString());
        type(modify, R.id.etUsername, "陈财务");
        type(modify, R.id.etPwd, "Finance2");
        click(modify, R.id.tvAdd);
        // No toast is awaited here; the finished form is the sign that the change was saved.
        waitUntil(modify::isFinishing);
        returnResult(subs, modify);
        waitUntil(() -> "陈财务-13800000011".equals(text(row(subs.rcView, 0), R.id.tvAccount)));
        assertEquals("调度员", text(row(subs.rcView, 0), R.id.tvType));

        // the sub-account sees the menus of its role alone: a dispatcher's has no invoices
        MainActivity main = login("13800000011", "Finance2");
        click(main, R.id.rbMe);
        click(main, R.id.rlBillManager);
        BillManagerActivity bills = next(BillManagerActivity.class);
        // Both invoice entries are hidden for a dispatcher-role account.
        assertEquals(View.GONE, bills.llReq.getVisibility());
        assertEquals(View.GONE, bills.llHistory.getVisibility());
    }

    @Test
    public void subAccountIsDisabledAndEnabled() {
        // The seeded account starts enabled (enable 1), so its row first shows the enable label.
        String id = backend.insert("accounts", "companyId", "1", "mainType", 1, "enable", 1, "mobile", "13800000012",
                "loginName", "13800000012", "realName", "林财务", "roleId", "2", "roleName", "财务");
        SubAccountActivity subs = open(R.id.llChildren, SubAccountActivity.class);
        waitUntil(() -> "林财务-13800000012".equals(text(row(subs.rcView, 0), R.id.tvAccount)));
        assertEquals(string(R.string.company_sub_account_role_enable), text(row(subs.rcView, 0), R.id.tvStatus));

        // Each toggle goes through the row's menu and then a confirm dialog, and the stored enable
        // flag follows: 0 after disabling, 1 after enabling.
        toggle(subs, R.string.company_sub_account_role_disenable);
        waitUntil(() -> string(R.string.company_sub_account_role_disenable).equals(text(row(subs.rcView, 0), R.id.tvStatus)));
        assertEquals(0, backend.records("accounts", "accountId", id).get(0).get("enable").getAsInt());
        toggle(subs, R.string.company_sub_account_role_enable);
        waitUntil(() -> string(R.string.company_sub_account_role_enable).equals(text(row(subs.rcView, 0), R.id.tvStatus)));
        assertEquals(1, backend.records("accounts", "accountId", id).get(0).get("enable").getAsInt());
    }

    @Test
    public void rolesAreListed() {
        RoleActivity roles = open(R.id.llType, RoleActivity.class);
        // Exactly two roles are listed; the assertions rely on 财务 being first and 调度员 second.
        waitUntil(() -> roles.rcView.getAdapter().getItemCount() == 2);
        assertEquals("财务", text(row(roles.rcView, 0), R.id.tvType));
        assertEquals("调度员", text(row(roles.rcView, 1), R.id.tvType));
        assertEquals(string(R.string.company_sub_account_role_enable), text(row(roles.rcView, 1), R.id.tvStatus));
        // a row's button opens the form for a new account with that role
        row(roles.rcView, 1).findViewById(R.id.ivButton).performClick();
        AddSubAccountActivity add = next(AddSubAccountActivity.class);
        assertEquals(string(R.string.company_sub_account_role_add), text(add.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("调度员", add.tvRole.getText().toString());
    }

    @Test
    public void addSubAccountChecksEachFieldAndShowsTheServersAnswer() {
        SubAccountActivity subs = open(R.id.llChildren, SubAccountActivity.class);
        click(subs, R.id.tvRight);
        AddSubAccountActivity add = next(AddSubAccountActivity.class);
        addShows(add, R.string.company_sub_account_login_account_hint);
        // A seven-digit account fails the mobile check.
        type(add, R.id.etLoginAccount, "1380000");
        addShows(add, R.string.company_sub_account_is_mobile);
        type(add, R.id.etLoginAccount, MOBILE);
        addShows(add, R.string.company_sub_account_username_hint);
        type(add, R.id.etUsername, "张明");
        addShows(add, R.string.company_sub_account_pwd_hint);
        // Five characters fail the minimum password length.
        type(add, R.id.etPwd, "12345");
        addShows(add, R.string.login_password_too_short);
        type(add, R.id.etPwd, "Owner123");
        addShows(add, R.string.company_sub_account_role_hint);

        click(add, R.id.tvRole);
        RoleSelActivity sel = next(RoleSelActivity.class);
        // Confirming with no role chosen shows a hint and keeps the selection screen open.
        click(sel, R.id.tvRight);
        waitForToast(string(R.string.company_sub_account_role_sel_hint));
        assertFalse(sel.isFinishing());
        choose(sel, "财务");
        returnResult(add, sel);
        // the main account's mobile is taken
        click(add, R.id.tvAdd);
        waitForToast("该账号已存在");
        assertFalse(add.isFinishing());
    }

    /**
     * Opens the company screen from Me, taps the given entry, and returns the screen that entry
     * starts.
     */
    private static <T extends android.app.Activity> T open(int entry, Class<T> screen) {
        CompanyManageActivity company = openFromMe(R.id.rlCompany, CompanyManageActivity.class);
        click(company, entry);
        return next(screen);
    }

    /**
     * Selects a role by name on the selection screen, brings the result back, and checks that the
     * form shows it.
     */
    private static void pickRole(AddSubAccountActivity add, String role) {
        click(add, R.id.tvRole);
        RoleSelActivity sel = next(RoleSelActivity.class);
        choose(sel, role);
        returnResult(add, sel);
        assertEquals(role, add.tvRole.getText().toString());
    }

    /**
     * Waits for both roles to load, then takes row 0 if its name matches and row 1 otherwise. Any
     * role not in row 0 is therefore picked as row 1, without checking its name. Confirming must
     * close the screen.
     */
    private static void choose(RoleSelActivity sel, String role) {
        waitUntil(() -> sel.rcTypes.getAdapter().getItemCount() == 2);
        int position = role.equals(text(row(sel.rcTypes, 0), R.id.tvType)) ? 0 : 1;
        row(sel.rcTypes, position).findViewById(R.id.viewClick).performClick();
        click(sel, R.id.tvRight);
        assertTrue(sel.isFinishing());
    }

    /**
     * Acts on the first sub-account row. The action argument is the string of the menu item, and
     * the confirm dialog follows.
     */
    private static void toggle(SubAccountActivity subs, int action) {
        row(subs.rcView, 0).findViewById(R.id.viewClick).performClick();
        pick(string(action));
        pickInDialog(string(R.string.confirm));
    }

    /**
     * Taps add and waits for the toast that the failing check should produce.
     */
    private static void addShows(AddSubAccountActivity add, int toast) {
        click(add, R.id.tvAdd);
        waitForToast(string(toast));
    }
}

/*
 * Checks the app's InputFilters on an EditText, both by setText, which offers each filter the
 * whole text at once, and by type, which offers one character at a time. The two paths can differ:
 * a plate with a bad first character is emptied by setText, but loses only that character when
 * typed.
 */
package com.weldadex.ownerdispatcher.utils.filter;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.valsavan.base.app.App.class)
public class InputFiltersTest {

    /**
     * Filters run in array order, each on the previous one's output.
     */
    private static EditText field(InputFilter... filters) {
        EditText et = new EditText(RuntimeEnvironment.getApplication());
        et.setFilters(filters);
        return et;
    }

    /** Types the text one character at a time, as a keyboard does. */
    private static String type(EditText et, String text) {
        for (int i = 0; i < text.length(); i++) {
            // Each append passes through the field's filters as one insertion at the end.
            et.getText().append(text.charAt(i));
        }
        return et.getText().toString();
    }

    @Test
    public void passwordAndIdFieldsKeepOnlyLettersDigitsAndChinese() {
        EditText pwd = field(new EmojiInputFilter(), new ChineseInputFilter(), new InputFilter.LengthFilter(20));
        // The emoji surrogate pair, the space, @ and ☆ are dropped, while the Chinese character is
        // kept.
        pwd.setText("ab c@1\uD83D\uDE00中☆");
        assertEquals("abc1中", pwd.getText().toString());
        assertEquals("abc1中x9", type(pwd, "x!9"));
    }

    @Test
    public void plateStartsWithAProvinceThenLettersAndDigits() {
        EditText plate = field(new ChineseInputFilter(), new PlateFormatFilter(), new InputFilter.LengthFilter(7));
        // The first A is dropped before any province, - is dropped, and 5 would be an eighth
        // character, which LengthFilter(7) refuses.
        assertEquals("京A1234学", type(plate, "A京A-1234学5"));
        plate.setText("沪B12345");
        assertEquals("沪B12345", plate.getText().toString());
        plate.setText("B学12345");
        // Set as a whole, text that does not start with a province is refused entirely.
        assertEquals("", plate.getText().toString());
    }

    @Test
    public void namesAndAddressesDropSymbols() {
        assertEquals("买买提·艾力", type(field(new ChineseNameFilter(), new InputFilter.LengthFilter(50)), "买买提·艾力 a1"));
        assertEquals("某某物流(北京)有限公司", type(field(new NameInputFilter()), "某某物流(北京)有限公司!@"));
        EditText address = field(new AddressDetailFilter());
        address.setText("北京市朝阳区#1号(东门)，3-2室\uD83D\uDE00!");
        assertEquals("北京市朝阳区#1号(东门)，3-2室", address.getText().toString());
    }

    @Test
    public void decimalsAreLimitedInPlacesAndMaximum() {
        // A fourth decimal place is refused.
        assertEquals("12.345", type(field(new DecimalInputFilter(0, 999.999, 3)), "12.3456"));
        // A fourth 9 would give 9999, which is over 999.999.
        assertEquals("999", type(field(new DecimalInputFilter(0, 999.999, 3)), "9999"));
        // 100.1 is over 100, so the 1 is refused while the point stays.
        assertEquals("100.", type(field(new DecimalInputFilter(0, 100, 4)), "100.1"));
        // With a maximum of 0, each zero is accepted, but 0.0005 would exceed it.
        assertEquals("0.000", type(field(new DecimalInputFilter(0, 0, 4)), "0.0005"));
        // With zero places the point is refused, so 1 and 5 join into 15.
        assertEquals("15", type(field(new DecimalInputFilter(0.0, 99.999, 0)), "1.5"));
        // Below the minimum is still typed: 0.05 passes through 0 and 0.0.
        assertEquals("0.05", type(field(new DecimalInputFilter(0.01, 99999.99, 2)), "0.05"));
        EditText amount = field(new DecimalInputFilter(0, 99999999.99, 2));
        amount.setText("1234.56");
        assertEquals("1234.56", amount.getText().toString());
        amount.setText("1,234");
        // The comma makes the whole text refused.
        assertEquals("", amount.getText().toString());
        // Deleting the point may not lift the value over the maximum.
        EditText weight = field(new DecimalInputFilter(0, 100, 2));
        weight.setText("99.5");
        // Removing the point would give 995, which is over 100, so the edit is refused.
        weight.getText().delete(2, 3);
        assertEquals("99.5", weight.getText().toString());
    }
}

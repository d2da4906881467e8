package org.utils;

import android.util.Log;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;

public class CurrencyFormatter {

    public static double parseCurrency(String str, String val) throws ParseException {
        Log.e("TAG", "parseCurrency:NumberFormat.getCurrencyInstance str value " + str);
        Log.e("TAG", "parseCurrency:NumberFormat.getCurrencyInstance currencyFormat value " + val);
        Log.e("TAG", "parseCurrency:NumberFormat.getCurrencyInstance Locale.getDefault() " + Locale.getDefault());
        // Only digits and the locale's decimal separator are kept, and that separator becomes a
        // dot: "$1,234.50" gives 1234.5 in a dot locale, and "1.234,50 EUR" in a comma locale.
        char decimal = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        String digits = str.replaceAll("[^0-9" + decimal + "]", "").replace(decimal, '.');
        try {
            return Double.parseDouble(digits);
        } catch (Exception e) {
            e.printStackTrace();
            // Fall back to locale-aware parsing of the original text
            Currency c1 = Currency.getInstance(val.trim());
            NumberFormat format1 = NumberFormat.getCurrencyInstance(Locale.getDefault());
            format1.setCurrency(c1);
            String s = str;
            Number pp1 = format1.parse(s);
            double ppp1 = pp1.doubleValue();
            return ppp1;
        }
    }
}

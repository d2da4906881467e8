package org.utils;

import android.util.Log;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;

public class CurrencyFormatter {

    public static double parseCurrency(String str, String currencyCode) throws ParseException {
        Log.e("TAG", "parseCurrency:NumberFormat.getCurrencyInstance str value " + str);
        Log.e("TAG", "parseCurrency:NumberFormat.getCurrencyInstance currencyFormat value " + currencyCode);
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
            Currency currency = Currency.getInstance(currencyCode.trim());
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
            format.setCurrency(currency);
            return format.parse(str).doubleValue();
        }
    }
}

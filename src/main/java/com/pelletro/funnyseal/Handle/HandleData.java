/*
 * Formats a number to exactly two decimals with the US locale, so the separator is a dot; 150.0
 * becomes "150.00".
 */
package com.pelletro.funnyseal.Handle;

public class HandleData {
    public static String twoDecimals(double d) {
        return String.format(java.util.Locale.US, "%.2f", d);
    }
}

package com.galvora.shoppingguide.util.format;

import java.math.BigDecimal;

/**
 * Shows an amount of money with the yuan sign and without trailing zeros: 9.90 gives "¥9.9".
 */
public class PriceFormatter {

    public static String format(double price) {
        return "¥" + BigDecimal.valueOf(price).stripTrailingZeros().toPlainString();
    }
}

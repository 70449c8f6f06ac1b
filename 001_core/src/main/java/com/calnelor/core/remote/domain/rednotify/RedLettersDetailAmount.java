/*
 * Every amount, quantity, price and rate is held as a String, so no numeric parsing or rounding
 * happens here.
 */
package com.calnelor.core.remote.domain.rednotify;

import lombok.Data;

@Data
public class RedLettersDetailAmount {

    private String amountWithoutTax;
    private String quantity;
    private String taxAmount;
    private String unitPrice;
    private String deduction;
    private String taxRate;
}

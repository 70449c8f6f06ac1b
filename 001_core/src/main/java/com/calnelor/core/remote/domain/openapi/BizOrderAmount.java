/*
 * Holds the order totals and the already-made amounts, all as strings, with Lombok accessors.
 */
package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

@Data
public class BizOrderAmount {
    private String amountWithTax;
    private String amountWithoutTax;
    private String taxAmount;
    private String alreadyMakeAmountWithTax;
    private String alreadyMakeAmountWithoutTax;
    private String alreadyMakeAmountTaxAmount;
}

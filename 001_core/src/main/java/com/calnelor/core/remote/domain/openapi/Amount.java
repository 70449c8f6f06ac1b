/*
 * Holds the with-tax, without-tax and tax amounts as unparsed strings.
 */
package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

@Data
public class Amount {
    private String amountWithTax;
    private String amountWithoutTax;
    private String taxAmount;
}

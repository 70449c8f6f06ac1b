/*
 * Lombok data holder pairing a red-letter number with original invoice number, code, date, type.
 */
package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

@Data
public class RedLetter {

    private String originInvoiceNo;
    private String originInvoiceCode;
    private String originDateIssued;
    private String originInvoiceType;

    private String redLetterNumber;

}

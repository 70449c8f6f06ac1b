/*
 * Mutable data holder for an invoice authorization request; Lombok's @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.calnelor.core.remote.domain.purchaser;

import lombok.Data;

@Data
public class InvoiceAuthRequest {

    private String invoiceNo;
    private String invoiceCode;
    private String xcode;
    private String customerNo;
    private String tenantCode;
    private String taxPeriod;
    private String authUse;

}

/*
 * Carries an order identifier with buyer, order and seller values, all as plain strings; Lombok's
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

@Data
public class BizOrderUpdateField {

    /**
     * Null until set; nothing here requires it.
     */
    private String bizOrderId;

    // buyer field:

    private String buyerAddress;

    private String buyerBankAccount;

    private String buyerBankName;

    private String buyerName;

    private String buyerNo;

    private String buyerTaxNo;

    private String buyerTel;

    // order field:

    private String invoiceType;

    private String originInvoiceCode;

    private String originInvoiceNo;

    private String originInvoiceType;

    /**
     * Kept as a String like every field here, so no date format is parsed or checked.
     */
    private String originDateIssued;

    private String receiverEmail;

    private String receiverTel;

    private String redLetterNumber;

    private String remark;

    // seller field:

    private String sellerAddress;

    private String sellerBankAccount;

    private String sellerBankName;

    private String sellerName;

    private String sellerNo;

    private String sellerTaxNo;

    private String sellerTel;
}

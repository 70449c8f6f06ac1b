/*
 * Mutable data holder whose twenty fields are all plain Strings; Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, so no value is parsed or checked here.
 */
package com.calnelor.core.remote.domain;

import lombok.Data;

@Data
public class PurchaserAuthRequestUpload {
    private String serialNo;
    private String tenantNo;
    private String taxNo;
    private String taxPeriod;
    private String purchaserTaxNo;
    private String invoiceCode;
    private String invoiceNo;
    private String sellerTaxNo;
    private String paperDrewDate;
    /**
     * Amounts and the rate are text, so their number format is whatever the caller sets.
     */
    private String amountWithoutTax;
    private String taxAmount;
    private String taxRate;
    private String cipherText;
    private String invoiceType;
    private String machineCode;
    private String twoCodeFlag;
    private String cipherTextQrCode;
    private String sellerName;
    private String purchaserName;
    private String xcode;
}

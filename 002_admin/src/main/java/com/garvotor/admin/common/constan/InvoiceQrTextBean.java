/*
 * Holds the fields parsed from an invoice's text QR code; Lombok @Data supplies the getters,
 * setters, equals, hashCode and toString.
 */
package com.garvotor.admin.common.constan;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 文字二维码解析结果
 */
@Data
public class InvoiceQrTextBean {
    private int invoiceType;
    private String invoiceTypeName;
    private String invoiceNo;
    private String invoiceCode;
    private BigDecimal amountWithoutTax;
    private Date paperDrewDate;
    private String cipherInfo;
    private String checkCode;
}

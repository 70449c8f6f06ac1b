/*
 * Maps short invoice type codes to their Chinese VAT invoice type labels.
 */
package com.garvotor.admin.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 发票类型枚举
 *
 */
@ToString
@Getter
public enum XInvoiceTypeEnum {
    /**
     * 发票类型枚举
     */
    ORDINARY_VAT("c", "增值税普通发票"),
    SPECIAL_VAT("s", "增值税专用发票"),
    CE_VAT("ce", "增值税电子普票");

    private String code;
    private String name;

    public static String getName(String code) {
        for (XInvoiceTypeEnum item : XInvoiceTypeEnum.values()) {
            // The comparison ignores case, so S returns the special VAT label; a null code matches
            // nothing and returns null, and ce never matches c because the whole string is
            // compared.
            if (item.getCode().equalsIgnoreCase(code)) {
                return item.name;
            }
        }
        return null;
    }

    private XInvoiceTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

}

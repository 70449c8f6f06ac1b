/*
 * Maps the integer invoice status codes 1 to 6 to their Chinese display names.
 */
package com.calnelor.core.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 发票状态
 */
@Getter
@ToString
public enum InvoiceStatusEnum {

    STATUS_INVOICED(1, "正常"),
    STATUS_OBSOLETE(2, "已作废"),
    STATUS_REDRUSH(3, "已红冲"),
    STATUS_RED(4,"红字"),
    STATUS_WILD(5,"失控"),
    STATUS_PART_REDRUSH(6,"部分红冲");
    private int code;
    private String name;

    /**
     * Checks each constant in declaration order and returns the first name whose code matches; any
     * other integer, such as 0 or 7, returns null.
     */
    public static String getName(int code) {
        for (InvoiceStatusEnum item : InvoiceStatusEnum.values()) {
            if (item.getCode() == code) {
                return item.name;
            }
        }
        return null;
    }

    InvoiceStatusEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }
}

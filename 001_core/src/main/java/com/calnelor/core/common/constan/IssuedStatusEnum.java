/*
 * Maps the issuance progress codes "0", "1" and "2" (none, partly and fully issued) to their
 * Chinese display names.
 */
package com.calnelor.core.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 发票开具状态
 */
@Getter
@ToString
public enum  IssuedStatusEnum {

    INVOICE_0("0", "未开具"),
    INVOICE_1("1", "部分开具"),
    INVOICE_2("2", "完全开具");

    private String code;
    private String name;

    /**
     * Compares ignoring case against the string codes; "00", " 1" or null match nothing and return
     * null.
     */
    public static String getName(String code) {
        for (IssuedStatusEnum item : IssuedStatusEnum.values()) {
            if (item.getCode().equalsIgnoreCase(code)) {
                return item.name;
            }
        }
        return null;
    }

    IssuedStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
}

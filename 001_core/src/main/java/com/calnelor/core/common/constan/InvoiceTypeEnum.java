/*
 * Maps short invoice type codes such as "s" or "ce" to their Chinese display names, and offers a
 * name lookup from a raw code.
 */
package com.calnelor.core.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 发票类型
 */
@Getter
@ToString
public enum  InvoiceTypeEnum {

    TYPE_S("s", "增值税专用发票"),
    TYPE_C("c", "增值税普通发票"),
    TYPE_CE("ce", "增值税电子普通发票"),
    TYPE_JU("ju", "增值税普通发票（卷票）"),
    TYPE_CT("ct", "通行费增值税电子普通发票"),
    TYPE_V("v", "机动车销售统一发票"),
    TYPE_CB("cb", "电子普通发票（区块链）"),
    TYPE_VS("vs","二手车销售统一发票"),
    TYPE_T("t","火车票"),
    /**
     * "vs" and "p" carry the same display name, so a display name cannot be mapped back to a
     * single code.
     */
    TYPE_P("p","二手车销售统一发票"),
    TYPE_YB("yb","公路运输发票"),
    TYPE_YS("ys","水路运输发票");
    private String code;
    private String name;

    /**
     * Matching ignores case, so "CE" and "ce" both find the same constant; a null or unknown code
     * matches nothing and returns null.
     */
    public static String getName(String code) {
        for (InvoiceTypeEnum item : InvoiceTypeEnum.values()) {
            if (item.getCode().equalsIgnoreCase(code)) {
                return item.name;
            }
        }
        return null;
    }

    InvoiceTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
}

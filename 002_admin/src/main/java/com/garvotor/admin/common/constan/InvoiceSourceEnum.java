/*
 * Where an invoice was obtained from, codes 1 to 5 with labels; getName maps a stored code back to
 * its label.
 */
package com.garvotor.admin.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 发票获取来源枚举
 */
@Getter
@ToString
public enum InvoiceSourceEnum {

    /**
     * 扫描枪
     */
    SCANNER(1,"扫描枪"),
    /**
     * 扫描仪
     */
    SCAN(2,"扫描仪"),
    /**
     * OCR 识别
     */
    OCR(3,"OCR识别"),
    /**
     * 底账获取
     */
    ACCOUNT(4,"底账"),

    /**
     * 手动添加
     */
    MANUAL(5,"手动添加");

    private int code;

    private String name;

    /**
     * 返回名称
     * @param code
     * @return
     */
    public static String getName(int code) {
        // A linear scan; a code outside 1 to 5 returns null rather than an exception.
        for(InvoiceSourceEnum item : InvoiceSourceEnum.values()) {
            if(item.getCode()==code) {
                return item.name;
            }
        }
        return null;
    }
    private InvoiceSourceEnum(int code, String name) {
        this.code=code;
        this.name=name;
    }
}

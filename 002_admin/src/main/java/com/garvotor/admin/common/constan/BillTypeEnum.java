/*
 * Bill types keyed by string code, AR and AP, each with a label; getName maps a code to its label.
 */
package com.garvotor.admin.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 账单类型枚举
 */
@Getter
@ToString
public enum BillTypeEnum {

    /**
     * 应收
     */
    AR("AR","应收"),
    /**
     * 应付
     */
    AP("AP","应付");

    private String code;

    private String name;

    /**
     * 返回名称
     * @param code
     * @return
     */
    public static String getName(String code) {
        for(BillTypeEnum item : BillTypeEnum.values()) {
            // The code is the receiver of equals, so a null argument gives null rather than an
            // exception; matching is case-sensitive, so "ar" finds nothing.
            if(item.getCode().equals(code)) {
                return item.name;
            }
        }
        return null;
    }

    private BillTypeEnum(String code, String name) {
        this.code=code;
        this.name=name;
    }
}

/*
 * Invoice states, codes 1 to 5 with labels; getName maps a stored code back to its label.
 */
package com.garvotor.admin.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 发票状态枚举：1:正常;2:已作废;3:已红冲;4:红字;5:失控;
 */
@Getter
@ToString
public enum InvoiceStatusEnum {

    /**
     * 正常
     */
    STATUS_INVOICED(1,"正常"),
    /**
     * 作废
     */
    STATUS_OBSOLETE(2,"已作废"),
    /**
     * 红冲
     */
    STATUS_REDRUSH(3,"已红冲"),
    /**
     * 红字
     */
    STATUS_RED(4,"红字"),

    /**
     * 失控
     */
    STATUS_WILD(5,"失控");


    private int code;

    private String name;

    /**
     * 返回名称
     * @param code
     * @return
     */
    public static String getName(int code) {
        // A linear scan; a code outside 1 to 5 returns null. For example, getName(5) returns the
        // out-of-control label.
        for(InvoiceStatusEnum item : InvoiceStatusEnum.values()) {
            if(item.getCode()==code) {
                return item.name;
            }
        }
        return null;
    }

    private InvoiceStatusEnum(int code, String name) {
        this.code=code;
        this.name=name;
    }

}

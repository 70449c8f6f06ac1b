/*
 * Steps of the invoice red-reversal process, codes 1 to 5 with labels; getName maps a stored code
 * back to its label.
 */
package com.garvotor.admin.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 发票红冲流程状态枚举：1:正常;2:待红冲;3:已上传;4:红冲成功;5:红冲失败
 */
@Getter
@ToString
public enum InvoiceRedFlushProcessStatusEnum {

    /**
     * 正常
     */
    INVOICE_REDFLUSH_1(1,"正常"),
    /**
     * 待红冲
     */
    INVOICE_REDFLUSH_2(2,"待红冲"),
    /**
     * 已上传
     */
    INVOICE_REDFLUSH_3(3,"已上传"),
    /**
     * 红冲成功
     */
    INVOICE_REDFLUSH_4(4,"红冲成功"),
    /**
     * 红冲失败
     */
    INVOICE_REDFLUSH_5(5,"红冲失败");

    private int code;

    private String name;

    /**
     * 返回名称
     * @param code
     * @return
     */
    public static String getName(int code) {
        // A linear scan; a code outside 1 to 5 returns null. For example, getName(3) returns the
        // uploaded label.
        for(InvoiceRedFlushProcessStatusEnum item : InvoiceRedFlushProcessStatusEnum.values()) {
            if(item.getCode()==code) {
                return item.name;
            }
        }
        return null;
    }

    private InvoiceRedFlushProcessStatusEnum(int code, String name) {
        this.code=code;
        this.name=name;
    }
}

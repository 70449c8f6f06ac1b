/*
 * Steps of the invoice voiding process, codes 1 to 5 with labels; getName maps a stored code back
 * to its label.
 */
package com.garvotor.admin.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 发票作废流程状态枚举：1:正常;2:待作废;3:作废中;4:作废成功;5:作废失败
 */
@Getter
@ToString
public enum InvoiceAbandonProcessStatusEnum {

    /**
     * 正常
     */
    INVOICE_ABANDON_1(1,"正常"),
    /**
     * 待作废
     */
    INVOICE_ABANDON_2(2,"待作废"),
    /**
     * 作废中
     */
    INVOICE_ABANDON_3(3,"作废中"),
    /**
     * 作废成功
     */
    INVOICE_ABANDON_4(4,"作废成功"),
    /**
     * 作废失败
     */
    INVOICE_ABANDON_5(5,"作废失败");

    private int code;

    private String name;

    /**
     * 返回名称
     * @param code
     * @return
     */
    public static String getName(int code) {
        // A linear scan; a code outside 1 to 5, such as 0 or 6, returns null.
        for(InvoiceAbandonProcessStatusEnum item : InvoiceAbandonProcessStatusEnum.values()) {
            if(item.getCode()==code) {
                return item.name;
            }
        }
        return null;
    }

    private InvoiceAbandonProcessStatusEnum(int code, String name) {
        this.code=code;
        this.name=name;
    }
}

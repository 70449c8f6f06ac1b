/*
 * Authentication states for invoices, codes 0 to 6 with labels; the codes and labels match
 * AuthStatusEnum one for one, and getName maps a code back to its label.
 */
package com.garvotor.admin.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 发票认证状态枚举
 */
@Getter
@ToString
public enum InvoiceAuthStatusEnum {

    /**
     * 待认证
     */
    AUTH_PENDING(0,"待认证"),
    /**
     * 认证成功
     */
    AUTH_SUCCESS(1,"认证成功"),
    /**
     * 传统认证中
     */
    AUTH_CT_ING(2,"传统认证中"),
    /**
     * 底账认证中
     */
    AUTH_DZ_ING(3,"底账认证中"),
    /**
     * 认证失败
     */
    AUTH_FAIL(4,"认证失败"),

    /**
     * 认证异常
     */
    AUTH_DEVIANT(5,"认证异常"),

    /**
     * 退税认证中
     */
    AUTH_OTHER(6,"退税认证中");

    private int code;

    private String name;

    /**
     * 返回名称
     * @param code
     * @return
     */
    public static String getName(int code) {
        // A linear scan over every constant; a code outside 0 to 6 returns null. getName(0)
        // returns the pending label, as 0 is a valid code here.
        for(InvoiceAuthStatusEnum item : InvoiceAuthStatusEnum.values()) {
            if(item.getCode()==code) {
                return item.name;
            }
        }
        return null;
    }
    private InvoiceAuthStatusEnum(int code, String name) {
        this.code=code;
        this.name=name;
    }

}

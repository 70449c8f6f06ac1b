/*
 * Authentication states, each holding an integer code and a display label; getName maps a stored
 * code back to its label.
 */
package com.garvotor.admin.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 认证相关状态枚举
 */
@Getter
@ToString
public enum AuthStatusEnum {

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
        // A linear scan over every constant; an unknown code such as 7 matches nothing and yields
        // null rather than an exception.
        for(AuthStatusEnum item : AuthStatusEnum.values()) {
            if(item.getCode()==code) {
                // item.name is the label field, not the constant name, so getName(4) returns the
                // failure label, not "AUTH_FAIL".
                return item.name;
            }
        }
        return null;
    }

    private AuthStatusEnum(int code, String name) {
        this.code=code;
        this.name=name;
    }
}

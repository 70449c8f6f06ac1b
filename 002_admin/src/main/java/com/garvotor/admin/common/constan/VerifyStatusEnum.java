/*
 * Maps the numeric verification status codes 0 to 5 to their Chinese display labels, with a static
 * lookup from code to label.
 */
package com.garvotor.admin.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 验真状态枚举
 *
 */
@ToString
@Getter
public enum VerifyStatusEnum {
    /**
     * 验真状态枚举
     */
    WAIT_VERIFY(0, "待验真"),
    VERIFY_ING(1, "验真中"),
    VERIFY_SUCC(2, "验真成功"),
    VERIFY_FAIL(3, "验真失败"),
    VERIFY_DEL(4, "已作废"),
    VERIFY_NO(5, "不可验真");

    private int code;
    private String name;

    public static String getName(int code) {
        for (VerifyStatusEnum item : VerifyStatusEnum.values()) {
            if (item.getCode() == code) {
                // item.name reads this enum's label field, not the constant name, so getName(2)
                // returns the VERIFY_SUCC label; any code outside 0 to 5 falls through to null.
                return item.name;
            }
        }
        return null;
    }

    private VerifyStatusEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }
}

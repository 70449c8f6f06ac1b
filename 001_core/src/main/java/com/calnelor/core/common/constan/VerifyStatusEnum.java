/*
 * Enumerates the verification states of a document, from waiting and in progress through success
 * or failure to voided or unverifiable, each with an int code and display name.
 */
package com.calnelor.core.common.constan;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public enum VerifyStatusEnum {
    WAIT_VERIFY(0, "待验真"),
    VERIFY_ING(1, "验真中"),
    VERIFY_SUCC(2, "验真成功"),
    VERIFY_FAIL(3, "验真失败"),
    VERIFY_DEL(4, "已作废"),
    VERIFY_NO(5, "不可验真");

    private int code;
    private String name;

    public static String getName(int code) {
        for (VerifyStatusEnum item : values()) {
            if (item.getCode()==code) {
                return item.name;
            }
        }
        // Any code outside 0 to 5 returns null.
        return null;
    }

    VerifyStatusEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }
}

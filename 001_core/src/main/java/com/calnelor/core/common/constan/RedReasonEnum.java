/*
 * Maps the red-rush reason codes 0 to 3 to their Chinese display names; the comma before the
 * semicolon is legal Java.
 */
package com.calnelor.core.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 红冲原因
 */
@Getter
@ToString
public enum RedReasonEnum {

    RED_REASON_0(0, "销货退回"),
    RED_REASON_1(1, "开票有误"),
    RED_REASON_2(2, "应税服务终止"),
    RED_REASON_3(3, "发生销售折让"),;

    private int code;
    private String name;

    /**
     * Checks each of the four constants in turn; any code other than 0 to 3 returns null.
     */
    public static String getName(int code) {
        for (RedReasonEnum item : RedReasonEnum.values()) {
            if (item.getCode() == code) {
                return item.name;
            }
        }
        return null;
    }

    RedReasonEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }
}

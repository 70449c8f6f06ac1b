/*
 * Maps the release flags 1 to 3 to their Chinese display names; each flag says what can still be
 * issued after an invoice is voided.
 */
package com.calnelor.core.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 作废释放标识
 */
@Getter
@ToString
public enum ReleaseFlagEnum {

    RELEASE_FLAG_1(1, "作废后可对预制发票再次开具"),
    RELEASE_FLAG_2(2, "作废后可对业务单明细选择并开具"),
    RELEASE_FLAG_3(3, "作废后无法再次开具");

    private int code;
    private String name;

    /**
     * Loops over the constants and returns the matching name; 0 or any code above 3 returns null.
     */
    public static String getName(int code) {
        for (ReleaseFlagEnum item : ReleaseFlagEnum.values()) {
            if (item.getCode() == code) {
                return item.name;
            }
        }
        return null;
    }

    ReleaseFlagEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }
}

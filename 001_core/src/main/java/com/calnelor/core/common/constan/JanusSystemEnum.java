/*
 * Maps the two system identifiers, purchaser and seller, to their Chinese display names.
 */
package com.calnelor.core.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 乾元系统
 */
@Getter
@ToString
public enum JanusSystemEnum {

    SYSTEM_PURCHASER("PURCHASER4.0", "4.0进项"),
    SYSTEM_SELLER("SELLER4.0", "4.0销项");

    private String code;
    private String name;

    public static String getName(String code) {
        for (JanusSystemEnum item : JanusSystemEnum.values()) {
            // Unlike the other lookups in this package, this match is case-sensitive, so
            // "seller4.0" returns null rather than the seller name.
            if (item.getCode().equals(code)) {
                return item.name;
            }
        }
        return null;
    }

    JanusSystemEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
}

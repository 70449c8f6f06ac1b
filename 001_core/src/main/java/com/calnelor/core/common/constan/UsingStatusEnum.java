/*
 * Enumerates whether a document can be invoiced, pairing a string code with a display name that
 * getName looks up.
 */
package com.calnelor.core.common.constan;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public enum UsingStatusEnum {
    NO_INVOICE("0", "不可开票单据"),
    INVOICE("1", "可开票单据");

    private String code;
    private String name;

    public static String getName(String code) {
        for (UsingStatusEnum item : values()) {
            // Matching ignores case; a null or unknown code falls through to null.
            if (item.getCode().equalsIgnoreCase(code)) {
                return item.name;
            }
        }
        return null;
    }

    UsingStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
}

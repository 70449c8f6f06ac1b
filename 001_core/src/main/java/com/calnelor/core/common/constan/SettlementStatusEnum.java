/*
 * Maps customer settlement status codes "0", "1", "2" and "9" (voided, uploaded, red-rushed,
 * deleted) to their Chinese display names.
 */
package com.calnelor.core.common.constan;

import org.apache.commons.lang3.StringUtils;

import lombok.Getter;
import lombok.ToString;

/**
 * 客户结算单单据状态
 */
@Getter
@ToString
public enum SettlementStatusEnum {

    STATUS_0("0", "作废"),
    STATUS_1("1", "上传"),
    STATUS_2("2", "红冲"),
    STATUS_9("9", "删除");
    private String code;
    private String name;

    /**
     * Blank input returns null before the loop, so code.equals is never called on null. The match
     * is exact and case-sensitive, and unused numbers such as "3" also give null.
     */
    public static String getName(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (SettlementStatusEnum item : SettlementStatusEnum.values()) {
            if (code.equals(item.getCode())) {
                return item.name;
            }
        }
        return null;
    }

    SettlementStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
}

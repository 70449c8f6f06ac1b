/*
 * Maps customer settlement processing codes from "-2" to "6" to their Chinese display names. The
 * same number can name a different state here than in SalesbillHandleEnum.
 */
package com.calnelor.core.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 客户结算单单据状态
 */
@Getter
@ToString
public enum SettlementHandleEnum {

    HANDLE_02("-2", "待上传"),
    HANDLE_01("-1", "上传失败"),
    HANDLE_0("0", "已上传,未反馈"),
    HANDLE_1("1", "上传成功"),
    HANDLE_2("2", "已开票"),
    HANDLE_3("3","已红冲"),
    HANDLE_4("4", "已删除"),
    HANDLE_5("5", "已作废"),
    /**
     * "5" and "6" share one display name, so the name alone cannot tell which code a record holds.
     */
    HANDLE_6("6", "已作废");
    private String code;
    private String name;

    /**
     * Matching ignores case; a null or unmatched code returns null.
     */
    public static String getName(String code) {
        for (SettlementHandleEnum item : SettlementHandleEnum.values()) {
            if (item.getCode().equalsIgnoreCase(code)) {
                return item.name;
            }
        }
        return null;
    }

    SettlementHandleEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
}

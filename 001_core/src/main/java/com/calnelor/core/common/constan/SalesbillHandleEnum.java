/*
 * Maps sales-bill processing codes from "-2" to "11" to their Chinese display names, covering the
 * states from pending and failed import through issued, deleted and voided.
 */
package com.calnelor.core.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 销货清单单据状态
 */
@Getter
@ToString
public enum SalesbillHandleEnum {

    HANDLE_02("-2", "待处理"),
    HANDLE_01("-1", "导入失败"),
    HANDLE_0("0", "已上传,未反馈"),
    HANDLE_1("1", "导入成功"),
    HANDLE_2("2", "已开票"),
    HANDLE_3("3", "已删除"),
    HANDLE_4("4", "已作废"),
    HANDLE_5("5", "作废失败"),
    HANDLE_11("11", "开具失败");
    private String code;
    private String name;

    /**
     * The comparison is by string, so "-2" needs its minus sign and "011" does not match "11";
     * null or unknown codes return null.
     */
    public static String getName(String code) {
        for (SalesbillHandleEnum item : SalesbillHandleEnum.values()) {
            if (item.getCode().equalsIgnoreCase(code)) {
                return item.name;
            }
        }
        return null;
    }

    SalesbillHandleEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
}

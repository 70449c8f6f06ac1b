/*
 * Two document types with integer codes 1 and 2 and labels; getName maps a code to its label.
 */
package com.garvotor.admin.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 类型枚举
 */
@Getter
@ToString
public enum CoverTypeEnum {

    /**
     * 报销
     */
    TYPE_BXD(1,"报销单"),
    /**
     * 付款
     */
    TYPE_FKD(2,"付款单");

    private int code;

    private String name;

    /**
     * 返回名称
     * @param code
     * @return
     */
    public static String getName(int code) {
        // Any code other than 1 or 2, including 0, falls through the scan and returns null.
        for(CoverTypeEnum item : CoverTypeEnum.values()) {
            if(item.getCode()==code) {
                return item.name;
            }
        }
        return null;
    }
    private CoverTypeEnum(int code, String name) {
        this.code=code;
        this.name=name;
    }
}

/*
 * Lists the invoice issuing states, whose code and label are the same Chinese text, with a static
 * lookup from code to label.
 */
package com.garvotor.admin.common.constan;

import lombok.Getter;
import lombok.ToString;
import org.apache.commons.lang3.StringUtils;

/**
 * 开票状态枚举
 *
 */
@ToString
@Getter
public enum X5fStateEnum {
    /**
     * 开票状态枚举
     */
    STATUS_已开具("已开具", "已开具"),
    STATUS_已作废("已作废", "已作废"),
    STATUS_未开具("未开具", "未开具"),
    STATUS_开票失败("开票失败", "开票失败"),
    STATUS_打印接口调用失败("打印接口调用失败", "打印接口调用失败"),
    STATUS_正在开具("正在开具", "正在开具"),
    STATUS_作废接口调用失败("作废接口调用失败", "作废接口调用失败"),
    STATUS_获取明细失败("获取明细失败", "获取明细失败");
    private String code;
    private String name;

    public static String getName(String code) {
        // Null, empty or whitespace-only codes return null before the loop, which also keeps
        // code.equals from being called on null.
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (X5fStateEnum item : X5fStateEnum.values()) {
            // Matching is exact and case-sensitive, and because each code equals its label, a hit
            // returns the same text that was passed in, for example 已作废 returns 已作废.
            if (code.equals(item.getCode())) {
                return item.name;
            }
        }
        return null;
    }

    private X5fStateEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
}

/*
 * Stages of OCR recognition, codes 0 to 3 with labels; getName maps a stored code back to its
 * label.
 */
package com.garvotor.admin.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * OCR识别状态枚举
 */
@Getter
@ToString
public enum OcrStatusEnum {

    /**
     * 待识别
     */
    WAIT_REC(0,"待识别"),
    /**
     * 识别中
     */
    REC_ING(1,"识别中"),
    /**
     * 识别成功
     */
    REC_SUCC(2,"识别成功"),
    /**
     * 识别失败
     */
    REC_FAIL(3,"识别失败");

    private int code;

    private String name;

    /**
     * 返回名称
     * @param code
     * @return
     */
    public static String getName(int code) {
        // A linear scan; a code outside 0 to 3 returns null, while getName(0) returns the waiting
        // label.
        for(OcrStatusEnum item : OcrStatusEnum.values()) {
            if(item.getCode()==code) {
                return item.name;
            }
        }
        return null;
    }

    private OcrStatusEnum(int code, String name) {
        this.code=code;
        this.name=name;
    }
}

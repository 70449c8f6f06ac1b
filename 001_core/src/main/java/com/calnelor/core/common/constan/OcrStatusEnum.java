/*
 * Maps the OCR recognition state codes 0 to 3 (waiting, in progress, succeeded, failed) to their
 * Chinese display names.
 */
package com.calnelor.core.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * ocr识别状态
 */
@Getter
@ToString
public enum OcrStatusEnum {

    WAIT_REC(0, "待识别"),
    REC_ING(1, "识别中"),
    REC_SUCC(2, "识别成功"),
    REC_FAIL(3, "识别失败");
    private int code;
    private String name;

    /**
     * Scans all four constants; any code outside 0 to 3 returns null, so callers need a fallback
     * label.
     */
    public static String getName(int code) {
        for (OcrStatusEnum item : OcrStatusEnum.values()) {
            if (item.getCode() == code) {
                return item.name;
            }
        }
        return null;
    }

    OcrStatusEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }
}

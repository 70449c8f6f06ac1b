/*
 * Invoice categories with integer codes and labels, plus two converters that map type strings from
 * an external check service and a recognition service onto these codes. Both converters return an
 * int code rather than a constant, and any string they do not match, null included, falls back to
 * ATTACHMENT (7), so unknown input never raises an error.
 */
package com.garvotor.admin.common.constan;

import lombok.Getter;
import lombok.ToString;

/**
 * 发票类型枚举
 */
@Getter
@ToString
public enum InvoiceTypeEnum {

    /**
     * 普通（发票）
     */
    ORDINARY_VAT(1,"增值税普通发票"),
    /**
     * 专票
     */
    SPECIAL_VAT(2,"增值税专用发票"),
    /**
     * 电票
     */
    CE_VAT(3,"增值税电子普票"),
    /**
     * 卷票
     */
    ROLL_VAT(4,"增值税卷式发票"),

    /**
     * 通用机打
     */
    COMMON_FP(5,"通用机打发票"),
    /**
     * 收据
     */
    RECEIPT(6,"收据"),

    /**
     * 其他（附件）
     */
    ATTACHMENT(7,"附件");

    private int code;

    private String name;

    /**
     * 返回名称
     * @param code
     * @return
     */
    public static String getName(int code) {
        for(InvoiceTypeEnum item : InvoiceTypeEnum.values()) {
            if(item.getCode()==code) {
                return item.name;
            }
        }
        return null;
    }

    /**
     * 转换融合发票类型(检查服务)
     *
     * @param xforceType
     * @return
     */
    public static int changeInvoiceTypeVerify(String xforceType) {
        // The literal is the receiver of equals, so a null argument falls through every branch to
        // the default.
        if("s".equals(xforceType)){
            return InvoiceTypeEnum.SPECIAL_VAT.getCode();
        }else if("c".equals(xforceType)){
            return InvoiceTypeEnum.ORDINARY_VAT.getCode();
        }else if("cj".equals(xforceType)){
            return InvoiceTypeEnum.ROLL_VAT.getCode();
        }else if("ce".equals(xforceType)) {
            return InvoiceTypeEnum.CE_VAT.getCode();
        }else if("ct".equals(xforceType)) {
            // Both "c" and "ct" map to ORDINARY_VAT, so either returns 1.
            return InvoiceTypeEnum.ORDINARY_VAT.getCode();
        }else{
            //未知类型作为附件处理
            return InvoiceTypeEnum.ATTACHMENT.getCode();
        }
    }

    /**
     * 转换融合发票类型(识别服务)
     *
     * @param xforceType
     * @return
     */
    public static int changeInvoiceTypeRec(String xforceType) {
        // Several recognition codes share a target: "3" and "4" give 2, "9" and "40001001" give 4,
        // and "1", "6", "7" and "8" give 7, the same result as the default branch.
        if("1".equals(xforceType)){
            return InvoiceTypeEnum.ATTACHMENT.getCode();
        }else if("2".equals(xforceType)){
            return InvoiceTypeEnum.ORDINARY_VAT.getCode();
        }else if("3".equals(xforceType)){
            return InvoiceTypeEnum.SPECIAL_VAT.getCode();
        }else if("4".equals(xforceType)){
            return InvoiceTypeEnum.SPECIAL_VAT.getCode();
        }else if("5".equals(xforceType)){
            return InvoiceTypeEnum.CE_VAT.getCode();
        }else if("6".equals(xforceType)){
            return InvoiceTypeEnum.ATTACHMENT.getCode();
        }else if("7".equals(xforceType)){
            return InvoiceTypeEnum.ATTACHMENT.getCode();
        }else if("8".equals(xforceType)){
            return InvoiceTypeEnum.ATTACHMENT.getCode();
        }else if("9".equals(xforceType)){
            return InvoiceTypeEnum.ROLL_VAT.getCode();
        }else if("40001001".equals(xforceType)){
            return InvoiceTypeEnum.ROLL_VAT.getCode();
        }else{
            // 其他发票
            return InvoiceTypeEnum.ATTACHMENT.getCode();
        }
    }

    private InvoiceTypeEnum(int code, String name) {
        this.code=code;
        this.name=name;
    }
}

package com.calnelor.core.common.constan;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 发票二维码信息抽取
 **/
@Data
public class InvoiceQrTextBean {

    /**
     * 发票类型代码
     */
    private String invoiceType;

    /**
     * 发票类型名称
     */
    private String invoiceTypeName;

    /**
     * 发票号码
     */
    private String invoiceNo;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 不含税金额
     */

    private BigDecimal amountWithoutTax;

    /**
     * 开票日期
     */

    private Date paperDrewDate;

    /**
     * 密文信息
     */

    private String cipherInfo;

    /**
     * 校验码
     */

    private String checkCode;

}

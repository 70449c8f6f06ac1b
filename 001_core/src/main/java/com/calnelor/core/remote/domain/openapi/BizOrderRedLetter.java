package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

/**
 * 红字信息.
 *
 */
@Data
public class BizOrderRedLetter {
    /**
     * 原发票号码.
     */
    private String originInvoiceNo;

    /**
     * 原发票代码.
     */
    private String originInvoiceCode;

    /**
     * 原票开票时间.
     */
    private String originDateIssued;

    /**
     * 原发票种类代码.
     */
    private String originInvoiceType;

    /**
     * 原发票金额.
     */
    private String originAmount;

    /**
     * 红字通知单编号.
     */
    private String redLetterNumber;

}

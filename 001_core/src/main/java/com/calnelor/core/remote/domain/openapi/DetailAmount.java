package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

/**
 * 金额明细信息
 */
@Data
public class DetailAmount {

    /**数量*/
    private String quantity;

    /**单价*/
    private String unitPrice;

    /**含税金额*/
    private String amountWithTax;

    /**未税金额*/
    private String amountWithoutTax;

    /**税额*/
    private String taxAmount;

    /**税率*/
    private String taxRate;

    /**扣除额*/
    private String deduction;
}

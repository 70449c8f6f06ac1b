package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

/**
 * 折扣信息实体类
 */
@Data
public class DetailDiscount {
    /**外部折扣金额（含税）*/
    private String outterDiscountWithTax;

    /**外部折扣金额（未税）*/
    private String outterDiscountWithoutTax;

    /**外部折扣税额*/
    private String outterDiscountTax;

    /**内部折扣金额（含税）*/
    private String innerDiscountWithTax;

    /**内部折扣金额（未税）*/
    private String innerDiscountWithoutTax;

    /**内部折扣税额*/
    private String innerDiscountTax;

    /**外部预付金额（含税）*/
    private String outterPrepayAmountWithTax;

    /**外部预付金额（未税）*/
    private String outterPrepayAmountWithoutTax;

    /**外部预付税额*/
    private String outterPrepayAmountTax;

    /**内部预付金额（含税）*/
    private String innerPrepayAmountWithTax;

    /**内部预付金额（未税）*/
    private String innerPrepayAmountWithoutTax;

    /**内部预付税额*/
    private String innerPrepayAmountTax;
}

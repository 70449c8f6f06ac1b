/*
 * Holds an order's discount and prepayment amounts in with-tax and without-tax pairs, split into
 * outter and inner kinds, plus totals.
 */
package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

/**
 * 折扣信息
 */
@Data
public class BizOrderDiscount {

    /**
     * Amounts are Strings, so callers must parse them before any arithmetic.
     */
    private String outterDiscountWithTax;

    private String outterDiscountWithoutTax;

    private String innerDiscountWithTax;

    private String innerDiscountWithoutTax;

    private String outterPrepayAmountWithTax;

    private String outterPrepayAmountWithoutTax;

    private String innerPrepayAmountWithTax;

    private String innerPrepayAmountWithoutTax;

    /**
     * Totals are stored separately; nothing here derives them from the other fields.
     */
    private String discountWithTaxTotal;

    private String discountWithoutTaxTotal;

    private String discountTaxAmountTotal;
}

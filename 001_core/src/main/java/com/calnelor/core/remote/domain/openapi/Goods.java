/*
 * Lombok @Data generates accessors, equals, hashCode and toString for one goods record sent over
 * the open API, identified by app code and company tax number.
 */
package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

@Data
public class Goods {

    private String appCode;
    private String companyTaxNo;

    private String goodsNo;
    private String goodsName;
    private String specifications;
    private String unit;
    /**
     * Price, tax rate and all other values are plain Strings, so this class does no parsing or
     * range checking.
     */
    private String unitPrice;
    private String pricingMethod;
    private String goodsCategoryName;
    private String goodsCategoryNo;
    private String taxConvertCode;
    private String goodsTaxNo;
    private String goodsTaxNoName;
    private String goodsTaxNoShortName;
    private String taxRate;
    private String taxPre;
    private String taxPreCon;
    private String zeroTax;
}

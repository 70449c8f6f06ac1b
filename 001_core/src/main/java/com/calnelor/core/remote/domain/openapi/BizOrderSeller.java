package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

/**
 * 销方信息.
 *
 */
@Data
public class BizOrderSeller {

    /**
     * 销售方编码.
     */
    private  String sellerNo;

    /**
     * 销售方名称.
     */
    private String sellerName;

    /**
     * 销售方税号.
     */
    private  String sellerTaxNo;

    /**
     * 销售方电话.
     */
    private  String sellerTel;

    /**
     * 销售方地址.
     */
    private  String sellerAddress;

    /**
     * 销售方银行.
     */
    private  String sellerBankName;

    /**
     * 销售方银行账号.
     */
    private  String sellerBankAccount;

    /**
     * 销售方ID.
     */
    private  String sellerId;

    /**
     * 销售方组ID.
     */
    private  String sellerGroupId;

}

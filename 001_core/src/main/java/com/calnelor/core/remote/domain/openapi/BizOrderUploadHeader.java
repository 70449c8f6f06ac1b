/*
 * Mutable data holder for an upload header, nesting party, amount, discount, operator, red-letter
 * and attribute objects beside string codes.
 */
package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

/**
 * Lombok adds getters, setters, equals, hashCode and toString.
 */
@Data
public class BizOrderUploadHeader {

    private String bizOrderNo;

    private String customerBizOrderCategory;

    private String invoiceType;

    private String usingStatus;

    private String pricingMethod;

    private Seller seller;

    private Buyer buyer;

    private Amount amount;

    private Discount discount;

    private Operator operator;

    private RedLetter redLetter;

    private BusinessAttrs businessAttrs;

    private ExtendedAttrs extendedAttrs;
}

/*
 * Carries one business order through the open API as string identifiers and type codes plus nested
 * seller, buyer, amount, discount, operator, redLetter and attribute objects.
 */
package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field below.
 */
@Data
public class BizOrderDTO {

    private String bizOrderNo;

    private String bizOrderId;

    private String source;

    private String bizOrderType;

    private String invoiceType;

    private String pricingMethod;

    private BizOrderSeller seller;

    private BizOrderBuyer buyer;

    private BizOrderAmount amount;

    private BizOrderDiscount discount;

    private Operator operator;

    private BizOrderRedLetter redLetter;

    private BusinessAttrs businessAttrs;

    private ExtendedAttrs extendedAttrs;
}

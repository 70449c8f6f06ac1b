/*
 * Links an invoice and its item to the pre-invoice item and sales bill item behind it, with
 * amounts with tax, without tax and tax; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.calnelor.core.remote.domain.sellerInvoice;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class InvoiceRelation {

    private Long invoiceId;

    private Long preInvoiceItemId;

    private Long salesbillItemId;

    private String salesbillNo;

    private String salesbillItemNo;

    private Long invoiceItemId;

    private BigDecimal amountWithTax;

    private BigDecimal amountWithoutTax;

    private BigDecimal taxAmount;

    @ApiModelProperty("创建时间")
    private Date createDate;
}

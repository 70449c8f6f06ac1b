/*
 * Extends the inherited invoice line with links to its invoice and to a pre-made invoice line.
 */
package com.calnelor.core.remote.domain.sellerInvoice;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = false makes equals and hashCode ignore the inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class InvoiceDetails extends InvoiceBaseDetail {

    private static final long serialVersionUID = 2629714677838037967L;

    @ApiModelProperty(value = "发票字表ID")
    private Long invoiceId;

    @ApiModelProperty(value = "预制发票明细ID")
    private Long preInvoiceItemId;

}

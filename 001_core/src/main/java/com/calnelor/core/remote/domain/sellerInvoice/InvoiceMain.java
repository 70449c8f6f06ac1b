/*
 * Extends the inherited invoice header with batch, settlement and pre-made invoice references;
 * JSON output leaves out null or empty fields.
 */
package com.calnelor.core.remote.domain.sellerInvoice;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode use only this class's fields, not the inherited ones.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class InvoiceMain extends InvoiceBaseMain {

    @ApiModelProperty(value = "批次号")
    private String batchNo;

    private String billType;

    /**
     * 结算单类型：AP-购方，AR-销方
     */
    @ApiModelProperty(value = "结算单类型：AP-购方，AR-销方")
    private String businessBillType;

    @ApiModelProperty(value = "预制发票ID")
    private String preInvoiceId;

    private String invoiceColor;

    private String redFlag;

}

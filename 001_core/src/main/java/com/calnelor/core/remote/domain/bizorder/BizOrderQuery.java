/*
 * Holds optional business-order filter values, all as strings; Lombok generates the accessors, and
 * Jackson omits any field that is null or an empty string, so only the filters actually set are
 * serialized.
 */
package com.calnelor.core.remote.domain.bizorder;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class BizOrderQuery {

    private String accountType;

    private String source;

    private String customerBizOrderCategory;

    private String invoiceType;

    private String sellerName;

    private String sellerTaxNo;

    private String buyerName;

    private String buyerTaxNo;

    private String issuedStatus;

    /**
     * Kept as a plain string, so no date parsing or format check happens here.
     */
    private String createTime;

    private String bizOrderId;

    private String bizOrderNo;

    private String preInvoiceId;

    private String batchNo;

}

/*
 * Bundles one invoice header with its lines and relations; JSON output leaves out empty parts.
 */
package com.calnelor.core.remote.domain.sellerInvoice;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import lombok.Data;

@Data
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class InvoiceMsg {
    private InvoiceMain invoiceMain;
    /**
     * The wildcard type accepts lists of any InvoiceDetails subclass.
     */
    private List<? extends InvoiceDetails> invoiceDetails;
    private List<? extends InvoiceRelation> relationList;
}

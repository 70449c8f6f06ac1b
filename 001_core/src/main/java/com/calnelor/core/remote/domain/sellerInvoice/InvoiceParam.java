/*
 * Pairs a header with its detail list, both of type T.
 */
package com.calnelor.core.remote.domain.sellerInvoice;

import java.util.List;

import lombok.Data;

@Data
public class InvoiceParam<T> {
    private T sellerInvoiceMain;
    private List<T> sellerInvoiceDetails;
}

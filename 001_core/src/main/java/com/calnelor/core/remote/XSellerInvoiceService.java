/*
 * Declares the remote invoice operations: abandoning an invoice, full red flush, partial red rush
 * built from an apply-bill parameter, PDF-to-image conversion and sending an invoice by email,
 * each returning a JsonResult.
 */
package com.calnelor.core.remote;

import com.calnelor.apollo.core.domain.applybill.ApplyBillParam;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.InvoiceAbandon;
import com.calnelor.core.remote.domain.InvoiceRedFlush;
import com.calnelor.core.remote.domain.PdfToImgRequest;
import com.calnelor.core.remote.domain.SendEmailEntity;
import com.calnelor.core.remote.domain.sellerInvoice.InventoryQueryRequest;
import com.calnelor.core.remote.domain.sellerInvoice.InventoryQueryResponse;

import io.vavr.control.Either;

import java.util.List;

public interface XSellerInvoiceService {
    JsonResult invoiceAbandon(InvoiceAbandon invoiceAbandon);

    JsonResult invoiceRedFlush(InvoiceRedFlush invoiceRedFlush);

    JsonResult partialRedRush(ApplyBillParam applyBillParam);

    JsonResult pdfToImg(PdfToImgRequest pdfToImgRequest);

    JsonResult sendEmailByInvoice(SendEmailEntity sendEmailEntity);

    /**
     * Inventory query returns an Either instead: a String on the left or the list of inventory
     * responses on the right, so callers must branch on which side is present.
     */
    Either<String, List<InventoryQueryResponse>> inventoryQuery(InventoryQueryRequest inventoryQueryRequest);
}

/*
 * Declares remote settlement operations: upload from an apply-bill parameter, abandon and delete
 * both taking the same abandon object, and a record lookup by settlement number string.
 */
package com.calnelor.core.remote;

import com.calnelor.apollo.core.domain.applybill.ApplyBillParam;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.SellerSettlementAbandon;

public interface XSellerSettlementService {
    JsonResult settlementUpload(ApplyBillParam applyBillParam);

    JsonResult settlementAbandon(SellerSettlementAbandon settlementAbandon);

    JsonResult settlementDelete(SellerSettlementAbandon settlementAbandon);

    JsonResult querySettlementRecord(String settlementNo);
}

/*
 * Declares remote sales-bill operations: uploading a SalesBillV4, abandoning one, and saving
 * condition parameters, each answered with a raw JsonResult the caller must inspect.
 */
package com.calnelor.core.remote;

import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.salesbill.SalesBillV4;
import com.calnelor.core.remote.domain.salesbill.SalesBillV4Abandon;
import com.calnelor.core.remote.domain.salesbill.SaveConditionParam;

public interface XSellerSalesBillService {
    JsonResult salesBillUpload(SalesBillV4 salesbill);

    JsonResult salesBillAbandon(SalesBillV4Abandon salesbillAbandon);

    JsonResult saveCondition(SaveConditionParam param);
}

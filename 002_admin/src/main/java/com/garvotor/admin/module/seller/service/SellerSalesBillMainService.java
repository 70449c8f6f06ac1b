package com.garvotor.admin.module.seller.service;

import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.salesbill.SalesBillV4Param;

/**
 * 结算单
 */
public interface SellerSalesBillMainService {


    /**
     * 推送结算单
     * @param salesBillV4Param
     * @return
     */
    JsonResult salesBillPushV4(SalesBillV4Param salesBillV4Param);
}

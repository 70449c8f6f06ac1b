/*
 * Exposes an HTTP endpoint that takes a sales bill payload as a JSON request body and hands it
 * unchanged to SellerSalesBillMainService.salesBillPushV4, returning that service's JsonResult as
 * the response.
 */
package com.garvotor.admin.module.seller.controller;

import com.garvotor.admin.module.seller.service.SellerSalesBillMainService;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.salesbill.SalesBillV4Param;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 接收结算单数据
 * 上传云票接口
 *
 * @see SalesBillV4Param
 */
@RestController
@RequestMapping("/api/janus/")
public class SellerSalesBillController {
    private static final Logger log = LoggerFactory.getLogger(SellerSalesBillController.class);

    @Autowired
    private SellerSalesBillMainService sellerSalesBillMainService;

    /**
     * This path is joined to the class-level "/api/janus/" prefix; with no method attribute, the
     * mapping accepts any HTTP method.
     */
    @RequestMapping("/api/upload")
    public JsonResult settlementUpload(@RequestBody SalesBillV4Param salesBillV4Param) throws Exception {
        // Any validation and error wrapping happen in the service, which returns a PARAM_ERROR
        // result for an incomplete payload.
        return sellerSalesBillMainService.salesBillPushV4(salesBillV4Param);
    }

}

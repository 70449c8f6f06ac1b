/*
 * Validates an incoming sales bill payload and wraps it in a version 4.0 SalesBillV4 envelope. The
 * envelope takes the customer number from JanusConfig, defaults for bill type, status and price
 * method, and a terminal code for one invoice type. It sends the envelope through the remote
 * XSellerSalesBillService. The remote outcome is then written onto the main record's process
 * status, result and remark fields. Exceptions are caught and turned into an error result.
 */
package com.garvotor.admin.module.seller.service.impl;

import com.google.common.collect.Lists;
import com.garvotor.admin.common.constan.BillTypeEnum;
import com.garvotor.admin.module.seller.service.SellerSalesBillMainService;
import com.calnelor.core.common.configuration.JanusConfig;
import com.calnelor.core.common.constan.InvoiceTypeEnum;
import com.calnelor.core.common.constan.SalesbillHandleEnum;
import com.calnelor.core.common.constan.SettlementStatusEnum;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.domain.ResultCode;
import com.calnelor.core.remote.XSellerSalesBillService;
import com.calnelor.core.remote.domain.salesbill.SalesBillV4;
import com.calnelor.core.remote.domain.salesbill.SalesBillV4Main;
import com.calnelor.core.remote.domain.salesbill.SalesBillV4Param;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 结算单
 */
@Service
public class SellerSalesBillMainServiceImpl implements SellerSalesBillMainService {
    private static final Logger log = LoggerFactory.getLogger(SellerSalesBillMainServiceImpl.class);
    @Autowired
    private JanusConfig janusConfig;
    @Autowired
    private XSellerSalesBillService xSellerSalesBillService;

    /**
     * 推送结算单
     *
     * @param salesBillV4Param
     * @return
     */
    @Override
    public JsonResult salesBillPushV4(SalesBillV4Param salesBillV4Param) {
        // This PARAM_ERROR result is returned when the payload, its main record or its detail list
        // is missing, or the list is empty.
        JsonResult jsonResult = new JsonResult(ResultCode.PARAM_ERROR);
        if (salesBillV4Param == null || salesBillV4Param.getSalesBillMain() == null
                || salesBillV4Param.getSalesBillDetails() == null
                || salesBillV4Param.getSalesBillDetails().size() < 1) {
            log.warn("<--- receive salesbill basic data but convert fail.");
            return jsonResult;
        }

        SalesBillV4Main salesBillV4Main = salesBillV4Param.getSalesBillMain();
        SalesBillV4 salesBillV4 = new SalesBillV4();
        salesBillV4Main.setSystemOrig("vanke_share");
        salesBillV4.setCustomNo(janusConfig.getTcp().getCustomerNo());
        // A blank bill type falls back to the AR code, and a blank status falls back to STATUS_1
        // on the next line.
        salesBillV4.setBusinessBillType(StringUtils.defaultIfBlank(salesBillV4Main.getBusinessBillType(), BillTypeEnum.AR.getCode()));
        salesBillV4.setStatus(StringUtils.defaultIfBlank(salesBillV4Main.getStatus(), SettlementStatusEnum.STATUS_1.getCode()));
        salesBillV4.setVersionNo("4.0");
        // A terminal code is set only for the CE invoice type, compared case-insensitively, and
        // falls back to the seller number when blank.
        if (InvoiceTypeEnum.TYPE_CE.getCode().equalsIgnoreCase(salesBillV4Main.getInvoiceType())) {
            salesBillV4.setTerminalCode(StringUtils.defaultIfBlank(salesBillV4Main.getTerminalCode(), salesBillV4Main.getSellerNo()));
        }
        salesBillV4.setSystemOrig(salesBillV4Main.getSystemOrig());
        // A blank price method defaults to "1".
        salesBillV4Main.setPriceMethod(StringUtils.defaultIfBlank(salesBillV4Main.getPriceMethod(), "1"));
        //表示正常结算单
        salesBillV4Main.setSalesbillType("结算单");
        // The payload is sent as a one-element message list, so the defaults set on its main
        // record above are part of the upload.
        salesBillV4.setMessage(Lists.newArrayList(salesBillV4Param));
        try {
            // 上传云票V4 数据
            jsonResult = xSellerSalesBillService.salesBillUpload(salesBillV4);
            String resultMessage = jsonResult.getMessage();
            salesBillV4Main.setProcessRemark(resultMessage);
            // Failure values are written first and overwritten only on success, so any non-success
            // result records HANDLE_01 with the remote message as remark.
            salesBillV4Main.setProcessResult("提交业务单失败");
            salesBillV4Main.setProcessStatus(SalesbillHandleEnum.HANDLE_01.getCode());
            if (jsonResult.isSuccess()) {
                salesBillV4Main.setProcessStatus(SalesbillHandleEnum.HANDLE_0.getCode());
                salesBillV4Main.setProcessResult("提交业务单成功");
            }
        } catch (Exception e) {
            // If the upload throws, the process fields are left unset and the exception text is
            // embedded in the error message.
            log.error("error", e);
            jsonResult = JsonResult.error("推送结算单失败：[" + e + "]");
        }
        // The remote result is returned as-is, so the caller sees the upload service's own code
        // and message.
        return jsonResult;
    }
}

package com.calnelor.core.remote;

import com.calnelor.apollo.core.domain.param.InvoiceAuthParam;
import com.calnelor.apollo.core.domain.param.InvoiceVerifyParam;
import com.calnelor.apollo.msg.FileWrap;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.purchaser.ModifyTpStatus;

/**
 * 外部系统
 */
public interface X3PurchaserInvoiceService {

    /**
     * 购方查验-明细查验
     */
    JsonResult invoiceVerify(InvoiceVerifyParam verifyParam);

    /**
     * 购方查验-查询查验结果
     */
    JsonResult queryVerifyResult(String verifyId);

    /**
     * 购方查验-变更四期状态
     */
    JsonResult modifyTpStatus(ModifyTpStatus modifyTpStatus);

    /**
     * 发票识别 url
     */
    JsonResult invoiceRecognition(FileWrap fileWrap);

    /**
     * 发票勾选
     */
    JsonResult invoiceAuth(InvoiceAuthParam invoiceAuthParam);

}

package com.garvotor.admin.module.seller.service;

import com.calnelor.core.common.domain.JsonResult;

/**
 * 金蝶业务流程相关接口
 */
public interface IKingdeeService {
    /**
     * 获取appToken
     * @return
     */
    JsonResult getAppToken();
    /**
     * 获取AccessToken
     * @param appToken
     * @return
     */
    JsonResult getAccessToken(String appToken);
    /**
     * 获取AccessToken
     * @return
     */
    JsonResult getAccessToken();
    /**
     * 业务单据
     * @param content
     * @return
     */
    JsonResult salesBillUploadResult(String content);
    /**
     * 发票回写
     * @param content
     * @return
     */
    JsonResult saveSalesInvoiceService(String content);
}

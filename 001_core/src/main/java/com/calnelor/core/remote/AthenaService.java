package com.calnelor.core.remote;

import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.athena.AthenaBean;

import java.util.List;
import java.util.Map;

/**
 * 外部系统
 */
public interface AthenaService {

    /**
     * 登录
     */
    AthenaBean.AthenaLoginData login(String userName, String password, String tenantCode);

    /**
     * 发票列表
     */
    JsonResult invoiceList(Map<String, Object> params, AthenaBean.AthenaLoginData data);

    /**
     * 发票汇总
     */
    List<AthenaBean.InvoiceSummary> invoiceSummary(Map<String, Object> params, AthenaBean.AthenaLoginData data);
}

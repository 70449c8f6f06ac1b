package com.calnelor.core.remote.domain.salesbill;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Data;

import java.util.List;

/**
 * 销方结算单v4.0整单数据结构
 */
@Data
// 只返回非空的属性
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SalesBillV4 {

    /**
     * JSON的固定参数
     */
    private String businessBillType;

    /**
     * 二级机构
     */
    private String terminalCode;

    /**
     * 0,作废;1，上传
     */
    private String status;

    /**
     * 结算单列表
     */
    private List<SalesBillV4Param> message;

    /**
     * 客户公司编码
     */
    private String customNo;
    /**
     * 系统来源
     */
    private String systemOrig;
    /**
     * 版本
     */
    private String versionNo;
}

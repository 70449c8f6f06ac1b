/*
 * Holds the data for voiding a v4.0 sales bill as a Lombok bean; Jackson serializes it without any
 * null or empty field.
 */
package com.calnelor.core.remote.domain.salesbill;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 销方结算单v4.0作废数据结构
 */
@Data
// 只返回非空的属性
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SalesBillV4Abandon {

    /**
     * JSON的固定参数
     */
    private String businessBillType;

    /**
     * 结算单号
     */
    private String salesbillNo;

    /**
     * 业务单据类型
     */
    @ApiModelProperty("业务单据类型")
    private String salesbillType;

    /**
     * 结算单类型 0:作废 1:上传 9:作废&逻辑删除
     */
    @ApiModelProperty("结算单类型 0:作废 1:上传 9:作废&逻辑删除")
    private String status;

    /**
     * Like the fields above, this code is left out of the JSON when it is null or empty.
     */
    private String purchaserCode;

    private String sellerGroupCode;

    private String sellerNo;

}

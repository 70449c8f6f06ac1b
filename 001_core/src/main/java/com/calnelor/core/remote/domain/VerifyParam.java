/*
 * Carries invoice verification input with every value held as a string. Lombok @Data generates
 * getters, setters, equals, hashCode and toString, and Jackson leaves null or empty fields out of
 * the JSON it writes.
 */
package com.calnelor.core.remote.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@Data
public class VerifyParam {
    @ApiModelProperty("集团代码")
    private String tenantCode;

    /**
     * Held as text, so no numeric format is enforced here, unlike the Double amount field in
     * VerifyRequest.
     */
    @ApiModelProperty("不含税金额（增值税专票必填）")
    private String amount;

    @ApiModelProperty("校验码（普票必填）")
    private String checkCode;

    @ApiModelProperty("发票代码（必填）")
    private String invoiceCode;

    @ApiModelProperty("发票号码（必填）")
    private String invoiceNo;

    @ApiModelProperty("开票日期（必填）")
    private String paperDrewDate;

    @ApiModelProperty("客户编号")
    private String customerNo;

    @ApiModelProperty("流水号（必填）")
    private String serialNo;

    private String yzLevel;
}

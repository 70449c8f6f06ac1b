/*
 * Holds an invoice verification request whose untaxed amount is a Double rather than text. Lombok
 * @Data supplies accessors and value methods, and Jackson omits null and empty fields when
 * serialising.
 */
package com.calnelor.core.remote.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@Data
public class VerifyRequest {
    @ApiModelProperty("不含税金额（增值税专票必填）")
    private Double amountWithoutTax;

    @ApiModelProperty("校验码（普票必填）")
    private String checkCode;

    @ApiModelProperty("客户编号")
    private String customerNo;

    @ApiModelProperty("发票代码（必填）")
    private String invoiceCode;

    @ApiModelProperty("发票号码（必填）")
    private String invoiceNo;

    @ApiModelProperty("开票日期（必填）")
    private String paperDrewDate;

    private String purchaserTaxNo;

    private String veriUserName;

    @ApiModelProperty("流水号（必填）")
    private String serialNo;
}

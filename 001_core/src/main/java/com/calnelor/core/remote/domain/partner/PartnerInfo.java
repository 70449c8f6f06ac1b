package com.calnelor.core.remote.domain.partner;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * Partner对象
 **/
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@Data
public class PartnerInfo {
    /**
     * 公司名称.
     */
    @ApiModelProperty("公司名称")
    private String companyName;
    /**
     * 公司税号
     */
    @ApiModelProperty("公司税号")
    private String companyTaxNo;

    /**
     * 公司编号.
     */
    @ApiModelProperty("公司编号")
    private List<String> companyNo;
    /**
     * 公司地址
     */
    @ApiModelProperty("公司地址")
    private String companyAddress;
    /**
     * 公司电话
     */
    @ApiModelProperty("公司电话")
    private String companyTel;
    /**
     * 公司银行账号
     */
    @ApiModelProperty("公司银行账号")
    private String companyBankAccount;
    /**
     * 公司银行名称
     */
    @ApiModelProperty("公司银行名称")
    private String companyBankName;

}

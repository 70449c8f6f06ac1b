package com.calnelor.core.remote.domain.partner;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Data;

/**
 * Partner查询对象
 **/
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@Data
public class PartnerQuery {
    /**
     * 公司编号.
     */
    private String companyNo;
    /**
     * 公司税号
     */
    private String companyTaxNo;

}

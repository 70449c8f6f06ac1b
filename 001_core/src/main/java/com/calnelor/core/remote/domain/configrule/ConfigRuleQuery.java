/*
 * Holds the filter and paging criteria for a config rule query; Lombok generates its accessors.
 */
package com.calnelor.core.remote.domain.configrule;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

import java.util.List;

/**
 * Null fields, empty strings and empty lists are left out of the JSON, so only the criteria that
 * are set get serialized.
 */
@Data
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ConfigRuleQuery {
    private String sellerTaxNo;
    private String sellerGroupId;
    private String salesbillType;
    private String purchaserTaxNo;
    private String configName;
    private String configId;
    private String configType;
    private String status;
    private Integer pageNo;
    private Integer pageSize;
    private List<String> configIdList;
}

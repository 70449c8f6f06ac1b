/*
 * Bundles a query request: filter conditions, one Page and a sort list.
 */
package com.calnelor.core.remote.domain.openapi;

import java.util.List;

import lombok.Data;

@Data
public class BizOrderQueryDTO {
    private List<ConditionQueryInfo> conditionQueryData;
    private Page page;
    private List<Sort> sorts;

}

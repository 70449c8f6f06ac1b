/*
 * Holds a list of sales bill numbers, with accessors generated by Lombok.
 */
package com.calnelor.core.remote.domain.salesbill;

import lombok.Data;

import java.util.List;

@Data
public class SaveConditionParam {
    private List<String> salesbillNos;
}

/*
 * Data holder for changing an invoice's tpStatus; Lombok adds accessors, and Jackson leaves null
 * or empty-string fields out when serializing.
 */
package com.calnelor.core.remote.domain.purchaser;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ModifyTpStatus {

    private String invoiceNo;
    private String invoiceCode;
//    新的验真状态
    private String tpStatus;
//    租户标识
    private String tenantCode;
    private String serialNo;

}

/*
 * Request naming an invoice by number and code, with the details of a turn-out.
 */
package com.calnelor.core.remote.domain.purchaser;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class TurnOutRequest {

    private String invoiceNo;
    private String invoiceCode;
    private Integer turnOutType;
    private BigDecimal turnOutAmount;
    private String turnOutPeriod;
    private String turnOutRemark;
    /**
     * This is a primitive, so it is false when not set.
     */
    private boolean turnOutCancel;


}

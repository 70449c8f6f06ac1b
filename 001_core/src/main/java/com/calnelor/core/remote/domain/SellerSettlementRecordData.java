/*
 * Lombok data holder of four Strings plus createdTime as a java.util.Date; no field is validated,
 * so any may be null.
 */
package com.calnelor.core.remote.domain;

import java.util.Date;

import lombok.Data;

@Data
public class SellerSettlementRecordData {
    private String result;
    private String invoice;
    private String settlementNo;
    private String resultMsg;
    private Date createdTime;
}

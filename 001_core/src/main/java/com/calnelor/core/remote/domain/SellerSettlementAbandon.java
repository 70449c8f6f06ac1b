/*
 * Data holder of four Strings; Lombok @Data supplies the accessors, equals, hashCode and toString.
 */
package com.calnelor.core.remote.domain;

import lombok.Data;

@Data
public class SellerSettlementAbandon {
    private String businessBillType;
    private String invoiceType;
    private String posNo;
    private String status;
}

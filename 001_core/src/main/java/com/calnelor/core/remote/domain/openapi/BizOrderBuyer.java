/*
 * Lombok data holder for a buyer's identity, tax number, contact and bank details, all kept as
 * plain strings.
 */
package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

@Data
public class BizOrderBuyer {
    private String buyerNo;
    private String buyerName;
    private String buyerTaxNo;
    private String buyerTel;
    private String buyerAddress;
    private String buyerBankName;
    private String buyerBankAccount;
    private String buyerId;
    private String buyerGroupId;
}

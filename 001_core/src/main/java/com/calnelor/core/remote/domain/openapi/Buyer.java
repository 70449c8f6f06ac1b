/*
 * Mutable data holder for buyer identity, tax number, contact and bank details, all as strings.
 */
package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

@Data
public class Buyer {

    private String buyerNo;

    private String buyerName;

    private String buyerTaxNo;

    private String buyerTel;

    private String buyerAddress;

    private String buyerBankName;

    private String buyerBankAccount;
}

/*
 * Holds a seller's number, name, tax number, phone, address and bank details as strings; Lombok's
 * @Data generates accessors.
 */
package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

@Data
public class Seller {

	private String sellerNo;

	private String sellerName;

	private String sellerTaxNo;

	private String sellerTel;

	private String sellerAddress;

	private String sellerBankName;

	private String sellerBankAccount;

}

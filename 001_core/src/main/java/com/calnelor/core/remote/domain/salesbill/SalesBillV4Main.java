/*
 * Carries the main part of a v4.0 seller sales bill as plain string fields, from the bill number
 * and types through seller identity and bank data to the process status, result and remark. Null
 * fields are left out when Jackson writes it.
 */
package com.calnelor.core.remote.domain.salesbill;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

import java.io.Serializable;

/**
 * 销方结算单v4.0主信息
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class SalesBillV4Main implements Serializable {

  private String salesbillNo;
  private String salesbillType;
  private String businessBillType;
  private String status;
  private String invoiceType;
  private String priceMethod;
  private String terminalCode;
  private String systemOrig;
  private String sellerNo;
  private String sellerName;
  private String sellerTaxNo;
  private String sellerAddress;
  private String sellerTel;
  private String sellerBankName;
  private String sellerBankAccount;
  private String processStatus;
  private String processResult;
  private String processRemark;

}

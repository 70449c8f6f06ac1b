/*
 * Holds one sales bill line item as a serializable data holder: bill and item identifiers,
 * tax-inclusive and tax-exclusive amounts, prices, category names, inner and outer discount and
 * prepayment amounts, quantity, tax classification strings and twenty spare extension strings.
 * Lombok generates the accessors, equals, hashCode and toString.
 */
package com.calnelor.core.remote.domain.salesbill;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

import java.io.Serializable;

/**
 * When Jackson serializes this object, null fields are left out of the output rather than written
 * as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class SalesBillV4Details implements Serializable{

  private Long salesbillId;
  private String salesbillNo;
  private String salesbillItemNo;
  private String goodsTaxNo;
  /**
   * Nothing here checks that the with-tax amount equals the without-tax amount plus the tax;
   * values are stored as given.
   */
  private java.math.BigDecimal amountWithTax;
  private java.math.BigDecimal amountWithoutTax;
  private java.math.BigDecimal taxAmount;
  private java.math.BigDecimal taxRate;
  private java.math.BigDecimal unitPrice;
  private java.math.BigDecimal unitPriceWithTax;
  private String itemCode;
  private String itemName;
  private String itemSpec;
  private String largeCategoryName;
  private String medianCategoryName;
  private java.math.BigDecimal deductions;
  /**
   * Each discount and prepayment comes as a tax, with-tax and without-tax triple, with no check
   * tying them together.
   */
  private java.math.BigDecimal innerDiscountTax;
  private java.math.BigDecimal innerDiscountWithTax;
  private java.math.BigDecimal innerDiscountWithoutTax;
  private java.math.BigDecimal innerPrepayAmountTax;
  private java.math.BigDecimal innerPrepayAmountWithTax;
  private java.math.BigDecimal innerPrepayAmountWithoutTax;
  private java.math.BigDecimal outterDiscountTax;
  private java.math.BigDecimal outterDiscountWithTax;
  private java.math.BigDecimal outterDiscountWithoutTax;
  private java.math.BigDecimal outterPrepayAmountTax;
  private java.math.BigDecimal outterPrepayAmountWithTax;
  private java.math.BigDecimal outterPrepayAmountWithoutTax;
  private java.math.BigDecimal quantity;
  private String quantityUnit;
  private String smallCategoryName;
  private String taxConvertCode;
  private String taxPre;
  private String taxPreCon;
  private String zeroTax;
  private String specialItemType;
  private String ext1;
  private String ext2;
  private String ext3;
  private String ext4;
  private String ext5;
  private String ext6;
  private String ext7;
  private String ext8;
  private String ext9;
  private String ext10;
  private String ext11;
  private String ext12;
  private String ext13;
  private String ext14;
  private String ext15;
  private String ext16;
  private String ext17;
  private String ext18;
  /**
   * Although marked deprecated, this field still gets accessors and is still serialized whenever
   * it is non-null.
   */
  @Deprecated private String ext19;
  private String ext20;

}

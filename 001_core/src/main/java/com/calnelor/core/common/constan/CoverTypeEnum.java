/*
 * Maps cover type codes 1 and 2, a reimbursement form and a payment form, to their Chinese names;
 * getName(int) returns null for any other code, including 0.
 */
package com.calnelor.core.common.constan;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@AllArgsConstructor
@Getter
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
public enum CoverTypeEnum {

  TYPE_BXD(1, "报销单"),
  TYPE_FKD(2, "付款单");

  int code;
  String name;

  public static String getName(int code) {
    for (CoverTypeEnum item : values()) {
      if (item.getCode() == code) {
        return item.name;
      }
    }
    return null;
  }
}

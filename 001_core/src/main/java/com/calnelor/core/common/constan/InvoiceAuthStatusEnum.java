/*
 * Maps invoice authentication states to display names, using the same integer codes 0 to 6 and the
 * same Chinese names as AuthStatusEnum but as a separate type.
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
public enum InvoiceAuthStatusEnum {

  AUTH_PENDING(0, "待认证"),// 0
  AUTH_SUCCESS(1, "认证成功"),// 1
  AUTH_CT_ING(2, "传统认证中"),// 2
  AUTH_DZ_ING(3, "底账认证中"),// 3
  AUTH_FAIL(4, "认证失败"),// 4
  AUTH_DEVIANT(5, "认证异常"),// 5
  AUTH_OTHER(6, "退税认证中");// 退税认证中

  int code;
  String name;

  /**
   * Returns the first matching constant's name by linear scan, or null when the code is outside 0
   * to 6.
   */
  public static String getName(int code) {
    for (InvoiceAuthStatusEnum item : values()) {
      if (item.getCode() == code) {
        return item.name;
      }
    }
    return null;
  }

}

/*
 * Maps detail category codes to a Chinese name and a one-character desc, with getName and getDesc
 * as parallel lookups by code.
 */
package com.calnelor.core.common.constan;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;
import org.apache.commons.lang3.StringUtils;

@AllArgsConstructor
@Getter
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
public enum DetailCategoryEnum {

  CATEGORY_COMMON("", "通用单", ""),
  CATEGORY_SI("SI", "销项", "销"),
  CATEGORY_RI("RI", "退项", "退"),
  CATEGORY_PA("PA", "正调整单", "借"),
  CATEGORY_MA("MA", "负调整单", "贷");

  String code;
  String name;
  String desc;

  public static String getName(String code) {
    // Blank input (null, empty or whitespace) returns null before the scan, which also keeps
    // code.equals from being called on null.
    if (StringUtils.isBlank(code)) {
      return null;
    }
    for (DetailCategoryEnum item : values()) {
      if (code.equals(item.getCode())) {
        return item.name;
      }
    }
    return null;
  }

  /**
   * Same guard and scan as getName but returns desc, e.g. getDesc("PA") gives the PA entry's desc.
   */
  public static String getDesc(String code) {
    if (StringUtils.isBlank(code)) {
      return null;
    }
    for (DetailCategoryEnum item : values()) {
      if (code.equals(item.getCode())) {
        return item.desc;
      }
    }
    return null;
  }
}

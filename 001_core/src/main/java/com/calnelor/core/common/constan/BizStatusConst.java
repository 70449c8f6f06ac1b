/*
 * Groups ten nested enums that turn integer business-status codes into Chinese display names: one
 * lists the kinds of status change, and the other nine each cover the values of one status. Nested
 * enums are implicitly static, so callers reach them as BizStatusConst.BizPaymentEnum and so on
 * without an instance of the outer class, which holds no state of its own. Every nested enum uses
 * the same Lombok setup and the same getName(int) linear scan, which returns null when no constant
 * has the given code.
 */
package com.calnelor.core.common.constan;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

public class BizStatusConst {

  /**
   * 业务状态变更类型
   */
  @AllArgsConstructor
  @Getter
  @ToString
  @FieldDefaults(level = AccessLevel.PRIVATE)
  public enum BizTypeEnum {

    /**
     * Change-type codes run from 1 to 11 rather than starting at 0 like the status enums below, so
     * getName(0) here returns null.
     */
    EXAMINE(1, "审核状态变更"),
    PAYMENT(2, "付款状态变更"),
    WRITE_OFF(3, "核销状态变更"),
    ACCOUNTING(4, "记账状态变更"),
    ACCOUNTING_YWD(5, "记账状态变更根据业务单号"),
    REPORT(6, "报账状态变更"),
    DJ_PAYMENT(7, "单据付款状态变更"),
    SIGN_FOR(8, "签收状态变更"),
    MATCH(9, "配单状态变更"),
    BACK(10, "退回状态变更"),
    REIMBURSEMENT(11, "报销状态变更"),
    ;

    int code;
    String name;

    public static String getName(int code) {
      for (BizTypeEnum item : values()) {
        if (item.getCode() == code) {
          return item.name;
        }
      }
      return null;
    }

  }

  /**
   * 付款状态
   */
  @AllArgsConstructor
  @Getter
  @ToString
  @FieldDefaults(level = AccessLevel.PRIVATE)
  public enum BizPaymentEnum {

    /**
     * Codes 0 to 2 step from unpaid through partial payment to paid; getName(3) returns null.
     */
    PAYMENT_0(0, "未付款"),
    PAYMENT_1(1, "部分付款"),
    PAYMENT_2(2, "已付款"),;
    int code;
    String name;

    public static String getName(int code) {
      for (BizPaymentEnum item : values()) {
        if (item.getCode() == code) {
          return item.name;
        }
      }
      return null;
    }

  }

  /**
   * 审核状态
   */
  @AllArgsConstructor
  @Getter
  @ToString
  @FieldDefaults(level = AccessLevel.PRIVATE)
  public enum BizExanimeEnum {

    /**
     * Codes 0 to 2, where 1 is approval and 2 is rejection, so a rejected item is not the same as
     * the unreviewed 0.
     */
    EXAMINE_0(0, "未审核"),
    EXAMINE_1(1, "审核通过"),
    EXAMINE_2(2, "审核不通过"),;
    int code;
    String name;

    public static String getName(int code) {
      for (BizExanimeEnum item : values()) {
        if (item.getCode() == code) {
          return item.name;
        }
      }
      return null;
    }
  }

  /**
   * 核销状态
   */
  @AllArgsConstructor
  @Getter
  @ToString
  @FieldDefaults(level = AccessLevel.PRIVATE)
  public enum BizWriteOffEnum {

    /**
     * Same 0 to 2 shape as the payment enum, with 1 for partial and 2 for full write-off.
     */
    WRITE_OFF_0(0, "未核销"),
    WRITE_OFF_1(1, "部分核销"),
    WRITE_OFF_2(2, "已核销"),;
    int code;
    String name;

    public static String getName(int code) {
      for (BizWriteOffEnum item : values()) {
        if (item.getCode() == code) {
          return item.name;
        }
      }
      return null;
    }
  }

  /**
   * 记账状态
   */
  @AllArgsConstructor
  @Getter
  @ToString
  @FieldDefaults(level = AccessLevel.PRIVATE)
  public enum BizAccountingEnum {

    /**
     * Code 2 marks a failed posting, kept apart from 0, which means not yet posted.
     */
    ACCOUNTING_0(0, "未记账"),
    ACCOUNTING_1(1, "已记账"),
    ACCOUNTING_2(2, "记账失败"),;
    int code;
    String name;

    public static String getName(int code) {
      for (BizAccountingEnum item : values()) {
        if (item.getCode() == code) {
          return item.name;
        }
      }
      return null;
    }
  }

  /**
   * 报账状态
   */
  @AllArgsConstructor
  @Getter
  @ToString
  @FieldDefaults(level = AccessLevel.PRIVATE)
  public enum BizReportEnum {

    /**
     * Code 2 is a cancellation state, distinct from 0 for never reported.
     */
    REPORT_0(0, "未报账"),
    REPORT_1(1, "已报账"),
    REPORT_2(2, "取消报账"),;
    int code;
    String name;

    public static String getName(int code) {
      for (BizReportEnum item : values()) {
        if (item.getCode() == code) {
          return item.name;
        }
      }
      return null;
    }
  }

  /**
   * 签收状态
   */
  @AllArgsConstructor
  @Getter
  @ToString
  @FieldDefaults(level = AccessLevel.PRIVATE)
  public enum BizSignForEnum {

    /**
     * Only codes 0 and 1 exist, so getName(2) returns null here, although most sibling status
     * enums define 2.
     */
    SIGN_FOR_0(0, "未签收"),
    SIGN_FOR_1(1, "已签收"),
    ;
    int code;
    String name;

    public static String getName(int code) {
      for (BizSignForEnum item : values()) {
        if (item.getCode() == code) {
          return item.name;
        }
      }
      return null;
    }
  }

  /**
   * 配单状态
   */
  @AllArgsConstructor
  @Getter
  @ToString
  @FieldDefaults(level = AccessLevel.PRIVATE)
  public enum BizMatchEnum {

    /**
     * Code 1 is an in-progress state between unmatched 0 and matched 2.
     */
    MATCH_0(0, "未匹配"),
    MATCH_1(1, "匹配中"),
    MATCH_2(2, "已匹配"),
    ;
    int code;
    String name;

    public static String getName(int code) {
      for (BizMatchEnum item : values()) {
        if (item.getCode() == code) {
          return item.name;
        }
      }
      return null;
    }
  }

  /**
   * 退回状态
   */
  @AllArgsConstructor
  @Getter
  @ToString
  @FieldDefaults(level = AccessLevel.PRIVATE)
  public enum BizBackEnum {

    /**
     * Two codes only; any value other than 0 or 1 has no name.
     */
    BACK_0(0, "未退"),
    BACK_1(1, "已退"),
    ;
    int code;
    String name;

    public static String getName(int code) {
      for (BizBackEnum item : values()) {
        if (item.getCode() == code) {
          return item.name;
        }
      }
      return null;
    }
  }

  /**
   * 报销状态
   */
  @AllArgsConstructor
  @Getter
  @ToString
  @FieldDefaults(level = AccessLevel.PRIVATE)
  public enum BizReimbursementEnum {


    /**
     * The only status enum with a fourth code: getName(3) returns the name of the abnormal state,
     * while getName(4) returns null.
     */
    REIMBURSEMENT_0(0, "未报销"),
    REIMBURSEMENT_1(1, "报销中"),
    REIMBURSEMENT_2(2, "已报销"),
    REIMBURSEMENT_3(3, "报销异常");
    int code;
    String name;

    public static String getName(int code) {
      for (BizReimbursementEnum item : values()) {
        if (item.getCode() == code) {
          return item.name;
        }
      }
      return null;
    }
  }
}

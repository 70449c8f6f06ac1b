/*
 * Pairs camel-case string keys for bill and ticket kinds with Chinese display names; each constant
 * is built through the Lombok all-args constructor, and getName(String) maps a key back to its
 * display name.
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
public enum BillTicketTypeEnum {

  BASE_BILL("baseBill", "基础单据"),// 单据基础信息
  PURCHASE_BILL("purchaseBill", "采购类单据"),// 采购单据基础信息
  EXPENSES_BILL("expensesBill", "费用类单据"),// 费用单据基础信息
  ACCOUNT_BILL("accountBill", "记账工单"),
  TICKET("ticket", "单证"),
  TICKET_INVOICE("ticketInvoice", "增值税发票"),
  TICKET_INVOICE_DETAIL("ticketInvoiceDetail", "增值税发票明细"),
  TICKET_TRAIN("ticketTrain", "火车票"),
  TICKET_MANY("ticketMany", "多票"),
  TICKET_ATTACHMENT("ticketAttachment", "附件"),
  TICKET_TAXI("ticketTaxi", "出租车"),
  TICKET_QUOTA("ticketQuota", "定额发票"),

  TICKET_PLANE("ticketPlane", "飞机票"),
  TICKET_PLANE_DETAIL("ticketPlaneDetail", "飞机票明细"),
  TICKET_BUS("ticketBus", "公交车票"),
  TICKET_TOLL("ticketToll", "过路费发票"),
  /**
   * The lookup goes by the code string, not the constant name: getName("ticketUsedCar") returns
   * this entry's name.
   */
  TICKET_USER_CAR("ticketUsedCar", "二手车发票"),
  TICKET_FORM("ticketForm", "形式发票"),
  TICKET_OTHER("ticketOther", "其他发票"),
  TICKET_SALES_LIST("ticketSalesList", "销货清单"),
  TICKET_SOURCE_FILE("ticketSourceFile", "电票源文件"),
  TICKET_MACHINE("ticketMachine", "通用机打发票"),
  TICKET_MACHINE_DETAIL("ticketMachineDetail", "通用机打发票明细"),
  BILL_TICKET_RELATION("billTicketRelation", "单据单证重复关系"),
  BILL_TICKET_REUSE("billTicketReuse", "单据单证复用"),
  RECEIVE_FILES("receiveFiles", "第三方文件接收"),
  BACK_LOG("backLog", "退回日志");


  String code;
  String name;

  /**
   * Calls equals on each constant's code, and none of those codes is null, so a null or unknown
   * argument falls through the loop and yields null; matching is case-sensitive, so "TicketTaxi"
   * also returns null.
   */
  public static String getName(String code) {
    for (BillTicketTypeEnum item : values()) {
      if (item.getCode().equals(code)) {
        return item.name;
      }
    }
    return null;
  }
}

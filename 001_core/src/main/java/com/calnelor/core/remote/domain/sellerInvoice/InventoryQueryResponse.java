/*
 * Reports the inventory of one device for one taxpayer, as a total count and a breakdown by
 * invoice type held in nested detail entries.
 */
package com.calnelor.core.remote.domain.sellerInvoice;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class InventoryQueryResponse implements Serializable {
    /**
     * 设备编号, deviceNo设备编号
     */
    private String deviceNo;
    /**
     * 库存明细, inventoryDetailList库存明细
     */
    private List<InventoryDetailListDTO> inventoryDetailList;
    /**
     * 纳税人识别号, taxNo纳税人识别号
     */
    private String taxNo;
    /**
     * 总份数, totalQuantity总份数
     */
    private Integer totalQuantity;

    /**
     * 库存明细
     */
    @Data
    public static class InventoryDetailListDTO implements Serializable {
        /**
         * 发票票种, invoiceType发票票种
         */
        private String invoiceType;
        /**
         * 份数, quantity份数
         */
        private Integer quantity;
    }
}

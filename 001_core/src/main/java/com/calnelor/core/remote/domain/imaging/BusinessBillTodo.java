/*
 * Pairs a bill's main information with the invoices attached to it to form a to-do item; each
 * invoice entry links an image ID to an invoice ID.
 */
package com.calnelor.core.remote.domain.imaging;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@ApiModel(value = "单据待办", description = "单据待办")
@Setter
@Getter
public class BusinessBillTodo {
    /**
     * 单据主信息
     */
    @ApiModelProperty(value = "单据主信息")
    protected BusinessBillMain billMain;

    /**
     * 发票列表
     */
    @ApiModelProperty(value = "发票列表")
    protected List<InvoiceList> invoiceList;


    /**
     * Image and invoice IDs are strings here, unlike the Long image ID in BusinessBillMain.
     */
    @Getter
    @Setter
    public static class InvoiceList {
        /**
         * 影像ID
         */
        @ApiModelProperty(value = "影像ID")
        private String imageId;
        /**
         * 发票ID
         */
        @ApiModelProperty(value = "发票ID")
        private String invoiceId;

    }

}

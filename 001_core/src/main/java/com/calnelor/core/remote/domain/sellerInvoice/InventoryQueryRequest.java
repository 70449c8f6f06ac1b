/*
 * Holds the criteria of an inventory query, where most filters are lists of values and device type
 * and terminal number are single values.
 */
package com.calnelor.core.remote.domain.sellerInvoice;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class InventoryQueryRequest implements Serializable {

    /**
     * 设备编号集合, deviceNo设备编号
     */
    private List<String> deviceNoList;
    /**
     * 设备识别号集合, deviceUn设备识别号
     */
    private List<String> deviceUnList;
    /**
     * 设备类型, deviceType设备类型
     */
    private String deviceType;
    /**
     * 发票票种集合, invoiceType发票类型
     */
    private List<String> invoiceTypeList;
    /**
     * 纳税人识别号集合, taxNo纳税人识别号
     */
    private List<String> taxNoList;
    /**
     * 终端特征号, terminalNo终端特征号
     */
    private String terminalNo;
}

/*
 * Carries business order numbers, a customer order category and a seller tax number; Lombok @Data
 * adds the accessors.
 */
package com.calnelor.core.remote.domain.preinvoice;

import lombok.Data;

import java.util.List;

/**
 * 预开请求消息体
 **/
@Data
public class PreInvoiceCreate {

    private List<String> bizOrderNos;

    private String customerBizOrderCategory;

    private String sellerTaxNo;

}

/*
 * Request body holding seller, buyer, original invoice references, totals and detail lines;
 * NotBlank fields are checked only when a Bean Validation validator runs on it.
 */
package com.calnelor.core.remote.domain.rednotify;

import java.util.List;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

@Data
public class RedLettersMain {

    private AmountDTO amount;
    /**
     * A primitive int, so an unset reason reads as 0, not null.
     */
    private int applicationReason;
    @NotBlank(message = "申请流水号不能为空")
    private String applySerialNo;
    @NotBlank
    private String sellerName;
    @NotBlank
    private String sellerTaxNo;
    /**
     * Has no constraint, so a null or empty list passes validation.
     */
    private List<RedLettersDetail> details;
    private Object oilMemo;
    @NotBlank
    private String originDateIssued;
    @NotBlank
    private String originInvoiceCode;
    @NotBlank
    private String originInvoiceNo;
    @NotBlank
    private String originInvoiceType;
    @NotBlank
    private String buyerName;
    @NotBlank
    private String buyerTaxNo;

    @Data
    public static class AmountDTO {
        private String amountWithTax;
        private String amountWithoutTax;
        private String taxAmount;
    }
}

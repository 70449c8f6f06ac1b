/*
 * One line item of a red-notification request, held entirely as strings with Bean Validation
 * constraints that take effect only when a validator checks the object; Lombok generates the
 * accessors.
 */
package com.calnelor.core.remote.domain.rednotify.request;

import javax.validation.constraints.Size;

import lombok.Data;
import org.hibernate.validator.constraints.NotEmpty;

@Data
public class XRedNotificationDetail {
    /**
     * NotEmpty rejects null and the empty string but accepts whitespace, and because amounts are
     * strings no numeric format is checked.
     */
    @NotEmpty(message = "明细含税金额不能为空")
    private String amountWithTax;

    @NotEmpty(message = "明细不含税金额不能为空")
    private String amountWithoutTax;

    private String goodsTaxNo;

    @NotEmpty(message = "货物名称不能为空")
    @Size(max = 48, message = "货物名称长度不能超过{max}个字符")
    private String itemName;

    private String itemSpec;

    @NotEmpty(message = "含税标识不能为空")
    private String priceMethod;

    private String quantity;

    @NotEmpty(message = "明细税额不能为空")
    private String taxAmount;

    private String taxDedunction;

    @NotEmpty(message = "优惠政策标识不能为空")
    private String taxPer;

    private String taxPerCon;

    private String taxRate;

    private String unitPrice;

    private String unit;

    @NotEmpty(message = "零税率标识不能为空")
    private String zeroTax;
}

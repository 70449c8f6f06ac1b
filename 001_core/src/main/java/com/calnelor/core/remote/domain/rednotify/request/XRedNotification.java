/*
 * Carries one red-letter notification request: its amounts, tax numbers, buyer and seller, and a
 * list of detail lines, checked with Bean Validation before use. A validator rejects the object
 * when any required field is null or empty. It also rejects it when a buyer or seller name is
 * longer than 40 characters. Because of @Valid, the validator then checks each element of the
 * detail list against that element type's own constraints.
 */
package com.calnelor.core.remote.domain.rednotify.request;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotEmpty;

import lombok.Data;

@Data
public class XRedNotification {

    /**
     * 含税金额
     */
    @NotEmpty(message = "含税金额不能为空")
    private String amountWithTax;

    /**
     * 不含税金额
     */
    @NotEmpty(message = "不含税金额不能为空")
    private String amountWithoutTax;

    /**
     * 申请人姓名
     */
    private String applicantName;

    /**
     * 申请机关名称
     */
    private String applicationOrganName;

    /**
     * 申请说明
     */
    @NotEmpty(message = "申请说明不能为空")
    private String applicationReason;

    /**
     * 申请公司税号
     */
    @NotEmpty(message = "申请公司税号不能为空")
    private String companyTaxNo;

    /**
     * 联系方式
     */
    private String contactInformation;

    /**
     * 编码版本号
     */
    @NotEmpty(message = "编码版本号不能为空")
    private String goodsNoVer;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 发票号码
     */
    private String invoiceNo;

    /**
     * 开票时间
     */
    private String invoiceDate;

    /**
     * 多税率标志
     */
    private String multiRateFlag;

    /**
     * 成品油标志
     */
    private String oilMemo;

    /**
     * 红字信息表唯一标识
     */
    @NotEmpty(message = "红字信息表唯一标识不能为空")
    private String pId;

    /**
     * 购方税号
     */
    @NotEmpty(message = "购方税号不能为空")
    private String purchaseTaxNo;

    /**
     * 购方名称
     */
    @NotEmpty(message = "购方名称不能为空")
    @Size(max = 40, message = "购方名称长度不能超过{max}个字符")
    private String purchaserName;

    /**
     * 信息表类型
     */
    @NotEmpty(message = "信息表类型不能为空")
    private String redNotificationType;

    /**
     * 销方名称
     */
    @NotEmpty(message = "销方名称不能为空")
    @Size(max = 40, message = "销方名称长度不能超过{max}个字符")
    private String sellerName;

    /**
     * 销方税号
     */
    @NotEmpty(message = "销方税号不能为空")
    private String sellerTaxNo;

    /**
     * 税额
     */
    @NotEmpty(message = "税额不能为空")
    private String taxAmount;

    /**
     * 税率标识
     */
    @NotEmpty(message = "税率标识不能为空")
    private String taxKind;

    /**
     * 税率
     */
    private String taxRate;

    /**
     * 红字明细信息列表-必传
     */
    @Valid
    @NotEmpty(message = "红字明细信息列表不能为空")
    private List<XRedNotificationDetail> redNotificationDetail;
}

/*
 * Carries the header of a submitted bill (purchase bill, expense claim or accounting work order)
 * to the imaging side. It holds who submitted it, the amounts with and without tax, the purchaser,
 * the organization and the current bill status. The fields are plain getters and setters, and the
 * class is Serializable so instances can pass through Java serialization. The type, status and
 * flag codes are strings or integers whose meanings appear only in the Swagger descriptions, and
 * nothing here checks them. The type field starts at 2, so a new instance asks to update only the
 * main information unless it is set to 1.
 */
package com.calnelor.core.remote.domain.imaging;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The Swagger annotations only document the API. Lombok generates getters and setters for every
 * field but no equals or hashCode.
 */
@ApiModel(value = "报销单主信息", description = "报销单主信息")
@Setter
@Getter
public class BusinessBillMain implements Serializable {
    /**
     * 提单单号
     */
    @ApiModelProperty(value = "单据号")
    private String billCode;

    /**
     * 提单单号类型
     */
    @ApiModelProperty(value = "单据类型: purchaseBill-采购类 expensesBill-费用报销单、accountBill-记账工单")
    private String billCodeType;

    /**
     * 提单单号子类型
     */
    @ApiModelProperty(value = "费报类型:1.差旅报销单、2-其他费报单据,费用类型为费用报销单类时必传")
    private String billCodeSubType;

    /**
     * 是否业务招待费
     */
    @ApiModelProperty(value = "是否业务招待费: 1是，0-否,费用类型为费用报销单类时必传")
    private String isBusinessExpenses;

    /**
     * 是否需要扫描（有无影像）
     */
    @ApiModelProperty(value = "是否需要扫描(有无影像): 1需要，0-不需要")
    private String isNeedScan;

    /**
     * 购方名称
     */
    @ApiModelProperty(value = "购方名称")
    private String purchaserName;


    /**
     * 购方税号
     */
    @ApiModelProperty(value = "购方税号")
    private String purchaserTaxNo;
    /**
     * The tenant ID is a Long here, while BusinessBillStatus and RetrievalDetail carry it as a
     * String, so copying it between them needs a conversion.
     */
    @ApiModelProperty(value = "租户Id")
    private Long tenantId;
    /**
     * 类型：1-更新主信息+挂接信息；2-仅更新主信息
     */
    @ApiModelProperty(value = "类型1-更新主信息+挂接信息；2-仅更新主信息")
    private Integer type = 2;

    /**
     * 提单人:员工编号
     */
    @ApiModelProperty(value = "提单人:员工编号")
    private String userId;
    /**
     * 提单人:姓名
     */
    @ApiModelProperty(value = "提单人姓名")
    private String userName;

    /**
     * 提单时间
     */
    @ApiModelProperty(value = "提单时间")
    private String createTime;

    /**
     * 提单金额
     */
    @ApiModelProperty(value = "提单金额")
    private BigDecimal totalAmount;
    /**
     * 单据含税金额
     */
    @ApiModelProperty(value = "单据含税金额")
    private BigDecimal billAmountWithTax;
    /**
     * 单据不含税金额
     */
    @ApiModelProperty(value = "单据不含税金额")
    private BigDecimal billAmountWithoutTax;
    /**
     * 单据税额
     */
    @ApiModelProperty(value = "单据税额")
    private BigDecimal billTaxAmount;
    /**
     * 提单备注
     */
    @ApiModelProperty(value = "提单备注")
    private String remark;

    /**
     * 组织/公司代码
     */
    @ApiModelProperty(value = "组织代码: 公司/组织代码\t用户的组织代码,需在用户中心维护")
    private String orgCode;

    /**
     * 系统来源
     */
    @ApiModelProperty(value = "系统来源")
    private String systemOrig;


    /**
     * 状态(0-已锁定，1-退回，2-审核完成，3-作废)
     */
    @ApiModelProperty(value = "业务单据状态 0-已锁定，1-退回，2-审核完成，3-作废")
    private String status;
    /**
     * 退回类型: 1-退回重走流程；2-退回不重走流程
     */
    @ApiModelProperty(value = "退回类型: 1-退回重走流程，2-退回不重走流程")
    private String handleType;
    /**
     * 备注说明:特殊情况下可说明原因
     */
    @ApiModelProperty(value = "备注说明:特殊情况下可说明原因")
    private String handleRemark;

    /**
     * 扫描时间
     */
    @ApiModelProperty(value = "扫描时间")
    private String scanTime;

    /**
     * Invoice warning text, held as one free-form string.
     */
    @ApiModelProperty(value = "发票预警信息")
    private String warningInfo;

    /**
     * The image ID is a Long here, while BusinessBillTodo.InvoiceList holds image IDs as strings.
     */
    @ApiModelProperty(value = "影像ID")
    private Long imageId;

    /**
     * Address of the stored image, a plain string with no format check.
     */
    @ApiModelProperty(value = "影像URL")
    private String imageUrl;

}

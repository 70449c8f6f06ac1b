/*
 * Reports a bill's status to or from the imaging side. The bill number and type identify the bill,
 * and status marks it as locked, returned, approved or voided. The return type and remark apply
 * when the bill is returned.
 */
package com.calnelor.core.remote.domain.imaging;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * Also the base class of BizBillStatusExt, which adds a commit status.
 */
@ApiModel(value = "单据状态", description = "单据状态")
@Setter
@Getter
public class BusinessBillStatus {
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
     * 租户Id
     */
    @ApiModelProperty(value = "租户Id")
    private String tenantId;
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
}

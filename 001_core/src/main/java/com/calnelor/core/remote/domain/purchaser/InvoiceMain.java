/*
 * Holds one input (purchase-side) invoice record as a plain data carrier with no logic of its own:
 * identification numbers, amounts, buyer and seller details, and a status, time, operator and
 * remark for each processing stage such as recognition, verification, tax authentication,
 * matching, bookkeeping, reimbursement, payment, compliance, red-letter reversal and tax turn-out.
 * Status and flag fields are Integer codes whose meanings appear only in the field docs, and
 * nothing here checks that a value falls within the listed codes. Money fields use BigDecimal, but
 * times are a mix of String fields (for example veriRequestTime, chargeUpTime) and LocalDateTime
 * fields (for example redTime, matchTime), so callers must use the type each field actually
 * declares. The separately named fields bussinessNo and businessNo are two distinct properties, so
 * setting one leaves the other unchanged.
 */
package com.calnelor.core.remote.domain.purchaser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@Accessors(chain = true)
@ApiModel(value = "PurchaserInvoiceMain对象", description = "进项发票管理主表")
public class InvoiceMain implements Serializable {
    /**
     * Java serialization compares this value with the one recorded in a stream. Keeping it fixed
     * at 1L lets streams written before fields were added or removed still load: fields missing
     * from the stream are left null, and fields found only in the stream are ignored. BigDecimal,
     * LocalDateTime and String are all Serializable, so every field of this class can be written
     * as is.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 发票号码
     */
    @ApiModelProperty("发票号码")
    private String invoiceNo;
    /**
     * 发票代码
     */
    @ApiModelProperty("发票代码")
    private String invoiceCode;
    /**
     * 发票类型  s-增值税专用发票 c-增值税普通发票 ce-增值税电子普通发票 ju-增值税普通发票（卷票） ct-通行费增值税电子普通发票 v-机动车统一销售发票
     */
    @ApiModelProperty("发票类型  s-增值税专用发票 c-增值税普通发票 ce-增值税电子普通发票 ju-增值税普通发票（卷票） ct-通行费增值税电子普通发票 v-机动车统一销售发票")
    private String invoiceType;
    /**
     * 发票状态  0-默认 1-正常 2-作废 3-被红冲 4-部分红冲 7-异常 8-失控 9-删除
     */
    @ApiModelProperty("发票状态  0-默认 1-正常 2-作废 3-被红冲 4-部分红冲 7-异常 8-失控 9-删除")
    private Integer status;
    /**
     * 开票日期
     */
    @ApiModelProperty("开票日期")
    private String paperDrewDate;

    /**
     * 税率   多税率以逗号隔开，如：16%,11%,3%
     */
    @ApiModelProperty("税率   多税率以逗号隔开，如：16%,11%,3%")
    private String taxRate;

    /**
     * 不含税金额
     */
    @ApiModelProperty("不含税金额")
    private BigDecimal amountWithoutTax;
    /**
     * 税额
     */
    @ApiModelProperty("税额")
    private BigDecimal taxAmount;

    /**
     * 含税金额
     */
    @ApiModelProperty("含税金额")
    private BigDecimal amountWithTax;
    /**
     * 购方名称
     */
    @ApiModelProperty("购方名称")
    private String purchaserName;
    /**
     * 购方纳税人识别号
     */
    @ApiModelProperty("购方纳税人识别号")
    private String purchaserTaxNo;
    /**
     * 销方名称
     */
    @ApiModelProperty("销方名称")
    private String sellerName;
    /**
     * 销方纳税人识别号
     */
    @ApiModelProperty("销方纳税人识别号")
    private String sellerTaxNo;
    /**
     * 机器编码
     */
    @ApiModelProperty("机器编码")
    private String machineCode;
    /**
     * 校验码
     */
    @ApiModelProperty("校验码")
    private String checkCode;
    /**
     * 密文
     */
    @ApiModelProperty("密文")
    private String cipherText;
    /**
     * 收款人姓名
     */
    @ApiModelProperty("收款人姓名")
    private String cashierName;
    /**
     * 复核人姓名
     */
    @ApiModelProperty("复核人姓名")
    private String checkerName;
    /**
     * 开票人姓名
     */
    @ApiModelProperty("开票人姓名")
    private String invoicerName;
    /**
     * 发票来源  0-默认 11-销方直连 12-销方抽取 13-销方手工回填 21-国税验真 22-国税底账 31-影像识别
     */
    @ApiModelProperty("发票来源  0-默认 11-销方直连 12-销方抽取 13-销方手工回填 21-国税验真 22-国税底账 31-影像识别")
    private Integer invoiceOrig;
    /**
     * 业务单号
     */
    @ApiModelProperty("业务单号")
    private String bussinessNo;
    /**
     * 集团分组标记
     */
    @ApiModelProperty("集团分组标记")
    private String groupFlag;
    /**
     * 购方集团ID（样例平台）
     */
    @ApiModelProperty("购方集团ID（样例平台）")
    private Long purchaserGroupId;
    /**
     * 购方租户公司编号
     */
    @ApiModelProperty("购方租户公司编号")
    private String purchaserNo;
    /**
     * 销方集团ID（样例平台）
     */
    @ApiModelProperty("销方集团ID（样例平台）")
    private Long sellerGroupId;
    /**
     * 销方租户公司编号
     */
    @ApiModelProperty("销方租户公司编号")
    private String sellerNo;
    /**
     * 销方开具状态  0-默认 1-无销方信息（非协同） 2-销方信息未到（协同） 3-销方信息已到（协同）
     */
    @ApiModelProperty("销方开具状态  0-默认 1-无销方信息（非协同） 2-销方信息未到（协同） 3-销方信息已到（协同）")
    private Integer sellerSyncStatus;
    /**
     * 红冲状态  0-默认 1-待红冲 2-待部分红冲 3-红冲 4-部分红冲
     */
    @ApiModelProperty("红冲状态  0-默认 1-待红冲 2-待部分红冲 3-红冲 4-部分红冲")
    private Integer redStatus;
    /**
     * 红冲时间
     */
    @ApiModelProperty("红冲时间")
    private LocalDateTime redTime;
    /**
     * 红字信息表编号
     */
    @ApiModelProperty("红字信息表编号")
    private String redNotificationNo;
    /**
     * 识别状态  0-未识别（默认） 1-已识别
     */
    @ApiModelProperty("识别状态  0-未识别（默认） 1-已识别")
    private Integer recogStatus;
    /**
     * 识别影像状态  0-无影像(默认) 1-仅有抵扣联 2-仅有发票联 3-两联均有
     */
    @ApiModelProperty("识别影像状态  0-无影像(默认) 1-仅有抵扣联 2-仅有发票联 3-两联均有")
    private Integer recogImageStatus;
    /**
     * 识别操作人姓名
     */
    @ApiModelProperty("识别操作人姓名")
    private String recogUserName;

    /**
     * 识别返回时间
     */
    @ApiModelProperty("识别返回时间")
    private String recogResponseTime;
    /**
     * 识别影像抵扣联路径
     */
    @ApiModelProperty("识别影像抵扣联路径")
    private String recogDeductionImageUrl;
    /**
     * 识别影像发票联路径
     */
    @ApiModelProperty("识别影像发票联路径")
    private String recogInvoiceImageUrl;
    /**
     * PDF文件地址
     */
    @ApiModelProperty("PDF文件地址")
    private String pdfUrl;
    /**
     * 源文件类型  0-无源文件 1-PDF 2-OFD
     */
    @ApiModelProperty("源文件类型  0-无源文件 1-PDF 2-OFD")
    private Integer originFile;
    /**
     * 查验状态 0-未查验(默认) 1-待查验 2-查验中 3-查验成功 4-查验失败
     */
    @ApiModelProperty("查验状态 0-未查验(默认) 1-待查验 2-查验中 3-查验成功 4-查验失败")
    private Integer veriStatus;

    /**
     * 查验操作人姓名
     */
    @ApiModelProperty("查验操作人姓名")
    private String veriUserName;
    /**
     * 查验请求时间
     */
    @ApiModelProperty("查验请求时间")
    private String veriRequestTime;

    /**
     * 查验返回时间
     */
    @ApiModelProperty("查验返回时间")
    private String veriResponseTime;

    /**
     * 电子底账状态  0-未获取(默认) 1-未勾选 2-已勾选 3-底账确认失败 4-已确认 5-不可勾选确认
     */
    @ApiModelProperty("电子底账状态  0-未获取(默认) 1-未勾选 2-已勾选 3-底账确认失败 4-已确认 5-不可勾选确认")
    private Integer authSyncStatus;
    /**
     * 电子底帐获取时间
     */
    @ApiModelProperty("电子底帐获取时间")
    private LocalDateTime authSyncTime;
    /**
     * 认证状态 0-默认 1-不可勾选 2-未勾选 3-勾选中 4-已勾选 5-勾选失败 6-抵扣异常 8-已确认抵扣
     */
    @ApiModelProperty("认证状态 0-默认 1-不可勾选 2-未勾选 3-勾选中 4-已勾选 5-勾选失败 6-抵扣异常 8-已确认抵扣")
    private Integer authStatus;

    /**
     * 是否满足认证条件，0-不满足，1-满足
     */
    @ApiModelProperty("是否满足认证条件，0-不满足，1-满足")
    private Integer authSatisfyStatus;
    /**
     * 认证方式  0-默认 10-样例平台底账确认 20-样例平台扫描认证 30-样例平台退税确认 40-样例平台代理出口退税 11-样例平台底账认证导入 21-样例平台扫描认证导入 12-国税底账确认 22-国税扫描认证 32-国税退税认证 42-国税代理出口退税
     */
    @ApiModelProperty("认证方式  0-默认 10-样例平台底账确认 20-样例平台扫描认证 30-样例平台退税确认 40-样例平台代理出口退税 11-样例平台底账认证导入 21-样例平台扫描认证导入 12-国税底账确认 22-国税扫描认证 32-国税退税认证 42-国税代理出口退税")
    private Integer authStyle;

    /**
     * 认证业务日期
     */
    @ApiModelProperty("认证业务日期")
    private String authBussiDate;
    /**
     * 认证所属期
     */
    @ApiModelProperty("认证所属期")
    private String authTaxPeriod;
    /**
     * 认证请求时间
     */
    @ApiModelProperty("认证请求时间")
    private String authRequestTime;
    /**
     * 认证操作人姓名
     */
    @ApiModelProperty("认证操作人姓名")
    private String authRequestUserName;
    /**
     * 合规状态 0-待校验（默认） 1-合规 2-不合规
     */
    @ApiModelProperty("合规状态 0-待校验（默认） 1-合规 2-不合规")
    private Integer complianceStatus;
    /**
     * 特殊发票标记  0-默认 1-通行费 2-成品油
     */
    @ApiModelProperty("特殊发票标记  0-默认 1-通行费 2-成品油")
    private Integer specialInvoiceFlag;
    /**
     * 抬头是否有误 0-默认 1-无误 2-有误
     */
    @ApiModelProperty("抬头是否有误 0-默认 1-无误 2-有误")
    private Integer titleOkFlag;
    /**
     * 是否有销货清单 0-未知（默认） 1-有 2-无
     */
    @ApiModelProperty("是否有销货清单 0-未知（默认） 1-有 2-无")
    private Integer saleListFlag;
    /**
     * 数据源比对是否一致 0-未知（默认） 1-一致 2-不一致
     */
    @ApiModelProperty("数据源比对是否一致 0-未知（默认） 1-一致 2-不一致")
    private Integer dataOkFlag;

    /**
     * 红蓝标识 1-蓝字发票 2-红字发票
     */
    @ApiModelProperty("红蓝标识 1-蓝字发票 2-红字发票")
    private Integer invoiceColor;

    /**
     * 退票状态  0-未退(默认) 1-已退
     */
    @ApiModelProperty("退票状态  0-未退(默认) 1-已退")
    private Integer retreatStatus;

    /**
     * 退票备注
     */
    @ApiModelProperty("退票备注")
    private String retreatRemark;
    /**
     * 销方查看影像标志  0-默认 1-允许销方查看影像
     */
    @ApiModelProperty("销方查看影像标志  0-默认 1-允许销方查看影像")
    private Integer sellerViewImageFlag;

    /**
     * 发票匹配状态  0-未匹配(默认) 1-匹配中 2-已匹配 3-有冲突 4-待确认
     */
    @ApiModelProperty("发票匹配状态  0-未匹配(默认) 1-匹配中 2-已匹配 3-有冲突 4-待确认")
    private Integer matchStatus;
    /**
     * 匹配金额(含税金额)
     */
    @ApiModelProperty("匹配金额(含税金额)")
    private BigDecimal matchAmount;
    /**
     * 发票匹配操作时间
     */
    @ApiModelProperty("发票匹配操作时间")
    private LocalDateTime matchTime;
    /**
     * 记账状态 0-未记账(默认) 1-已记账,2-记账失败
     */
    @ApiModelProperty("记账状态 0-未记账(默认) 1-已记账,2-记账失败")
    private Integer chargeUpStatus;
    /**
     * 记账单号
     */
    @ApiModelProperty("记账单号")
    private String chargeUpNo;
    /**
     * 记账金额
     */
    @ApiModelProperty("记账金额")
    private BigDecimal chargeUpAmount;
    /**
     * 记账所属期
     */
    @ApiModelProperty("记账所属期")
    private String chargeUpPeriod;
    /**
     * 记账人
     */
    @ApiModelProperty("记账人")
    private String chargeUpPerson;

    /**
     * 报账状态: 0-未报账,1-已报账,2-取消报账
     */
    @ApiModelProperty("报账状态: 0-未报账,1-已报账,2-取消报账")
    private Integer reportStatus;

    /**
     * 报账单号
     */
    @ApiModelProperty("报账单号")
    private String reportNo;

    /**
     * 报账时间
     */
    @ApiModelProperty("报账时间")
    private LocalDateTime reportTime;

    /**
     * 核销状态 0-未核销(默认) 1-部分核销 2-已核销
     */
    @ApiModelProperty("核销状态 0-未核销(默认) 1-部分核销 2-已核销")
    private Integer saleConfirmStatus;
    /**
     * 核销单号
     */
    @ApiModelProperty("核销单号")
    private String saleConfirmNo;
    /**
     * 核销所属期
     */
    @ApiModelProperty("核销所属期")
    private String saleConfirmPeriod;
    /**
     * 付款金额
     */
    @ApiModelProperty("付款金额")
    private BigDecimal paymentAmount;
    /**
     * 付款状态  0-未付款(默认) 1-部分付款 2-已付款
     */
    @ApiModelProperty("付款状态  0-未付款(默认) 1-部分付款 2-已付款")
    private Integer paymentStatus;
    /**
     * 付款单号
     */
    @ApiModelProperty("付款单号")
    private String paymentNo;
    /**
     * 付款日期
     */
    @ApiModelProperty("付款日期")
    private String paymentDate;
    /**
     * 付款时间
     */
    @ApiModelProperty("付款时间")
    private LocalDateTime paymentTime;
    /**
     * 付款批次号
     */
    @ApiModelProperty("付款批次号")
    private String paymentBatchNo;
    /**
     * 付款操作人姓名
     */
    @ApiModelProperty("付款操作人姓名")
    private String paymentUserName;
    /**
     * 报销状态:0-未报销,1-报销中，2-已报销，3-报销异常
     */
    @ApiModelProperty("报销状态:0-未报销,1-报销中，2-已报销，3-报销异常")
    private Integer reimbursementStatus;
    /**
     * 冻结状态 0-未冻结(默认) 1-已冻结
     */
    @ApiModelProperty("冻结状态 0-未冻结(默认) 1-已冻结")
    private Integer freezeStatus;
    /**
     * 遗失状态 0-未遗失(默认) 1-已遗失
     */
    @ApiModelProperty("遗失状态 0-未遗失(默认) 1-已遗失")
    private Integer loseStatus;
    /**
     * 失信状态(0-正常，1-系统黑名单，2-国税黑名单)
     */
    @ApiModelProperty("失信状态(0-正常，1-系统黑名单，2-国税黑名单)")
    private Integer blackStatus;
    /**
     * 失信原因
     */
    @ApiModelProperty("失信原因")
    private String blackRemark;
    /**
     * 预警处理状态：0-未处理，1-无需预警，2-处理中，3-处理完成
     */
    @ApiModelProperty("预警处理状态：0-未处理，1-无需预警，2-处理中，3-处理完成")
    private Integer warnHandleStatus;
    /**
     * 预警处理备注
     */
    @ApiModelProperty("预警处理备注")
    private String warnHandleRemark;
    /**
     * 敏感词
     */
    @ApiModelProperty("敏感词")
    private String senseWord;
    /**
     * 敏感词控制等级 0-弱控，1-强控，2-默认
     */
    @ApiModelProperty("敏感词控制等级 0-弱控，1-强控，2-默认")
    private Integer senseWordLevel;
    /**
     * 购方信息异常原因：1-抬头不符，2-地址电话不符，3-银行信息不符
     */
    @ApiModelProperty("购方信息异常原因：1-抬头不符，2-地址电话不符，3-银行信息不符")
    private String purCompanyExceptionContent;
    /**
     * 票面信息异常备注
     */
    @ApiModelProperty("票面信息异常备注")
    private String customRemark;
    /**
     * 不合规内容: 1-销方失信，2-敏感词，3-购方信息不一致，4-发票状态异常，5-退回，6-数据源不一致
     */
    @ApiModelProperty("不合规内容: 1-销方失信，2-敏感词，3-购方信息不一致，4-发票状态异常，5-退回，6-数据源不一致")
    private String complianceContent;
    /**
     * 预警时间
     */
    @ApiModelProperty("预警时间")
    private LocalDateTime warnTime;
    /**
     * 挂起状态(0-默认，1-挂起)
     */
    @ApiModelProperty("挂起状态(0-默认，1-挂起)")
    private Integer hangStatus;
    /**
     * 挂起原因
     */
    @ApiModelProperty("挂起原因")
    private String hangRemark;
    /**
     * 税改标识(0-默认，1-国税2.0)
     */
    @ApiModelProperty("税改标识(0-默认，1-国税2.0)")
    private Integer taxReformFlag;
    /**
     * 勾选时间
     */
    @ApiModelProperty("勾选时间")
    private LocalDateTime checkTime;
    /**
     * 有效税额
     */
    @ApiModelProperty("有效税额")
    private BigDecimal effectiveTaxAmount;
    /**
     * 抵扣用途(1-抵扣 2-不抵扣)
     */
    @ApiModelProperty("抵扣用途(1-抵扣 2-不抵扣)")
    private Integer authUse;
    /**
     * 认证备注
     */
    @ApiModelProperty("认证备注")
    private String authRemark;
    /**
     * 进转出状态,0-未转出,1-部分转出,2-已转出
     */
    @ApiModelProperty("进转出状态,0-未转出,1-部分转出,2-已转出")
    private Integer turnOutStatus;
    /**
     * 进转出类型,1-免税项目用,2-集体福利、个人消费,3-非正常损失,4-简易计税方法征税项目用,5-免抵退税办法不得抵扣的进项税额,6-纳税检查调减进项税额,7-红字专用发票信息表注明的进项税额,8-上期留抵税额抵减欠税,9-上期留抵税额退税,10-其他应作进项税额转出的情形
     */
    @ApiModelProperty("进转出类型,1-免税项目用,2-集体福利、个人消费,3-非正常损失,4-简易计税方法征税项目用,5-免抵退税办法不得抵扣的进项税额,6-纳税检查调减进项税额,7-红字专用发票信息表注明的进项税额,8-上期留抵税额抵减欠税,9-上期留抵税额退税,10-其他应作进项税额转出的情形")
    private Integer turnOutType;
    /**
     * 进转出金额
     */
    @ApiModelProperty("进转出金额")
    private BigDecimal turnOutAmount;
    /**
     * 进转出所属期
     */
    @ApiModelProperty("进转出所属期")
    private String turnOutPeriod;
    /**
     * 客户数据编号
     */
    @ApiModelProperty("客户数据编号")
    private String customerNo;
    /**
     * 业务单号（业务系统）
     */
    @ApiModelProperty("业务单号（业务系统）")
    private String businessNo;
    /**
     * 业务标签判断
     */
    @ApiModelProperty("业务标签判断")
    private String businessTag;
    /**
     * 审核状态  0-未审核(默认) 1-审核通过 2-审核不通过
     */
    @ApiModelProperty("审核状态  0-未审核(默认) 1-审核通过 2-审核不通过")
    private Integer auditStatus;
    /**
     * 签收状态 0-空 1-未签收 2-已签收
     */
    @ApiModelProperty("签收状态 0-空 1-未签收 2-已签收")
    private Integer signForStatus;
    /**
     * 签收日期
     */
    @ApiModelProperty("签收日期")
    private String signForPeriod;
    /**
     * 发送状态: 1-数据下发成功，2-数据下发失败
     */
    @ApiModelProperty("发送状态: 1-数据下发成功，2-数据下发失败")
    private Integer sendStatus;
    /**
     * 发送备注
     */
    @ApiModelProperty("发送备注")
    private String sendRemark;
    /**
     * 购方地址
     */
    @ApiModelProperty("购方地址")
    private String purchaserAddress;
    /**
     * 购方电话
     */
    @ApiModelProperty("购方电话")
    private String purchaserTel;
    /**
     * 购方地址电话
     */
    @ApiModelProperty("购方地址电话")
    private String purchaserAddrTel;
    /**
     * 购方银行名称
     */
    @ApiModelProperty("购方银行名称")
    private String purchaserBankName;
    /**
     * 购方银行账号
     */
    @ApiModelProperty("购方银行账号")
    private String purchaserBankAccount;
    /**
     * 购方银行名称账号
     */
    @ApiModelProperty("购方银行名称账号")
    private String purchaserBankNameAccount;
    /**
     * 销方地址
     */
    @ApiModelProperty("销方地址")
    private String sellerAddress;
    /**
     * 销方电话
     */
    @ApiModelProperty("销方电话")
    private String sellerTel;
    /**
     * 销方地址电话
     */
    @ApiModelProperty("销方地址电话")
    private String sellerAddrTel;
    /**
     * 销方银行名称
     */
    @ApiModelProperty("销方银行名称")
    private String sellerBankName;
    /**
     * 销方银行账号
     */
    @ApiModelProperty("销方银行账号")
    private String sellerBankAccount;
    /**
     * 销方银行名称账号
     */
    @ApiModelProperty("销方银行名称账号")
    private String sellerBankNameAccount;
    /**
     * 发票备注
     */
    @ApiModelProperty("发票备注")
    private String remark;
    /**
     * 拓展字段1
     */
    @ApiModelProperty("拓展字段1")
    private String bizTag1;
    /**
     * 拓展字段2
     */
    @ApiModelProperty("拓展字段2")
    private String bizTag2;
    /**
     * 拓展字段3
     */
    @ApiModelProperty("拓展字段3")
    private String bizTag3;
    /**
     * 退票操作时间
     */
    @ApiModelProperty("退票操作时间")
    private String retreatTime;
    /**
     * 退票操作人姓名
     */
    @ApiModelProperty("退票操作人姓名")
    private String retreatUserName;
    /**
     * 记账时间
     */
    @ApiModelProperty("记账时间")
    private String chargeUpTime;
    /**
     * 记账操作人姓名
     */
    @ApiModelProperty("记账操作人姓名")
    private String chargeUpUserName;

    /**
     * 核销时间
     */
    @ApiModelProperty("核销时间")
    private String saleConfirmTime;

    /**
     * 查验备注
     */
    @ApiModelProperty("查验备注")
    private String veriRemark;

    /**
     * 发票匹配备注
     */
    @ApiModelProperty("发票匹配备注")
    private String matchRemark;

    /**
     * 记账备注
     */
    @ApiModelProperty("记账备注")
    private String chargeUpRemark;
    /**
     * 识别发票主表ID
     */
    @ApiModelProperty("识别发票主表ID")
    private String recogInvoiceId;
    /**
     * ext1
     */
    @ApiModelProperty("ext1")
    private String ext1;
    /**
     * ext2
     */
    @ApiModelProperty("ext2")
    private String ext2;
    /**
     * ext3
     */
    @ApiModelProperty("ext3")
    private String ext3;
    /**
     * ext4
     */
    @ApiModelProperty("ext4")
    private String ext4;
    /**
     * ext5
     */
    @ApiModelProperty("ext5")
    private String ext5;
    /**
     * ext6
     */
    @ApiModelProperty("ext6")
    private String ext6;
    /**
     * ext7
     */
    @ApiModelProperty("ext7")
    private String ext7;
    /**
     * ext8
     */
    @ApiModelProperty("ext8")
    private String ext8;
    /**
     * ext9
     */
    @ApiModelProperty("ext9")
    private String ext9;
    /**
     * ext10
     */
    @ApiModelProperty("ext10")
    private String ext10;


}

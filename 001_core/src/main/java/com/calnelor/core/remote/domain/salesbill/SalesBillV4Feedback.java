package com.calnelor.core.remote.domain.salesbill;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 业务单反馈
 */
@ApiModel(value = "SellerSalesBillMain对象", description = "业务单主信息表")
@Data
@NoArgsConstructor
// 只返回非空的属性
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SalesBillV4Feedback {

  /**
   * 结算单号
   */
  @ApiModelProperty("业务单号")
  private String salesbillNo;

  /**
   * 单据处理状态
   */
  @ApiModelProperty("业务单处理状态")
  private String processStatus;

  /**
   * 单据处理结果
   */
  @ApiModelProperty("业务单处理结果")
  private String processResult;

  /**
   * 单据处理消息
   */
  @ApiModelProperty("业务单处理消息")
  private String processRemark;

}

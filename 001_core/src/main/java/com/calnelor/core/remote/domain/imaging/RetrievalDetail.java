/*
 * Requests viewing of images for a tenant's user, either for a whole bill or for a single image. A
 * requestType of 1 means requestNo is a bill number, and 2 means it is an image ID. The handleType
 * field grants view-only rights (0) or operate rights (1).
 */
package com.calnelor.core.remote.domain.imaging;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "影像调阅详情", description = "影像调阅详情")
@Setter
@Getter
public class RetrievalDetail {

    /**
     * 调阅编号
     */
    @ApiModelProperty(value = "调阅编号对应类型，如果调阅的是单据填单据号或影像ID")
    private String requestNo;

    /**
     * 调阅类型
     */
    @ApiModelProperty(value = "调阅类型1、按单据调阅 2、按影像调阅")
    private String requestType;

    /**
     * 租户Id
     */
    @ApiModelProperty(value = "租户Id")
    private String tenantId;
    /**
     * 员工编号
     */
    @ApiModelProperty(value = "员工编号")
    private String userId;
    /**
     * 权限控制(0-查看；1-操作）
     */
    @ApiModelProperty(value = "权限控制（0-查看；1-操作）")
    private String handleType;
    /**
     * 发票调阅的系统
     */
    @ApiModelProperty(value = "发票调阅的系统")
    private String systemOrig;

}

/*
 * Describes one image attached to an invoice, with its source and status codes. Lombok's chained
 * setters return the row itself, so several fields can be set in one expression.
 */
package com.calnelor.core.remote.domain.purchaser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ApiModel(value = "发票附件影像", description = "发票附件影像表")
public class AttachImagesRow {
    @ApiModelProperty(value = "主键")
    private Long id;
    @ApiModelProperty(value = "发票ID")
    private Long invoiceId;
    @ApiModelProperty(value = "影像ID")
    private Long imageId;
    @ApiModelProperty(value = "影像来源 0-识别（默认） 1-详情页上传")
    private Integer imageFrom;
    @ApiModelProperty(value = "影像路径")
    private String imageUrl;
    /**
     * Both integer codes use 0 for the default case.
     */
    @ApiModelProperty(value = "影像状态  0-正常（默认）  1-删除")
    private Integer imageStatus;

}

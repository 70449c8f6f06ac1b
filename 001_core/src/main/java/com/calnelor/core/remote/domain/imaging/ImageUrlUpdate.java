/*
 * Names the image of a tenant that gets a new address, with an OFD file address kept alongside the
 * image URL.
 */
package com.calnelor.core.remote.domain.imaging;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@ApiModel(value = "影像更新地址", description = "影像更新地址")
@Setter
@Getter
public class ImageUrlUpdate implements Serializable {

    @ApiModelProperty(value = "租户Id")
    private Long tenantId;
    @ApiModelProperty(value = "影像ID")
    private Long imageId;
    @ApiModelProperty(value = "影像URL")
    private String imageUrl;
    /**
     * OFD file address, held apart from the image URL.
     */
    @ApiModelProperty("ofd文件")
    private String ofdUrl;
}

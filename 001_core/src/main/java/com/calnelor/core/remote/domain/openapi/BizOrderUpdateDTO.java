package com.calnelor.core.remote.domain.openapi;

import java.util.List;

import lombok.Data;

/**
 * 写入单据，更新修改信息格式协议.
 *
 */
@Data
public class BizOrderUpdateDTO {
	/**
	 * 客户单据类型.
	 */
	private String customerBizOrderCategory;
	/**
	 * 待更新单据信息集合.
	 */
	private List<BizOrderUpdateField> bizOrderUpdateData;
}

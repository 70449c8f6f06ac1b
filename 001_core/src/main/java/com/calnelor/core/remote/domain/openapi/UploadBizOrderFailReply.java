/*
 * Groups the order numbers of a failed upload under one code string.
 */
package com.calnelor.core.remote.domain.openapi;

import java.util.List;

import lombok.Data;

@Data
public class UploadBizOrderFailReply {

	private String code;
	
	private List<String> bizOrderNos;
	
}

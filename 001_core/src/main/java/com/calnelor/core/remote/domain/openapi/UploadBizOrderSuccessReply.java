/*
 * Pairs one uploaded order's numeric ID with its order number string.
 */
package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

@Data
public class UploadBizOrderSuccessReply {

	private Long bizOrderId;
	
	private String bizOrderNo;
	
}

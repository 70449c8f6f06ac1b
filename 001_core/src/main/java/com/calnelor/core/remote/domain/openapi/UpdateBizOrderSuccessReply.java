/*
 * Carries the order IDs returned for an update, with Lombok-generated accessors.
 */
package com.calnelor.core.remote.domain.openapi;

import java.util.List;

import lombok.Data;

@Data
public class UpdateBizOrderSuccessReply {

	private List<Long> bizOrderIds;
	
}

/*
 * Combines an update's success reply with failed order IDs grouped under string keys.
 */
package com.calnelor.core.remote.domain.openapi;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class UpdateBizOrderResult {

	private UpdateBizOrderSuccessReply successResult;
	
	private Map<String, List<Long>> failResult;
	
}

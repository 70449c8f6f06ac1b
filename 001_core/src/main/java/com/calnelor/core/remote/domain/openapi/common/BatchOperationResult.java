/*
 * Reports a batch outcome: successful strings in a list, and failures as string lists keyed by
 * string.
 */
package com.calnelor.core.remote.domain.openapi.common;

import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class BatchOperationResult {

    private List<String> successResult;

    private Map<String, List<String>> failResult;

}

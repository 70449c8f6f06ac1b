/*
 * Generic result splitting an operation into successes and failures grouped under String keys.
 */
package com.calnelor.core.remote.domain.openapi;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class PartialOptResult<T, R> {

    private List<T> successResult;

    private Map<String, List<R>> failResult;

}

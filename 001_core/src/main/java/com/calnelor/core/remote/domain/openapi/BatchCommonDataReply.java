/*
 * Pairs a list of successful T results with a list of failed R results.
 */
package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

import java.util.List;

@Data
public class BatchCommonDataReply<T, R> {
    private List<T> successResult;
    private List<R> failResult;
}

/*
 * Pairs one upload header with a list of upload details; Lombok generates accessors.
 */
package com.calnelor.core.remote.domain.openapi;

import java.util.List;

import lombok.Data;

@Data
public class BizOrderUploadData {

    private BizOrderUploadHeader bizOrderUploadHeader;

    private List<BizOrderUploadDetail> bizOrderUploadDetails;
}

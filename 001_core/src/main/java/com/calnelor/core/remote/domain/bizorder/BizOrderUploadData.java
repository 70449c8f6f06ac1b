/*
 * Pairs one order header with its list of detail lines; Lombok generates getters, setters, equals
 * and toString.
 */
package com.calnelor.core.remote.domain.bizorder;

import lombok.Data;

import java.util.List;

/**
 * <pre>
 *     Bizorder结构
 * </pre>
 */
@Data
public class BizOrderUploadData {

    private BizOrderUploadHeader bizOrderUploadHeader;//订单头

    private List<BizOrderUploadDetails> bizOrderUploadDetails;//订单明细

}

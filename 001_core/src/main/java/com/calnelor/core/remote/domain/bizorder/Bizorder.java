package com.calnelor.core.remote.domain.bizorder;

import lombok.Data;

import java.util.List;

/**
 * <pre>
 *     Bizorder结构
 * </pre>
 */

@Data
public class Bizorder {

    private String source;//订单来源

    private String accountType;//账类类型

    /**
     * Each entry pairs one order header with its list of detail lines.
     */
    private List<BizOrderUploadData> bizOrderUploadData; //订单内容

}

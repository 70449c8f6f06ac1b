/*
 * Mutable data holder for one detail line of an upload, grouping tax, item, amount, discount and
 * extended attribute objects.
 */
package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

@Data
public class BizOrderUploadDetail {

    private String bizOrderDetailNo;

    private String detailCategory;

    private String remark;

    private DetailTax detailTax;

    private DetailItem detailItem;

    private DetailAmount detailAmount;

    private DetailDiscount detailDiscount;

    private DetailExtendedAttrs detailExtendedAttrs;
}

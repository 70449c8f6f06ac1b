/*
 * Bundles one amount, one item and one tax object into a single detail entry.
 */
package com.calnelor.core.remote.domain.rednotify;

import lombok.Data;

@Data
public class RedLettersDetail {

    private RedLettersDetailAmount detailAmount;
    private RedLettersDetailItem detailItem;
    private RedLettersDetailTax detailTax;
}

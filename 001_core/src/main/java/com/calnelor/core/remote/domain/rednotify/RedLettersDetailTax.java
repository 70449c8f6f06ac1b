/*
 * Tax-related detail values, all kept as Strings, none carrying any validation constraint.
 */
package com.calnelor.core.remote.domain.rednotify;

import lombok.Data;

@Data
public class RedLettersDetailTax {

    private String taxPre;
    private String taxPreCon;
    private String zeroTax;
    private String goodsTaxNo;

    private String goodsNoVer;

}

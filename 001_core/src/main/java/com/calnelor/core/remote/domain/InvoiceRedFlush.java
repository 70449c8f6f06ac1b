/*
 * Holds sales bill, invoice, purchaser and red-flush details as a mutable bean for JSON; Lombok
 * generates its accessors, equality and string form.
 */
package com.calnelor.core.remote.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class InvoiceRedFlush {

    private String salesbillNo;

    private String invoiceNo;

    private String invoiceCode;

    private String purchaserAddress;

    private String purchaserBankAccount;

    private String purchaserBankName;

    private String purchaserName;

    private String purchaserTaxNo;

    private String purchaserTel;

    private String redNotification;

    private String redflushinvoiceType;

    private String redReason;

    private String terminalCode;

    private String systemOrig;

    /**
     * As a primitive, this reads 0 until set and can never be null.
     */
    private int releaseFlag;

    private String remark;

}

/*
 * Pairs one sales bill header with its list of detail lines in a single serializable object, with
 * accessors generated by Lombok.
 */
package com.calnelor.core.remote.domain.salesbill;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SalesBillV4Param implements Serializable {

    private SalesBillV4Main salesBillMain;
    private List<SalesBillV4Details> salesBillDetails;

}

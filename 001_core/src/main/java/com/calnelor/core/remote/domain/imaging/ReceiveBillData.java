/*
 * Received bill payload made of a main record plus the invoice image IDs; Jackson drops null or
 * empty fields.
 */
package com.calnelor.core.remote.domain.imaging;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

import java.util.List;

@Data
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class ReceiveBillData {

    private BillMain billMain;

    private List<ImageId> invoiceList;
}

/*
 * Extends the bill status payload with a commit status; Jackson skips null or empty fields when
 * serializing.
 */
package com.calnelor.core.remote.domain.imaging;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

@Data
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class BizBillStatusExt extends BusinessBillStatus {

    private String commitStatus;
}

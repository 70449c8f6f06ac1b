/*
 * Lombok data holder for goods criteria; goodsNo accepts any Object.
 */
package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

@Data
public class GoodsRequest {

    private Object goodsNo;

    private String taxConvertCode;

    private String taxRate;

}

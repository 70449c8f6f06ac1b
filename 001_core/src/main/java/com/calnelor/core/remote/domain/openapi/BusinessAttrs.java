/*
 * Holds receiver email, telephone and a remark as plain strings.
 */
package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

@Data
public class BusinessAttrs {

    private String receiverEmail;

    private String receiverTel;

    private String remark;
}

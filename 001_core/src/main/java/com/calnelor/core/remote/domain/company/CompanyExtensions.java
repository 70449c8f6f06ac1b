/*
 * Holds one key/value extension entry; Jackson omits a null or empty key or value when
 * serializing.
 */
package com.calnelor.core.remote.domain.company;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

/**
 * <pre>
 *     COMPANY-EXTENSIONS 结构
 * </pre>
 */
@Data
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class CompanyExtensions {

    private String extensionKey;

    private String extensionValue;
}

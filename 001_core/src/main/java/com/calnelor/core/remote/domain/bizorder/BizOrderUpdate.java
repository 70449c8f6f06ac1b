/*
 * Describes an update as a list of match conditions plus the field values to write, built through
 * Lombok builders; Jackson omits null or empty values, so unset parts drop out of the JSON.
 */
package com.calnelor.core.remote.domain.bizorder;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Builder;
import lombok.Data;

import java.util.List;

@Data
@Builder
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class BizOrderUpdate {

    private List<ConditionsDTO> conditions;

    private FieldsDTO fields;

    @Data
    @Builder
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public static class ConditionsDTO {
        private String conditionOP;
        private String field;
        /**
         * Accepts elements of any type; an empty list is omitted just like null, so the JSON then
         * carries only the single value.
         */
        private List<?> values;
        private String value;
    }

    @Data
    @Builder
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public static class FieldsDTO {
        private String usingStatus;
    }
}

/*
 * Describes one config item in a rule: its ids, names, list of values and a sort position.
 */
package com.calnelor.core.remote.domain.configrule;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

import java.util.List;

@Data
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ConfigRuleDetails {

    private String configId;

    private String configItemDisplayName;

    private String configItemId;

    private String configItemName;

    /**
     * An item can carry several values; the field is dropped from output when null or empty.
     */
    private List<String> configItemValue;

    /**
     * Primitive, so it reads 0 when absent from input.
     */
    private int sort;

}

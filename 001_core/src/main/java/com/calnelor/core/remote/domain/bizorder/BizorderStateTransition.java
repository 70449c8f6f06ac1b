/*
 * Names the orders to move through one state transition; Jackson leaves out null or empty fields
 * when writing JSON.
 */
package com.calnelor.core.remote.domain.bizorder;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

import java.util.List;

@Data
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public  class BizorderStateTransition{

    private List<String> bizOrderIds;

    private String stateTransitionType;


    /**
     * Kept on the object for local use, but Jackson neither reads nor writes it.
     */
    @JsonIgnore
    private String payLoadId;

}

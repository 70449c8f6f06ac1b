/*
 * Serializable result holder carrying a validity flag and message, a payload id, a queue name, an
 * extra string map and data.
 */
package com.garvotor.admin.common.domain;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

@Data
public class NettyResponse implements Serializable{

    private int isValid = 0;
    private String validMsg;
    private String payLoadId;
    private Map<String,String> others;
    private String queueNames;
    private Object data;
}

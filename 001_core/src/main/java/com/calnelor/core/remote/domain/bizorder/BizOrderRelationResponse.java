/*
 * Carries a parent business order's id and number together with its child entries; Lombok
 * generates accessors at both levels.
 */
package com.calnelor.core.remote.domain.bizorder;

import lombok.Data;

import java.util.List;

@Data
public class BizOrderRelationResponse {

    private String parentId;

    private String bizOrderNo;

    private List<ChildData> childData;

    @Data
    public static class ChildData {
        private String childId;
        private String bizOrderDetailNo;
    }
}

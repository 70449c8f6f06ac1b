/*
 * Checks that BizTypeEnum.getName looks up each name by its numeric code, using codes 10 and 11.
 */
package com.calnelor.core.common.constan;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class BizStatusConstTest {

    @Test
    void resolvesEachBusinessChangeTypeByItsOwnCode() {
        assertEquals("退回状态变更", BizStatusConst.BizTypeEnum.getName(10));
        assertEquals("报销状态变更", BizStatusConst.BizTypeEnum.getName(11));
    }
}

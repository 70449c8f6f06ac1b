/*
 * Checks the name, tax number and e-mail rules of InvoiceRuleValidation. The name and tax number
 * checks return a result whose code is 0 on success or a rule-specific error code otherwise. Their
 * boolean flag decides whether an empty value is an error.
 */
package com.calnelor.core.common.utils;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class InvoiceRuleValidationTest {

    /**
     * Builds a name of count identical Chinese characters, each two bytes wide in GBK.
     */
    private static String chinese(int count) {
        return "甲".repeat(count);
    }

    @Test
    void checksANameForPresenceGbkWidthAndCharacters() {
        assertEquals("C1001", InvoiceRuleValidation.commonNameRegex(" ", true).getCode());
        assertEquals("0", InvoiceRuleValidation.commonNameRegex(" ", false).getCode());
        // Fifty characters make 100 GBK bytes and pass. Fifty-one make 102 bytes and fail with
        // C1002.
        assertEquals("0", InvoiceRuleValidation.commonNameRegex(chinese(50), true).getCode());
        assertEquals("C1002", InvoiceRuleValidation.commonNameRegex(chinese(51), true).getCode());
        // Characters outside the allowed set fail with C1003, whether alone or after valid ones.
        // Full-width brackets, a hyphen and digits pass.
        assertEquals("C1003", InvoiceRuleValidation.commonNameRegex("☆☆", true).getCode());
        assertEquals("C1003", InvoiceRuleValidation.commonNameRegex("甲公司☆", true).getCode());
        assertEquals("0", InvoiceRuleValidation.commonNameRegex("甲公司（上海）-1", true).getCode());
    }

    @Test
    void checksATaxNumberForPresenceLengthAndCharacters() {
        assertEquals("TNO1001", InvoiceRuleValidation.taxNoRegex("", true).getCode());
        assertEquals("0", InvoiceRuleValidation.taxNoRegex("", false).getCode());
        // Lengths 15 and 21 pass, while 14 and 22 fail with TNO1002. Lower-case letters and the
        // letter O fail with TNO1003.
        assertEquals("TNO1002", InvoiceRuleValidation.taxNoRegex("91310000MA1FL0", true).getCode());
        assertEquals("0", InvoiceRuleValidation.taxNoRegex("91310000MA1FL00", true).getCode());
        assertEquals("0", InvoiceRuleValidation.taxNoRegex("91310000MA1FL0001X123", true).getCode());
        assertEquals("TNO1002", InvoiceRuleValidation.taxNoRegex("91310000MA1FL0001X1234", true).getCode());
        assertEquals("TNO1003", InvoiceRuleValidation.taxNoRegex("abcdefghijklmno", true).getCode());
        assertEquals("TNO1003", InvoiceRuleValidation.taxNoRegex("91310000ma1fl00", true).getCode());
        assertEquals("TNO1003", InvoiceRuleValidation.taxNoRegex("91310000MA1FLO0", true).getCode());
    }

    @Test
    void checksAnEmailAddress() {
        // An address needs a dotted domain, so localhost and an empty text are both rejected.
        assertTrue(InvoiceRuleValidation.emailRegex("invoice.team@example.com"));
        assertFalse(InvoiceRuleValidation.emailRegex("invoice@localhost"));
        assertFalse(InvoiceRuleValidation.emailRegex(""));
    }
}

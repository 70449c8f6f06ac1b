/*
 * Exercises InvoiceQrTextParser on comma-separated invoice QR texts. parser turns a text into an
 * InvoiceQrTextBean or null, parserAndCheck wraps the outcome in a JsonResult that lists each
 * faulty field, and main prints a sample bean as JSON. In the texts shown, the second field
 * selects the type, and the fields after it hold code, number, amount, date, check code and
 * cipher.
 */
package com.calnelor.core.common.utils;

import com.calnelor.core.common.constan.InvoiceQrTextBean;
import com.calnelor.core.common.domain.JsonResult;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class InvoiceQrTextParserTest {

    @Test
    void parsesEachSupportedTypeFromItsFields() {
        // Type codes 01, 04, 10 and 11 map to the invoice types s, c, ce and ju. An empty check
        // code field becomes null, as the special invoice shows.
        InvoiceQrTextBean special = InvoiceQrTextParser.parser("01,01,3300164320,09878870,4218.7,20191201,,865b,");
        InvoiceQrTextBean normal = InvoiceQrTextParser.parser("01,04,3300164320,30856012,318.10,20180508,11475938679360667598,865b,");
        InvoiceQrTextBean electronic = InvoiceQrTextParser.parser("01,10,011001700112,14280029,4.61,20180111,01916804770189053905,4F16,");
        // The roll invoice leaves amount, date and check code empty, and the bean keeps them null
        // instead of failing.
        InvoiceQrTextBean roll = InvoiceQrTextParser.parser("01,11,3100173320,30856012,,,,865b,");

        assertEquals("s", special.getInvoiceType());
        assertEquals("865b", special.getCipherInfo());
        assertNull(special.getCheckCode());
        assertEquals("c", normal.getInvoiceType());
        assertEquals("增值税普通发票", normal.getInvoiceTypeName());
        assertEquals("3300164320", normal.getInvoiceCode());
        assertEquals("30856012", normal.getInvoiceNo());
        assertEquals(new BigDecimal("318.10"), normal.getAmountWithoutTax());
        // The yyyyMMdd date field is parsed to a Date, so formatting it back gives the same text.
        assertEquals("20180508", new SimpleDateFormat("yyyyMMdd").format(normal.getPaperDrewDate()));
        assertEquals("11475938679360667598", normal.getCheckCode());
        assertEquals("ce", electronic.getInvoiceType());
        assertEquals("01916804770189053905", electronic.getCheckCode());
        assertEquals("ju", roll.getInvoiceType());
        assertNull(roll.getAmountWithoutTax());
        assertNull(roll.getPaperDrewDate());
    }

    @Test
    void givesNothingForType03AShortTextOrABlankOne() {
        // Type 03, a text with only four fields and a blank text all give null instead of a bean.
        assertNull(InvoiceQrTextParser.parser("01,03,150001722060,00871843,118987.18,20180322,,CDA8,"));
        assertNull(InvoiceQrTextParser.parser("01,04,3300164320,30856012"));
        assertNull(InvoiceQrTextParser.parser(" "));
    }

    @Test
    void checksTheFieldsTheTypeNeedsAndReportsThemTogether() {
        JsonResult ok = InvoiceQrTextParser.parserAndCheck("01,11,3100173320,30856012,,,,865b,");
        // Every field after the type is empty here, so all six field errors appear, in the order
        // code, number, date, amount, cipher, check code, each ending with ；.
        JsonResult missing = InvoiceQrTextParser.parserAndCheck("01,04,,,,,,,");
        // An unknown type such as 99 and the unsupported type 03 both fail with the type error
        // alone.
        JsonResult unknownType = InvoiceQrTextParser.parserAndCheck("01,99,3100173320,30856012,1.00,20180508,,865b,");
        JsonResult type03 = InvoiceQrTextParser.parserAndCheck("01,03,150001722060,00871843,118987.18,20180322,,CDA8,");

        assertEquals("0", ok.getCode());
        assertEquals("ju", ((InvoiceQrTextBean) ok.getData()).getInvoiceType());
        assertEquals("1", missing.getCode());
        assertEquals("解析失败：发票代码有误；发票号码有误；开票日期有误；发票不含税金额有误；发票机密信息有误；发票校验码有误；", missing.getMessage());
        assertEquals("解析失败：发票类型有误；", unknownType.getMessage());
        assertEquals("解析失败：发票类型有误；", type03.getMessage());
    }

    @Test
    void mainPrintsTheParsedBean() {
        // System.out is swapped for a buffer and restored in finally, so a failing main cannot
        // leave later tests writing into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            InvoiceQrTextParser.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String json = printed.toString(StandardCharsets.UTF_8);
        assertTrue(json.contains("\"invoiceType\":\"c\"") && json.contains("\"invoiceNo\":\"30856012\""), json);
    }
}

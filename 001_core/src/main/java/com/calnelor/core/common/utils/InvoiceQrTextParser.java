/*
 * Turns the comma-separated text of an invoice QR code into an InvoiceQrTextBean, then optionally
 * checks that each invoice type has the fields it needs. parser splits the text and reads the
 * code, number, amount and date from positions 2 to 5. It then uses the flag at position 1 to set
 * the invoice type and to decide whether positions 6 and 7 hold a check code and a cipher.
 * parserAndCheck calls parser and turns a parse exception or any missing field into a JsonResult
 * with code "1". It returns code "0" with the bean only when every check passes.
 */
package com.calnelor.core.common.utils;

import com.google.common.base.Splitter;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.constan.InvoiceQrTextBean;
import com.calnelor.core.common.constan.InvoiceTypeEnum;
import com.calnelor.core.common.domain.JsonResult;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description: 发票二维码解析
 *
 */
public class InvoiceQrTextParser {

    private static final Logger log = LoggerFactory.getLogger(InvoiceQrTextParser.class);

    /**
     * 发票二维码长度
     */
    private static final int INVOICE_QR_TEXT_LENGTH = 8;

    /**
     * 发票二维码分解分隔符
     */
    private static final String INVOICE_QR_TEXT_SEPARATOR = ",";

    /**
     * 开票日期格式化 : yyyyMMdd
     */
    private  static DateTimeFormatter dateTimeFormat = DateTimeFormat.forPattern("yyyyMMdd");

    /**
     * Demo entry point that parses only t2. The other samples show variants, such as blank fields
     * in t6 and the rejected type 03 in t7.
     */
    public static void main(String[] args) {

        String t1 = "01,01,4403172130,50756616,1203.77,20180404,5EFF,";
        String t2 = "01,04,3300164320,30856012,318.10,20180508,11475938679360667598,865b,";
        String t3 = "01,04,3300164320,30856012,318.10,20180508,11475938679360667598,865b,";
        String t4 = "01,10,031001700311,50756616,1203.77,20180404,11475938679360667598,5EFF,";
        String t5 = "01,10,011001700112,14280029,4.61,20180111,01916804770189053905,4F16,";
        String t6 = "01,11,3100173320,30856012,,,,865b,";
        String t7 = "01,03,150001722060,00871843,118987.18,20180322,,CDA8,";

        // For t2 the bean gets the TYPE_C code, code 3300164320, number 30856012, amount 318.10,
        // date 2018-05-08, check code 11475938679360667598 and cipher 865b.
        InvoiceQrTextBean t = InvoiceQrTextParser.parser(t2);
        System.out.println(JacksonUtil.getInstance().toJson(t));
    }

    /**
     * Description: 发票二维码解析
     *
     * @param invoiceQrText 扫描文本
     * @return InvoiceQrTextBean
     */
    public static InvoiceQrTextBean parser(String invoiceQrText) {
        // 拆
        if (StringUtils.isBlank(invoiceQrText)) {
            // A blank input gives null rather than an exception, so callers must handle null;
            // parserAndCheck reports it as a type error.
            log.debug("invoiceQrText empty , invoiceQrText ={} ", invoiceQrText);
            return null;
        }

        // Splitter keeps empty pieces, including the one after the trailing comma, so "a,,b,"
        // gives four elements. This keeps positions fixed when fields are blank, as in t6, where
        // positions 4 to 6 are empty.
        List<String> qrTextList = Splitter.on(INVOICE_QR_TEXT_SEPARATOR).splitToList(invoiceQrText);

        // Fewer than eight pieces would leave index 7 missing. Seven values with no trailing comma
        // are rejected here, while the same seven values plus a trailing comma give eight pieces
        // and pass.
        if (qrTextList == null || qrTextList.size() < INVOICE_QR_TEXT_LENGTH) {
            log.debug("invoiceQrText parser error , invoiceQrText ={} , qrTextList={} ", invoiceQrText);
            return null;
        }
        //
        InvoiceQrTextBean invoiceQrTextBean = new InvoiceQrTextBean();

        //qr 二维码信息 : 01,01,3300164320, 09878870, 4218.7, 20191201, 11475938679360667598, 865b,

        //存放发票二维码信息 类型标识
        String qrTextType = qrTextList.get(1);

        // Type 03 returns null before any field is set, so parserAndCheck reports a type error for
        // t7.
        if("03".equals(qrTextType)){//暂不支持类型 03
            return null;
        }

        //索引2 存放发票代码
        String invoiceCode = qrTextList.get(2);
        invoiceQrTextBean.setInvoiceCode(invoiceCode);

        //索引3 存放发票号码
        String invoiceNo = qrTextList.get(3);
        invoiceQrTextBean.setInvoiceNo(invoiceNo);

        //索引4 存放不含税金额
        String amountWithoutTax = qrTextList.get(4);
        // A blank amount leaves the field null. A non-numeric amount makes new BigDecimal throw
        // NumberFormatException, which propagates out of parser.
        if (StringUtils.isNotBlank(amountWithoutTax)) {
            invoiceQrTextBean.setAmountWithoutTax(new BigDecimal(amountWithoutTax));
        }

        //索引5 存放开票日期(yyyyMMdd)
        String paperDrewStr = qrTextList.get(5);
        // Text that does not fit yyyyMMdd makes parseDateTime throw IllegalArgumentException. A
        // valid date becomes midnight in the default time zone.
        if (StringUtils.isNotBlank(paperDrewStr)) {
            Date paperDrewDate = dateTimeFormat.parseDateTime(qrTextList.get(5)).toDate();
            //索引5 存放开票日期
            invoiceQrTextBean.setPaperDrewDate(paperDrewDate);
        }

        // 类型标识 01、04、10、11 分别对应不同的发票类型，其他类型不设置发票类型


        switch (qrTextType) {
            // Flags 01 and 11 read only the cipher from index 7, while 04 and 10 also read the
            // check code from index 6. Any other flag leaves invoiceType unset, which
            // parserAndCheck rejects.
            case "01":
                invoiceQrTextBean.setInvoiceType(InvoiceTypeEnum.TYPE_S.getCode());
                //索引7 密文
                invoiceQrTextBean.setCipherInfo((qrTextList.get(7)));
                break;
            case "04":
                invoiceQrTextBean.setInvoiceType(InvoiceTypeEnum.TYPE_C.getCode());
                //索引6 存放校验码
                invoiceQrTextBean.setCheckCode(qrTextList.get(6));
                //索引7 密文
                invoiceQrTextBean.setCipherInfo(qrTextList.get(7));
                break;
            case "10":
                invoiceQrTextBean.setInvoiceType(InvoiceTypeEnum.TYPE_CE.getCode());
                //索引6 存放校验码
                invoiceQrTextBean.setCheckCode(qrTextList.get(6));
                //索引7 密文
                invoiceQrTextBean.setCipherInfo(qrTextList.get(7));
                break;

            case "11":
                invoiceQrTextBean.setInvoiceType(InvoiceTypeEnum.TYPE_JU.getCode());
                //索引7 密文
                invoiceQrTextBean.setCipherInfo((qrTextList.get(7)));
                break;
            default:
                break;
        }

        // The name is looked up from the code just set, so an unmatched flag is looked up with a
        // null code.
        invoiceQrTextBean.setInvoiceTypeName(InvoiceTypeEnum.getName(invoiceQrTextBean.getInvoiceType()));

        return invoiceQrTextBean;
    }

    /**
     * Description: 发票二维码解析并检验
     *
     * @param invoiceQrText 扫描的二维码内容
     * @return JsonResult  error ： code ： 1 ； ok : code ： 0 data : InvoiceQrTextBean
     */
    public static JsonResult parserAndCheck(String invoiceQrText) {
        //内容解析: a non-numeric amount or a date not in yyyyMMdd form fails with code "1" too
        InvoiceQrTextBean invoiceQrTextBean;
        // Catching IllegalArgumentException also covers the NumberFormatException from the amount,
        // because it is a subclass.
        try {
            invoiceQrTextBean = InvoiceQrTextParser.parser(invoiceQrText);
        } catch (IllegalArgumentException e) {
            return new JsonResult<>("1", "解析失败：" + e.getMessage());
        }
        // The result starts as a failure with code "1". Only the final block changes it to "0", so
        // every earlier return reports failure.
        JsonResult jsonResult = new JsonResult<>("1", "");

        //必填字段检验
        StringBuffer message = new StringBuffer();

        // Covers every null result from parser (blank text, fewer than eight pieces, type 03) and
        // flags other than 01, 04, 10 and 11. The isBlank check also keeps null out of the switch
        // below, which would otherwise throw.
        if (invoiceQrTextBean == null || StringUtils.isBlank(invoiceQrTextBean.getInvoiceType())) {
            jsonResult.setMessage("解析失败：发票类型有误；");
            return jsonResult;
        }

        // Messages are appended instead of returned one at a time, so a single result lists every
        // missing field.
        if (StringUtils.isBlank(InvoiceTypeEnum.getName(invoiceQrTextBean.getInvoiceType()))) {
            message.append("发票类型不存在；");
        }

        if (StringUtils.isBlank(invoiceQrTextBean.getInvoiceCode())) {
            message.append("发票代码有误；");
        }

        if (StringUtils.isBlank(invoiceQrTextBean.getInvoiceNo())) {
            message.append("发票号码有误；");
        }

        // The case labels must equal the codes InvoiceTypeEnum returns for TYPE_S, TYPE_C, TYPE_CE
        // and TYPE_JU. A code matching none of them skips the type-specific checks and is judged
        // on the common checks alone.
        switch (invoiceQrTextBean.getInvoiceType()) {
            case "s"://专用票
                if (invoiceQrTextBean.getPaperDrewDate() == null) {
                    message.append("开票日期有误；"); //纸票相关
                }

                if (invoiceQrTextBean.getAmountWithoutTax() == null) {
                    message.append("不含税金额有误；");//金额相关
                }

                if (StringUtils.isBlank(invoiceQrTextBean.getCipherInfo())) {
                    message.append("机密信息有误；");//解析密文档相关
                }
                break;
            // Both labels share one block, so these types need a date, an amount, a cipher and a
            // check code.
            case "c": //普通发票、普通发票(电子)
            case "ce":
                if (invoiceQrTextBean.getPaperDrewDate() == null) {//纸票相关
                    message.append("开票日期有误；");
                }

                if (invoiceQrTextBean.getAmountWithoutTax() == null) {//金额相关
                    message.append("发票不含税金额有误；");
                }

                if (StringUtils.isBlank(invoiceQrTextBean.getCipherInfo())) {//解析密文档相关
                    message.append("发票机密信息有误；");
                }

                if (StringUtils.isBlank(invoiceQrTextBean.getCheckCode())) {//解析密文档相关
                    message.append("发票校验码有误；");
                }
                break;
            // Only the cipher is required here, so a blank amount or date still passes.
            case "ju":
                if (StringUtils.isBlank(invoiceQrTextBean.getCipherInfo())) {//解析密文档相关
                    message.append("发票机密信息有误；");
                }
                break;
            default:
                break;
        }

        // Any appended message means failure, and the bean is not attached.
        if (message.length() > 0) {
            jsonResult.setMessage("解析失败：" + message.toString());
            return jsonResult;
        }

        // This is the only path that sets code "0" and attaches the bean as data.
        jsonResult.setCode("0");
        jsonResult.setMessage("解析成功!");
        jsonResult.setData(invoiceQrTextBean);

        return jsonResult;
    }
}

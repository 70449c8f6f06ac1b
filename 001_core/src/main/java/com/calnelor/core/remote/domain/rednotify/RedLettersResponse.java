/*
 * Holds one response as a header record plus a list of line records, with no logic of its own.
 * Lombok's @Data gives each class getters, setters, equals, hashCode and toString over all its
 * fields. Both classes have the same 25 ext slots but type them differently, and several
 * same-named fields differ in type between header and lines, so code that reads both must convert
 * each one on its own.
 */
package com.calnelor.core.remote.domain.rednotify;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * equals and hashCode here use both fields, so they depend on the generated equals of each nested
 * class and on list order.
 */
@Data
public class RedLettersResponse {
    private InvoiceMainDTO invoiceMain;

    /**
     * No default list is given, so this stays null until set; callers should check for null before
     * looping over it.
     */
    private List<InvoiceDetailsDTO> invoiceDetails;

    @Data
    public static class InvoiceMainDTO {

        /**
         * The header's ext1 to ext25 are declared as Object, so a reader must check the type or
         * cast each value before use.
         */
        private Object ext1;

        private Object ext2;

        private Object ext3;

        private Object ext4;

        private Object ext5;

        private Object ext6;

        private Object ext7;

        private Object ext8;

        private Object ext9;

        private Object ext10;

        private Object ext11;

        private Object ext12;

        private Object ext13;

        private Object ext14;

        private Object ext15;

        private Object ext16;

        private Object ext17;

        private Object ext18;

        private Object ext19;

        private Object ext20;

        private Object ext21;

        private Object ext22;

        private Object ext23;

        private Object ext24;

        private Object ext25;

        /**
         * id is a primitive long, so an unset id reads as 0 and cannot be told apart from a real
         * 0; pid is an Object and can be null.
         */
        private long id;

        private Object pid;

        private String remark;

        private String serialNo;

        private String sellerNumber;

        private String salesbillType;

        /**
         * userRole is an int here but a String in the line class, so comparing them needs a
         * conversion.
         */
        private int userRole;

        private int applyType;

        private String applyRemark;

        private int applyingStatus;

        private int applyStatus;

        private String applyTaxNo;

        private String reason;

        private String petroleumReason;

        private String invoiceType;

        private String invoiceNo;

        private String invoiceCode;

        private String sellerGroupId;

        private String sellerTenantId;

        private String sellerId;

        private String sellerNo;

        private String sellerName;

        private String sellerTaxNo;

        private String purchaserGroupId;

        private String purchaserTenantId;

        private String purchaserId;

        private String purchaserNo;

        private String purchaserName;

        private String purchaserTaxNo;

        /**
         * Amounts and rates use BigDecimal to keep exact decimal scale; unlike the int flags
         * around them, they are null when unset.
         */
        private BigDecimal taxAmount;

        private BigDecimal amountWithoutTax;

        private BigDecimal amountWithTax;

        private BigDecimal taxRate;

        private String proposerTel;

        private String proposerName;

        private String proposerTerminal;

        private BigDecimal deduction;

        private int specialInvoiceFlag;

        private String billNo;

        private int isDelete;

        private int invoiceOrigin;

        /**
         * The header's times are primitive longs that default to 0, while the line class uses Date
         * for the same names.
         */
        private long createTime;

        private long updateTime;

        private String businessBillType;

        private int cooperateFlag;

        private String deviceUn;

        private String terminalUn;

        private int terminalType;

        private String customerNo;

    }

    @Data
    public static class InvoiceDetailsDTO {

        /**
         * On line records the ext slots are Strings, not Objects as on the header.
         */
        private String ext1;

        private String ext2;

        private String ext3;

        private String ext4;

        private String ext5;

        private String ext6;

        private String ext7;

        private String ext8;

        private String ext9;

        private String ext10;

        private String ext11;

        private String ext12;

        private String ext13;

        private String ext14;

        private String ext15;

        private String ext16;

        private String ext17;

        private String ext18;

        private String ext19;

        private String ext20;

        private String ext21;

        private String ext22;

        private String ext23;

        private String ext24;

        private String ext25;

        private long id;

        /**
         * applyId is a primitive long, so a line with no value set reads 0, not null.
         */
        private long applyId;

        private String priceMethod;

        private String goodsNoVer;

        private String cargoCode;

        private String invoiceNo;

        private String invoiceCode;

        private String reason;

        private String petroleumReason;

        private String cargoName;

        private String goodsTaxNo;

        private String taxConvertCode;

        private String taxPre;

        private String taxPreCon;

        private String zeroTax;

        private String itemSpec;

        private String quantityUnit;

        private BigDecimal quantity;

        private BigDecimal taxRate;

        private BigDecimal unitPrice;

        private BigDecimal unitPriceWithTax;

        private BigDecimal amountWithoutTax;

        private BigDecimal taxAmount;

        private BigDecimal amountWithTax;

        private BigDecimal deduction;

        /**
         * These are java.util.Date objects, which can be changed in place.
         */
        private Date createTime;

        private Date updateTime;

        private String businessBillType;

        private String userRole;

        private String createUser;

        private String updateUser;

    }
}

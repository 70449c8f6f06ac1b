/*
 * Holds one business-order line for upload as a plain data holder. The outer class carries the
 * line's identifiers, category, invoice type and remark, and groups the rest into five nested
 * holders: item, tax, amount, discount and extended attributes. Lombok's @Data supplies the
 * accessors, equals, hashCode and toString, so nothing here computes or checks a value. Every
 * field stays null until it is set, and a caller must create and attach each nested holder before
 * its fields can be filled through the outer getter.
 */
package com.calnelor.core.remote.domain.bizorder;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BizOrderUploadDetails {

    /** 单据明细编号 */
    private String bizOrderDetailNo;

    /** 单据id */
    private String bizOrderId;

    /** 单据号码 */
    private String bizOrderNo;

    /** 明细分类 */
    private String detailCategory;

    /** 单据发票类型 */
    private String invoiceType;

    /** 行备注 */
    private String remark;

    /** 货物行信息 */
    private DetailItem detailItem;

    /** 商品行税信息 */
    private DetailTax detailTax;

    /** 商品行金额信息 */
    private DetailAmount detailAmount;

    /** 商品行折扣信息 */
    private DetailDiscount detailDiscount;

    /** 商品行扩展属性信息 */
    private DetailExtendedAttrs detailExtendedAttrs;

    /**
     * Static nested, so it can be built without an outer instance and then attached with
     * setDetailItem.
     */
    @Data
    public static class DetailItem {
        /** 物品编码 */
        private String itemCode;

        /** 物料名称 */
        private String itemName;

        /** 规格 */
        private String specifications;

        /** 单位 */
        private String unit;
    }

    /**
     * The codes and flags are kept as strings, so any leading zeros in a code are stored exactly
     * as given.
     */
    @Data
    public static class DetailTax {
        /** 商品税收分类编码 */
        private String goodsTaxNo;

        /**
         * 名称： 税收转换编码
         * 标记： taxConvertCode
         */
        private String taxConvertCode;

        /**
         * 名称： 增值税特殊管理
         * 标记： taxPre
         */
        private String taxPre;

        /**
         * 名称： 增值税特殊管理优惠政策
         * 标记： taxPreCon
         */
        private String taxPreCon;

        /**
         * 名称： 零税率标识
         * 标记： zeroTax
         */
        private String zeroTax;
    }

    /**
     * The generated equals relies on BigDecimal.equals, which is scale-sensitive: a quantity of
     * 1.0 and one of 1.00 make two otherwise identical amounts unequal. Nothing ties amountWithTax
     * to amountWithoutTax plus taxAmount; each value is stored exactly as supplied.
     */
    @Data
    public static class DetailAmount {
        /**
         * 名称：数量
         * 标记：quantity
         * 备注：发票行的数量
         */
        private BigDecimal quantity;

        /**
         * 名称：单价
         * 标记：unitPrice
         * 备注：发票行的单价
         */
        private BigDecimal unitPrice;

        /**
         * 名称：含税金额
         * 标记：amountWithTax
         * 备注：发票行的含税金额
         */
        private BigDecimal amountWithTax;

        /**
         * 名称：无税金额
         * 标记：amountWithoutTax
         * 备注：发票行的无税金额
         */
        private BigDecimal amountWithoutTax;

        /**
         * 名称：税额
         * 标记：taxAmount
         * 备注：发票行的税额
         */
        private BigDecimal taxAmount;

        /**
         * 名称：征税率
         * 标记：taxRate
         * 备注：发票行的征税率
         */
        private BigDecimal taxRate;

        /**
         * 名称： 扣除额
         * 标记：deduction
         * 备注：发票行的扣除额
         */
        private BigDecimal deduction;
    }


    /**
     * Each of the four discount and prepayment groups has a with-tax, without-tax and tax figure.
     * None of these is derived from another here, so a caller must keep them consistent.
     */
    @Data
    public static class DetailDiscount {
        /**
         * 名称：本方折扣金额（含税）
         * 标记：outterDiscountWithTax
         */
        private BigDecimal outterDiscountWithTax;

        /**
         * 名称：本方折扣金额（不含税）
         * 标记：outterDiscountWithoutTax
         */
        private BigDecimal outterDiscountWithoutTax;

        /**
         * 名称：本方折扣金额税额
         * 标记：outterDiscountTax
         */
        private BigDecimal outterDiscountTax;

        /**
         * 名称：对方折扣金额（含税）
         * 标记：innerDiscountWithTax
         */
        private BigDecimal innerDiscountWithTax;

        /**
         * 名称：对方折扣金额（不含税）
         * 标记：innerDiscountWithoutTax
         */
        private BigDecimal innerDiscountWithoutTax;

        /**
         * 名称：对方折扣金额税额
         * 标记：innerDiscountTax
         */
        private BigDecimal innerDiscountTax;

        /**
         * 名称：本方预付金额（含税）
         * 标记：outterPrepayAmountWithTax
         */
        private BigDecimal outterPrepayAmountWithTax;

        /**
         * 名称：本方预付金额（不含税）
         * 标记：outterPrepayAmountWithoutTax
         */
        private BigDecimal outterPrepayAmountWithoutTax;

        /**
         * 名称：本方预付金额税额
         * 标记：outterPrepayAmountTax
         */
        private BigDecimal outterPrepayAmountTax;

        /**
         * 名称：对方预付金额（含税）
         * 标记：innerPrepayAmountWithTax
         */
        private BigDecimal innerPrepayAmountWithTax;

        /**
         * 名称：对方预付金额（不含税）
         * 标记：innerPrepayAmountWithoutTax
         */
        private BigDecimal innerPrepayAmountWithoutTax;

        /**
         * 名称：对方预付金额税额
         * 标记：innerPrepayAmountTax
         */
        private BigDecimal innerPrepayAmountTax;
    }


    /**
     * Twenty free-form string slots, all null by default and never interpreted by this class.
     */
    @Data
    public static class DetailExtendedAttrs {
        /**
         * No meaning is attached to ext1 through ext6 in this class; their use depends on the
         * caller.
         */
        private String ext1;

        private String ext2;
        private String ext3;
        private String ext4;
        private String ext5;
        private String ext6;

        /** 订单行ext1 */
        private String ext7;

        /** 订单行ext2 */
        private String ext8;
        /** 订单行ext3 */
        private String ext9;
        /** 订单行ext4 */
        private String ext10;
        /** 订单行ext5 */
        private String ext11;
        /** 订单行ext6 */
        private String ext12;

        /**
         * Like ext1 through ext6, ext13 through ext20 carry no stated meaning here.
         */
        private String ext13;
        private String ext14;
        private String ext15;
        private String ext16;
        private String ext17;
        private String ext18;
        private String ext19;
        private String ext20;
    }
}

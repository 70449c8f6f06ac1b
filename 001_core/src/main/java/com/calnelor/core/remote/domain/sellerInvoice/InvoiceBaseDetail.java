/*
 * A serializable data holder for one line item of a seller invoice: the business document number,
 * invoice number and code, goods and tax classification, quantity, prices, tax and discount
 * amounts, tax-preference flags and twenty spare text slots. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, and the Swagger annotations only describe fields in API
 * documentation.
 */
package com.calnelor.core.remote.domain.sellerInvoice;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "SellerInvoiceDetail对象", description = "")
@Data
public class InvoiceBaseDetail implements Serializable {

	/**
	 * A fixed serialVersionUID keeps previously serialized instances readable after recompiling;
	 * changing it makes them fail to deserialize.
	 */
	private static final long serialVersionUID = -2446886070779927167L;

	@ApiModelProperty("业务单号")
	private String salesbillNo;
	@ApiModelProperty("明细编号（唯一）")
	private String salesbillItemNo;

	@ApiModelProperty("发票号码")
	private String invoiceNo;
	@ApiModelProperty("发票代码")
	private String invoiceCode;
	@ApiModelProperty("货物或应税劳务名称 ，禁止特殊字符")
	private String cargoCode;
	private String cargoName;
	@ApiModelProperty("税收分类编码")
	private String goodsTaxNo;
	@ApiModelProperty("规格型号， 禁止特殊字符")
	private String itemSpec;
	@ApiModelProperty("数量单位， 禁止特殊字符")
	private String quantityUnit;
	/**
	 * Numeric fields are BigDecimal and have no defaults, so an unset value stays null rather than
	 * zero.
	 */
	@ApiModelProperty("数量")
	private BigDecimal quantity;
	@ApiModelProperty("税率")
	private BigDecimal taxRate;
	@ApiModelProperty("单价")
	private BigDecimal unitPrice;
	@ApiModelProperty("扣除额")
	private BigDecimal deduction;
	@ApiModelProperty("折扣税额")
	private BigDecimal discountTax;
	@ApiModelProperty("折扣含税金额")
	private BigDecimal discountWithTax;
	@ApiModelProperty("折扣不含税金额")
	private BigDecimal discountWithoutTax;
	@ApiModelProperty("不含税金额")
	private BigDecimal amountWithoutTax;
	@ApiModelProperty("税额")
	private BigDecimal taxAmount;
	/**
	 * Nothing here computes or checks this total, so a caller must set it consistently: for
	 * example, 3 × 10.00 gives 30.00.
	 */
	@ApiModelProperty("含税金额   数量*含税单价")
	private BigDecimal amountWithTax;
	private String itemCode;
	private String itemName;
	@ApiModelProperty("是否享受税收优惠政策")
	private String taxPre;
	@ApiModelProperty("税收优惠")
	private String taxPreCon;
	@ApiModelProperty("零税率标志")
	private String zeroTax;
	private Date createDate;

	/**
	 * Spare text fields whose meaning this class does not define.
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

}

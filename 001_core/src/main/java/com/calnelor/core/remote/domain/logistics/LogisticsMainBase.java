/*
 * A serializable bean holding one logistics record for an order: sender and receiver details,
 * carrier code and name, waybill number, status codes, key times and a remark. Callers fill it
 * through the setters and read it back through the getters. The equals, hashCode and toString
 * methods read every field through its getter, so a subclass that overrides a getter also changes
 * equality, hashing and the printed form. For JSON output, Jackson leaves out properties that are
 * null or empty, so an unset field does not appear in the payload at all.
 */
package com.calnelor.core.remote.domain.logistics;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * <pre>
 * LogisticsMain对象
 * </pre>
 */
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
@ApiModel(value = "LogisticsMain对象", description = "")
public class LogisticsMainBase implements Serializable {

    /**
     * Java serialization checks this fixed value when reading an object back, so changing it makes
     * streams written with the old value fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 2514539091004756418L;
    /**
     * The status is kept as a free-form String code rather than an enum; nothing here checks it
     * against the listed values 1 to 5, and equals compares the exact text, so "1" and " 1" count
     * as different statuses.
     */
    @ApiModelProperty(value = "业务物流状态1-待寄送，2-无需寄送，3-寄送中，4-异常，5-已签收")
    private String            businessLgtStatus;

    /**
     * Name of the person who signed on the business side, kept apart from the carrier's own sign
     * time below so the two sign-offs can differ.
     */
    @ApiModelProperty(value = "业务签收人")
    private String            businessSignName;
    /**
     * Time the business side recorded the signing; Date is mutable and the getter and setter pass
     * the same reference through, so changing the object after storing it also changes this
     * record's hashCode.
     */
    @ApiModelProperty(value = "业务物流签收时间")
    private Date              businessSignTime;
    /**
     * Monthly settlement card number as plain text; it takes part in equality and is printed by
     * toString like every other field.
     */
    @ApiModelProperty(value = "月结卡号")
    private String            custCard;
    @ApiModelProperty(value = "目的地代码")
    private String            destinationCode;
    /**
     * Carrier code, kept next to expressName; equality checks both, so two records with the same
     * code but different names are not equal.
     */
    @ApiModelProperty(value = "快递公司编码")
    private String            expressCode;
    @ApiModelProperty(value = "快递公司名称")
    private String            expressName;
    /**
     * Sign time reported by the carrier, as opposed to businessSignTime; either can be null on its
     * own.
     */
    @ApiModelProperty(value = "快递公司物流签收时间")
    private Date              expressSignTime;
    /**
     * Per its annotation, 1 means ordered online, 2 means the sender arranged the carrier, and 3
     * means self-delivery; the value is stored as text without checks.
     */
    @ApiModelProperty(value = "选择的快递类型:1-在线下单，2-自己联系物流  3-自送")
    private String            expressType;
    @ApiModelProperty(value = "订单号")
    private String            orderNo;

    /**
     * Per its annotation, 1 is normal and 9 is cancelled; the gap between codes means a range
     * check such as value <= 2 would not pick out valid codes.
     */
    @ApiModelProperty(value = "包裹状态：1-正常 9-取消")
    private String            parcelStatus;
    /**
     * Per its annotation, 1 is sender pays, 2 is receiver pays and 3 is third party pays, stored
     * as a string code.
     */
    @ApiModelProperty(value = "付款方式:1-寄方付，2-收方付，3-第三方付")
    private String            payMethod;
    @ApiModelProperty(value = "收件方详细地址")
    private String            receiverAddr;
    @ApiModelProperty(value = "收件方公司名称")
    private String            receiverCompanyName;
    @ApiModelProperty(value = "收件方名称")
    private String            receiverName;
    /**
     * Receiver phone number as free text; toString prints it in full, so logging the object writes
     * it out.
     */
    @ApiModelProperty(value = "收件方电话")
    private String            receiverTel;
    @ApiModelProperty(value = "寄件方地址")
    private String            senderAddr;
    @ApiModelProperty(value = "寄件方公司名称")
    private String            senderCompanyName;
    @ApiModelProperty(value = "寄件方名称")
    private String            senderName;
    /**
     * Sender phone number as free text, printed in full by toString like receiverTel.
     */
    @ApiModelProperty(value = "寄件方电话")
    private String            senderTel;
    /**
     * Time the parcel was sent, a mutable Date shared by reference with callers through the getter
     * and setter.
     */
    @ApiModelProperty(value = "寄件时间")
    private Date              senderTime;
    /**
     * Carrier waybill number; it is only one of many fields in equals, so two records with the
     * same waybill still differ if any other field differs.
     */
    @ApiModelProperty(value = "运单号")
    private String            waybillNo;
    /**
     * Free-text remark; an empty string is left out of JSON output by NON_EMPTY, so after a JSON
     * round trip it may come back null, and equals then treats it as a different value.
     */
    @ApiModelProperty(value = "备注")
    private String            remark;

    /**
     * get 业务物流状态1-待寄送，2-无需寄送，3-寄送中，4-异常，5-已签收 @return businessLgtStatus
     */
    public String getBusinessLgtStatus() {
        // Getters return the field directly with no defaults, so unset fields come back as null
        // and callers must handle that.
        return this.businessLgtStatus;
    }

    /**
     * get 业务签收人 @return businessSignName
     */
    public String getBusinessSignName() {
        return this.businessSignName;
    }

    /**
     * get 业务物流签收时间 @return businessSignTime
     */
    public Date getBusinessSignTime() {
        // The returned Date is the stored object itself, not a copy, so changing it through this
        // reference changes the record.
        return this.businessSignTime;
    }

    /**
     * get 月结卡号 @return custCard
     */
    public String getCustCard() {
        return this.custCard;
    }

    /**
     * get 目的地代码 @return destinationCode
     */
    public String getDestinationCode() {
        return this.destinationCode;
    }

    /**
     * get 快递公司编码 @return expressCode
     */
    public String getExpressCode() {
        return this.expressCode;
    }

    /**
     * get 快递公司名称 @return expressName
     */
    public String getExpressName() {
        return this.expressName;
    }

    /**
     * get 快递公司物流签收时间 @return expressSignTime
     */
    public Date getExpressSignTime() {
        return this.expressSignTime;
    }

    /**
     * get 选择的快递类型:1-在线下单，2-自己联系物流  3-自送 @return expressType
     */
    public String getExpressType() {
        return this.expressType;
    }

    /**
     * get 订单号 @return orderNo
     */
    public String getOrderNo() {
        return this.orderNo;
    }

    /**
     * get 包裹状态：1-正常 9-取消 @return parcelStatus
     */
    public String getParcelStatus() {
        return this.parcelStatus;
    }

    /**
     * get 付款方式:1-寄方付，2-收方付，3-第三方付 @return payMethod
     */
    public String getPayMethod() {
        return this.payMethod;
    }

    /**
     * get 收件方详细地址 @return receiverAddr
     */
    public String getReceiverAddr() {
        return this.receiverAddr;
    }

    /**
     * get 收件方公司名称 @return receiverCompanyName
     */
    public String getReceiverCompanyName() {
        return this.receiverCompanyName;
    }

    /**
     * get 收件方名称 @return receiverName
     */
    public String getReceiverName() {
        return this.receiverName;
    }

    /**
     * get 收件方电话 @return receiverTel
     */
    public String getReceiverTel() {
        return this.receiverTel;
    }

    /**
     * get 寄件方地址 @return senderAddr
     */
    public String getSenderAddr() {
        return this.senderAddr;
    }

    /**
     * get 寄件方公司名称 @return senderCompanyName
     */
    public String getSenderCompanyName() {
        return this.senderCompanyName;
    }

    /**
     * get 寄件方名称 @return senderName
     */
    public String getSenderName() {
        return this.senderName;
    }

    /**
     * get 寄件方电话 @return senderTel
     */
    public String getSenderTel() {
        return this.senderTel;
    }

    /**
     * get 寄件时间 @return senderTime
     */
    public Date getSenderTime() {
        return this.senderTime;
    }

    /**
     * get 运单号 @return waybillNo
     */
    public String getWaybillNo() {
        return this.waybillNo;
    }

    /**
     * get 备注 @return remark
     */
    public String getRemark() {
        return this.remark;
    }

    /**
     * set 业务物流状态1-待寄送，2-无需寄送，3-寄送中，4-异常，5-已签收 @param businessLgtStatus
     */
    public void setBusinessLgtStatus(String businessLgtStatus) {
        // Setters store the argument as given with no trimming or checks; null is allowed and
        // clears the field.
        this.businessLgtStatus = businessLgtStatus;
    }

    /**
     * set 业务签收人 @param businessSignName
     */
    public void setBusinessSignName(String businessSignName) {
        this.businessSignName = businessSignName;
    }

    /**
     * set 业务物流签收时间 @param businessSignTime
     */
    public void setBusinessSignTime(Date businessSignTime) {
        // Stores the caller's Date reference directly, so the caller and this record share one
        // mutable object.
        this.businessSignTime = businessSignTime;
    }

    /**
     * set 月结卡号 @param custCard
     */
    public void setCustCard(String custCard) {
        this.custCard = custCard;
    }

    /**
     * set 目的地代码 @param destinationCode
     */
    public void setDestinationCode(String destinationCode) {
        this.destinationCode = destinationCode;
    }

    /**
     * set 快递公司编码 @param expressCode
     */
    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    /**
     * set 快递公司名称 @param expressName
     */
    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    /**
     * set 快递公司物流签收时间 @param expressSignTime
     */
    public void setExpressSignTime(Date expressSignTime) {
        this.expressSignTime = expressSignTime;
    }

    /**
     * set 选择的快递类型:1-在线下单，2-自己联系物流  3-自送 @param expressType
     */
    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    /**
     * set 订单号 @param orderNo
     */
    public void setOrderNo(String orderNo) {
        // Storing a new order number changes both equals and hashCode, so an instance already used
        // as a hash key should not be changed this way.
        this.orderNo = orderNo;
    }

    /**
     * set 包裹状态：1-正常 9-取消 @param parcelStatus
     */
    public void setParcelStatus(String parcelStatus) {
        this.parcelStatus = parcelStatus;
    }

    /**
     * set 付款方式:1-寄方付，2-收方付，3-第三方付 @param payMethod
     */
    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * set 收件方详细地址 @param receiverAddr
     */
    public void setReceiverAddr(String receiverAddr) {
        this.receiverAddr = receiverAddr;
    }

    /**
     * set 收件方公司名称 @param receiverCompanyName
     */
    public void setReceiverCompanyName(String receiverCompanyName) {
        this.receiverCompanyName = receiverCompanyName;
    }

    /**
     * set 收件方名称 @param receiverName
     */
    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    /**
     * set 收件方电话 @param receiverTel
     */
    public void setReceiverTel(String receiverTel) {
        this.receiverTel = receiverTel;
    }

    /**
     * set 寄件方地址 @param senderAddr
     */
    public void setSenderAddr(String senderAddr) {
        this.senderAddr = senderAddr;
    }

    /**
     * set 寄件方公司名称 @param senderCompanyName
     */
    public void setSenderCompanyName(String senderCompanyName) {
        this.senderCompanyName = senderCompanyName;
    }

    /**
     * set 寄件方名称 @param senderName
     */
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    /**
     * set 寄件方电话 @param senderTel
     */
    public void setSenderTel(String senderTel) {
        this.senderTel = senderTel;
    }

    /**
     * set 寄件时间 @param senderTime
     */
    public void setSenderTime(Date senderTime) {
        this.senderTime = senderTime;
    }

    /**
     * set 运单号 @param waybillNo
     */
    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * set 备注 @param remark
     */
    public void setRemark(String remark) {
        // Last setter; remark is also the last field compared in equals and the last folded into
        // hashCode.
        this.remark = remark;
    }

    /**
     * Value equality over all twenty-three fields, read through the getters and compared one by
     * one; the first difference returns false.
     */
    @Override
    public boolean equals(final Object o) {
        // A quick path for the same reference, which skips reading every field.
        if (o == this)
            return true;
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof LogisticsMainBase))
            return false;
        final LogisticsMainBase other = (LogisticsMainBase) o;
        // Asks the other object whether it accepts this type; a subclass that narrows canEqual to
        // its own type makes base.equals(sub) and sub.equals(base) both false, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this))
            return false;
        // Each field is compared null-safely: two nulls match, one null against a value does not,
        // and otherwise the value's own equals decides, so "A" vs "A" passes and null vs "A"
        // returns false.
        final Object this$businessLgtStatus = this.getBusinessLgtStatus();
        final Object other$businessLgtStatus = other.getBusinessLgtStatus();
        if (this$businessLgtStatus == null ? other$businessLgtStatus != null
            : !this$businessLgtStatus.equals(other$businessLgtStatus))
            return false;
        final Object this$businessSignName = this.getBusinessSignName();
        final Object other$businessSignName = other.getBusinessSignName();
        if (this$businessSignName == null ? other$businessSignName != null
            : !this$businessSignName.equals(other$businessSignName))
            return false;
        // Date equality compares millisecond instants, so two Dates for the same moment match even
        // if they are different objects.
        final Object this$businessSignTime = this.getBusinessSignTime();
        final Object other$businessSignTime = other.getBusinessSignTime();
        if (this$businessSignTime == null ? other$businessSignTime != null
            : !this$businessSignTime.equals(other$businessSignTime))
            return false;
        final Object this$custCard = this.getCustCard();
        final Object other$custCard = other.getCustCard();
        if (this$custCard == null ? other$custCard != null : !this$custCard.equals(other$custCard))
            return false;
        final Object this$destinationCode = this.getDestinationCode();
        final Object other$destinationCode = other.getDestinationCode();
        if (this$destinationCode == null ? other$destinationCode != null
            : !this$destinationCode.equals(other$destinationCode))
            return false;
        final Object this$expressCode = this.getExpressCode();
        final Object other$expressCode = other.getExpressCode();
        if (this$expressCode == null ? other$expressCode != null : !this$expressCode.equals(other$expressCode))
            return false;
        final Object this$expressName = this.getExpressName();
        final Object other$expressName = other.getExpressName();
        if (this$expressName == null ? other$expressName != null : !this$expressName.equals(other$expressName))
            return false;
        final Object this$expressSignTime = this.getExpressSignTime();
        final Object other$expressSignTime = other.getExpressSignTime();
        if (this$expressSignTime == null ? other$expressSignTime != null
            : !this$expressSignTime.equals(other$expressSignTime))
            return false;
        final Object this$expressType = this.getExpressType();
        final Object other$expressType = other.getExpressType();
        if (this$expressType == null ? other$expressType != null : !this$expressType.equals(other$expressType))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo))
            return false;
        final Object this$parcelStatus = this.getParcelStatus();
        final Object other$parcelStatus = other.getParcelStatus();
        if (this$parcelStatus == null ? other$parcelStatus != null : !this$parcelStatus.equals(other$parcelStatus))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod))
            return false;
        final Object this$receiverAddr = this.getReceiverAddr();
        final Object other$receiverAddr = other.getReceiverAddr();
        if (this$receiverAddr == null ? other$receiverAddr != null : !this$receiverAddr.equals(other$receiverAddr))
            return false;
        final Object this$receiverCompanyName = this.getReceiverCompanyName();
        final Object other$receiverCompanyName = other.getReceiverCompanyName();
        if (this$receiverCompanyName == null ? other$receiverCompanyName != null
            : !this$receiverCompanyName.equals(other$receiverCompanyName))
            return false;
        final Object this$receiverName = this.getReceiverName();
        final Object other$receiverName = other.getReceiverName();
        if (this$receiverName == null ? other$receiverName != null : !this$receiverName.equals(other$receiverName))
            return false;
        final Object this$receiverTel = this.getReceiverTel();
        final Object other$receiverTel = other.getReceiverTel();
        if (this$receiverTel == null ? other$receiverTel != null : !this$receiverTel.equals(other$receiverTel))
            return false;
        final Object this$senderAddr = this.getSenderAddr();
        final Object other$senderAddr = other.getSenderAddr();
        if (this$senderAddr == null ? other$senderAddr != null : !this$senderAddr.equals(other$senderAddr))
            return false;
        final Object this$senderCompanyName = this.getSenderCompanyName();
        final Object other$senderCompanyName = other.getSenderCompanyName();
        if (this$senderCompanyName == null ? other$senderCompanyName != null
            : !this$senderCompanyName.equals(other$senderCompanyName))
            return false;
        final Object this$senderName = this.getSenderName();
        final Object other$senderName = other.getSenderName();
        if (this$senderName == null ? other$senderName != null : !this$senderName.equals(other$senderName))
            return false;
        final Object this$senderTel = this.getSenderTel();
        final Object other$senderTel = other.getSenderTel();
        if (this$senderTel == null ? other$senderTel != null : !this$senderTel.equals(other$senderTel))
            return false;
        final Object this$senderTime = this.getSenderTime();
        final Object other$senderTime = other.getSenderTime();
        if (this$senderTime == null ? other$senderTime != null : !this$senderTime.equals(other$senderTime))
            return false;
        final Object this$waybillNo = this.getWaybillNo();
        final Object other$waybillNo = other.getWaybillNo();
        if (this$waybillNo == null ? other$waybillNo != null : !this$waybillNo.equals(other$waybillNo))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        // The remark is the last field checked; reaching the final return means all twenty-three
        // fields matched.
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark))
            return false;
        return true;
    }

    /**
     * A subclass that adds its own fields can override this to accept only its own type, so base
     * and subclass instances never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof LogisticsMainBase;
    }

    /**
     * Builds the hash from the same fields in the same order as equals, so equal objects always
     * get equal hashes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, with 43 for
        // null; int overflow just wraps, which is acceptable for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $businessLgtStatus = this.getBusinessLgtStatus();
        // Worked example with every field null: after the first field the result is 1*59+43 = 102,
        // after the second it is 102*59+43 = 6061, and so on through all twenty-three.
        result = result * PRIME + ($businessLgtStatus == null ? 43 : $businessLgtStatus.hashCode());
        final Object $businessSignName = this.getBusinessSignName();
        result = result * PRIME + ($businessSignName == null ? 43 : $businessSignName.hashCode());
        final Object $businessSignTime = this.getBusinessSignTime();
        // The Date hash comes from its millisecond value, so changing a stored Date changes this
        // object's hash and can strand it inside a HashSet or HashMap.
        result = result * PRIME + ($businessSignTime == null ? 43 : $businessSignTime.hashCode());
        final Object $custCard = this.getCustCard();
        result = result * PRIME + ($custCard == null ? 43 : $custCard.hashCode());
        final Object $destinationCode = this.getDestinationCode();
        result = result * PRIME + ($destinationCode == null ? 43 : $destinationCode.hashCode());
        final Object $expressCode = this.getExpressCode();
        result = result * PRIME + ($expressCode == null ? 43 : $expressCode.hashCode());
        final Object $expressName = this.getExpressName();
        result = result * PRIME + ($expressName == null ? 43 : $expressName.hashCode());
        final Object $expressSignTime = this.getExpressSignTime();
        result = result * PRIME + ($expressSignTime == null ? 43 : $expressSignTime.hashCode());
        final Object $expressType = this.getExpressType();
        result = result * PRIME + ($expressType == null ? 43 : $expressType.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $parcelStatus = this.getParcelStatus();
        result = result * PRIME + ($parcelStatus == null ? 43 : $parcelStatus.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $receiverAddr = this.getReceiverAddr();
        result = result * PRIME + ($receiverAddr == null ? 43 : $receiverAddr.hashCode());
        final Object $receiverCompanyName = this.getReceiverCompanyName();
        result = result * PRIME + ($receiverCompanyName == null ? 43 : $receiverCompanyName.hashCode());
        final Object $receiverName = this.getReceiverName();
        result = result * PRIME + ($receiverName == null ? 43 : $receiverName.hashCode());
        final Object $receiverTel = this.getReceiverTel();
        result = result * PRIME + ($receiverTel == null ? 43 : $receiverTel.hashCode());
        final Object $senderAddr = this.getSenderAddr();
        result = result * PRIME + ($senderAddr == null ? 43 : $senderAddr.hashCode());
        final Object $senderCompanyName = this.getSenderCompanyName();
        result = result * PRIME + ($senderCompanyName == null ? 43 : $senderCompanyName.hashCode());
        final Object $senderName = this.getSenderName();
        result = result * PRIME + ($senderName == null ? 43 : $senderName.hashCode());
        final Object $senderTel = this.getSenderTel();
        result = result * PRIME + ($senderTel == null ? 43 : $senderTel.hashCode());
        final Object $senderTime = this.getSenderTime();
        result = result * PRIME + ($senderTime == null ? 43 : $senderTime.hashCode());
        final Object $waybillNo = this.getWaybillNo();
        result = result * PRIME + ($waybillNo == null ? 43 : $waybillNo.hashCode());
        final Object $remark = this.getRemark();
        // The remark is the last field mixed in, matching its place as the last field compared in
        // equals.
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order through its getter; null fields print as "null", and
     * Dates use Date.toString in the JVM's default time zone.
     */
    @Override
    public String toString() {
        // The output includes names, addresses and phone numbers for both sender and receiver, so
        // any log line that prints this object carries them.
        return "LogisticsMainBase(businessLgtStatus=" + this.getBusinessLgtStatus() + ", businessSignName="
               + this.getBusinessSignName() + ", businessSignTime=" + this.getBusinessSignTime() + ", custCard="
               + this.getCustCard() + ", destinationCode=" + this.getDestinationCode() + ", expressCode="
               + this.getExpressCode() + ", expressName=" + this.getExpressName() + ", expressSignTime="
               + this.getExpressSignTime() + ", expressType=" + this.getExpressType() + ", orderNo=" + this.getOrderNo()
               + ", parcelStatus=" + this.getParcelStatus() + ", payMethod=" + this.getPayMethod()
               + ", receiverAddr=" + this.getReceiverAddr() + ", receiverCompanyName=" + this.getReceiverCompanyName()
               + ", receiverName=" + this.getReceiverName() + ", receiverTel=" + this.getReceiverTel()
               + ", senderAddr=" + this.getSenderAddr() + ", senderCompanyName=" + this.getSenderCompanyName()
               + ", senderName=" + this.getSenderName() + ", senderTel=" + this.getSenderTel() + ", senderTime="
               + this.getSenderTime() + ", waybillNo=" + this.getWaybillNo() + ", remark=" + this.getRemark() + ")";
    }

}

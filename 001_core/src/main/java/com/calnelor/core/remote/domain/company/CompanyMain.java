/*
 * Holds one company's registration record: bank account, business licence, legal representative
 * and agent ID documents, addresses, tax number, status flags, four decimal amounts and a list of
 * CompanyExtensions. It is a mutable bean with the implicit no-argument constructor, so Jackson
 * can build it and fill it through the setters. Jackson writes it out through the getters, and
 * because of NON_EMPTY, null values, empty strings and empty lists are left out of the JSON.
 * equals, hashCode and toString all read every field through its getter, in the order the fields
 * are declared. The @NotEmpty rules on companyName and taxNum apply only when a Bean Validation
 * validator is run on the object.
 */
package com.calnelor.core.remote.domain.company;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * 企业信息
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class CompanyMain {

    /** 开户行所在县/区 */
    private String bankArea;

    /** 银行支行名称 */
    private String bankBranchName;

    /** 开户行所在市/州 */
    private String bankCity;

    /** 开户行名称 */
    private String bankName;

    /** 银行账号 */
    private String bankNo;

    /** 营业执照到期日期 */
    private Date businessEndTime;

    /** 营业执照号 */
    private String businessLicense;

    /** 经营范围 */
    private String businessScope;

    /** 营业执照开始日期 */
    private Date businessStartTime;

    /** 营业执照时长 */
    private Integer businessTimeLong;

    /**
     * No description is given for this amount. As a BigDecimal it takes part in equals through
     * BigDecimal.equals, which also compares scale, so 1.0 and 1.00 stored here make two otherwise
     * identical objects unequal.
     */
    private BigDecimal ceQuota;

    /** 企业编码 */
    private String companyCode;

    /** 企业ID */
    private Integer companyId;

    /** 企业LOGO */
    private String companyLogo;

    /** 企业名称 */
    @NotEmpty(message = "企业名称不能为空")
    private String companyName;

    /** 企业电话号码 */
    private String companyPhone;

    /**
     * No description is given for this amount. Like ceQuota, it is compared with BigDecimal.equals
     * and hashed with BigDecimal.hashCode, and both depend on scale. A value read back from JSON
     * as 100 does not equal one set in code as 100.00.
     */
    private BigDecimal cquota;

    /** 发票辨伪服务标示 */
    private Integer inspectionServiceFlag;

    /**
     * No description is given for this amount either. It is null until set, and NON_EMPTY leaves a
     * null out of the serialised JSON, so readers of that JSON must treat a missing key as null.
     */
    private BigDecimal juQuota;

    /** 企业地址 */
    private String locationAddr;

    /** 企业所在县/区 */
    private String locationArea;

    /** 企业所在市/州 */
    private String locationCity;

    /** 法人/投资人证件类型 */
    private String managerCardType;

    /** 法人/投资人证件号码 */
    private String managerIdCard;

    /** 法人/投资人证件反面照片 */
    private String managerIdCardBackPhoto;

    /** 法人/投资人证件到期时间 */
    private Date managerIdCardEndTime;

    /** 法人/投资人证件正面照片 */
    private String managerIdCardFrontPhoto;

    /** 法人/投资人证件开始时间 */
    private Date managerIdCardStartTime;

    /** 法人/投资人证件长期有效 */
    private Integer managerIdCardTimeLong;

    /** 法人/投资人所在地 */
    private String managerLocation;

    /** 法人/投资人 名字 */
    private String managerName;

    /** 法人/投资人 电话号码 */
    private String managerPhone;

    /** 操作原因 */
    private String operateReason;

    /** 组织机构ID */
    private BigInteger orgId;

    /** 平台认证状态 */
    private Integer platManagerStatus;

    /** 经办人证件类型 */
    private String proxyManagerCardType;

    /** 经办人证件号码 */
    private String proxyManagerIdCard;

    /** 经办人证件反面照片 */
    private String proxyManagerIdCardBackPhoto;

    /** 经办人证件到期时间 */
    private Date proxyManagerIdCardEndTime;

    /** 经办人证件正面照片 */
    private String proxyManagerIdCardFrontPhoto;

    /** 经办人证件开始时间 */
    private Date proxyManagerIdCardStartTime;

    /** 经办人证件有效期限长期有效 */
    private Integer proxyManagerIdCardTimeLong;

    /** 经办人姓名 */
    private String proxyManagerName;

    /** 经办人手机号码 */
    private String proxyManagerPhone;

    /** 注册地址 */
    private String registLocationAddr;

    /** 注册地址所在县/区 */
    private String registLocationArea;

    /** 注册地址所在市/州 */
    private String registLocationCity;

    /** 极速验票通道标示 */
    private Integer speedInspectionChannelFlag;

    /**
     * No description is given for this fourth amount. It follows the same rules as ceQuota, cquota
     * and juQuota: it may be null, comparison depends on scale, and a null value is left out of
     * the JSON.
     */
    private BigDecimal squota;

    /** 状态 */
    private Integer status;

    /** 税号 */
    @NotEmpty(message = "税号不能为空")
    private String taxNum;

    /** 纳税人资质 */
    private String taxpayerQualification;

    /** 纳税人类型 */
    private Integer taxpayerQualificationType;

    /** 传统认证标示 */
    private Integer traditionAuthenFlag;

    /** 扩展信息 */
    private List<CompanyExtensions> extensions;

    /** GUID */
    private String guid;

    /** 申请流水号 */
    private String applySerialNo;

    /**
     * Each getter returns the field as stored, with no default filled in, so any of them can
     * return null on an object that was never fully filled. equals, hashCode and toString call
     * these getters rather than reading the fields, so a subclass that overrides a getter also
     * changes how equality, hashing and printing see that value.
     */
    public String getBankArea() {
        return bankArea;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * The account number comes back as the stored String, with no masking. toString prints the
     * same value in full.
     */
    public String getBankNo() {
        return bankNo;
    }

    /**
     * Returns the stored Date object itself, not a copy. Calling setTime on the result changes
     * this object's state, and with it the result of equals and hashCode.
     */
    public Date getBusinessEndTime() {
        return businessEndTime;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public Date getBusinessStartTime() {
        return businessStartTime;
    }

    /**
     * Returns an Integer that may be null. Assigning it to an int unboxes it and throws
     * NullPointerException when the field was never set.
     */
    public Integer getBusinessTimeLong() {
        return businessTimeLong;
    }

    /**
     * May return null when the amount was never set or was missing from the incoming JSON. Callers
     * doing arithmetic must check for null first.
     */
    public BigDecimal getCeQuota() {
        return ceQuota;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    /**
     * The ID is an Integer, so compare it with equals. == between two Integer objects only happens
     * to work for the cached values from -128 to 127. Unboxing a null ID throws
     * NullPointerException.
     */
    public Integer getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public BigDecimal getCquota() {
        return cquota;
    }

    public Integer getInspectionServiceFlag() {
        return inspectionServiceFlag;
    }

    public BigDecimal getJuQuota() {
        return juQuota;
    }

    public String getLocationAddr() {
        return locationAddr;
    }

    public String getLocationArea() {
        return locationArea;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public String getManagerCardType() {
        return managerCardType;
    }

    public String getManagerIdCard() {
        return managerIdCard;
    }

    public String getManagerIdCardBackPhoto() {
        return managerIdCardBackPhoto;
    }

    public Date getManagerIdCardEndTime() {
        return managerIdCardEndTime;
    }

    public String getManagerIdCardFrontPhoto() {
        return managerIdCardFrontPhoto;
    }

    public Date getManagerIdCardStartTime() {
        return managerIdCardStartTime;
    }

    public Integer getManagerIdCardTimeLong() {
        return managerIdCardTimeLong;
    }

    public String getManagerLocation() {
        return managerLocation;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getManagerPhone() {
        return managerPhone;
    }

    public String getOperateReason() {
        return operateReason;
    }

    /**
     * BigInteger values must be compared with equals or compareTo, not ==. This getter may return
     * null when the ID was never set.
     */
    public BigInteger getOrgId() {
        return orgId;
    }

    public Integer getPlatManagerStatus() {
        return platManagerStatus;
    }

    public String getProxyManagerCardType() {
        return proxyManagerCardType;
    }

    public String getProxyManagerIdCard() {
        return proxyManagerIdCard;
    }

    public String getProxyManagerIdCardBackPhoto() {
        return proxyManagerIdCardBackPhoto;
    }

    public Date getProxyManagerIdCardEndTime() {
        return proxyManagerIdCardEndTime;
    }

    public String getProxyManagerIdCardFrontPhoto() {
        return proxyManagerIdCardFrontPhoto;
    }

    public Date getProxyManagerIdCardStartTime() {
        return proxyManagerIdCardStartTime;
    }

    public Integer getProxyManagerIdCardTimeLong() {
        return proxyManagerIdCardTimeLong;
    }

    public String getProxyManagerName() {
        return proxyManagerName;
    }

    public String getProxyManagerPhone() {
        return proxyManagerPhone;
    }

    public String getRegistLocationAddr() {
        return registLocationAddr;
    }

    public String getRegistLocationArea() {
        return registLocationArea;
    }

    public String getRegistLocationCity() {
        return registLocationCity;
    }

    public Integer getSpeedInspectionChannelFlag() {
        return speedInspectionChannelFlag;
    }

    public BigDecimal getSquota() {
        return squota;
    }

    /**
     * The status is an Integer with no allowed range enforced by this class. Any value, including
     * null, can be stored. As with companyId, compare it with equals rather than ==.
     */
    public Integer getStatus() {
        return status;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public String getTaxpayerQualification() {
        return taxpayerQualification;
    }

    public Integer getTaxpayerQualificationType() {
        return taxpayerQualificationType;
    }

    public Integer getTraditionAuthenFlag() {
        return traditionAuthenFlag;
    }

    /**
     * Returns the stored list itself. Adding to or removing from it changes this object directly,
     * and so changes equals and hashCode, because both compare the whole list.
     */
    public List<CompanyExtensions> getExtensions() {
        return extensions;
    }

    public String getGuid() {
        return guid;
    }

    public String getApplySerialNo() {
        return applySerialNo;
    }

    /**
     * Every setter stores its argument as given, with no null check, trimming or validation.
     * Passing null clears the field, and NON_EMPTY then leaves it out of the JSON.
     */
    public void setBankArea(String bankArea) {
        this.bankArea = bankArea;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    /**
     * Keeps a reference to the caller's Date, not a copy. If the caller changes that Date
     * afterwards, this object's licence end time changes with it.
     */
    public void setBusinessEndTime(Date businessEndTime) {
        this.businessEndTime = businessEndTime;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public void setBusinessStartTime(Date businessStartTime) {
        this.businessStartTime = businessStartTime;
    }

    public void setBusinessTimeLong(Integer businessTimeLong) {
        this.businessTimeLong = businessTimeLong;
    }

    /**
     * Accepts any BigDecimal, including negative values and any scale. The scale is kept as given,
     * and that matters later in equals and hashCode.
     */
    public void setCeQuota(BigDecimal ceQuota) {
        this.ceQuota = ceQuota;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public void setCquota(BigDecimal cquota) {
        this.cquota = cquota;
    }

    public void setInspectionServiceFlag(Integer inspectionServiceFlag) {
        this.inspectionServiceFlag = inspectionServiceFlag;
    }

    public void setJuQuota(BigDecimal juQuota) {
        this.juQuota = juQuota;
    }

    public void setLocationAddr(String locationAddr) {
        this.locationAddr = locationAddr;
    }

    public void setLocationArea(String locationArea) {
        this.locationArea = locationArea;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }

    public void setManagerCardType(String managerCardType) {
        this.managerCardType = managerCardType;
    }

    public void setManagerIdCard(String managerIdCard) {
        this.managerIdCard = managerIdCard;
    }

    public void setManagerIdCardBackPhoto(String managerIdCardBackPhoto) {
        this.managerIdCardBackPhoto = managerIdCardBackPhoto;
    }

    public void setManagerIdCardEndTime(Date managerIdCardEndTime) {
        this.managerIdCardEndTime = managerIdCardEndTime;
    }

    public void setManagerIdCardFrontPhoto(String managerIdCardFrontPhoto) {
        this.managerIdCardFrontPhoto = managerIdCardFrontPhoto;
    }

    public void setManagerIdCardStartTime(Date managerIdCardStartTime) {
        this.managerIdCardStartTime = managerIdCardStartTime;
    }

    public void setManagerIdCardTimeLong(Integer managerIdCardTimeLong) {
        this.managerIdCardTimeLong = managerIdCardTimeLong;
    }

    public void setManagerLocation(String managerLocation) {
        this.managerLocation = managerLocation;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setManagerPhone(String managerPhone) {
        this.managerPhone = managerPhone;
    }

    public void setOperateReason(String operateReason) {
        this.operateReason = operateReason;
    }

    public void setOrgId(BigInteger orgId) {
        this.orgId = orgId;
    }

    public void setPlatManagerStatus(Integer platManagerStatus) {
        this.platManagerStatus = platManagerStatus;
    }

    public void setProxyManagerCardType(String proxyManagerCardType) {
        this.proxyManagerCardType = proxyManagerCardType;
    }

    public void setProxyManagerIdCard(String proxyManagerIdCard) {
        this.proxyManagerIdCard = proxyManagerIdCard;
    }

    public void setProxyManagerIdCardBackPhoto(String proxyManagerIdCardBackPhoto) {
        this.proxyManagerIdCardBackPhoto = proxyManagerIdCardBackPhoto;
    }

    public void setProxyManagerIdCardEndTime(Date proxyManagerIdCardEndTime) {
        this.proxyManagerIdCardEndTime = proxyManagerIdCardEndTime;
    }

    public void setProxyManagerIdCardFrontPhoto(String proxyManagerIdCardFrontPhoto) {
        this.proxyManagerIdCardFrontPhoto = proxyManagerIdCardFrontPhoto;
    }

    public void setProxyManagerIdCardStartTime(Date proxyManagerIdCardStartTime) {
        this.proxyManagerIdCardStartTime = proxyManagerIdCardStartTime;
    }

    public void setProxyManagerIdCardTimeLong(Integer proxyManagerIdCardTimeLong) {
        this.proxyManagerIdCardTimeLong = proxyManagerIdCardTimeLong;
    }

    public void setProxyManagerName(String proxyManagerName) {
        this.proxyManagerName = proxyManagerName;
    }

    public void setProxyManagerPhone(String proxyManagerPhone) {
        this.proxyManagerPhone = proxyManagerPhone;
    }

    public void setRegistLocationAddr(String registLocationAddr) {
        this.registLocationAddr = registLocationAddr;
    }

    public void setRegistLocationArea(String registLocationArea) {
        this.registLocationArea = registLocationArea;
    }

    public void setRegistLocationCity(String registLocationCity) {
        this.registLocationCity = registLocationCity;
    }

    public void setSpeedInspectionChannelFlag(Integer speedInspectionChannelFlag) {
        this.speedInspectionChannelFlag = speedInspectionChannelFlag;
    }

    public void setSquota(BigDecimal squota) {
        this.squota = squota;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public void setTaxpayerQualification(String taxpayerQualification) {
        this.taxpayerQualification = taxpayerQualification;
    }

    public void setTaxpayerQualificationType(Integer taxpayerQualificationType) {
        this.taxpayerQualificationType = taxpayerQualificationType;
    }

    public void setTraditionAuthenFlag(Integer traditionAuthenFlag) {
        this.traditionAuthenFlag = traditionAuthenFlag;
    }

    /**
     * Stores the list reference as passed. A null list and an empty list are unequal in equals.
     * NON_EMPTY leaves both out of the JSON, so after a round trip through JSON an empty list
     * comes back as null, and the copy no longer equals the original.
     */
    public void setExtensions(List<CompanyExtensions> extensions) {
        this.extensions = extensions;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setApplySerialNo(String applySerialNo) {
        this.applySerialNo = applySerialNo;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check makes an object equal to itself without comparing any fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. The check also rejects any object that is not a CompanyMain or a
        // subclass of it.
        if (!(o instanceof CompanyMain)) return false;
        final CompanyMain other = (CompanyMain) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // accept only its own type then gives false in both directions, which keeps equals
        // symmetric between parent and subclass instances.
        if (!other.canEqual((Object) this)) return false;
        // From here on, each field is read through its getter on both objects. The first field
        // that differs ends the method with false, so later fields are not read at all.
        final Object this$bankArea = this.getBankArea();
        final Object other$bankArea = other.getBankArea();
        // Two nulls count as equal, a null and a non-null count as unequal, and otherwise the
        // value's own equals decides. Every comparison below follows this same pattern.
        if (this$bankArea == null ? other$bankArea != null : !this$bankArea.equals(other$bankArea)) return false;
        final Object this$bankBranchName = this.getBankBranchName();
        final Object other$bankBranchName = other.getBankBranchName();
        if (this$bankBranchName == null ? other$bankBranchName != null : !this$bankBranchName.equals(other$bankBranchName))
            return false;
        final Object this$bankCity = this.getBankCity();
        final Object other$bankCity = other.getBankCity();
        if (this$bankCity == null ? other$bankCity != null : !this$bankCity.equals(other$bankCity)) return false;
        final Object this$bankName = this.getBankName();
        final Object other$bankName = other.getBankName();
        if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName)) return false;
        final Object this$bankNo = this.getBankNo();
        final Object other$bankNo = other.getBankNo();
        if (this$bankNo == null ? other$bankNo != null : !this$bankNo.equals(other$bankNo)) return false;
        // Date.equals compares the millisecond time values, so two Date objects for the same
        // instant are equal even though they are separate objects.
        final Object this$businessEndTime = this.getBusinessEndTime();
        final Object other$businessEndTime = other.getBusinessEndTime();
        if (this$businessEndTime == null ? other$businessEndTime != null : !this$businessEndTime.equals(other$businessEndTime))
            return false;
        final Object this$businessLicense = this.getBusinessLicense();
        final Object other$businessLicense = other.getBusinessLicense();
        if (this$businessLicense == null ? other$businessLicense != null : !this$businessLicense.equals(other$businessLicense))
            return false;
        final Object this$businessScope = this.getBusinessScope();
        final Object other$businessScope = other.getBusinessScope();
        if (this$businessScope == null ? other$businessScope != null : !this$businessScope.equals(other$businessScope))
            return false;
        final Object this$businessStartTime = this.getBusinessStartTime();
        final Object other$businessStartTime = other.getBusinessStartTime();
        if (this$businessStartTime == null ? other$businessStartTime != null : !this$businessStartTime.equals(other$businessStartTime))
            return false;
        final Object this$businessTimeLong = this.getBusinessTimeLong();
        final Object other$businessTimeLong = other.getBusinessTimeLong();
        if (this$businessTimeLong == null ? other$businessTimeLong != null : !this$businessTimeLong.equals(other$businessTimeLong))
            return false;
        // BigDecimal.equals compares both value and scale, so 2.5 and 2.50 here make equals return
        // false. Use compareTo if numerical equality is what matters.
        final Object this$ceQuota = this.getCeQuota();
        final Object other$ceQuota = other.getCeQuota();
        if (this$ceQuota == null ? other$ceQuota != null : !this$ceQuota.equals(other$ceQuota)) return false;
        final Object this$companyCode = this.getCompanyCode();
        final Object other$companyCode = other.getCompanyCode();
        if (this$companyCode == null ? other$companyCode != null : !this$companyCode.equals(other$companyCode))
            return false;
        // Integer.equals compares the int values, so two separate Integer objects holding 7 match
        // here, even though == could be false for values outside the cache.
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
        final Object this$companyLogo = this.getCompanyLogo();
        final Object other$companyLogo = other.getCompanyLogo();
        if (this$companyLogo == null ? other$companyLogo != null : !this$companyLogo.equals(other$companyLogo))
            return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$companyPhone = this.getCompanyPhone();
        final Object other$companyPhone = other.getCompanyPhone();
        if (this$companyPhone == null ? other$companyPhone != null : !this$companyPhone.equals(other$companyPhone))
            return false;
        final Object this$cquota = this.getCquota();
        final Object other$cquota = other.getCquota();
        if (this$cquota == null ? other$cquota != null : !this$cquota.equals(other$cquota)) return false;
        final Object this$inspectionServiceFlag = this.getInspectionServiceFlag();
        final Object other$inspectionServiceFlag = other.getInspectionServiceFlag();
        if (this$inspectionServiceFlag == null ? other$inspectionServiceFlag != null : !this$inspectionServiceFlag.equals(other$inspectionServiceFlag))
            return false;
        final Object this$juQuota = this.getJuQuota();
        final Object other$juQuota = other.getJuQuota();
        if (this$juQuota == null ? other$juQuota != null : !this$juQuota.equals(other$juQuota)) return false;
        final Object this$locationAddr = this.getLocationAddr();
        final Object other$locationAddr = other.getLocationAddr();
        if (this$locationAddr == null ? other$locationAddr != null : !this$locationAddr.equals(other$locationAddr))
            return false;
        final Object this$locationArea = this.getLocationArea();
        final Object other$locationArea = other.getLocationArea();
        if (this$locationArea == null ? other$locationArea != null : !this$locationArea.equals(other$locationArea))
            return false;
        final Object this$locationCity = this.getLocationCity();
        final Object other$locationCity = other.getLocationCity();
        if (this$locationCity == null ? other$locationCity != null : !this$locationCity.equals(other$locationCity))
            return false;
        final Object this$managerCardType = this.getManagerCardType();
        final Object other$managerCardType = other.getManagerCardType();
        if (this$managerCardType == null ? other$managerCardType != null : !this$managerCardType.equals(other$managerCardType))
            return false;
        final Object this$managerIdCard = this.getManagerIdCard();
        final Object other$managerIdCard = other.getManagerIdCard();
        if (this$managerIdCard == null ? other$managerIdCard != null : !this$managerIdCard.equals(other$managerIdCard))
            return false;
        final Object this$managerIdCardBackPhoto = this.getManagerIdCardBackPhoto();
        final Object other$managerIdCardBackPhoto = other.getManagerIdCardBackPhoto();
        if (this$managerIdCardBackPhoto == null ? other$managerIdCardBackPhoto != null : !this$managerIdCardBackPhoto.equals(other$managerIdCardBackPhoto))
            return false;
        final Object this$managerIdCardEndTime = this.getManagerIdCardEndTime();
        final Object other$managerIdCardEndTime = other.getManagerIdCardEndTime();
        if (this$managerIdCardEndTime == null ? other$managerIdCardEndTime != null : !this$managerIdCardEndTime.equals(other$managerIdCardEndTime))
            return false;
        final Object this$managerIdCardFrontPhoto = this.getManagerIdCardFrontPhoto();
        final Object other$managerIdCardFrontPhoto = other.getManagerIdCardFrontPhoto();
        if (this$managerIdCardFrontPhoto == null ? other$managerIdCardFrontPhoto != null : !this$managerIdCardFrontPhoto.equals(other$managerIdCardFrontPhoto))
            return false;
        final Object this$managerIdCardStartTime = this.getManagerIdCardStartTime();
        final Object other$managerIdCardStartTime = other.getManagerIdCardStartTime();
        if (this$managerIdCardStartTime == null ? other$managerIdCardStartTime != null : !this$managerIdCardStartTime.equals(other$managerIdCardStartTime))
            return false;
        final Object this$managerIdCardTimeLong = this.getManagerIdCardTimeLong();
        final Object other$managerIdCardTimeLong = other.getManagerIdCardTimeLong();
        if (this$managerIdCardTimeLong == null ? other$managerIdCardTimeLong != null : !this$managerIdCardTimeLong.equals(other$managerIdCardTimeLong))
            return false;
        final Object this$managerLocation = this.getManagerLocation();
        final Object other$managerLocation = other.getManagerLocation();
        if (this$managerLocation == null ? other$managerLocation != null : !this$managerLocation.equals(other$managerLocation))
            return false;
        final Object this$managerName = this.getManagerName();
        final Object other$managerName = other.getManagerName();
        if (this$managerName == null ? other$managerName != null : !this$managerName.equals(other$managerName))
            return false;
        final Object this$managerPhone = this.getManagerPhone();
        final Object other$managerPhone = other.getManagerPhone();
        if (this$managerPhone == null ? other$managerPhone != null : !this$managerPhone.equals(other$managerPhone))
            return false;
        final Object this$operateReason = this.getOperateReason();
        final Object other$operateReason = other.getOperateReason();
        if (this$operateReason == null ? other$operateReason != null : !this$operateReason.equals(other$operateReason))
            return false;
        // BigInteger.equals compares the numeric value, so two separately parsed IDs with the same
        // number match.
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$platManagerStatus = this.getPlatManagerStatus();
        final Object other$platManagerStatus = other.getPlatManagerStatus();
        if (this$platManagerStatus == null ? other$platManagerStatus != null : !this$platManagerStatus.equals(other$platManagerStatus))
            return false;
        final Object this$proxyManagerCardType = this.getProxyManagerCardType();
        final Object other$proxyManagerCardType = other.getProxyManagerCardType();
        if (this$proxyManagerCardType == null ? other$proxyManagerCardType != null : !this$proxyManagerCardType.equals(other$proxyManagerCardType))
            return false;
        final Object this$proxyManagerIdCard = this.getProxyManagerIdCard();
        final Object other$proxyManagerIdCard = other.getProxyManagerIdCard();
        if (this$proxyManagerIdCard == null ? other$proxyManagerIdCard != null : !this$proxyManagerIdCard.equals(other$proxyManagerIdCard))
            return false;
        final Object this$proxyManagerIdCardBackPhoto = this.getProxyManagerIdCardBackPhoto();
        final Object other$proxyManagerIdCardBackPhoto = other.getProxyManagerIdCardBackPhoto();
        if (this$proxyManagerIdCardBackPhoto == null ? other$proxyManagerIdCardBackPhoto != null : !this$proxyManagerIdCardBackPhoto.equals(other$proxyManagerIdCardBackPhoto))
            return false;
        final Object this$proxyManagerIdCardEndTime = this.getProxyManagerIdCardEndTime();
        final Object other$proxyManagerIdCardEndTime = other.getProxyManagerIdCardEndTime();
        if (this$proxyManagerIdCardEndTime == null ? other$proxyManagerIdCardEndTime != null : !this$proxyManagerIdCardEndTime.equals(other$proxyManagerIdCardEndTime))
            return false;
        final Object this$proxyManagerIdCardFrontPhoto = this.getProxyManagerIdCardFrontPhoto();
        final Object other$proxyManagerIdCardFrontPhoto = other.getProxyManagerIdCardFrontPhoto();
        if (this$proxyManagerIdCardFrontPhoto == null ? other$proxyManagerIdCardFrontPhoto != null : !this$proxyManagerIdCardFrontPhoto.equals(other$proxyManagerIdCardFrontPhoto))
            return false;
        final Object this$proxyManagerIdCardStartTime = this.getProxyManagerIdCardStartTime();
        final Object other$proxyManagerIdCardStartTime = other.getProxyManagerIdCardStartTime();
        if (this$proxyManagerIdCardStartTime == null ? other$proxyManagerIdCardStartTime != null : !this$proxyManagerIdCardStartTime.equals(other$proxyManagerIdCardStartTime))
            return false;
        final Object this$proxyManagerIdCardTimeLong = this.getProxyManagerIdCardTimeLong();
        final Object other$proxyManagerIdCardTimeLong = other.getProxyManagerIdCardTimeLong();
        if (this$proxyManagerIdCardTimeLong == null ? other$proxyManagerIdCardTimeLong != null : !this$proxyManagerIdCardTimeLong.equals(other$proxyManagerIdCardTimeLong))
            return false;
        final Object this$proxyManagerName = this.getProxyManagerName();
        final Object other$proxyManagerName = other.getProxyManagerName();
        if (this$proxyManagerName == null ? other$proxyManagerName != null : !this$proxyManagerName.equals(other$proxyManagerName))
            return false;
        final Object this$proxyManagerPhone = this.getProxyManagerPhone();
        final Object other$proxyManagerPhone = other.getProxyManagerPhone();
        if (this$proxyManagerPhone == null ? other$proxyManagerPhone != null : !this$proxyManagerPhone.equals(other$proxyManagerPhone))
            return false;
        final Object this$registLocationAddr = this.getRegistLocationAddr();
        final Object other$registLocationAddr = other.getRegistLocationAddr();
        if (this$registLocationAddr == null ? other$registLocationAddr != null : !this$registLocationAddr.equals(other$registLocationAddr))
            return false;
        final Object this$registLocationArea = this.getRegistLocationArea();
        final Object other$registLocationArea = other.getRegistLocationArea();
        if (this$registLocationArea == null ? other$registLocationArea != null : !this$registLocationArea.equals(other$registLocationArea))
            return false;
        final Object this$registLocationCity = this.getRegistLocationCity();
        final Object other$registLocationCity = other.getRegistLocationCity();
        if (this$registLocationCity == null ? other$registLocationCity != null : !this$registLocationCity.equals(other$registLocationCity))
            return false;
        final Object this$speedInspectionChannelFlag = this.getSpeedInspectionChannelFlag();
        final Object other$speedInspectionChannelFlag = other.getSpeedInspectionChannelFlag();
        if (this$speedInspectionChannelFlag == null ? other$speedInspectionChannelFlag != null : !this$speedInspectionChannelFlag.equals(other$speedInspectionChannelFlag))
            return false;
        final Object this$squota = this.getSquota();
        final Object other$squota = other.getSquota();
        if (this$squota == null ? other$squota != null : !this$squota.equals(other$squota)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$taxNum = this.getTaxNum();
        final Object other$taxNum = other.getTaxNum();
        if (this$taxNum == null ? other$taxNum != null : !this$taxNum.equals(other$taxNum)) return false;
        final Object this$taxpayerQualification = this.getTaxpayerQualification();
        final Object other$taxpayerQualification = other.getTaxpayerQualification();
        if (this$taxpayerQualification == null ? other$taxpayerQualification != null : !this$taxpayerQualification.equals(other$taxpayerQualification))
            return false;
        final Object this$taxpayerQualificationType = this.getTaxpayerQualificationType();
        final Object other$taxpayerQualificationType = other.getTaxpayerQualificationType();
        if (this$taxpayerQualificationType == null ? other$taxpayerQualificationType != null : !this$taxpayerQualificationType.equals(other$taxpayerQualificationType))
            return false;
        final Object this$traditionAuthenFlag = this.getTraditionAuthenFlag();
        final Object other$traditionAuthenFlag = other.getTraditionAuthenFlag();
        if (this$traditionAuthenFlag == null ? other$traditionAuthenFlag != null : !this$traditionAuthenFlag.equals(other$traditionAuthenFlag))
            return false;
        // List.equals compares the lists element by element, in order. The same extensions in a
        // different order therefore make the objects unequal. Each pair of elements is compared
        // with CompanyExtensions.equals.
        final Object this$extensions = this.getExtensions();
        final Object other$extensions = other.getExtensions();
        if (this$extensions == null ? other$extensions != null : !this$extensions.equals(other$extensions))
            return false;
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) return false;
        final Object this$applySerialNo = this.getApplySerialNo();
        final Object other$applySerialNo = other.getApplySerialNo();
        if (this$applySerialNo == null ? other$applySerialNo != null : !this$applySerialNo.equals(other$applySerialNo))
            return false;
        // Reached only when canEqual passed and every field matched in the null-aware sense above.
        return true;
    }

    /**
     * Used by equals on the other object. Returning true for any CompanyMain keeps the default
     * behaviour. A subclass that adds fields to its equality should override this to require its
     * own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CompanyMain;
    }

    @Override
    public int hashCode() {
        // Multiplying by an odd prime before each addition makes the result depend on field order,
        // so equal values placed in different fields usually give different hashes.
        final int PRIME = 59;
        // Worked example: if every field is null, each step computes result*59+43, giving
        // 1*59+43=102 after the first field, then 102*59+43=6061 after the second, and so on
        // through every field.
        int result = 1;
        final Object $bankArea = this.getBankArea();
        // A null field adds the fixed constant 43 instead of a value hash. Equal objects, whose
        // null fields sit in the same places, therefore always produce the same hash.
        result = result * PRIME + ($bankArea == null ? 43 : $bankArea.hashCode());
        final Object $bankBranchName = this.getBankBranchName();
        result = result * PRIME + ($bankBranchName == null ? 43 : $bankBranchName.hashCode());
        final Object $bankCity = this.getBankCity();
        result = result * PRIME + ($bankCity == null ? 43 : $bankCity.hashCode());
        final Object $bankName = this.getBankName();
        result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
        final Object $bankNo = this.getBankNo();
        result = result * PRIME + ($bankNo == null ? 43 : $bankNo.hashCode());
        final Object $businessEndTime = this.getBusinessEndTime();
        // Date.hashCode comes from the millisecond time, matching Date.equals, so equal instants
        // add the same amount.
        result = result * PRIME + ($businessEndTime == null ? 43 : $businessEndTime.hashCode());
        final Object $businessLicense = this.getBusinessLicense();
        result = result * PRIME + ($businessLicense == null ? 43 : $businessLicense.hashCode());
        final Object $businessScope = this.getBusinessScope();
        result = result * PRIME + ($businessScope == null ? 43 : $businessScope.hashCode());
        final Object $businessStartTime = this.getBusinessStartTime();
        result = result * PRIME + ($businessStartTime == null ? 43 : $businessStartTime.hashCode());
        final Object $businessTimeLong = this.getBusinessTimeLong();
        result = result * PRIME + ($businessTimeLong == null ? 43 : $businessTimeLong.hashCode());
        final Object $ceQuota = this.getCeQuota();
        // BigDecimal.hashCode includes the scale, consistent with its equals, so 2.5 and 2.50
        // generally add different amounts here.
        result = result * PRIME + ($ceQuota == null ? 43 : $ceQuota.hashCode());
        final Object $companyCode = this.getCompanyCode();
        result = result * PRIME + ($companyCode == null ? 43 : $companyCode.hashCode());
        final Object $companyId = this.getCompanyId();
        // Integer.hashCode is the int value itself, so a companyId of 7 adds 7, or 43 when the ID
        // is null.
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $companyLogo = this.getCompanyLogo();
        result = result * PRIME + ($companyLogo == null ? 43 : $companyLogo.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $companyPhone = this.getCompanyPhone();
        result = result * PRIME + ($companyPhone == null ? 43 : $companyPhone.hashCode());
        final Object $cquota = this.getCquota();
        result = result * PRIME + ($cquota == null ? 43 : $cquota.hashCode());
        final Object $inspectionServiceFlag = this.getInspectionServiceFlag();
        result = result * PRIME + ($inspectionServiceFlag == null ? 43 : $inspectionServiceFlag.hashCode());
        final Object $juQuota = this.getJuQuota();
        result = result * PRIME + ($juQuota == null ? 43 : $juQuota.hashCode());
        final Object $locationAddr = this.getLocationAddr();
        result = result * PRIME + ($locationAddr == null ? 43 : $locationAddr.hashCode());
        final Object $locationArea = this.getLocationArea();
        result = result * PRIME + ($locationArea == null ? 43 : $locationArea.hashCode());
        final Object $locationCity = this.getLocationCity();
        result = result * PRIME + ($locationCity == null ? 43 : $locationCity.hashCode());
        final Object $managerCardType = this.getManagerCardType();
        result = result * PRIME + ($managerCardType == null ? 43 : $managerCardType.hashCode());
        final Object $managerIdCard = this.getManagerIdCard();
        result = result * PRIME + ($managerIdCard == null ? 43 : $managerIdCard.hashCode());
        final Object $managerIdCardBackPhoto = this.getManagerIdCardBackPhoto();
        result = result * PRIME + ($managerIdCardBackPhoto == null ? 43 : $managerIdCardBackPhoto.hashCode());
        final Object $managerIdCardEndTime = this.getManagerIdCardEndTime();
        result = result * PRIME + ($managerIdCardEndTime == null ? 43 : $managerIdCardEndTime.hashCode());
        final Object $managerIdCardFrontPhoto = this.getManagerIdCardFrontPhoto();
        result = result * PRIME + ($managerIdCardFrontPhoto == null ? 43 : $managerIdCardFrontPhoto.hashCode());
        final Object $managerIdCardStartTime = this.getManagerIdCardStartTime();
        result = result * PRIME + ($managerIdCardStartTime == null ? 43 : $managerIdCardStartTime.hashCode());
        final Object $managerIdCardTimeLong = this.getManagerIdCardTimeLong();
        result = result * PRIME + ($managerIdCardTimeLong == null ? 43 : $managerIdCardTimeLong.hashCode());
        final Object $managerLocation = this.getManagerLocation();
        result = result * PRIME + ($managerLocation == null ? 43 : $managerLocation.hashCode());
        final Object $managerName = this.getManagerName();
        result = result * PRIME + ($managerName == null ? 43 : $managerName.hashCode());
        final Object $managerPhone = this.getManagerPhone();
        result = result * PRIME + ($managerPhone == null ? 43 : $managerPhone.hashCode());
        final Object $operateReason = this.getOperateReason();
        result = result * PRIME + ($operateReason == null ? 43 : $operateReason.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $platManagerStatus = this.getPlatManagerStatus();
        result = result * PRIME + ($platManagerStatus == null ? 43 : $platManagerStatus.hashCode());
        final Object $proxyManagerCardType = this.getProxyManagerCardType();
        result = result * PRIME + ($proxyManagerCardType == null ? 43 : $proxyManagerCardType.hashCode());
        final Object $proxyManagerIdCard = this.getProxyManagerIdCard();
        result = result * PRIME + ($proxyManagerIdCard == null ? 43 : $proxyManagerIdCard.hashCode());
        final Object $proxyManagerIdCardBackPhoto = this.getProxyManagerIdCardBackPhoto();
        result = result * PRIME + ($proxyManagerIdCardBackPhoto == null ? 43 : $proxyManagerIdCardBackPhoto.hashCode());
        final Object $proxyManagerIdCardEndTime = this.getProxyManagerIdCardEndTime();
        result = result * PRIME + ($proxyManagerIdCardEndTime == null ? 43 : $proxyManagerIdCardEndTime.hashCode());
        final Object $proxyManagerIdCardFrontPhoto = this.getProxyManagerIdCardFrontPhoto();
        result = result * PRIME + ($proxyManagerIdCardFrontPhoto == null ? 43 : $proxyManagerIdCardFrontPhoto.hashCode());
        final Object $proxyManagerIdCardStartTime = this.getProxyManagerIdCardStartTime();
        result = result * PRIME + ($proxyManagerIdCardStartTime == null ? 43 : $proxyManagerIdCardStartTime.hashCode());
        final Object $proxyManagerIdCardTimeLong = this.getProxyManagerIdCardTimeLong();
        result = result * PRIME + ($proxyManagerIdCardTimeLong == null ? 43 : $proxyManagerIdCardTimeLong.hashCode());
        final Object $proxyManagerName = this.getProxyManagerName();
        result = result * PRIME + ($proxyManagerName == null ? 43 : $proxyManagerName.hashCode());
        final Object $proxyManagerPhone = this.getProxyManagerPhone();
        result = result * PRIME + ($proxyManagerPhone == null ? 43 : $proxyManagerPhone.hashCode());
        final Object $registLocationAddr = this.getRegistLocationAddr();
        result = result * PRIME + ($registLocationAddr == null ? 43 : $registLocationAddr.hashCode());
        final Object $registLocationArea = this.getRegistLocationArea();
        result = result * PRIME + ($registLocationArea == null ? 43 : $registLocationArea.hashCode());
        final Object $registLocationCity = this.getRegistLocationCity();
        result = result * PRIME + ($registLocationCity == null ? 43 : $registLocationCity.hashCode());
        final Object $speedInspectionChannelFlag = this.getSpeedInspectionChannelFlag();
        result = result * PRIME + ($speedInspectionChannelFlag == null ? 43 : $speedInspectionChannelFlag.hashCode());
        final Object $squota = this.getSquota();
        result = result * PRIME + ($squota == null ? 43 : $squota.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $taxNum = this.getTaxNum();
        result = result * PRIME + ($taxNum == null ? 43 : $taxNum.hashCode());
        final Object $taxpayerQualification = this.getTaxpayerQualification();
        result = result * PRIME + ($taxpayerQualification == null ? 43 : $taxpayerQualification.hashCode());
        final Object $taxpayerQualificationType = this.getTaxpayerQualificationType();
        result = result * PRIME + ($taxpayerQualificationType == null ? 43 : $taxpayerQualificationType.hashCode());
        final Object $traditionAuthenFlag = this.getTraditionAuthenFlag();
        result = result * PRIME + ($traditionAuthenFlag == null ? 43 : $traditionAuthenFlag.hashCode());
        final Object $extensions = this.getExtensions();
        // List.hashCode is built from the elements in order and depends on
        // CompanyExtensions.hashCode. Changing the list after the object is placed in a HashSet or
        // used as a HashMap key leaves it in the wrong bucket.
        result = result * PRIME + ($extensions == null ? 43 : $extensions.hashCode());
        final Object $guid = this.getGuid();
        result = result * PRIME + ($guid == null ? 43 : $guid.hashCode());
        final Object $applySerialNo = this.getApplySerialNo();
        result = result * PRIME + ($applySerialNo == null ? 43 : $applySerialNo.hashCode());
        // int arithmetic overflows and wraps around silently over this many steps. The result is
        // still fixed for given field values, so equal objects keep equal hashes.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from the getters, in the same field order as equals. Nulls print as
        // "null", Dates print through Date.toString, and the list prints through its own toString.
        // Every value appears in full, including bankNo, managerIdCard, proxyManagerIdCard and the
        // phone numbers, so any log or message containing this string also contains them.
        return "CompanyMain(bankArea=" + this.getBankArea() + ", bankBranchName=" + this.getBankBranchName() + ", bankCity=" + this.getBankCity() + ", bankName=" + this.getBankName() + ", bankNo=" + this.getBankNo() + ", businessEndTime=" + this.getBusinessEndTime() + ", businessLicense=" + this.getBusinessLicense() + ", businessScope=" + this.getBusinessScope() + ", businessStartTime=" + this.getBusinessStartTime() + ", businessTimeLong=" + this.getBusinessTimeLong() + ", ceQuota=" + this.getCeQuota() + ", companyCode=" + this.getCompanyCode() + ", companyId=" + this.getCompanyId() + ", companyLogo=" + this.getCompanyLogo() + ", companyName=" + this.getCompanyName() + ", companyPhone=" + this.getCompanyPhone() + ", cquota=" + this.getCquota() + ", inspectionServiceFlag=" + this.getInspectionServiceFlag() + ", juQuota=" + this.getJuQuota() + ", locationAddr=" + this.getLocationAddr() + ", locationArea=" + this.getLocationArea() + ", locationCity=" + this.getLocationCity() + ", managerCardType=" + this.getManagerCardType() + ", managerIdCard=" + this.getManagerIdCard() + ", managerIdCardBackPhoto=" + this.getManagerIdCardBackPhoto() + ", managerIdCardEndTime=" + this.getManagerIdCardEndTime() + ", managerIdCardFrontPhoto=" + this.getManagerIdCardFrontPhoto() + ", managerIdCardStartTime=" + this.getManagerIdCardStartTime() + ", managerIdCardTimeLong=" + this.getManagerIdCardTimeLong() + ", managerLocation=" + this.getManagerLocation() + ", managerName=" + this.getManagerName() + ", managerPhone=" + this.getManagerPhone() + ", operateReason=" + this.getOperateReason() + ", orgId=" + this.getOrgId() + ", platManagerStatus=" + this.getPlatManagerStatus() + ", proxyManagerCardType=" + this.getProxyManagerCardType() + ", proxyManagerIdCard=" + this.getProxyManagerIdCard() + ", proxyManagerIdCardBackPhoto=" + this.getProxyManagerIdCardBackPhoto() + ", proxyManagerIdCardEndTime=" + this.getProxyManagerIdCardEndTime() + ", proxyManagerIdCardFrontPhoto=" + this.getProxyManagerIdCardFrontPhoto() + ", proxyManagerIdCardStartTime=" + this.getProxyManagerIdCardStartTime() + ", proxyManagerIdCardTimeLong=" + this.getProxyManagerIdCardTimeLong() + ", proxyManagerName=" + this.getProxyManagerName() + ", proxyManagerPhone=" + this.getProxyManagerPhone() + ", registLocationAddr=" + this.getRegistLocationAddr() + ", registLocationArea=" + this.getRegistLocationArea() + ", registLocationCity=" + this.getRegistLocationCity() + ", speedInspectionChannelFlag=" + this.getSpeedInspectionChannelFlag() + ", squota=" + this.getSquota() + ", status=" + this.getStatus() + ", taxNum=" + this.getTaxNum() + ", taxpayerQualification=" + this.getTaxpayerQualification() + ", taxpayerQualificationType=" + this.getTaxpayerQualificationType() + ", traditionAuthenFlag=" + this.getTraditionAuthenFlag() + ", extensions=" + this.getExtensions() + ", guid=" + this.getGuid() + ", applySerialNo=" + this.getApplySerialNo() + ")";
    }
}

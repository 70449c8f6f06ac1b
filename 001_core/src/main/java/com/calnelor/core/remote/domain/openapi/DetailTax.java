/*
 * Holds five string tax attributes of a goods detail as a mutable bean whose getters and setters
 * read and write the fields directly, with no validation or conversion. equals, hashCode and
 * toString all read the fields through the getters and cover the same five fields. As a result,
 * two instances holding equal values, nulls included, compare equal and hash alike.
 */
package com.calnelor.core.remote.domain.openapi;

public class DetailTax {

    /**
     * 商品税编
     */
    private String goodsTaxNo;

    /**
     * 税率转换代码
     */
    private String taxConvertCode;

    /**
     * 增值税特殊管理
     */
    private String taxPre;

    /**
     * 增值税特殊管理条件
     */
    private String taxPreCon;

    /**
     * 增值税零税率标识
     */
    private String zeroTax;

    public String getGoodsTaxNo() {
        return this.goodsTaxNo;
    }

    public String getTaxConvertCode() {
        return this.taxConvertCode;
    }

    public String getTaxPre() {
        return this.taxPre;
    }

    public String getTaxPreCon() {
        return this.taxPreCon;
    }

    public String getZeroTax() {
        return this.zeroTax;
    }

    /**
     * Setters store the given reference as is, including null. Changing a field after the object
     * is placed in a HashSet or used as a HashMap key changes its hash and strands the entry.
     */
    public void setGoodsTaxNo(final String goodsTaxNo) {
        this.goodsTaxNo = goodsTaxNo;
    }

    public void setTaxConvertCode(final String taxConvertCode) {
        this.taxConvertCode = taxConvertCode;
    }

    public void setTaxPre(final String taxPre) {
        this.taxPre = taxPre;
    }

    public void setTaxPreCon(final String taxPreCon) {
        this.taxPreCon = taxPreCon;
    }

    public void setZeroTax(final String zeroTax) {
        this.zeroTax = zeroTax;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailTax)) {
            return false;
        }
        final DetailTax other = (DetailTax) o;
        // Asking the other object rather than this one lets a subclass that overrides canEqual
        // refuse equality from both sides, so equals stays symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$goodsTaxNo = this.getGoodsTaxNo();
        final Object other$goodsTaxNo = other.getGoodsTaxNo();
        if (this$goodsTaxNo == null ? other$goodsTaxNo != null : !this$goodsTaxNo.equals(other$goodsTaxNo)) {
            return false;
        }
        final Object this$taxConvertCode = this.getTaxConvertCode();
        final Object other$taxConvertCode = other.getTaxConvertCode();
        if (this$taxConvertCode == null ? other$taxConvertCode != null : !this$taxConvertCode.equals(other$taxConvertCode)) {
            return false;
        }
        final Object this$taxPre = this.getTaxPre();
        final Object other$taxPre = other.getTaxPre();
        if (this$taxPre == null ? other$taxPre != null : !this$taxPre.equals(other$taxPre)) {
            return false;
        }
        final Object this$taxPreCon = this.getTaxPreCon();
        final Object other$taxPreCon = other.getTaxPreCon();
        if (this$taxPreCon == null ? other$taxPreCon != null : !this$taxPreCon.equals(other$taxPreCon)) {
            return false;
        }
        final Object this$zeroTax = this.getZeroTax();
        final Object other$zeroTax = other.getZeroTax();
        if (this$zeroTax == null ? other$zeroTax != null : !this$zeroTax.equals(other$zeroTax)) {
            return false;
        }
        return true;
    }

    /**
     * Protected so that a subclass adding its own fields can override it to accept only its own
     * type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DetailTax;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $goodsTaxNo = this.getGoodsTaxNo();
        result = result * PRIME + ($goodsTaxNo == null ? 43 : $goodsTaxNo.hashCode());
        final Object $taxConvertCode = this.getTaxConvertCode();
        result = result * PRIME + ($taxConvertCode == null ? 43 : $taxConvertCode.hashCode());
        final Object $taxPre = this.getTaxPre();
        result = result * PRIME + ($taxPre == null ? 43 : $taxPre.hashCode());
        final Object $taxPreCon = this.getTaxPreCon();
        result = result * PRIME + ($taxPreCon == null ? 43 : $taxPreCon.hashCode());
        final Object $zeroTax = this.getZeroTax();
        result = result * PRIME + ($zeroTax == null ? 43 : $zeroTax.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DetailTax(goodsTaxNo=" + this.getGoodsTaxNo() + ", taxConvertCode=" + this.getTaxConvertCode() + ", taxPre=" + this.getTaxPre() + ", taxPreCon=" + this.getTaxPreCon() + ", zeroTax=" + this.getZeroTax() + ")";
    }
}

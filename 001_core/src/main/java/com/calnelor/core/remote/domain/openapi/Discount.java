/*
 * Carries eight string values as a mutable bean: discount and prepay figures, each split by the
 * prefixes outter and inner and by with-tax and without-tax. Values are kept exactly as given,
 * because nothing here parses them as numbers, checks their sign or keeps the with-tax and
 * without-tax figures consistent. Any arithmetic or cross-checking belongs to the code that fills
 * or reads the object. equals, hashCode and toString all read the eight fields through the
 * getters, in declaration order, so they always agree on which fields count.
 */
package com.calnelor.core.remote.domain.openapi;

public class Discount {

    /**
     * Held as text, so "10.0" and "10.00" count as different values for equals and hashCode even
     * though they are numerically the same.
     */
    private String outterDiscountWithTax;

    private String outterDiscountWithoutTax;

    /**
     * The inner and outter values are separate fields, and setting one never changes or derives
     * the other.
     */
    private String innerDiscountWithTax;

    private String innerDiscountWithoutTax;

    /**
     * The prepay fields repeat the discount fields' pattern of a with-tax and a without-tax value,
     * and the bean keeps no link between the discount pair and the prepay pair.
     */
    private String outterPrepayAmountWithTax;

    private String outterPrepayAmountWithoutTax;

    private String innerPrepayAmountWithTax;

    private String innerPrepayAmountWithoutTax;

    public String getOutterDiscountWithTax() {
        return this.outterDiscountWithTax;
    }

    public String getOutterDiscountWithoutTax() {
        return this.outterDiscountWithoutTax;
    }

    public String getInnerDiscountWithTax() {
        return this.innerDiscountWithTax;
    }

    public String getInnerDiscountWithoutTax() {
        return this.innerDiscountWithoutTax;
    }

    public String getOutterPrepayAmountWithTax() {
        return this.outterPrepayAmountWithTax;
    }

    public String getOutterPrepayAmountWithoutTax() {
        return this.outterPrepayAmountWithoutTax;
    }

    public String getInnerPrepayAmountWithTax() {
        return this.innerPrepayAmountWithTax;
    }

    public String getInnerPrepayAmountWithoutTax() {
        return this.innerPrepayAmountWithoutTax;
    }

    /**
     * Every setter assigns the reference unchanged, null included. A null then matches only
     * another null in equals and adds 43 in hashCode.
     */
    public void setOutterDiscountWithTax(final String outterDiscountWithTax) {
        this.outterDiscountWithTax = outterDiscountWithTax;
    }

    public void setOutterDiscountWithoutTax(final String outterDiscountWithoutTax) {
        this.outterDiscountWithoutTax = outterDiscountWithoutTax;
    }

    public void setInnerDiscountWithTax(final String innerDiscountWithTax) {
        this.innerDiscountWithTax = innerDiscountWithTax;
    }

    public void setInnerDiscountWithoutTax(final String innerDiscountWithoutTax) {
        this.innerDiscountWithoutTax = innerDiscountWithoutTax;
    }

    public void setOutterPrepayAmountWithTax(final String outterPrepayAmountWithTax) {
        this.outterPrepayAmountWithTax = outterPrepayAmountWithTax;
    }

    public void setOutterPrepayAmountWithoutTax(final String outterPrepayAmountWithoutTax) {
        this.outterPrepayAmountWithoutTax = outterPrepayAmountWithoutTax;
    }

    public void setInnerPrepayAmountWithTax(final String innerPrepayAmountWithTax) {
        this.innerPrepayAmountWithTax = innerPrepayAmountWithTax;
    }

    public void setInnerPrepayAmountWithoutTax(final String innerPrepayAmountWithoutTax) {
        this.innerPrepayAmountWithoutTax = innerPrepayAmountWithoutTax;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Discount)) {
            return false;
        }
        final Discount other = (Discount) o;
        // Delegating to the other object's canEqual lets a subclass override it and decline
        // equality in both directions. Without this call, a subclass instance could equal a
        // Discount while the reverse comparison failed.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$outterDiscountWithTax = this.getOutterDiscountWithTax();
        final Object other$outterDiscountWithTax = other.getOutterDiscountWithTax();
        if (this$outterDiscountWithTax == null ? other$outterDiscountWithTax != null : !this$outterDiscountWithTax.equals(other$outterDiscountWithTax)) {
            return false;
        }
        final Object this$outterDiscountWithoutTax = this.getOutterDiscountWithoutTax();
        final Object other$outterDiscountWithoutTax = other.getOutterDiscountWithoutTax();
        if (this$outterDiscountWithoutTax == null ? other$outterDiscountWithoutTax != null : !this$outterDiscountWithoutTax.equals(other$outterDiscountWithoutTax)) {
            return false;
        }
        final Object this$innerDiscountWithTax = this.getInnerDiscountWithTax();
        final Object other$innerDiscountWithTax = other.getInnerDiscountWithTax();
        if (this$innerDiscountWithTax == null ? other$innerDiscountWithTax != null : !this$innerDiscountWithTax.equals(other$innerDiscountWithTax)) {
            return false;
        }
        final Object this$innerDiscountWithoutTax = this.getInnerDiscountWithoutTax();
        final Object other$innerDiscountWithoutTax = other.getInnerDiscountWithoutTax();
        if (this$innerDiscountWithoutTax == null ? other$innerDiscountWithoutTax != null : !this$innerDiscountWithoutTax.equals(other$innerDiscountWithoutTax)) {
            return false;
        }
        final Object this$outterPrepayAmountWithTax = this.getOutterPrepayAmountWithTax();
        final Object other$outterPrepayAmountWithTax = other.getOutterPrepayAmountWithTax();
        if (this$outterPrepayAmountWithTax == null ? other$outterPrepayAmountWithTax != null : !this$outterPrepayAmountWithTax.equals(other$outterPrepayAmountWithTax)) {
            return false;
        }
        final Object this$outterPrepayAmountWithoutTax = this.getOutterPrepayAmountWithoutTax();
        final Object other$outterPrepayAmountWithoutTax = other.getOutterPrepayAmountWithoutTax();
        if (this$outterPrepayAmountWithoutTax == null ? other$outterPrepayAmountWithoutTax != null : !this$outterPrepayAmountWithoutTax.equals(other$outterPrepayAmountWithoutTax)) {
            return false;
        }
        final Object this$innerPrepayAmountWithTax = this.getInnerPrepayAmountWithTax();
        final Object other$innerPrepayAmountWithTax = other.getInnerPrepayAmountWithTax();
        if (this$innerPrepayAmountWithTax == null ? other$innerPrepayAmountWithTax != null : !this$innerPrepayAmountWithTax.equals(other$innerPrepayAmountWithTax)) {
            return false;
        }
        final Object this$innerPrepayAmountWithoutTax = this.getInnerPrepayAmountWithoutTax();
        final Object other$innerPrepayAmountWithoutTax = other.getInnerPrepayAmountWithoutTax();
        // The last field is checked the same way as the others. Reaching the return below means
        // all eight pairs matched.
        if (this$innerPrepayAmountWithoutTax == null ?
                other$innerPrepayAmountWithoutTax != null : !this$innerPrepayAmountWithoutTax.equals(other$innerPrepayAmountWithoutTax)) {
            return false;
        }
        return true;
    }

    /**
     * Protected so subclasses can narrow which types they accept; it is the hook used by the call
     * in equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof Discount;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $outterDiscountWithTax = this.getOutterDiscountWithTax();
        result = result * PRIME + ($outterDiscountWithTax == null ? 43 : $outterDiscountWithTax.hashCode());
        final Object $outterDiscountWithoutTax = this.getOutterDiscountWithoutTax();
        result = result * PRIME + ($outterDiscountWithoutTax == null ? 43 : $outterDiscountWithoutTax.hashCode());
        final Object $innerDiscountWithTax = this.getInnerDiscountWithTax();
        result = result * PRIME + ($innerDiscountWithTax == null ? 43 : $innerDiscountWithTax.hashCode());
        final Object $innerDiscountWithoutTax = this.getInnerDiscountWithoutTax();
        result = result * PRIME + ($innerDiscountWithoutTax == null ? 43 : $innerDiscountWithoutTax.hashCode());
        final Object $outterPrepayAmountWithTax = this.getOutterPrepayAmountWithTax();
        result = result * PRIME + ($outterPrepayAmountWithTax == null ? 43 : $outterPrepayAmountWithTax.hashCode());
        final Object $outterPrepayAmountWithoutTax = this.getOutterPrepayAmountWithoutTax();
        result = result * PRIME + ($outterPrepayAmountWithoutTax == null ? 43 : $outterPrepayAmountWithoutTax.hashCode());
        final Object $innerPrepayAmountWithTax = this.getInnerPrepayAmountWithTax();
        result = result * PRIME + ($innerPrepayAmountWithTax == null ? 43 : $innerPrepayAmountWithTax.hashCode());
        final Object $innerPrepayAmountWithoutTax = this.getInnerPrepayAmountWithoutTax();
        result = result * PRIME + ($innerPrepayAmountWithoutTax == null ? 43 : $innerPrepayAmountWithoutTax.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Discount(outterDiscountWithTax=" + this.getOutterDiscountWithTax() + ", outterDiscountWithoutTax=" + this.getOutterDiscountWithoutTax() + ", innerDiscountWithTax=" + this.getInnerDiscountWithTax() + ", innerDiscountWithoutTax=" + this.getInnerDiscountWithoutTax() + ", outterPrepayAmountWithTax=" + this.getOutterPrepayAmountWithTax() + ", outterPrepayAmountWithoutTax=" + this.getOutterPrepayAmountWithoutTax() + ", innerPrepayAmountWithTax=" + this.getInnerPrepayAmountWithTax() + ", innerPrepayAmountWithoutTax=" + this.getInnerPrepayAmountWithoutTax() + ")";
    }
}

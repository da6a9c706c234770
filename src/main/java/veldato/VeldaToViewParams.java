/*
 * Carries the settings for decorating a text view: drawable resource ids for each side, icon size,
 * padding, tint, size resources and a content description. It has value-style equals, hashCode and
 * toString. The constructor takes every value plus a bit mask whose set bits replace the matching
 * argument with its default. Every field is final except isRtlLayout, which starts false and can
 * be changed later.
 */
package veldato;

import ym.j;

public final class VeldaToViewParams {
    /**
     * The only mutable field, and it takes part in equals and hashCode. Changing it while the
     * object is stored in a hash-based set, or used as a map key, changes its hash.
     */
    public boolean isRtlLayout;
    public final Integer compoundDrawablePadding;
    public final Integer compoundDrawablePaddingRes;
    public final CharSequence contentDescription;
    public final Integer drawableBottomRes;
    public final Integer drawableEndRes;
    public final Integer drawableStartRes;
    public final Integer drawableTopRes;
    public final Integer iconHeight;
    public final Integer iconWidth;
    public final Integer squareSizeRes;
    public final Integer tintColor;
    public final Integer heightRes;
    public final Integer widthRes;

    /**
     * The last argument is a defaults mask. Bits 1, 2, 4 and 8 null num to num4; 512 replaces str
     * with an empty string; 1024 through 8192 null num5 to num8; 32768, 65536 and 131072 null
     * num10 to num12. Example: a mask of 3 ignores the first two arguments and stores null for
     * drawableStartRes and drawableEndRes. No bit is tested for num9, so tintColor is always
     * stored as passed.
     */
    public VeldaToViewParams(Integer num, Integer num2, Integer num3, Integer num4, String str, Integer num5, Integer num6, Integer num7, Integer num8, Integer num9, Integer num10, Integer num11, Integer num12, int i) {
        num = (i & 1) != 0 ? null : num;
        String charSequence = (i & 512) != 0 ? "" : str;
        num2 = (i & 2) != 0 ? null : num2;
        num3 = (i & 4) != 0 ? null : num3;
        num4 = (i & 8) != 0 ? null : num4;
        num5 = (i & 1024) != 0 ? null : num5;
        num6 = (i & 2048) != 0 ? null : num6;
        num7 = (i & 4096) != 0 ? null : num7;
        num8 = (i & 8192) != 0 ? null : num8;
        num10 = (32768 & i) != 0 ? null : num10;
        num11 = (65536 & i) != 0 ? null : num11;
        // The test is written the other way round but has the same effect: a set 131072 bit stores
        // null.
        num12 = (i & 131072) == 0 ? num12 : null;
        // Arguments map to fields out of declaration order. num goes to start, num2 to end, num3
        // to bottom and num4 to top. num5 is the padding, num6 and num7 the icon width and height,
        // num8 the padding resource, num9 the tint, and num10 to num12 the width, height and
        // square size resources.
        this.drawableStartRes = num;
        this.drawableEndRes = num2;
        this.drawableBottomRes = num3;
        this.drawableTopRes = num4;
        this.isRtlLayout = false;
        this.contentDescription = charSequence;
        this.compoundDrawablePadding = num5;
        this.iconWidth = num6;
        this.iconHeight = num7;
        this.compoundDrawablePaddingRes = num8;
        this.tintColor = num9;
        this.widthRes = num10;
        this.heightRes = num11;
        this.squareSizeRes = num12;
    }

    /**
     * Compares all fourteen fields. contentDescription uses its own equals, and the Integer fields
     * go through j.a.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeldaToViewParams)) {
            return false;
        }
        VeldaToViewParams veldaToViewParams = (VeldaToViewParams) obj;
        return j.a(this.drawableStartRes, veldaToViewParams.drawableStartRes) && j.a(this.drawableEndRes, veldaToViewParams.drawableEndRes) && j.a(this.drawableBottomRes, veldaToViewParams.drawableBottomRes) && j.a(this.drawableTopRes, veldaToViewParams.drawableTopRes) && this.isRtlLayout == veldaToViewParams.isRtlLayout && this.contentDescription.equals(veldaToViewParams.contentDescription) && j.a(this.compoundDrawablePadding, veldaToViewParams.compoundDrawablePadding) && j.a(this.iconWidth, veldaToViewParams.iconWidth) && j.a(this.iconHeight, veldaToViewParams.iconHeight) && j.a(this.compoundDrawablePaddingRes, veldaToViewParams.compoundDrawablePaddingRes) && j.a(this.tintColor, veldaToViewParams.tintColor) && j.a(this.widthRes, veldaToViewParams.widthRes) && j.a(this.heightRes, veldaToViewParams.heightRes) && j.a(this.squareSizeRes, veldaToViewParams.squareSizeRes);
    }

    /**
     * Combines the same fields as equals, in the same order, using multiplier 31 and counting a
     * null Integer as 0, so equal objects hash equally. Int overflow wraps silently. A field added
     * to equals has to be added here at the same position to keep that rule.
     */
    public final int hashCode() {
        Integer num = this.drawableStartRes;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.drawableEndRes;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.drawableBottomRes;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.drawableTopRes;
        // 31^5: also folds in the four always-null drawable slots
        int hashCode4 = (hashCode3 + (num4 == null ? 0 : num4.hashCode())) * 28629151;
        int i = (this.isRtlLayout ? 1 : 0) + hashCode4;
        int hashCode5 = (this.contentDescription.hashCode() + (i * 31)) * 31;
        Integer num5 = this.compoundDrawablePadding;
        int i2 = (hashCode5 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.iconWidth;
        int i3 = (i2 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.iconHeight;
        int i4 = (i3 + (num7 == null ? 0 : num7.hashCode())) * 31;
        Integer num8 = this.compoundDrawablePaddingRes;
        int i5 = (i4 + (num8 == null ? 0 : num8.hashCode())) * 31;
        Integer num9 = this.tintColor;
        int i6 = (i5 + (num9 == null ? 0 : num9.hashCode())) * 31;
        Integer num10 = this.widthRes;
        int i7 = (i6 + (num10 == null ? 0 : num10.hashCode())) * 31;
        Integer num11 = this.heightRes;
        int i8 = (i7 + (num11 == null ? 0 : num11.hashCode())) * 31;
        Integer num12 = this.squareSizeRes;
        return i8 + (num12 != null ? num12.hashCode() : 0);
    }

    public final String toString() {
        // The four drawable object entries always print as the fixed text null, because the class
        // stores only their resource ids.
        return "VeldaToViewParams(drawableStartRes=" + this.drawableStartRes + ", drawableEndRes=" + this.drawableEndRes + ", drawableBottomRes=" + this.drawableBottomRes + ", drawableTopRes=" + this.drawableTopRes + ", drawableStart=null, drawableEnd=null, drawableBottom=null, drawableTop=null, isRtlLayout=" + this.isRtlLayout + ", contentDescription=" + ((Object) this.contentDescription) + ", compoundDrawablePadding=" + this.compoundDrawablePadding + ", iconWidth=" + this.iconWidth + ", iconHeight=" + this.iconHeight + ", compoundDrawablePaddingRes=" + this.compoundDrawablePaddingRes + ", tintColor=" + this.tintColor + ", widthRes=" + this.widthRes + ", heightRes=" + this.heightRes + ", squareSizeRes=" + this.squareSizeRes + ")";
    }
}

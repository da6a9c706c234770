/*
 * Static int arrays of attribute ids grouped under six names; the values in every array are in
 * ascending order.
 */
package app.startup2;

/**
 * Declared abstract and given nothing but static arrays, so it acts only as a namespace for these
 * tables.
 */
public abstract class ThemeAttributeIds {
    public static final int[] chipAttrs = {2130968769};
    public static final int[] sheetAttrs = {2130968981, 2130969382, 2130969892};
    public static final int[] toolbarAttrs = {16843087, 16843088, 16843104, 16843296, 16843364, 2130969043, 2130969561, 2130969738};
    public static final int[] inputAttrs = {16842970, 16842981, 2130968658, 2130969156, 2130969791, 2130969835};
    public static final int[] switchAttrs = {2130969669, 2130969670, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676};
    public static final int[] cardAttrs = {2130969751, 2130969752, 2130969753};
}

/*
 * Groups three public static int arrays of fixed values in a class that cannot be instantiated;
 * the arrays share many entries, and their contents can be changed by any caller.
 */
package ui.dots;

public abstract class DotsIndicatorAttrs {
    public static final int[] attrsPrimary = {2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969008, 2130969589, 2130969634};
    public static final int[] attrsSecondary = {2130968965, 2130969000, 2130969001, 2130969002, 2130969004, 2130969005, 2130969006, 2130969007, 2130969724};
    public static final int[] attrsTertiary = {2130969000, 2130969001, 2130969002, 2130969004, 2130969005, 2130969006, 2130969007};
}

/*
 * Holds five fixed int arrays under one type. Each array is in ascending order, and inserting or
 * moving an entry changes the position of every entry after it.
 */
package ui.attrs;

public abstract class AttrIds {
    public static final int[] iconAttrs = {16843173, 16844052};
    public static final int[] listAttrs = {16843173, 16843551, 16844359, 2130968625, 2130969198};
    public static final int[] textAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] checkboxAttrs = {2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098};
    public static final int[] toolbarAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969090, 2130969099, 2130969100, 2130969101, 2130969809};
}

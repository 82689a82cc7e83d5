/*
 * Holds one int value in a public static single-element array.
 */
package app.di;

public final class HomeIds {

    public static final int[] ids = new int[]{2130969077};

}

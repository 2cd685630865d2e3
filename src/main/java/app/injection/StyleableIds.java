/*
 * Holds constant int arrays that other code reads by field name. Two of them, emptyAttrs and
 * noAttrs, are zero-length.
 */
package app.injection;

public final class StyleableIds {
    public static final int[] buttonAttrs = {2130968922};
    public static final int[] emptyAttrs = new int[0];
    public static final int[] toolbarAttrs = {2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910};
    public static final int[] cardAttrs = {2130968734, 2130968735, 2130968736, 2130968737, 2130969059, 2130969060};
    public static final int[] bannerAttrs = {2130969129, 2130969130, 2130969131, 2130969132, 2130969133};
    /**
     * A separate zero-length array from emptyAttrs, so the two references are not the same object.
     */
    public static final int[] noAttrs = new int[0];
    public static final int[] chipAttrs = {2130968935, 2130968936};
    public static final int[] menuAttrs = {2130968885, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969756};
    public static final int[] progressAttrs = {2130968670, 2130968897, 2130969253};
    public static final int[] dividerAttrs = {2130968638, 2130969127};
}

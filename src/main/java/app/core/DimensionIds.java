/*
 * Holds a table of named int values as public static fields, grouped by name into padding, text
 * size, header, footer, divider, pin, input, button, icon and spacing entries. The fields are not
 * final, so any code can reassign them and every later reader sees the new value.
 */
package app.core;

public final class DimensionIds {
    public static int dimenPaddingLarge = 2131165474;
    public static int dimenTextSizeMedium = 2131165472;
    public static int dimenLogoWidth = 2131165272;
    public static int dimenHeaderHeight = 2131165483;
    public static int dimenDividerHeight = 2131165485;
    public static int dimenFooterHeight = 2131165488;
    public static int dimenPaddingMedium = 2131165480;
    public static int dimenDividerWidth = 2131165489;
    public static int dimenTitleMargin = 2131165473;
    public static int dimenPinSpacing = 2131165362;
    public static int dimenHeaderPadding = 2131165475;
    public static int dimenPaddingSmall = 2131165477;
    public static int dimenButtonWidth = 2131165481;
    public static int dimenInputWidth = 2131165487;
    public static int dimenLetterSpacing = 2131165363;
    public static int dimenIconPadding = 2131165476;
    public static int dimenIconPaddingSmall = 2131165273;
    public static int dimenIconSize = 2131165482;
    public static int dimenPinPadding = 2131165484;
    public static int dimenShadowRadius = 2131165479;
    public static int dimenPinMargin = 2131165471;
    public static int dimenLineSpacing = 2131165364;
    public static int dimenInputHeight = 2131165486;
    public static int dimenButtonHeight = 2131165478;
}

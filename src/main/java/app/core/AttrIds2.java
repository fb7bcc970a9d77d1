/*
 * Holds twelve int identifiers as public static fields with no other code; the fields are not
 * final, so any caller can reassign one and every later reader sees the new value.
 */
package app.core;

public class AttrIds2 {
    public static int sizeLimit = 2130969025;
    public static int widthAttr = 2130969023;
    public static int heightAttr = 2130969017;
    public static int depthAttr = 2130969024;
    public static int flagsAttr = 2130969019;
    public static int modeAttr = 2130969026;
    public static int stateAttr = 2130969028;
    public static int nameAttr = 2130969020;
    public static int pathAttr = 2130969027;
    public static int extraAttr = 2130969018;
    public static int lengthAttr = 2130969022;
    public static int versionAttr = 2130969021;
}

/*
 * Holds integer identifiers for layout attributes as public static fields that are not final, so
 * other code reads them directly and can also reassign them.
 */
package app.core;

// 布局属性识别码容器
public class AttrIds {
    public static int attrWidth = 2130969101;
    public static int attrHeight = 2130969099;

    public static int attrColor = 2130969093;
    public static int attrPadding = 2130969110;
    public static int attrMargin = 2130969112;
    public static int attrAlpha = 2130969107;
    public static int attrRadius = 2130969100;
    public static int attrStroke = 2130969095;
    public static int attrGravity = 2130969102;
    public static int attrWeight = 2130969104;
    public static int attrOffset = 2130969108;
    public static int attrScale = 2130969096;
    public static int attrLimit = 2130969103;
    public static int attrBorder = 2130969094;
    public static int attrSpacing = 2130969109;
    public static int attrIndex = 2130969111;
    public static int attrLevel = 2130969106;
    public static int attrTitle = 2130969098;
    public static int attrLabel = 2130969097;
    public static int attrTheme = 2130969105;

   /**
    * Unlike the fields above, this field and fillAttr have no initializer, so they read as 0 until
    * some code assigns them.
    */
   public static int colorAttr;

   public static int fillAttr;
}

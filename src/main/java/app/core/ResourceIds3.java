/*
 * Holds Android resource IDs as mutable static ints; the twelve item IDs together cover 0x7f030000
 * through 0x7f03000b with no value repeated, though their ordinal names do not follow numeric
 * order.
 */
package app.core;

/** Android 资源 ID 静态容器。 */
public class ResourceIds3 {
    public static int idItemSecond = 0x7f030008;
    public static int idItemFirst = 0x7f030006;
    public static int idItemSixth = 0x7f030000;
    public static int idItemThird = 0x7f030007;
    public static int idItemNinth = 0x7f030002;
    public static int idItemSeventh = 0x7f030009;
    public static int idItemEighth = 0x7f03000b;
    public static int idItemFifth = 0x7f030003;
    public static int idItemTenth = 0x7f03000a;
    public static int idItemFourth = 0x7f030001;
    public static int idItemEleventh = 0x7f030005;
    public static int idItemTwelfth = 0x7f030004;

   /**
    * These six fields have no initializer, so each reads 0 until assigned.
    */
   public static int modeValues;

   public static int modeLabels;

   public static int actionValues;

   public static int actionLabels;

   public static int positionValues;

   public static int positionLabels;
}

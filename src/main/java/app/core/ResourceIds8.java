/*
 * Holds 26 public static int resource identifiers that other code reads by field name. None of the
 * fields is final, so any class with access can reassign them, and later reads see the new value.
 */
package app.core;

public class ResourceIds8 {

    /**
     * These values are plain int constants with no link to the resources they name. Changing one
     * silently points readers at a different resource.
     */
    public static int resourceId1 = 2131492931;

    public static int resourceId2 = 2131492937;

    public static int resourceId3 = 2131492941;

    public static int resourceId4 = 2131492947;

    public static int resourceId5 = 2131492939;

    public static int resourceId6 = 2131492940;

    public static int resourceId7 = 2131492943;

    public static int resourceId8 = 2131492946;

    public static int resourceId9 = 2131492930;

    public static int resourceId10 = 2131492970;

    public static int resourceId11 = 2131492996;

    public static int resourceId12 = 2131492942;

    public static int resourceId13 = 2131493026;

    public static int resourceId14 = 2131493027;

    public static int resourceId15 = 2131492948;

    public static int resourceId16 = 2131492945;

    public static int resourceId17 = 2131492932;

    public static int resourceId18 = 2131492944;

    public static int resourceId19 = 2131492933;

    public static int resourceId20 = 2131492938;

    public static int resourceId21 = 2131493024;

    public static int resourceId22 = 2131493025;

    public static int resourceId23 = 2131493051;

    public static int resourceId24 = 2131493052;

    public static int resourceId25 = 2131493053;

    public static int resourceId26 = 2131492936;

}

/*
 * Holds a set of public static int fields in one class, each starting with the same number its
 * name ends with, plus one field with no initial value. None of them is final, so any code can
 * reassign them at run time, and readers then see the new value rather than the number in the
 * name. The class has no methods and no shared logic, and callers read the fields directly.
 */
package app.core;

public class ResourceIds6 {

    /**
     * Each value repeats the digits of its own field name, so renaming a field or changing only
     * its number breaks that pairing for every reader.
     */
    public static int resId2131492938 = 2131492938;
    public static int resId2131492936 = 2131492936;
    public static int resId2131492928 = 2131492928;
    public static int resId2131492947 = 2131492947;
    public static int resId2131492970 = 2131492970;
    public static int resId2131492987 = 2131492987;
    public static int resId2131492944 = 2131492944;
    public static int resId2131493016 = 2131493016;
    public static int resId2131492988 = 2131492988;
    public static int resId2131493017 = 2131493017;
    public static int resId2131492937 = 2131492937;
    public static int resId2131492930 = 2131492930;
    public static int resId2131492939 = 2131492939;
    public static int resId2131492941 = 2131492941;
    public static int resId2131493014 = 2131493014;
    public static int resId2131493019 = 2131493019;
    public static int resId2131493052 = 2131493052;
    public static int resId2131493018 = 2131493018;
    public static int resId2131493051 = 2131493051;
    public static int resId2131493012 = 2131493012;
    public static int resId2131492945 = 2131492945;
    public static int resId2131492986 = 2131492986;
    public static int resId2131492931 = 2131492931;
    public static int resId2131492940 = 2131492940;
    public static int resId2131493009 = 2131493009;
    public static int resId2131493027 = 2131493027;
    public static int resId2131492929 = 2131492929;
    public static int resId2131492946 = 2131492946;
    public static int resId2131493010 = 2131493010;
    public static int resId2131493007 = 2131493007;
    public static int resId2131492948 = 2131492948;
    public static int resId2131492989 = 2131492989;
    public static int resId2131493011 = 2131493011;
    public static int resId2131492943 = 2131492943;
    public static int resId2131493026 = 2131493026;
    public static int resId2131492933 = 2131492933;
    public static int resId2131493021 = 2131493021;
    public static int resId2131493013 = 2131493013;
    public static int resId2131492990 = 2131492990;
    public static int resId2131493025 = 2131493025;
    public static int resId2131493024 = 2131493024;
    public static int resId2131493053 = 2131493053;
    public static int resId2131492932 = 2131492932;
    public static int resId2131493008 = 2131493008;
    public static int resId2131493020 = 2131493020;
    public static int resId2131492985 = 2131492985;
    public static int resId2131492942 = 2131492942;
    public static int resId2131492996 = 2131492996;
    public static int resId2131493015 = 2131493015;

   /**
    * Has no initial value, so it reads as 0 until some code assigns it, and nothing in this class
    * sets it.
    */
   public static int playerLayout;
}

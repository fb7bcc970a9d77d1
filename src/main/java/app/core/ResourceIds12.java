/*
 * Holds a flat table of integer identifiers as static fields and refuses instantiation, so the
 * class only serves as a holder for these values. Each field's name repeats the number it is
 * initialised with, and callers read the fields directly.
 */
package app.core;

public final class ResourceIds12 {
    /**
     * These fields are static but not final. Any code may reassign one, after which its name no
     * longer matches its value. Being non-final, they are also not compile-time constants, so
     * readers see the current value rather than an inlined copy.
     */
    public static int resId2131230921 = 2131230921;
    public static int resId2131230912 = 2131230912;
    public static int resId2131231110 = 2131231110;
    public static int resId2131231103 = 2131231103;
    public static int resId2131231130 = 2131231130;
    public static int resId2131231104 = 2131231104;
    public static int resId2131230877 = 2131230877;
    public static int resId2131230930 = 2131230930;
    public static int resId2131230932 = 2131230932;
    public static int resId2131230935 = 2131230935;
    public static int resId2131230927 = 2131230927;
    public static int resId2131230949 = 2131230949;
    public static int resId2131230936 = 2131230936;
    public static int resId2131230997 = 2131230997;
    public static int resId2131230920 = 2131230920;
    public static int resId2131230908 = 2131230908;
    public static int resId2131230922 = 2131230922;
    public static int resId2131230924 = 2131230924;
    public static int resId2131230947 = 2131230947;
    public static int resId2131231046 = 2131231046;
    public static int resId2131231100 = 2131231100;
    public static int resId2131231045 = 2131231045;
    public static int resId2131231099 = 2131231099;
    public static int resId2131230945 = 2131230945;
    public static int resId2131231105 = 2131231105;
    public static int resId2131230928 = 2131230928;
    public static int resId2131230934 = 2131230934;
    public static int resId2131230909 = 2131230909;
    public static int resId2131230923 = 2131230923;
    public static int resId2131231111 = 2131231111;
    public static int resId2131230942 = 2131230942;
    public static int resId2131231098 = 2131231098;
    /**
     * The fields are not in numeric order. All values lie between 2131230877 and 2131231130, and
     * no two fields share a value.
     */
    public static int resId2131230907 = 2131230907;
    public static int resId2131230929 = 2131230929;
    public static int resId2131230943 = 2131230943;
    public static int resId2131231129 = 2131231129;
    public static int resId2131230940 = 2131230940;
    public static int resId2131231114 = 2131231114;
    public static int resId2131231102 = 2131231102;
    public static int resId2131231107 = 2131231107;
    public static int resId2131230931 = 2131230931;
    public static int resId2131230937 = 2131230937;
    public static int resId2131230944 = 2131230944;
    public static int resId2131231109 = 2131231109;
    public static int resId2131231112 = 2131231112;
    public static int resId2131231108 = 2131231108;
    public static int resId2131230926 = 2131230926;
    public static int resId2131231097 = 2131231097;
    public static int resId2131230911 = 2131230911;
    public static int resId2131231094 = 2131231094;
    public static int resId2131230946 = 2131230946;
    public static int resId2131230938 = 2131230938;
    public static int resId2131231106 = 2131231106;
    public static int resId2131231096 = 2131231096;
    public static int resId2131231095 = 2131231095;
    public static int resId2131231101 = 2131231101;
    public static int resId2131230910 = 2131230910;
    public static int resId2131230941 = 2131230941;
    public static int resId2131231093 = 2131231093;
    public static int resId2131230933 = 2131230933;
    public static int resId2131230925 = 2131230925;
    public static int resId2131230939 = 2131230939;
    public static int resId2131231113 = 2131231113;
    public static int resId2131230948 = 2131230948;

    /**
     * Always throws IllegalStateException, so no instance can ever be made. The message text comes
     * from PairCipher.decode, given two short arguments derived from CipherKey.value().
     */
    public ResourceIds12() {
        // key captures CipherKey.value() once inside the second argument, so both halves of that
        // bit expression use the same reading.
        int key;
        throw new IllegalStateException(PairCipher.decode("",
                (short) (CipherKey.value() ^ 0xfffff23d), (short) (~-27239 & (key = CipherKey.value()) | ~key & ~0x6a66)));
    }
}

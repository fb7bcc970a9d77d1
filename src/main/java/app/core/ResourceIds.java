package app.core;

public final class ResourceIds {

    public static int hiddenTextScale = 2131427334;
    public static int showIcon = 2131427328;
    public static int colorOn = 2131427330;
    public static int colorAlt = 2131427331;
    public static int colorOff = 2131427329;
    public static int hiddenTextColor = 2131427333;
    public static int hiddenMode = 2131427332;

    public ResourceIds() {
        int key;
        int key2;
        throw new IllegalStateException(StringDecoder.decode("",
                (short) (~-26734 & (key = ResourceSeed.value()) | ~key & ~0x686d),
                (short) (~-32491 & (key2 = ResourceSeed.value()) | ~key2 & ~0x7eea)));
    }

}

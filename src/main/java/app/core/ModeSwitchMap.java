package app.core;

public class ModeSwitchMap {
    public static final int[] $SwitchMap$app$core$Mode = new int[Mode.values().length];

    static {
        try {
            $SwitchMap$app$core$Mode[Mode.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Mode[Mode.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

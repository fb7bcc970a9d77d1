package app.core;

// Maps Mode constants to the case labels of a switch over Mode.
public class EnumSwitchMap5 {
    public static final int[] $SwitchMap$app$core$Mode = new int[Mode.values().length];

    static {
        try {
            $SwitchMap$app$core$Mode[Mode.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}

package app.core;


public final class ConversionMode {
    private ConversionMode() {
    }

    public static final Object STANDARD = new Object();
    public static final Object DEFAULT = new Object();
}

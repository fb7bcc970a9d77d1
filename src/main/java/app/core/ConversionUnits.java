package app.core;


public final class ConversionUnits {
    private ConversionUnits() {
    }

    public static final Object PRIMARY = new Object();
}

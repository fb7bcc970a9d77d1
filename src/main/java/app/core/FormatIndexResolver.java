package app.core;


public final class FormatIndexResolver {
    private FormatIndexResolver() {
    }

    public static <R> R getTrackType(Object a0) { return null; }
}

package app.core;


public final class SourceType2 {
    private SourceType2() {
    }

    public static final Object FALLBACK = new Object();
    public static final Object CAPTION_TRACK = new Object();
    public static final Object TYPE_B = new Object();
    public static final Object TYPE_DEFAULT = new Object();
    public static final Object TYPE_A = new Object();
    public static <R> R forTag(Object a0) { return null; }
    public <R> R ordinal() { return null; }
}

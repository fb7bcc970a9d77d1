package app.core;


public enum SourceType2 {
    TYPE_A, TYPE_DEFAULT, TYPE_B, CAPTION_TRACK, FALLBACK;

    public static <R> R forTag(Object a0) { return null; }
}

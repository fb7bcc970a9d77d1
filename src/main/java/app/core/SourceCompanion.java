package app.core;

/** The companion of Source (the unsigned int range): it gives the empty range. */
public final class SourceCompanion {

    public Source getEmpty() {
        return Source.empty();
    }
}

package app.core;

/** The shared instances of the sequence predicates. */
public final class ExtractorHolder {
    public static final SessionExtractor extractor = new SessionExtractor();

    private ExtractorHolder() {
    }
}

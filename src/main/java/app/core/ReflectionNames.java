package app.core;

// Names looked up by reflection on annotations.
public final class ReflectionNames {
    // the element method every annotation declares for its single value
    public static final String ANNOTATION_METHOD = "value";

    private ReflectionNames() {
    }
}

package app.core;

/** A class as the reflection code sees it: its name, and whether a value is an instance of it. */
public interface AnnotationInfo {

    boolean isInstance(Object value);

    boolean matches(Object value);

    String getTypeName();
}

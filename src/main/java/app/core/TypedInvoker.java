package app.core;

/** A declaration container backed by a Java class (a class or a file facade). */
public interface TypedInvoker {

    Class<?> getImplementationClass();

    /** The same class as getImplementationClass. */
    default Class<?> getJavaClass() {
        return getImplementationClass();
    }
}

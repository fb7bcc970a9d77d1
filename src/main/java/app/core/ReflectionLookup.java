package app.core;

/** Reflection of callable references: with no reflection library present, a reference stands for itself. */
public final class ReflectionLookup {
    private ReflectionLookup() {
    }

    public static NamedBase2 functionOf(ReflectiveCallableRef reference) {
        return reference;
    }
}

package app.core;

import java.lang.reflect.Method;

// Throwable.getSuppressed where the platform has it (null elsewhere).
public class ReflectionHelper {
    public static final Method getSuppressed = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("getSuppressed");
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}

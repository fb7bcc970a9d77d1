package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Calls a static method without arguments, named by class and method name. */
public final class ReflectInvoker {

    private ReflectInvoker() {
    }

    public static Object invokeStatic(String className, String methodName) {
        try {
            Method method = Class.forName(className).getDeclaredMethod(methodName);
            method.setAccessible(true);
            return method.invoke(null);
        } catch (InvocationTargetException e) {
            throw ReflectInvoker.<RuntimeException>sneaky(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw ReflectInvoker.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

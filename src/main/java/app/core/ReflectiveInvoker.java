/*
 * Creates an object through a stored static factory Method and hands it a string through a second
 * Method, returning null on any failure.
 */
package app.core;

import java.lang.reflect.Method;

public final class ReflectiveInvoker {

    public final Method factoryMethod;
    public final Method stringSetter;
    public final Method closeMethod;

    public ReflectiveInvoker(Method factoryMethod, Method stringSetter, Method closeMethod) {
        this.factoryMethod = factoryMethod;
        this.stringSetter = stringSetter;
        this.closeMethod = closeMethod;
    }

    /**
     * Обёртка над всеми рефлексивными вызовами вида:
     *
     * Object obj = factoryMethod.invoke(null);
     * stringSetter.invoke(obj, str);
     */
    public Object create(String str) {
        return invokeChain(553897, str);
    }

    private Object invokeChain(int q, Object... b) {

        switch (q % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

        case 1: {
            String str = (String) b[0];
            // A missing factory short-circuits to null before any reflection runs.
            if (factoryMethod == null) {
                return null;
            }
            try {
                Object o = factoryMethod.invoke(null);
                stringSetter.invoke(o, str);
                return o;
            } catch (Exception e) {
                return null;
            }
        }
        default:
            return null;
        }
    }

    public Object dispatch(int q, Object... b) {
        return invokeChain(q, b);
    }
}

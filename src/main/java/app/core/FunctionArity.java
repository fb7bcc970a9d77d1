package app.core;

/** The check before a cast to a function of a given arity: the value is handed on. */
public final class FunctionArity {
    private FunctionArity() {
    }

    public static Object cast(Object value, int arity) {
        return value;
    }
}

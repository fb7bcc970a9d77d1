package app.core;

import kotlin.jvm.internal.FunctionBase;

public class ArityChecks {

    public static boolean hasArity(Object value, int arity) {
        return value instanceof FunctionBase && ((FunctionBase) value).getArity() == arity;
    }
}

/*
 * Returns the stored source list for an argument that is a Set, and also for null; any other
 * argument throws ClassCastException from the cast to Set.
 */
package app.core;

import java.util.Set;

import rx.functions.Func1;

public final class ConstantFunc implements Func1 {
    public final ObservableList source;

    public ConstantFunc(ObservableList source) {
        this.source = source;
    }

    private Object dispatchInstance(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                Set candidate = (Set) args[0];
                return source;
            }

            default: {
            } return null;
        }
    }

    /**
     * The reduced code decides the result: the matching branch returns source and ignores the
     * set's contents, and any other remainder yields null.
     */
    public Object call(Object object) {
        return dispatchInstance(593461, object);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchInstance(code, args);
    }
}

package app.core;

import java.util.function.Function;

/**
 * A call on the record store that runs when its result is asked for (get or await), with the
 * condition given to lookup (null when none).
 */
public class StoreCall<R> {
    private final Function<Object, R> run;
    private Object condition;

    public StoreCall(Function<Object, R> run) {
        this.run = run;
    }

    public StoreCall<R> lookup(Object condition) {
        this.condition = condition;
        return this;
    }

    public R get() {
        return run.apply(condition);
    }

    public R await() {
        return get();
    }
}

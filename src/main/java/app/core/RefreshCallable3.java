/*
 * Callable that asks the database's delegate to refresh a stored key, with static helpers that
 * join nested iterables and clamp a float. call and dispatch go through refreshImpl, and the
 * helpers go through invokeStatic. Each picks a case by id modulo a value derived from
 * DispatchKey.value(), and unmatched ids return null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public class RefreshCallable3 implements Callable {

    public final Database database;
    public final Object key;

    public RefreshCallable3(Database database, Object key) {
        this.database = database;
        this.key = key;
    }

    private Object refreshImpl(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 517:
                // Returns whatever delegate.refresh yields for the key given at construction.
                return database.delegate.refresh(key);
            default:
                return null;
        }
    }

    public static final List flatten(Iterable input) {
        return (List) invokeStatic(79130, input);
    }

    public static float clamp(float value, float minValue, float maxValue) {
        return (Float) invokeStatic(573681, value, minValue, maxValue);
    }

    // Static members are reached through a keyed switch on the call id.
    public static Object invokeStatic(int id, Object... args) {
        Object o;
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2: {
                Iterable input = (Iterable) args[0];
                int paramKey = ParamKey.value();
                Checks.notNullParam(input, TextDecoder.decode("", (short) ((paramKey | 0xfffff2be) & (~paramKey | ~-3394))));
                // Each inner iterable is appended in order, so [[1,2],[3]] becomes [1,2,3]; an
                // empty outer iterable gives an empty list.
                ArrayList list = new ArrayList<>();
                for (Iterable set : (Iterable<Iterable>) input) {
                    ItemCollections.addAllItems((Collection) list, set);
                }
                o = (List) list;
                break;
            }
            case 3: {
                float value = (Float) args[0];
                float minValue = (Float) args[1];
                float maxValue = (Float) args[2];
                // Returns minValue when value is at or below it, maxValue when value is at or
                // above that, else value: (5, 0, 3) gives 3. NaN fails both tests and comes back
                // unchanged, and when minValue exceeds maxValue the lower-bound test runs first.
                if (!(value <= minValue)) {
                    if (value >= maxValue) {
                        minValue = maxValue;
                    } else {
                        minValue = value;
                    }
                }
                o = minValue;
                break;
            }
            default:
                return null;
        }
        return o;
    }

    @Override
    public Object call() throws Exception {
        // Passes no arguments, since the refresh case reads only the fields.
        return (Object) refreshImpl(376375);
    }

    public Object dispatch(int id, Object... args) {
        return refreshImpl(id, args);
    }

}

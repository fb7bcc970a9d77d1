/*
 * Callable that, when called, inserts its stored value of a given class through the owning
 * database's delegate. Static helpers set a subscription's limit and filter a long array with an
 * index-aware predicate. Each call passes a numeric id into a dispatch method that reduces it
 * modulo a value mixed from RandomSeeds; remainders without a case return null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public class InsertTask2 implements Callable {

    public final Database owner;
    public final Object value;
    public final Class type;

    public InsertTask2(Database database, Object value, Class tClass) {
        this.owner = database;
        this.value = value;
        this.type = tClass;
    }

    private Object dispatch(int __methodId, Object... __args) {
        switch (__methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                // The result of insert_3 is returned unchanged as the result of call.
                return owner.delegate.insert_3(value, type);
            default:
                return null;
        }
    }

    @Override
    public Object call() throws Exception {
        return dispatch(382969);
    }

    public static void applyLimit(SubscriptionHandle2 parent, int limit) {
        dispatchStatic(468176, parent, limit);
    }

    public static Object dispatchStatic(int __methodId, Object... __args) {
        switch (__methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                SubscriptionHandle2 parent = (SubscriptionHandle2) __args[0];
                int limit = ((Integer) __args[1]).intValue();
                // A negative limit means no limit, so -1 becomes Long.MAX_VALUE, while 0 and 25
                // pass through widened to long.
                parent.setLimit(limit < 0 ? Long.MAX_VALUE : limit);
                return null;
            }
            case 3: {
                long[] longs = (long[]) __args[0];
                Combiner combiner = (Combiner) __args[1];
                int firstSeed = OffsetSeed.value();
                MessageTask.checkNotNull(longs, LabelCipher.decode("", (short) (firstSeed ^ ~0x2c5f)));
                int secondSeed = SaltSeed.value();
                MessageTask.checkNotNull(combiner,
                        StringCipher.decode("", (short) (secondSeed ^ 0xffff8828)));
                Collection rawItems = (Collection) new ArrayList<>();
                int i = 0;
                for (long item : longs) {
                    // The combiner receives the element's index before the element, and i advances
                    // for every element whether or not it matches. Example: {5, 6, 7} with a
                    // predicate keeping even indices yields [5, 7].
                    if (((Boolean) combiner.combine(i++, item)).booleanValue()) {
                        rawItems.add(Long.valueOf(item));
                    }
                }
                // The list keeps input order and holds boxed Long values; when nothing matches it
                // is empty.
                return (List) rawItems;
            }
            default:
                return null;
        }
    }

    public static final List filterLongs(long[] values, Combiner predicate) {
        return (List) dispatchStatic(474771, values, predicate);
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}

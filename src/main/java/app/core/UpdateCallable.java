/*
 * Wraps a fixed value and a RefreshOwner so that each call() invokes update on the owner's target
 * with that value. It also carries two static helpers: one sorts a char array into a list of
 * Characters using a comparator, and one tests whether an ItemList2 contains a LongBoxer's key.
 * Both paths run through switches on a code modulo a value mixed from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A Callable that calls update on the owner's target with a fixed value.
 */
public class UpdateCallable implements Callable {

    public final RefreshOwner owner;
    public final Object value;

    /**
     * Creates a callable with the owner whose target is updated and the value passed to it.
     *
     * @param model  The owner whose target is updated.
     * @param value The value passed to update.
     */
    public UpdateCallable(final RefreshOwner model, final Object value) {
        this.owner = model;
        this.value = value;
    }


    public static final List sortChars(char[] cArr, Comparator comparator) {
        return (List) dispatchStatic(461582, cArr, comparator);
    }

    public static final boolean matches(ItemList2 itemList2, LongBoxer l) {
        return (Boolean) dispatchStatic(250575, itemList2, l);
    }

    private Object runUpdate(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                // update runs again on every call, and the target is read from the owner at call
                // time rather than captured at construction.
                return this.owner.target.update(this.value);
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                char[] cArr = (char[]) objArr[0];
                Comparator comparator = (Comparator) objArr[1];
                MessageTask.checkNotNull(cArr, ObservableWrapper6.decodeString("", (short) (SeedGenerator.getSeed() ^ 23493), (short) (SeedGenerator.getSeed() ^ 22202)));
                MessageTask.checkNotNull(comparator, TextDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ -11157)));
                // The chars are boxed to Character[] so the untyped comparator can order them, and
                // the sorted array is then exposed as the returned list.
                Character[] characters = BoxingUtil.toCharacterArray(cArr);
                ResultSetWrapper.sort(characters, comparator);
                return ListFactory.asList((Object[]) characters);
            case 3:
                ItemList2 itemList2 = (ItemList2) objArr[0];
                LongBoxer l = (LongBoxer) objArr[1];
                MessageTask.checkNotNull(itemList2, ScheduledTaskPool.decodeValue("", (short) (Sequence.nextInt() ^ 0xffff837d), (short) (Sequence.nextInt() ^ -12080)));
                // A null LongBoxer short-circuits to false before key() is called, which is why
                // only itemList2 is null-checked.
                return Boolean.valueOf(l != null && itemList2.contains(l.key()));
            default:
                return null;
        }
    }

    @Override
    public Object call() throws Exception {
        // call() passes no arguments, since the update case reads only fields.
        return runUpdate(455503);
    }

    public Object dispatch(int i, Object... objArr) {
        return runUpdate(i, objArr);
    }
}

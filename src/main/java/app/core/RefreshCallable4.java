/*
 * Defers a refresh of one key on a database's delegate as a Callable, capturing the database, key
 * and field descriptors at construction; call, and dispatch with a matching index, run the same
 * refresh. Two static helpers choose between two ints through a comparison and test that no char
 * satisfies a predicate.
 */
package app.core;

import java.util.concurrent.Callable;

public class RefreshCallable4 implements Callable {

    public final Database database;
    public final Object key;
    public final FieldDescriptor[] arguments;

    public RefreshCallable4(Database database, Object key, FieldDescriptor[] arguments) {
        this.database = database;
        this.key = key;
        this.arguments = arguments;
    }

    @Override
    public Object call() throws Exception {
        // database.delegate is read when the task runs, not when it is built.
        return database.delegate.refresh(this.key, this.arguments);
    }

    public Object dispatch(int pass, Object... args) {
        // Any other reduced index returns null without refreshing.
        if (pass % (0x7c9f1820 ^ RandomSeeds.nextInt()) != 517) {
            return null;
        }
        return database.delegate.refresh(this.key, this.arguments);
    }
    public static final int max(int first, int second) {
        // Returns second when combineInts(first, second) is negative, otherwise first, so ties
        // give first.
        return InvalidTypeInFormatException.combineInts(first, second) < 0 ? second : first;
    }

    public static final boolean noneMatch(char[] chars, KeyExtractor predicate) {
        MessageTask.checkNotNull(chars, CharUnmasker.decode("", (short) (XorSeed.get() ^ ~0x3f25)));
        MessageTask.checkNotNull(predicate, StringComparator.decodeText("", (short) (OffsetSeed.get() ^ ~0x23e4)));

        // Scans in order and returns false at the first char whose predicate result is true; an
        // empty array gives true. A non-Boolean result throws ClassCastException, and a null
        // result throws NullPointerException on unboxing.
        for (int index = 0; index < chars.length; ++index) {
            char element = chars[index];
            if ((Boolean) predicate.extractKey(element)) {
                return false;
            }
        }

        return true;
    }

    // Routes an encoded call index to the matching static member.
    public static Object dispatchStatic(int pass, Object... args) {
        switch (pass % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2:
                return max((Integer) args[0], (Integer) args[1]);
            case 3:
                return noneMatch((char[]) args[0], (KeyExtractor) args[1]);
            default:
                return null;
        }
    }
}

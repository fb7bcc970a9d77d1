/*
 * Provides a static helper that appends a boolean array to a collection, and another that returns
 * the Long produced by BackgroundSyncTask.computeDelay for an int. It also acts as a ValueSetter
 * that writes a field either as a qualified name path or directly. Each public method enters a
 * dispatch method with a fixed task id, which is reduced modulo a RandomSeeds value XOR a constant
 * to pick the case. The setter reads the current context string from the shared ObservableTyped
 * session on every call.
 */
package app.core;

import java.util.Collection;

public class FieldWriter implements ValueSetter {
    public final ObservableTyped context;
    public FieldWriter(final ObservableTyped context) {
        this.context = context;
    }

    /**
     * Appends a collection of booleans to a collection.
     *
     * @param booleans   the boolean array.
     * @param collection the collection to append to.
     * @return the collection.
     */
    public static final Collection appendBooleans(final boolean[] booleans, final Collection collection) {
        return (Collection) dispatchStatic(171446, booleans, collection);
    }

    public static final long toLong(final int value) {
        return (Long) dispatchStatic(151665, value);
    }

    // ---- Task Dispatch ----
    public static Object dispatchStatic(int _taskId, Object... _args) {
        switch (_taskId % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 2: {
                final boolean[] booleans = (boolean[]) _args[0];
                final Collection collection = (Collection) _args[1];
                final int firstSeed = MersenneTwisterRandom.randomInt();
                final int secondSeed = MersenneTwisterRandom.randomInt();
                // Each key expression equals ~(seed ^ c) for some constant c, and each is computed
                // from a fresh MersenneTwisterRandom value.
                MessageTask.checkNotNull(booleans, ObservableWrapper6.decodeString("", (short)((firstSeed | 0xffffb68e) & (~firstSeed | ~-18802)), (short)(~-1976 & secondSeed | ~secondSeed & ~0x7b7)));
                // decode the check message for collection
                final short key = (short)(KeySeed.value() ^ 0x4403);
                final int[] codes = new int["".length()];
                final CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    final int current = cursor.next();
                    final CharCodec codec = CharCodec.of(current);
                    // (key & key) + (key | key) is 2 * key, so each character moves up by twice
                    // the key plus its position; with key 4, the third character (count 2) rises
                    // by 10.
                    codes[count] = codec.encode((key & key) + (key | key) + count + codec.decode(current));
                    count++;
                }
                MessageTask.checkNotNull(collection, new String(codes, 0, count));
                // The booleans are autoboxed and added in array order, and the same collection
                // instance is returned.
                for (boolean b : booleans) {
                    collection.add(b);
                }
                return collection;
            }
            case 3: {
                // The boxed int argument is unboxed for computeDelay together with
                // ObjectSource.INSTANCE, and toLong casts the result to Long.
                return BackgroundSyncTask.computeDelay((Integer) _args[0], ObjectSource.INSTANCE);
            }
            default: return null;
        }
    }

    // ---- Task Dispatch ----
    private Object writeField(int _taskId, Object... _args) {
        switch (_taskId % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 5886: {
                final Writer2 writer = (Writer2) _args[0];
                final FieldDescriptor field = (FieldDescriptor) _args[1];
                final String context = this.context.session.getHolder().getContext().getValue();
                // The qualified path is written only when the field is nullable and a context
                // string exists; a null context falls back to writeField even for nullable fields.
                if (field.isNullable() && context != null) {
                    // Writes the context, EventKind.NAME and the field name as three names,
                    // closing each with end() before the next.
                    writer.writeName(context, false).end()
                            .writeName(EventKind.NAME, false).end()
                            .writeName(field.getName(), false).end();
                } else {
                    writer.writeField(field);
                }
                return null;
            }
            default: return null;
        }
    }

    @Override
    public void set(Writer2 _arg0, Object _arg1) {
        // The value argument is cast to FieldDescriptor in writeField, so callers must pass one or
        // the cast fails.
        writeField(58638, _arg0, _arg1);
    }

    public Object dispatch(int _taskId, Object... _args) {
        return writeField(_taskId, _args);
    }
}

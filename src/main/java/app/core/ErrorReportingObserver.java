/*
 * Holds a value setter that writes the key of a map entry to a writer, plus static helpers for
 * error reporting and boolean filtering. Every static error entry point delegates to reportError,
 * which uses a global handler if one is set and otherwise prints and reports the error as
 * uncaught. The filter helper fills a caller-supplied collection and returns it.
 */
package app.core;

import java.util.Collection;
import java.util.Map;

/**
 * Value setter that writes map entry keys to a {@link Writer2}; also hosts static
 * error-reporting and filtering helpers.
 */
public class ErrorReportingObserver implements ValueSetter {
    public final CollectionUtils5 downstream;

    public ErrorReportingObserver(CollectionUtils5 downstream) {
        this.downstream = downstream;
    }

    public static void reportError(Throwable error) {
        dispatchHelper(494552, error);
    }

    public static void onError(Throwable error) {
        reportError(error);
    }

    public static void report(Throwable error) {
        reportError(error);
    }

    public static void invoke(Throwable error) {
        reportError(error);
    }

    /**
     * Adds each boolean that the predicate accepts to destination and returns destination itself.
     */
    public static final Collection filterInto(boolean[] array, Collection destination, KeyExtractor predicate) {
        return (Collection)dispatchHelper(507741, array, destination, predicate);
    }

    // Opcodes are reduced modulo a runtime key before a handler is chosen
    public static Object dispatchHelper(int opcode, Object... args) {
        // Only the filter case sets destination; every other path returns null.
        Collection destination = null;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                boolean[] array = (boolean[]) args[0];
                destination = (Collection) args[1];
                KeyExtractor predicate = (KeyExtractor) args[2];
                Intrinsics.checkNotNullParameter(array, LabelCipher.decode("", (short) (FilterKeys.next() ^ 0x265f)));
                int seed1 = SeedStore.classSeed();
                int seed2 = SeedStore.classSeed();
                Intrinsics.checkNotNullParameter(destination,
                        PairCipher.decode("", (short) (seed1 ^ -18822), (short) (seed2 ^ -26030)));
                short key1 = (short) (SharedKeys.next() ^ 0xffff89af);
                int seed3 = SharedKeys.next();
                short key2 = (short) (seed3 ^ -26139);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    short[] table = KeyTable.values;
                    short tableKey = table[index % table.length];
                    int mixed = index * key2 + key1;
                    codes[index] = codec.encode(codec.decode(codePoint) - (tableKey ^ mixed));
                    index++;
                }
                Intrinsics.checkNotNullParameter(predicate, new String(codes, 0, index));

                for (int i = 0; i < array.length; i++) {
                    boolean value = array[i];
                    // The predicate gets the boolean boxed and must return a Boolean, or the cast
                    // throws ClassCastException.
                    if (((Boolean) predicate.extractKey(value)).booleanValue()) {
                        destination.add(value);
                    }
                }
                break;
            }
            // Error case: a null error is replaced by a new NullPointerException so there is
            // always something to report.
            case 2: {
                Throwable error = (Throwable) args[0];
                Handler6 f = ArrayDispatcher.errorHandler;

                if (error == null) {
                    int seed = SeedGenerator.getSeed();
                    short key = (short) (seed ^ 3539);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
                        index++;
                    }
                    String s = new String(codes, 0, index);
                    error = new NullPointerException(s);
                }

                if (f != null) {
                    try {
                        // If the handler returns normally, reporting stops here and the error is
                        // not printed.
                        f.handle(error);
                        break;
                    } catch (Throwable e) {
                        // If the handler itself throws, that failure is printed and reported
                        // first, and the original error still follows below.
                        e.printStackTrace();
                        CollectObservable.reportUncaught(e);
                    }
                }

                error.printStackTrace();
                CollectObservable.reportUncaught(error);
                break;
            }
            default:
                return null;
        }

        return destination;
    }

    private Object dispatchEntry(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Writes the key of the entry: field keys go through writeField, and any other owner
            // gets its named writer flushed.
            case 5886: {
                Writer2 writer = (Writer2) args[0];
                ValueHolder6 it = (ValueHolder6) ((Map.Entry) args[1]).getKey();
                switch (it.getOwner()) {
                    case FIELD:
                        FieldDescriptor descriptor = (FieldDescriptor) it;
                        // Transient field keys are rejected with IllegalStateException before
                        // anything is written.
                        if (descriptor.isTransient())
                            throw new IllegalStateException();
                        writer.writeField(descriptor);
                        break;
                    default:
                        writer.getWriter(it.getName(), false).flush();
                        break;
                }
                return null;
            }
            default:
                return null;

        }
    }

    @Override
    public void set(Writer2 output, Object value) {
        dispatchEntry(342180, output, value);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatchEntry(opcode, args);
    }
}

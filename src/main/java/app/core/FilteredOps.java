/*
 * Holds a set of public descriptive fields and offers two static search helpers. Instance calls go
 * through dispatch to runOp, which picks a case from the key's remainder: storing a string into
 * label or description with null turned into an empty string, or returning Object.clone(). Static
 * calls go through dispatchStatic, which null-checks both arguments and then either scans a list
 * from its end for the last element the predicate accepts, or counts the accepted values in a
 * short array.
 */
package app.core;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class FilteredOps implements Cloneable {
    public String name;

    public int priority;

    public long version;

    public long stamp;

    public String description;

    public int weight;

    public String label;

    public int flags;

    public String tag;

    /**
     * Any Throwable from a case is rethrown unchanged through sneakyThrow, so callers see the
     * original exception type and not a wrapper.
     */
    private Object runOp(final int accessKey, final Object... args) {
        try {
            return switch (accessKey % (0x7c9f1820 ^ DispatchSeed.value())) {
                case 1 -> {
                    String s = (String)args[0];
                    // Turning null into an empty string means label is never null after this case
                    // runs.
                    label = s == null ? "" : s;
                    yield null;
                }
                case 2 -> {
                    String s = (String)args[0];
                    description = s == null ? "" : s;
                    yield null;
                }
                // Object.clone makes a shallow copy, so the String fields are shared with the
                // copy; because the class implements Cloneable, this does not throw
                // CloneNotSupportedException.
                case 582 -> super.clone();
                default -> null;
            };
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the last element of list for which pred.extractKey returns true.
     */
    public static final Object findLastMatch(List list, KeyExtractor pred) {
        return dispatchStatic(573682, list, pred);
    }

    /**
     * Returns how many shorts in array make pred.extractKey return true.
     */
    public static final int countMatching(short[] array, KeyExtractor pred) {
        return (int)dispatchStatic(474773, array, pred);
    }

    public static Object dispatchStatic(final int accessKey, final Object... args) {
        return switch (accessKey % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 4 -> {
                List<Object> list = (List<Object>)args[0];
                KeyExtractor pred = (KeyExtractor)args[1];

                // Builds the message for the list null check from the reader's code points and two
                // seed-derived shorts.
                short listBase = (short) ~(OffsetSeed.value() ^ 0xeb5);
                short listStep = (short) ~(OffsetSeed.value() ^ 0x1c6);
                int[] listChars = new int["".length()];
                CodePointReader listReader = new CodePointReader("");
                int listLength = 0;
                while (listReader.hasNext()) {
                    int codePoint = listReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    listChars[listLength] = codec.fromValue(listBase + listLength + value + listStep);
                    listLength++;
                }
                NullChecks.checkNotNull(list, new String(listChars, 0, listLength));
                NullChecks.checkNotNull(pred,
                        StringDecoder.decode("", (short) (SaltSeed.value() ^ 0x381f),
                        (short) (SaltSeed.value() ^ 0x183)));
                // Starting the iterator at list.size() makes previous() walk from the last element
                // to the first, so the first hit is the last match: in [a, b, c] with a and c
                // matching, c is returned after one step.
                ListIterator<Object> iterator = list.listIterator(list.size());
                while (iterator.hasPrevious()) {
                    var p = iterator.previous();
                    // The result of extractKey is cast to boolean, so a non-Boolean result throws
                    // ClassCastException.
                    if ((boolean)pred.extractKey(p)) {
                        yield p;
                    }
                }
                short messageBase = (short) ~(ShiftSeed.value() ^ 0x447c);
                short messageStep = (short) ~(ShiftSeed.value() ^ 0x72a3);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageBase + messageLength) + messageStep);
                    messageLength++;
                }
                // Reached when the list is empty or no element matched.
                throw new NoSuchElementException(new String(messageChars, 0, messageLength));
            }
            case 5 -> {
                short[] array = (short[])args[0];
                KeyExtractor pred = (KeyExtractor)args[1];

                // Builds the message for the array null check; the predicate message below is
                // built the same way with its own seed-derived shorts.
                short arrayBase = (short) (StepSeed.value() ^ 0x1b67);
                int[] arrayChars = new int["".length()];
                CodePointReader arrayReader = new CodePointReader("");
                int arrayNameLength = 0;
                while (arrayReader.hasNext()) {
                    int codePoint = arrayReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    arrayChars[arrayNameLength] = codec.fromValue(arrayBase + arrayBase + arrayNameLength + value);
                    arrayNameLength++;
                }
                NullChecks.checkNotNull(array, new String(arrayChars, 0, arrayNameLength));
                short predMask = (short) ~(MixSeed.value() ^ 0x60d);
                short predStep = (short) (MixSeed.value() ^ 0xffffb658);
                int[] predChars = new int["".length()];
                CodePointReader predReader = new CodePointReader("");
                int predLength = 0;
                while (predReader.hasNext()) {
                    int codePoint = predReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    predChars[predLength] = codec.fromValue((predLength * predStep ^ predMask) + codec.toValue(codePoint));
                    predLength++;
                }
                NullChecks.checkNotNull(pred, new String(predChars, 0, predLength));

                int count = 0;
                // Each short is widened before it is passed to the predicate; an empty array
                // yields 0.
                for (short key : array) {
                    if ((boolean)pred.extractKey(ShortValues.unbox(ShortValues.widen(key)))) {
                        count += 1;
                    }
                }
                yield count;
            }
            default -> null;
        };
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Routed through dispatch like the setters, so the clone case in runOp does the copying.
        return dispatch(561072);
    }

    public void setLabel(String value) {
        dispatch(191227, value);
    }

    public void setDescription(String value) {
        dispatch(79130, value);
    }

    public Object dispatch(int accessKey, Object... args) {
        return runOp(accessKey, args);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t) even though the
        // method never returns.
        throw (T) thrown;
    }

   public int statusCode;

   public long duration;

   public int ranking;
}

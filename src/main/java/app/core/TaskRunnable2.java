package app.core;

import java.util.Arrays;
import java.util.List;

/**
 * Wraps a Runnable so that an optional Listener4 is told, by task name, right before and right
 * after it runs, and can carry an optional tag. Both run and getTag pass fixed keys to one private
 * router whose cases either execute the task or return the tag. A static router provides format,
 * which null-checks its inputs and calls String.format, and toList, which returns a shared empty
 * list for no items and otherwise a list from ListFactory.
 */
public class TaskRunnable2<T> implements Runnable {
    public final Listener4 listener;
    public final Runnable runnable;
    public final String taskName;
    public final T tag;

    public TaskRunnable2(Runnable runnable, Listener4 listener, String name) {
        this(runnable, listener, name, null);
    }

    public TaskRunnable2(Runnable runnable, Listener4 listener, String name, T tag) {
        this.runnable = runnable;
        this.listener = listener;
        // A null name falls back to the runnable's hash code as a decimal string, which means the
        // runnable must be non-null even when a name is given.
        this.taskName = name == null ? String.valueOf(runnable.hashCode()) : name;
        this.tag = tag;
    }

    private Object run(int i, Object... args) {
        Object result = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // This case returns the tag; the run case leaves result null.
            case 1:
                result = this.tag;
                break;
            case 4085:
                Listener4 listener4 = this.listener;
                if (listener4 != null) {
                    // The listener hears receiveEmergency first, then the task runs, then
                    // receiveAlert; if the runnable throws, receiveAlert is skipped and the
                    // exception propagates.
                    listener4.receiveEmergency(this.taskName);
                }
                this.runnable.run();
                Listener4 listener42 = this.listener;
                if (listener42 != null) {
                    listener42.receiveAlert(this.taskName);
                    break;
                }
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void run() {
        run(320597, new Object[0]);
    }

    public T getTag() {
        // The unchecked cast relies on the router returning the stored tag, which is null when the
        // three-argument constructor was used.
        return (T) run(619837, new Object[0]);
    }

    public static Object staticDispatch(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                String format = (String) args[0];
                Object[] formatArgs = (Object[]) args[1];
                int firstSeed = IntSource.nextInt();
                int secondSeed = IntSource.nextInt();
                // Both the format string and the argument array are null-checked before any
                // formatting takes place.
                MessageTask.checkNotNull(format,
                        TwoKeyDecoder.decode("", (short) ((firstSeed | 0xffff90ef) & (~firstSeed | ~-28433)),
                                (short) (~-24059 & secondSeed | ~secondSeed & ~0x5dfa)));
                int shiftSeed = SeedGenerator.getSeed();
                short shift = (short) ((shiftSeed | 0x1ac0) & (~shiftSeed | ~6848));
                short step = (short) (SeedGenerator.getSeed() ^ 0x764);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.decode(codePoint);
                    int mask = count * step;
                    codes[count] = codec.encode(code - (~shift & mask | ~mask & shift));
                    // As elsewhere, (count & 1) + (count | 1) equals count + 1; for example, count
                    // 4 gives 0 + 5 = 9 - 4? no: 0 + 5 = 5.
                    count = (count & 1) + (count | 1);
                }
                MessageTask.checkNotNull(formatArgs, new String(codes, 0, count));
                // A copy of the argument array is what gets formatted, so the caller's array is
                // not passed to String.format directly.
                String formatted = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
                short resultShift = (short) (SeedState.getSeedIndex() ^ 0x649c);
                int offsetSeed = SeedState.getSeedIndex();
                short offset = (short) ((offsetSeed | 0x3fb7) & (~offsetSeed | ~16311));
                int[] resultCodes = new int["".length()];
                StringCursor resultCursor = new StringCursor("");
                int resultCount = 0;
                while (resultCursor.hasNext()) {
                    int codePoint = resultCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int shifted = codec.decode(codePoint) - ((resultShift & resultCount) + (resultShift | resultCount));
                    resultCodes[resultCount] = codec.encode((shifted & offset) + (shifted | offset));
                    resultCount = (resultCount & 1) + (resultCount | 1);
                }
                // The formatted string is checked as well before it is returned.
                ValueChecks.checkNotNull(formatted, new String(resultCodes, 0, resultCount));
                return formatted;
            }
            case 5: {
                Object[] items = (Object[]) args[0];
                int shiftSeed = IntSource.nextInt();
                short shift = (short) ((shiftSeed | 0xffff85ac) & (~shiftSeed | ~-31316));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.decode(codePoint);
                    int doubled = shift;
                    int carry = shift;
                    // Bitwise addition of the shift to itself.
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int mask = (doubled & count) + (doubled | count);
                    codes[count] = codec.encode((mask & code) + (mask | code));
                    count = (count & 1) + (count | 1);
                }
                MessageTask.checkNotNull(items, new String(codes, 0, count));
                // No items gives the shared EmptyLists.EMPTY instance rather than a new list.
                if (!(items.length > 0)) {
                    return (List) EmptyLists.EMPTY;
                }
                return ListFactory.of(items);
            }
            default:
                return null;
        }
    }

    public static final List toList(Object... items) {
        // The items array is wrapped in a new single-element array so that it arrives as args[0]
        // instead of being spread out as the router's argument array.
        return (List) staticDispatch(573683, new Object[]{items});
    }

    public static final String format(String str, Object... args) {
        return (String) staticDispatch(52756, str, args);
    }

    public Object dispatch(int i, Object... args) {
        return run(i, args);
    }
}

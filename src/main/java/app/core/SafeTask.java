/*
 * Runs a BackgroundWorker as a BackgroundExecutor task and holds two static helpers: one builds a
 * TreeMap ordered by a given comparator and filled from Pair3 entries, the other lowercases a
 * string. Each method routes through a selector switch, dispatchRun for the task and
 * dispatchStatic for the helpers. In both switches the remainder against a value mixed with
 * RandomSeeds.nextInt3() picks the case, and unmatched selectors return null.
 */
package app.core;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.TreeMap;

import org.androidannotations.api.BackgroundExecutor;

public class SafeTask extends BackgroundExecutor.Task {
    public final BackgroundWorker owner;

    /**
     * id, delay and description go unchanged to the BackgroundExecutor.Task constructor; owner is
     * the worker that execute runs.
     */
    public SafeTask(BackgroundWorker owner, String id, long delay, String description) {
        super(id, delay, description);
        this.owner = owner;
    }

    @Override
    public void execute() {
        dispatchRun(65941);
    }
    
    private Object dispatchRun(int selector, Object ... args) {
        int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            // Any Throwable from runWorker is passed with the current thread to the process-wide
            // default uncaught-exception handler, so execute returns normally instead of
            // propagating it.
            case 1: try {
                BackgroundWorker.runWorker(owner);
            } catch (Throwable t) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
            }
            return null;
            default:
            return null;
        }
    }

    public static final SortedMap newSortedMap(final Comparator comparator, final Pair3... entries) {
        return (SortedMap)dispatchStatic(6608, comparator, entries);
    }

    public static final String toLower(final String str) {
        return (String)dispatchStatic(507753, str);
    }

    public static Object dispatchStatic(int selector, final Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14: {
                final Comparator comparator = (Comparator)args[0];
                final Pair3[] entries = (Pair3[])args[1];
                // The comparator and the entries are each null-checked with a message assembled by
                // shifting code points by per-index keys derived from seed values.
                int seed1 = SeedGenerator.getSeed();
                short base = (short) (~16180 & seed1 | ~seed1 & 0x3f34);
                int seed2 = SeedGenerator.getSeed();
                short step = (short) ((seed2 | 0x5682) & (~seed2 | ~22146));
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodePointMapper mapper = CodePointMapper.of(ch);
                    int decoded = mapper.toValue(ch);
                    codes[index] = mapper.fromValue(decoded - (base + index) - step);
                    index++;
                }
                ParamChecks.checkNotNull(comparator, new String(codes, 0, index));
                int seed3 = RandomSeeds.nextInt3();
                short key = (short) (~30560 & seed3 | ~seed3 & 0x7760);
                int[] entryCodes = new int["".length()];
                CodePointCursor entryCursor = new CodePointCursor("");
                int entryIndex = 0;
                while (entryCursor.hasNext()) {
                    int ch = entryCursor.next();
                    CodePointMapper mapper = CodePointMapper.of(ch);
                    entryCodes[entryIndex] = mapper.fromValue((key ^ entryIndex) + mapper.toValue(ch));
                    entryIndex++;
                }
                ParamChecks.checkNotNull(entries, new String(entryCodes, 0, entryIndex));
                // The TreeMap orders keys with the given comparator, so fillMap's insertions are
                // sorted by it rather than by natural ordering.
                final TreeMap map = new TreeMap(comparator);
                ProgressTracker.fillMap(map, entries);
                return map;
            }
            case 15: {
                String str = (String) args[0];
                int seed = SeedSequence.nextInt();
                short key = (short) (~-23343 & seed | ~seed & ~0x5b2e);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodePointMapper mapper = CodePointMapper.of(ch);
                    int decoded = mapper.toValue(ch);
                    codes[index] = mapper.fromValue(decoded - (key + key + key + index));
                    index++;
                }
                ParamChecks.checkNotNull(str, new String(codes, 0, index));
                // toLowerCase() without a Locale uses the default locale, so the result can differ
                // between devices, as with the dotted and dotless i in Turkish.
                Object lower = str.toLowerCase();
                // The lowered string is checked for null before it is returned as an Object, which
                // the public wrapper casts back to String.
                ResultChecks.requireNonNull(lower, VoidHelper.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x1499)));
                return lower;
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Exposes dispatchRun under this name so the task's selector switch can be reached from
     * outside the class.
     */
    public Object 乎π亭(int selector, Object ... args) {
        return dispatchRun(selector, args);
    }
}

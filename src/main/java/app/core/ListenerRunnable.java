/*
 * Refreshes every non-null listener from a source when run, and offers a static helper that scans
 * a long array from the end while a predicate holds. Both paths go through switch dispatchers that
 * reduce a numeric code modulo a value derived from DispatchSeed to choose a case. run and
 * takeWhileTrue pass fixed codes, and dispatch2 lets other callers reach the instance dispatcher
 * with any code.
 */
package app.core;

import java.util.List;

public class ListenerRunnable implements Runnable {
    /**
     * getListeners is called again on each refresh pass rather than cached, so each run sees
     * whatever the source returns at that moment.
     */
    public final ListenerSource source;

    public ListenerRunnable(final ListenerSource source) {
        this.source = source;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ DispatchSeed.value()))
        {
            case 4085:
                for (final Service2 listener : this.source.getListeners()) {
                    // Null entries in the listener collection are skipped instead of stopping the
                    // pass.
                    if (listener != null) {
                        listener.refresh();
                    }
                }
                return null;
        }
        return null;
    }

    public static Object dispatchSts(int messageKey,Object... args){
        switch (messageKey % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2: {
                long[] inputs2 = (long[]) args[0];
                KeyExtractor value1 = (KeyExtractor) args[1];

                // offset and step come from CipherSeed and feed the per-character mask, together
                // with KeyTable.keys indexed by position, so the decoded message depends on both.
                short offset = (short) (CipherSeed.value() ^ 0x7964);
                int seed = CipherSeed.value();
                short step = (short) ((seed | 0x52d4) & (~seed | ~21204));
                // Decodes the message for the array check.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int cp = iterator.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int charCode = mapper.toCode(cp);
                    short[] keys = KeyTable.keys;
                    int mask = (offset + offset + count * step) ^ keys[count % keys.length];
                    codes[count] = mapper.fromCode(mask + charCode);
                    count++;
                }
                // Both arguments are null-checked, each with its own message, before any element
                // is read.
                MessageTask.checkNotNull(inputs2, new String(codes, 0, count));

                short base = (short) (DispatchSeed.value() ^ 0x52a8);
                int shiftSeed = DispatchSeed.value();
                short shift = (short) ((shiftSeed | 0x73ee) & (~shiftSeed | ~29678));
                // Decodes the message for the predicate check.
                int[] predicateCodes = new int["".length()];
                CodePointIterator predicateIterator = new CodePointIterator("");
                int predicateCount = 0;
                while (predicateIterator.hasNext()) {
                    int cp = predicateIterator.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int charCode = mapper.toCode(cp);
                    predicateCodes[predicateCount] = mapper.fromCode(base + predicateCount + charCode + shift);
                    predicateCount++;
                }
                MessageTask.checkNotNull(value1, new String(predicateCodes, 0, predicateCount));
                // The scan runs from the last index down to 0 and stops at the first element whose
                // predicate result is false. Example: for [1, 5, 6] with a "greater than 4"
                // predicate, indices 2 and 1 pass and index 0 fails, so i + 1 = 1 is passed to
                // CacheEvictionTask.lastElements.
                final int lastIndex = ArrayUtils2.lastIndex(inputs2);

                for (int i = lastIndex; i >= 0; i--) {
                    // extractKey must return a Boolean; the cast and unboxing fail on any other
                    // result, including null.
                    if (!(Boolean) value1.extractKey(inputs2[i])) {
                        return CacheEvictionTask.lastElements(inputs2, i + 1);
                    }
                }
                // Reached only when every element passes, and then the whole array is converted to
                // a list.
                return ResultCallable5.toList(inputs2);
            }
        }
        return null;
    }

    public static final List takeWhileTrue(long[] inputs2, KeyExtractor value1) {
        return (List) dispatchSts(85724,new Object[]{inputs2,value1});
    }

    @Override
    public void run() {
        // run passes a fixed code and no arguments.
        this.dispatch(531605);
    }

    public Object dispatch2(int opcode, Object... args){
        return dispatch(opcode, args);
    }
}

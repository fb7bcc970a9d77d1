/*
 * Handles a dialog button click by recording an event on the presenter's tracker and then
 * dismissing the dialog, and offers two static helpers: a null-or-empty check on a Map and a
 * logging entry point. Each public method forwards a fixed code to a dispatcher, handleCall for
 * the instance and staticDispatch for the statics. Each switch picks a branch from the code's
 * remainder against a RandomSeeds value, and a remainder with no case returns null. The logging
 * branch gathers thread and caller facts step by step, falls back to defaults whenever a step
 * throws, and builds a line it does not return.
 */
package app.core;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Looper;

import java.util.Map;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Supplies the tracker used when the dialog is clicked; set once by the constructor.
     */
    public final CaptionsPresenter presenter;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Forwards with a fixed code; the click branch reads the dialog as objArr[0] and the index
        // as objArr[1].
        dispatch(537349, dialogInterface, Integer.valueOf(i));
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3235: {
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                // The tracker is read at click time, so whatever tracker the presenter holds at
                // that moment is the one used.
                Tracker3 tracker3 = this.presenter.tracker;
                int nextInt2 = RandomSource.nextInt2();
                // The per-call key mixes in a fresh RandomSource value, so the tracked name
                // depends on that source's sequence.
                short key = (short) (nextInt2 ^ -831);
                // Decode the obfuscated string.
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Each code point is shifted by twice the key plus its index before
                    // re-encoding; e.g. at index 2 with key k the shift is 2k + 2.
                    codePoints[length] = codec.encode(key + key + length + decoded);
                    length++;
                }
                tracker3.track(new String(codePoints, 0, length));
                // Dismisses only after tracking, so if track throws the dialog stays open.
                dialogInterface.dismiss();
                return null;
            }
            default:
                return null;
        }
    }

    public static Object staticDispatch(int i, Object... objArr) {
        Boolean result = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Map map = (Map) objArr[0];
                // Example: null gives true, an empty map gives true, a map with one entry gives
                // false; the Boolean is returned after the switch.
                result = map == null || map.isEmpty();
                break;
            }
            case 3: {
                // Builds a diagnostic line with thread and caller details; the result is not used.
                String message = (String) objArr[0];
                ((Boolean) objArr[1]).booleanValue();
                // The separator decoded here is placed between each pair of detail fields in the
                // built line.
                int separatorSeed1 = SeedProvider.nextSeed();
                int separatorSeed2 = SeedProvider.nextSeed();
                String separator = StringDecoder.decode("", (short) (separatorSeed1 ^ 0x4fee),
                        (short) (separatorSeed2 ^ 0x358e));
                try {
                    // When logging is off, or LogConfig.isEnabled throws, the branch leaves the
                    // switch and returns null without reading any thread state.
                    if (!LogConfig.isEnabled()) {
                        break;
                    }
                } catch (Exception ignored) {
                    break;
                }
                // Defaults used in the line when a later step fails: activeCount becomes -1 once
                // the thread name is attempted and keeps that value if there is no thread group,
                // and onMainThread stays false.
                int activeCount = 0;
                boolean onMainThread = false;
                boolean startsWith;
                String caller;
                // The nested labels act as fallbacks: a failure while reading the thread name sets
                // startsWith to false and caller to empty, a failure at a later step jumps through
                // break noCaller and sets caller to empty, and only full success assigns caller
                // from the split class name plus the suffix.
                resolveCaller:
                {
                    noCaller:
                    {
                        threadNameFailed:
                        {
                            String threadName;
                            try {
                                activeCount = -1;
                                onMainThread = false;
                                threadName = Thread.currentThread().getName();
                            } catch (Exception ignored) {
                                break threadNameFailed;
                            }
                            int prefixSeed1 = SeedSource.nextSeed();
                            short prefixBase = (short) (prefixSeed1 ^ -14566);
                            int prefixSeed2 = SeedSource.nextSeed();
                            short prefixStep = (short) (prefixSeed2 ^ -70);
                            int[] prefixCodes = new int["".length()];
                            CodePointIterator prefixIterator = new CodePointIterator("");
                            int prefixLength = 0;
                            while (prefixIterator.hasNext()) {
                                int codePoint = prefixIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int decoded = codec.decode(codePoint);
                                short[] keys = KeyTable.keys;
                                short key = keys[prefixLength % keys.length];
                                // The mask grows linearly with the index and is XORed with a
                                // KeyTable entry chosen by index modulo the table length, so keys
                                // repeat cyclically; e.g. with a table of 4 keys, index 5 uses
                                // keys[1].
                                int mask = prefixLength * prefixStep + prefixBase;
                                prefixCodes[prefixLength] = codec.encode(decoded - (key ^ mask));
                                prefixLength++;
                            }
                            String prefix = new String(prefixCodes, 0, prefixLength);
                            prefixFailed:
                            {
                                try {
                                    startsWith = threadName.startsWith(prefix);
                                } catch (Exception ignored) {
                                    break prefixFailed;
                                }
                                stackFailed:
                                {
                                    String className;
                                    try {
                                        // Looper.isCurrentThread exists only from API 23, so on
                                        // older devices onMainThread stays false.
                                        if (Build.VERSION.SDK_INT >= 23) {
                                            onMainThread = Looper.getMainLooper().isCurrentThread();
                                        }
                                        // When the thread has no group, activeCount keeps -1.
                                        if (Thread.currentThread().getThreadGroup() != null) {
                                            activeCount = Thread.currentThread().getThreadGroup().activeCount();
                                        }
                                        // Frame 0 is staticDispatch itself, so frame 1 is
                                        // whichever method called it, such as logEntry.
                                        className = new Throwable().getStackTrace()[1].getClassName();
                                    } catch (Exception ignored) {
                                        break stackFailed;
                                    }
                                    int patternSeed = SeedCounter.nextSeed();
                                    short patternKey = (short) (patternSeed ^ -14225);
                                    int[] patternCodes = new int["".length()];
                                    CodePointIterator patternIterator = new CodePointIterator("");
                                    int patternLength = 0;
                                    while (patternIterator.hasNext()) {
                                        int codePoint = patternIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        patternCodes[patternLength] =
                                                codec.encode(codec.decode(codePoint) - (patternKey ^ patternLength));
                                        patternLength++;
                                    }
                                    String pattern = new String(patternCodes, 0, patternLength);
                                    splitFailed:
                                    {
                                        StringBuilder callerBuilder;
                                        try {
                                            // Only the last piece of the split class name is kept;
                                            // e.g. a name split into three pieces keeps parts[2].
                                            // An empty split result makes the index -1, and the
                                            // catch then falls back to an empty caller.
                                            String[] parts = className.split(pattern);
                                            callerBuilder = new StringBuilder().append(parts[parts.length - 1]);
                                        } catch (Exception ignored) {
                                            break splitFailed;
                                        }
                                        int suffixSeed1 = SeedSupplier.nextSeed();
                                        short suffixBase = (short) (suffixSeed1 ^ -30906);
                                        int suffixSeed2 = SeedSupplier.nextSeed();
                                        short suffixStep = (short) (suffixSeed2 ^ -1968);
                                        int[] suffixCodes = new int["".length()];
                                        CodePointIterator suffixIterator = new CodePointIterator("");
                                        int suffixLength = 0;
                                        while (suffixIterator.hasNext()) {
                                            int codePoint = suffixIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int decoded = codec.decode(codePoint);
                                            short[] keys = KeyTable.keys;
                                            short key = keys[suffixLength % keys.length];
                                            // Unlike the prefix transform, this one doubles the
                                            // base and XORs the whole sum with the cyclic key
                                            // before adding it to the code point.
                                            int mask = (suffixBase + suffixBase + suffixLength * suffixStep) ^ key;
                                            suffixCodes[suffixLength] = codec.encode(mask + decoded);
                                            suffixLength++;
                                        }
                                        String suffix = new String(suffixCodes, 0, suffixLength);
                                        try {
                                            caller = callerBuilder.append(suffix).toString();
                                            break resolveCaller;
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                                break noCaller;
                            }
                        }
                        // Reached only when reading the thread name threw; the later breaks skip
                        // this line and go straight to the empty caller below.
                        startsWith = false;
                    }
                    caller = "";
                }
                StringBuilder builder;
                try {
                    builder = new StringBuilder().append(caller);
                } catch (Exception ignored) {
                    break;
                }
                int labelSeed = SeedSupplier.nextSeed();
                short labelBase = (short) (labelSeed ^ -4145);
                short labelOffset = (short) (SeedSupplier.nextSeed() ^ 0xffffae0d);
                int[] labelCodes = new int["".length()];
                CodePointIterator labelIterator = new CodePointIterator("");
                int labelLength = 0;
                while (labelIterator.hasNext()) {
                    int codePoint = labelIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    int base = labelBase + labelLength;
                    // Each code point is shifted by both seeds plus its index, so later characters
                    // move further.
                    labelCodes[labelLength] = codec.encode(base + decoded + labelOffset);
                    labelLength++;
                }
                String label = new String(labelCodes, 0, labelLength);
                StringBuilder details;
                try {
                    // Fields in order: caller, label, thread name, main-thread flag, prefix-match
                    // flag and active thread count, separated by the decoded separator; the flags
                    // render as true or false.
                    details = builder.append(label).append(Thread.currentThread().getName()).append(separator)
                            .append(onMainThread).append(separator).append(startsWith).append(separator)
                            .append(activeCount);
                } catch (Exception ignored) {
                    break;
                }
                short messageKey = (short) (SeedHolder.nextSeed() ^ 0xffff9e5c);
                int messageSeed = SeedHolder.nextSeed();
                String messagePrefix = TextDecoder.decode("", messageKey, (short) (messageSeed ^ -28393));
                try {
                    // The finished string is discarded; whether or not this throws, the switch
                    // ends with a null result.
                    details.append(messagePrefix).append(message).toString();
                } catch (Exception ignored) {
                    break;
                }
                int tagSeed1 = SeedState.getSeedIndex();
                short tagBase = (short) (tagSeed1 ^ 0x5f2e);
                int tagSeed2 = SeedState.getSeedIndex();
                short tagOffset = (short) (tagSeed2 ^ 10691);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    int base = tagBase + tagLength;
                    // Subtracts the index-grown base and adds the offset, the reverse direction of
                    // the label transform.
                    tagCodes[tagLength] = codec.encode(decoded - base + tagOffset);
                    tagLength++;
                }
                // The tag is decoded and dropped, so this case produces no output beyond the work
                // done.
                new String(tagCodes, 0, tagLength);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public DialogClickListener2(CaptionsPresenter captionsPresenter) {
        this.presenter = captionsPresenter;
    }

    /**
     * Unboxes the dispatcher's Boolean; if the code's remainder hits no case, the null result
     * makes this unboxing throw NullPointerException.
     */
    public static final boolean isNullOrEmpty(Map map) {
        return (Boolean) staticDispatch(527522, map);
    }

    /**
     * Passes the flag boxed alongside the message; the dispatch result is ignored.
     */
    public static void logEntry(String s, boolean z) {
        staticDispatch(369267, s, z);
    }

    /**
     * Instance entry point; the click handler calls it with a fixed code.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }

    /**
     * Returns encoded as given.
     */
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}

/*
 * Answers value and notification requests either directly from ConstantHolder when ConstantType
 * reports itself active, or by wrapping the request in a ValueSource7 subclass and running it
 * through the blocking dispatch path. That path wraps the source in a CompletionRunnable, enqueues
 * it on ConstantType, and waits on it unless it is already done, after which the caller reads
 * source.getValue(). The public methods forward numbered ids to run, whose branch is chosen by the
 * id modulo a value mixed from RandomSeeds.nextInt3(). A separate static helper tests a character
 * against a predicate.
 */
package app.core;

import android.app.Notification;
import android.os.Looper;

import java.io.File;

/**
 * Answers value requests from the active ConstantHolder, or by queueing a
 * ValueSource7 and waiting for its result.
 */
public class TaskRunner6 {

    private void dispatch(ValueSource7 valueSource) {
        // Blocks the calling thread until the enqueued source completes or the wait times out.
        run(547308, valueSource);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 7: {
                CharPredicate predicate = (CharPredicate) args[0];
                Character character = (Character) args[1];
                short keyBase = (short) (KeySeed.value() ^ 0xffff8898);
                short keyStep = (short) (KeySeed.value() ^ 0xffffbf7a);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    codePoints[index] = codec.encode(keyBase + index + decoded + keyStep);
                    index++;
                }
                ParamChecks.checkNotNull(predicate, new String(codePoints, 0, index));
                // A null character yields false without consulting the predicate.
                return character != null && predicate.accepts(character);
            }
            default:
                return null;
        }
    }

    public static final boolean acceptsChar(CharPredicate predicate, Character character) {
        return (Boolean) dispatchStatic(243985, predicate, character);
    }

    private Object run(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                int i = (Integer) args[0];
                long value;
                // When ConstantType is active the value comes straight from ConstantHolder;
                // otherwise a TimestampedValue is dispatched and its result unboxed, which throws
                // if getValue returns null or a non-Long.
                if (ConstantType.getInstance().isActive()) {
                    value = ConstantHolder.getInstance().getLongValue(i);
                } else {
                    ValueSource7 source = new TimestampedValue(this, i);
                    dispatch(source);
                    value = (long) source.getValue();
                }
                return value;
            case 2:
                i = (Integer) args[0];
                String optionIndexString = (String) args[1];
                byte b;
                if (ConstantType.getInstance().isActive()) {
                    b = ConstantHolder.getInstance().getByteValue(i, optionIndexString);
                } else if (optionIndexString != null && (new File(optionIndexString).exists()))
                {
                    b = (byte) -0x03;
                } else {
                    ValueSource7 source = new ValueWrapper(this, i, optionIndexString);
                    dispatch(source);
                    b = (byte) source.getValue();
                }
                return b;
            case 3:
                i = (Integer) args[0];
                long result;
                if (ConstantType.getInstance().isActive()) {
                    result = ConstantHolder.getInstance().fetchLong(i);
                } else {
                    // Same active-or-dispatch pattern as the first case, using HttpFetcher2 as the
                    // source.
                    ValueSource7 source = new HttpFetcher2(this, i);
                    dispatch(source);
                    result = (long) source.getValue();
                }
                return result;
            case 4:
                i = (Integer) args[0];
                Notification notification = (Notification) args[1];
                if (ConstantType.getInstance().isActive()) {
                    ConstantHolder.getInstance().sendNotification(i, notification);
                } else {
                    // The notification is only handed off; nothing is returned from this branch.
                    ValueSource7 callback = new NotificationCallback(this, i, notification);
                    dispatch(callback);
                }
                break;
            case 6:
                ValueSource7 source = (ValueSource7) args[0];
                CompletionRunnable awaiter = new CompletionRunnable(source);
                // The awaiter's monitor is held across the enqueue and the done check, so a
                // completion that sets done and notifies under the same monitor cannot fall
                // between the check and the wait.
                synchronized (awaiter) {
                    ConstantType.getInstance().enqueue(awaiter);
                    if (!awaiter.done) {
                        // Waiting for the result must not block the main thread.
                        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                            short keyBase = (short) (MaskSeed.value() ^ 0xfffff049);
                            int seed = MaskSeed.value();
                            short keyStep = (short) (~-12282 & seed | ~seed & ~0x2ff9);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int decoded = codec.decode(codePoint);
                                short[] keys = KeyTable.keys;
                                short key = keys[index % keys.length];
                                int mixed = (keyBase + keyBase + index * keyStep) ^ key;
                                codePoints[index] = codec.encode(mixed + decoded);
                                index++;
                            }
                            String message = new String(codePoints, 0, index);
                            throw new IllegalThreadStateException(message);
                        }
                        try {
                            // Waits at most 200000 ms (2 × 100000), that is 200 seconds; there is
                            // no loop, so after one wakeup, timeout or interrupt control falls
                            // through and the caller reads whatever value the source holds.
                            awaiter.wait(2 * 100000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
        // Branches that do not return earlier, and any unmatched id, return null.
        return null;
    }

    public long getDuration(int index) {
        return (long) run(79129, index);
    }

    public void postNotification(int index, Notification notification) {
        run(527524, index, notification);
    }

    public byte getByte(int index, String format) {
        return (byte) run(171446, index, format);
    }

    public long getLong(int index) {
        return (long) run(151665, index);
    }

    public Object invoke(int id, Object... args) {
        // Exposes run directly with a caller-supplied id.
        return run(id, args);
    }
}

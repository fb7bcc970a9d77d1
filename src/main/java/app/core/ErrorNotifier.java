/*
 * As a Runnable, it delivers a stored error to a TimedSubscriber's downstream and then drains that
 * subscriber's scheduler. It also provides static helpers: reverse null-checks a list and reverses
 * it in place, sameContent compares two short arrays through EventHandler2.safeEquals, and
 * emitError sends an "error" tracking event. The static helpers go through invokeStatic and run
 * goes through handleRun, each reducing its opcode by a runtime-computed modulus. Opcodes that
 * match no case return null.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public class ErrorNotifier implements Runnable {
    public final TimedSubscriber subscriber;
    public final Throwable error;

    public ErrorNotifier(TimedSubscriber timedSubscriber, Throwable th) {
        this.subscriber = timedSubscriber;
        this.error = th;
    }

    public static final void reverse(List list) {
        invokeStatic(13190, list);
    }

    public static Object invokeStatic(int opcode, Object... params) {
        int opcode2 = opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (opcode2) {
            case 2:
                List list = (List) params[0];
                int iconId = SeedGenerator.getSeed();
                // The expression (~k & x) | (~x & k) is another form of x ^ k, so key is the seed
                // XORed with 0x7DD7.
                short key = (short) ((~0x7DD7 & iconId) | (~iconId & 0x7DD7));
                int parseInt = SeedGenerator.getSeed();
                short key2 = (short) ((parseInt | 0x78C9) & (~parseInt | ~0x78C9));
                int[] EventHandler2Array = new int[0 ^ 0];
                StringCharReader guard$StringCharReader = new StringCharReader("");
                int i = 0;
                while (true) {
                    if (!guard$StringCharReader.hasNext()) {
                        break;
                    }
                    int charIndexc = guard$StringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(charIndexc);
                    int i2 = i;
                    // The encoded step first has key plus the character index subtracted from it,
                    // and the carry loop below then adds key2.
                    int encodeStep = codec.encodeStep(charIndexc) - (key + i2);
                    int i3 = key2;
                    while (i3 != 0) {
                        int i4 = encodeStep ^ i3;
                        i3 = (encodeStep & i3) << 1;
                        encodeStep = i4;
                    }
                    EventHandler2Array[i2] = codec.decodeStep(encodeStep);
                    // i2 is written back to i, so after the loop i holds the number of characters
                    // written, which becomes the String length.
                    i2++;
                    i = i2;
                }
                MessageTask.checkNotNull(list, new String(EventHandler2Array, 0, i));
                // The list is reversed in place and nothing is returned, so the caller sees the
                // change through its own reference.
                Collections.reverse(list);
                return null;
            case 3:
                return Boolean.valueOf(EventHandler2.safeEquals((short[]) params[0], (short[]) params[1]));
            default:
                return null;
        }
    }

    private Object handleRun(int opcode, Object... params) {
        switch (opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                try {
                    // The finally block drains the scheduler even when onError3 throws, and any
                    // such exception still propagates to run's caller.
                    this.subscriber.downstream.onError3(this.error);
                    return null;
                } finally {
                    this.subscriber.scheduler.drain();
                }
            default:
                return null;
        }
    }

    public static final boolean sameContent(short[] ArrInt, short[] ArrInt2) {
        return (boolean) invokeStatic(428613, ArrInt, ArrInt2);
    }

    @Override // java.lang.Runnable
    public void run() {
        handleRun(168935);
    }

    public Object dispatch(int opcode, Object... params) {
        return handleRun(opcode, params);
    }

    // Emits the player's error event with its message and the video it concerns.
    public static void emitError(Tracker3 emitter, String message, Object video) {
        // A new map is built on every call, so the two properties never leak into another event.
        java.util.Map<String, Object> properties = new java.util.HashMap<>();
        properties.put("errorMessage", message);
        properties.put("video", video);
        emitter.trackWithParams("error", properties);
    }
}

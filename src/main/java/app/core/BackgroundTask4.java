/*
 * Runs a background-executor task. Its execute method sends a fixed tag through _exec, where one
 * branch calls TaskExecutor.load on the owning executor. Two static helpers pack their arguments
 * into an Object array for dispatchTask. One folds a byte array from its end toward index 0 with a
 * Combiner. The other returns a stream that is already a BufferedOutputStream and wraps any other
 * stream in a new one of the given size. Each dispatch takes its tag modulo a value XORed at
 * runtime with RandomSeeds.nextInt3, so the case that runs depends on that runtime value.
 */
package app.core;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

import org.androidannotations.api.BackgroundExecutor;

public class BackgroundTask4 extends BackgroundExecutor.Task {
    /**
     * The executor handed to TaskExecutor.load when the load branch runs; it is fixed at
     * construction.
     */
    public final TaskExecutor self;
    public BackgroundTask4(TaskExecutor self, String a, long b, String c) {
        // The three values go unchanged to the BackgroundExecutor.Task constructor; this class
        // reads none of them itself.
        super(a, b, c);
        this.self = self;
    }
    @Override public void execute() {
        // The result of _exec is discarded, so only its side effects count here.
        _exec(303325);
    }
    /**
     * Exposes the same selector routing as execute, but with a caller-chosen tag and arguments.
     */
    public Object dispatch(int n, Object... p) {
        return _exec(n, p);
    }
    private Object _exec(int x, Object... p) {
        Object ret = null;
        // Java's % keeps the sign of x, so a negative tag gives a selector of zero or less and
        // falls to default, returning null.
        int selector = x % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 1:
                try {
                    TaskExecutor.load(self);
                } catch (Throwable rtE) {
                    // A Throwable thrown by load is not rethrown; it goes to the default
                    // uncaught-exception handler for the current thread, and _exec then returns
                    // null.
                    Thread thread = Thread.currentThread();
                    Thread.UncaughtExceptionHandler ueh = Thread.getDefaultUncaughtExceptionHandler();
                    ueh.uncaughtException(thread, rtE);
                }
                break;
            default:
                ret = null;
        }
        return ret;
    }
    /**
     * Returns the boxed fold result, or null when NumberTask.byteLength reports a negative value.
     */
    public static final Byte reduceBytes(byte[] arg, Combiner combiner) {
        return (Byte) dispatchTask(534128, new Object[] {
            arg, combiner
        });
    }
    /**
     * When the selected case runs, size is boxed here and unboxed again in dispatchTask.
     */
    public static final java.io.BufferedOutputStream buffered(OutputStream os, int size) {
        return (java.io.BufferedOutputStream) dispatchTask(487971, new Object[] {
            os, Integer.valueOf(size)
        });
    }
    public static Object dispatchTask(int tag, Object... p) {
        Object ret = null;
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14: {
                byte[] arg = (byte[]) p[0];
                Combiner combiner = (Combiner) p[1];

                // decode the message for the first null check
                int baseKey = OffsetSource.value();
                // base and step are two shorts derived from successive OffsetSource values. They
                // set the per-character shift applied in the loop below.
                short base = (short) (baseKey ^ 0xffffe92b);
                int stepKey = OffsetSource.value();
                short step = (short) (stepKey ^ 0xffffe473);
                // One slot is reserved per source character. The count variable records how many
                // slots were filled, and that count bounds the String built from them.
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    // Each character is turned into its codec's encoded form, shifted by (index *
                    // step) XOR base, and mapped back through decodeStep.
                    codePoints[count] = codec.decodeStep(encoded + ((count * step) ^ base));
                    count++;
                }
                // The assembled text is passed with arg to MessageTask.checkNotNull, so arg is
                // checked before any element is read.
                MessageTask.checkNotNull(arg, new String(codePoints, 0, count));

                // decode the message for the second null check
                short offset = (short) (PadSource.value() ^ 0xffffbfab);
                int padKey = PadSource.value();
                short pad = (short) (padKey ^ 0xffffb0d0);
                int[] codePoints2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    codePoints2[count2] = codec.decodeStep(encoded - (offset + count2) - pad);
                    count2++;
                }
                MessageTask.checkNotNull(combiner, new String(codePoints2, 0, count2));

                // The value from byteLength is used directly as the index of the starting element.
                int n = NumberTask.byteLength(arg);
                if (n < 0) { ret = null; break; }
                byte acc = (byte) arg[n];
                // Folds right to left. For arg {1,2,3}, if byteLength gives 2: acc starts at 3,
                // then becomes combine(2,3), then combine(1, that result).
                for (int i = n - 1; i >= 0; i--) {
                	// Only the low byte of each Number the combiner returns is kept, through
                	// byteValue.
                	acc = ((Number) combiner.combine(arg[i], acc)).byteValue();
                }
                ret = acc; 
                break;
            }
            case 15: {
                OutputStream os = (OutputStream) p[0];
                int size = ((Integer) p[1]).intValue();

                // decode the message for the null check
                short key = (short) (SaltSource.value() ^ 0xffff94bf);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    // The shift here is the index XORed with a single key taken from SaltSource.
                    codePoints[count] = codec.decodeStep(encoded + (count ^ key));
                    count++;
                }
                MessageTask.checkNotNull(os, new String(codePoints, 0, count));
                // An existing BufferedOutputStream is returned as is and size is ignored; any
                // other stream gets a new buffer of size bytes.
                ret = (os instanceof BufferedOutputStream) ? (BufferedOutputStream) os
                        : new BufferedOutputStream(os, size);
                break;
            }
        }
        return ret;
    }
}

/*
 * Ties a QuickJS engine to one thread and rejects calls from any other. Under the object's
 * monitor, the constructor checks the recorded owner, then makes the calling thread the owner and
 * clears dirty. assertThread goes through dispatch, whose case is picked by the code's remainder
 * against a value mixed from RandomSeeds.nextInt3(). That case throws an Error when dirty is set
 * with no owner. It returns quietly on the owner thread and otherwise throws an Error naming the
 * current thread and the owner.
 */
package app.core;

import com.quaneren.QuickJS;

public class QuickJsThreadGuard {

    public QuickJS engine;
    /**
     * The owning thread; checks compare it by identity with Thread.currentThread().
     */
    public Thread thread;
    /**
     * Cleared whenever ownership moves to a new thread. When it is set and there is no owner,
     * assertThread fails.
     */
    public boolean dirty;

    public void assertThread() { dispatch(138475); }


    public QuickJsThreadGuard(QuickJS engine) {
        this.engine = engine;
        synchronized (this) {
            Thread owner = thread;
            // A different recorded owner is fatal; null or the same thread falls through to take
            // ownership.
            if (owner != null && owner != Thread.currentThread()) {
                StringBuilder builder = new StringBuilder();
                int seedIndex = SeedState.getSeedIndex();
                StringBuilder prefix = builder.append(StringDecoder4.decryptString("",
                        (short) ((seedIndex | 0x41b5) & (~seedIndex | ~16821)), (short) (SeedState.getSeedIndex() ^ 0x41e)))
                        .append(Thread.currentThread());
                int seed = SeedGenerator.getSeed();
                short key = (short) (~9526 & seed | ~seed & 0x2536);
                short step = (short) (SeedGenerator.getSeed() ^ 0x6a8f);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int offset = codec.toOffset(codePoint);
                    // bitwise addition: shift = key + index
                    int shift = key;
                    int carry = index;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    decoded[index] = codec.fromOffset(offset - shift - step);
                    index = (index & 1) + (index | 1);
                }
                // The message reads: first text, then the current thread, then the built text,
                // then the owning thread.
                String message = prefix.append(new String(decoded, 0, index)).append(thread).toString();
                // Error rather than Exception, so handlers that catch only Exception do not
                // swallow the thread violation.
                throw new Error(message);
            }
            // dirty is reset only when the owner changes; the same thread constructing again keeps
            // its state.
            if (thread != Thread.currentThread()) {
                thread = Thread.currentThread();
                dirty = false;
            }
        }
    }

    public Object dispatch(int nextInt, Object... args) {
        switch (nextInt % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                // Dirty with no owner is treated as a broken state and fails before any thread
                // comparison.
                if (dirty && thread == null) {
                    int seed = SeedStore.classSeed();
                    short key = (short) ((seed | 0xfffff7ab) & (~seed | ~-2133));
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int offset = codec.toOffset(codePoint);
                        int mask = ~index & key | ~key & index;
                        decoded[index] = codec.fromOffset((mask & offset) + (mask | offset));
                        index = (index & 1) + (index | 1);
                    }
                    String message = new String(decoded, 0, index);
                    throw new Error(message);
                }
                // This is the only path that returns: the caller is the recorded owner.
                if (thread == Thread.currentThread()) {
                    return null;
                }
                StringBuilder builder = new StringBuilder();
                short key = (short) (Sequence.nextInt() ^ 0xffffc73c);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int offset = codec.toOffset(codePoint);
                    // bitwise addition: total = key * 3 + index
                    int doubled = key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int total = (doubled & key) + (doubled | key);
                    int carry2 = index;
                    while (carry2 != 0) {
                        int sum = total ^ carry2;
                        carry2 = (total & carry2) << 1;
                        total = sum;
                    }
                    decoded[index] = codec.fromOffset(offset - total);
                    index = (index & 1) + (index | 1);
                }
                // The message names both threads, current first and owner last, with text between
                // them.
                String message = builder.append(new String(decoded, 0, index)).append(Thread.currentThread())
                        .append(BooleanSingleWrapper.decryptString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe637)))
                        .append(thread).toString();
                throw new Error(message);
            }
        }
        return null;
    }


    public static final float arcSine(float val) { return (Float) dispatchMath(105507, val); }


    /**
     * Same runtime case selection as dispatch; arcSine unboxes the result as a Float.
     */
    public static Object dispatchMath(int hashCode, Object... args) {
        switch (hashCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                // The float is widened for Math.asin and the result is narrowed back. Inputs
                // outside -1 to 1 give NaN.
                return (float) Math.asin(((Float) args[0]).floatValue());
        }
        return null;
    }
}

/*
 * Schedules Runnables on an Android Handler, each wrapped by TokenListener and posted as a delayed
 * Message tagged with this worker. Disposal sets a volatile flag and removes every message
 * carrying that tag; scheduling checks the flag both before and after sending. The static helpers
 * null-check a short array to build a Digraph spanning its length, and sum an Iterable of numbers.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * A worker that runs tasks on a {@link Handler} by posting {@link Message}s.
 */
public final class HandlerScheduler2 extends AbstractScheduler {

    public HandlerScheduler2(final Handler handler) {
        this.handler = handler;
    }

    public static final Digraph indicesOf(short[] values) {
        return (Digraph) staticEvent(85728, new Object[]{values});
    }

    /**
     * Each element is cast to Number and added as its shortValue, so 70000 counts as 4464. The int
     * total wraps on overflow.
     */
    public static final int sumOf(Iterable values) {
        return (Integer) staticEvent(164857, values);
    }

    // Call codes are reduced by a runtime divisor before they are matched.
    public static Object staticEvent(int call, Object... args) {
        Object result;
        switch (call % (INDEX ^ RandomSeeds.nextInt3())) {
        case 6: {
            short[] values = (short[]) args[0];
            int seed = MaskSeeds.next();
            short key = (short) ((seed | 0x7d0d) & (~seed | ~32013));
            int[] chars = new int["".length()];
            StringCharIterator reader = new StringCharIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int current = reader.nextChar();
                CharMapper mapper = CharMapper.forChar(current);
                int code = mapper.toCode(current);
                int shift = key + key;
                // shift is 2 * key, and (a & b) + (a | b) equals a + b, so the offset starts at 3
                // * key before the index is added.
                int offset = (shift & key) + (shift | key);
                int carry = length;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                chars[length] = mapper.fromCode(code - offset);
                int one = 1;
                while (one != 0) {
                    int sum = length ^ one;
                    one = (length & one) << 1;
                    length = sum;
                }
            }
            MessageTask.checkNotNull(values, new String(chars, 0, length));
            int seed2 = ShiftSeeds.next();
            MessageTask.checkNotNull(values, StringDecoder.decodeChars("",
                    (short) (~-17987 & seed2 | ~seed2 & ~0x4642)));
            // The Digraph runs from 0 to the array's length as given by CallbackWrapper.lengthOf.
            result = new Digraph(0, CallbackWrapper.lengthOf(values));
            break;
        }
        case 7: {
            Iterable values = (Iterable) args[0];
            short key = (short) (ShiftSeeds.next() ^ 0xffffd17c);
            int[] chars = new int["".length()];
            StringCharIterator reader = new StringCharIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int current = reader.nextChar();
                CharMapper mapper = CharMapper.forChar(current);
                int code = mapper.toCode(current);
                // The carry loop doubles the key, so shift becomes 3 * key + index. (s & c) + (s |
                // c) then adds it to the character code.
                int offset = key;
                int carry = key;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                int shift = offset + key + length;
                chars[length] = mapper.fromCode((shift & code) + (shift | code));
                length++;
            }
            MessageTask.checkNotNull(values, new String(chars, 0, length));
            int total = 0;
            for (Number number : (Iterable<Number>) values) {
                int value = number.shortValue();
                while (value != 0) {
                    int sum = total ^ value;
                    value = (total & value) << 1;
                    total = sum;
                }
            }
            result = total;
            break;
        }
        default:
            return null;
        }
        return result;
    }

    @Override
    public void drain() {
        event(368085);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) event(26191);
    }

    @Override
    public Drainable scheduleDelayed(final Runnable command,
            final long delay, final TimeUnit unit) {
        return (Drainable) event(606651, command, delay, unit);
    }

    // Call codes are reduced by a runtime divisor before they are matched.
    private Object event(int call, Object... args) {
        int index = call % (INDEX ^ RandomSeeds.nextInt3());
        switch (index) {
        case 3:
            Runnable command = (Runnable) args[0];
            long delay = (Long) args[1];
            TimeUnit unit = (TimeUnit) args[2];
            // A null command or unit throws NullPointerException. A worker that is already
            // disposed returns EmptyDrainable.INSTANCE without posting anything.
            if (command == null) {
                int seed = SaltSeeds.next();
                short key = (short) ((seed | 0x6cbb) & (~seed | ~27835));
                int[] chars = new int["".length()];
                StringCharIterator reader = new StringCharIterator("");
                int length = 0;
                while (reader.hasNext()) {
                    int current = reader.nextChar();
                    CharMapper mapper = CharMapper.forChar(current);
                    chars[length] = mapper.fromCode(mapper.toCode(current) - ((key & length) + (key | length)));
                    length++;
                }
                throw new NullPointerException
                        (new String(chars, 0, length));
            } else if (unit == null) {
                int seed = OffsetSeeds.next();
                throw new NullPointerException
                        (TextDecoder.decode("", (short) ((seed | 0xffffc83c) & (~seed | ~-14276))));
            } else if (disposed) {
                return EmptyDrainable.INSTANCE;
            }
            command = TokenListener.wrapRunnable(command);
            final HandlerTask scheduled = new HandlerTask(
                    handler, command);
            // The HandlerTask becomes the message callback, so the Handler runs it when the delay
            // expires.
            final Message msg = Message.obtain(handler, scheduled);
            msg.obj = this; // lets dispose remove all of this worker's messages
            // Negative delays are clamped to 0 milliseconds; for example, -5 seconds is posted to
            // run at once.
            handler.sendMessageDelayed(msg,
                    Math.max(0L, unit.toMillis(delay)));
            // may have been disposed while sending
            if (disposed) {
                // Removes this task's callback if dispose ran between the first check and sending,
                // so the task is not left queued, and returns the empty drainable.
                handler.removeCallbacks(scheduled);
                return EmptyDrainable.INSTANCE;
            }
            return scheduled;
        case 6409:
            return disposed;
        // The flag is set before the messages are removed, so a schedule call racing with dispose
        // sees it on its post-send check and removes its own message.
        case 5415:  // dispose
            disposed = true;
            handler.removeCallbacksAndMessages(this);
            break;
        default:
            // Call codes not handled here fall through to AbstractScheduler's dispatch.
            return super.dispatch(index, args);
        }
        return null;
    }

    public Object dispatch(int call, Object... args) {
        return event(call, args);
    }

    /**
     * Volatile because dispose and schedule can run on different threads.
     */
    public volatile boolean disposed;
    public final Handler handler;
    private final static int INDEX = 0x7c9f1820;
}

/*
 * Runs a Task2 and hands its outcome to a waiting thread through shared arrays. The result goes
 * into slot 0 of the results array, or a RuntimeException goes into slot 0 of the errors array.
 * Slot 1 of the results array is then set to TRUE under that array's monitor and notifyAll is
 * called. The results array doubles as the lock, so a waiter must synchronize on that same array
 * and check slot 1. Static helpers wrap a timed Future wait as an Observable3, and append a byte
 * plus text to a StringBuilder.
 */
package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ResultCapturingTask implements Runnable {
    public final Object[] results;
    public final Task2 task;
    public final RuntimeException[] errors;

    /**
     * results needs at least two slots and errs at least one, since runTask writes indexes 0 and 1
     * of the first and index 0 of the second.
     */
    public ResultCapturingTask(Object[] lock, Task2 task, RuntimeException[] errs) {
        this.results = lock;
        this.task = task;
        this.errors = errs;
    }

    private Object runTask(int id, Object... args) {
        Object result = null;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085: {
                Object[] lock = this.results;
                Task2 task = this.task;
                RuntimeException[] errs = this.errors;
                // Only one of lock[0] and errs[0] is written per run: a thrown RuntimeException
                // leaves lock[0] untouched.
                try {
                    lock[0] = task.run();
                } catch (RuntimeException e) {
                    errs[0] = e;
                }
                // The done flag is set and waiters are woken even after a failure, so a thread
                // waiting on lock is released either way. Setting it inside synchronized makes the
                // earlier writes to lock[0] and errs[0] visible to that thread once it holds the
                // monitor.
                synchronized (lock) {
                    lock[1] = Boolean.TRUE;
                    lock.notifyAll();
                }
                break;
            }
        }

        return result;
    }

    @Override
    public final void run() {
        this.runTask(182123);
    }

    public static Observable3 getWithTimeout(Future future, long timeout, TimeUnit unit, AbstractScheduler2 scheduler) {
        return (Observable3) staticDispatch(131882, future, timeout, unit, scheduler);
    }

    public Object invoke(int id, Object... args) {
        return this.runTask(id, args);
    }

    public static Object staticDispatch(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // Observable4.await gets the future, timeout, unit and scheduler in that order,
                // and its result is passed to ScriptExecutionTask.wrap.
                result = ScriptExecutionTask.wrap(Observable4.await(((Future) args[0]), ((Long) args[1]), ((TimeUnit) args[2]), ((AbstractScheduler2) args[3])));
                break;
            }
            case 3: {
                StringBuilder builder = (StringBuilder) args[0];
                byte value = (Byte) args[1];
                int key = RandomSeeds.nextInt3();
                short shift = (short) (~23845 & key | ~key & 0x5d25);
                int key1 = RandomSeeds.nextInt3();
                short offset = (short) ((key1 | 0x2a95) & (~key1 | ~10901));
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int step = codec.encodeStep(code);
                    int sum = shift;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int difference = step - sum;
                    decoded[index] = codec.decodeStep((difference & offset) + (difference | offset));
                    index++;
                }

                NodeMap.requireNonNull(builder, new String(decoded, 0, index));
                // StringBuilder.append(byte) writes the value as a signed decimal number, so a
                // byte of -1 appends the two characters -1.
                builder.append(value);
                short shift1 = (short) (Sequence.nextInt() ^ 0xffffdca3);
                int[] decoded1 = new int["".length()];
                StringCharReader reader1 = new StringCharReader("");
                int index1 = 0;
                while (reader1.hasNext()) {
                    int code = reader1.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int step = codec.encodeStep(code);
                    // sum starts at twice shift1 plus the index, and the loop then adds step into
                    // it by XOR and shifted AND until step reaches zero.
                    int sum = shift1 + shift1 + index1;
                    while (step != 0) {
                        int partial = sum ^ step;
                        step = (sum & step) << 1;
                        sum = partial;
                    }
                    decoded1[index1] = codec.decodeStep(sum);
                    index1 = (index1 & 1) + (index1 | 1);
                }

                TextAppender.append(builder, new String(decoded1, 0, index1));
                // The builder returned is whatever ByteReader2.appendFooter gives back after the
                // byte and the text are appended.
                result = ByteReader2.appendFooter(builder);
                break;
            }
            default:
                return null;
        }

        return result;
    }

    public static final StringBuilder appendByte(StringBuilder builder, byte value) {
        return (StringBuilder) ResultCapturingTask.staticDispatch(197823, builder, value);
    }
}

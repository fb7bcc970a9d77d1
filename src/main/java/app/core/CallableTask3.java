/*
 * Wraps a ThrowingTask so it can run as a Callable or be driven against a ResultObserver4, and
 * adds a static helper that packs a byte array into an int array. call, execute and dispatch all
 * pass an operation code and their arguments to dispatchRun. dispatchRun reduces that code by a
 * value from RandomSeeds and switches on the remainder, and any remainder it does not match goes
 * to BaseCallable's dispatch. One branch subscribes the observer to a fresh Drainable, runs the
 * task and then signals an error or completion, each only while not cancelled; another branch just
 * runs the task. Any Throwable leaving dispatchRun is rethrown unchecked.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.concurrent.Callable;

public final class CallableTask3<T> extends BaseCallable<T> implements Callable<T> {

    /**
     * Run again on every matching dispatch; nothing about a run is kept between calls.
     */
    public final ThrowingTask task;

    public CallableTask3(final ThrowingTask task) {
        this.task = task;
    }

    @Override
    public T call() throws Exception {
        // The cast to T is unchecked, and both task branches return null, so call yields null when
        // one of them is taken.
        return (T) dispatchRun(330217);
    }

    @Override
    public void execute(ResultObserver4<? super T> observer) {
        dispatchRun(455043, observer);
    }

    /**
     * The remainder, not the raw code, picks the case and is also what goes on to super.dispatch.
     */
    private Object dispatchRun(int operationCode, Object... args) {
        try {
            final int operationIndex = operationCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            @SuppressWarnings("UnnecessaryLocalVariable") final int SAFE_INCREMENT = 1;

            switch (operationIndex) {
                // onSubscribe comes before the run so the observer can cancel through d before the
                // task starts. Cancellation is checked before running, after a failure and before
                // onComplete, so a cancelled observer gets no later signal.
                case SAFE_INCREMENT * 0b0111001:
                    ResultObserver4<? super T> observer = (ResultObserver4) args[SAFE_INCREMENT * 0b0];
                    Drainable d = ItemHolder.create();
                    observer.onSubscribe(d);
                    if (!d.isCancelled2()) {
                        try {
                            task.run();
                        } catch (Throwable e) {
                            // TaggedPair.throwIfFatal sees the throwable first, before it is
                            // routed to the observer or to the error reporter.
                            TaggedPair.throwIfFatal(e);
                            if (!d.isCancelled2()) {
                                observer.onError(e);
                            } else {
                                // A cancelled observer must not get onError, so the error goes to
                                // ErrorReportingObserver instead of being lost; the return that
                                // follows keeps onComplete from being sent as well.
                                ErrorReportingObserver.reportError(e);
                            }
                            return null;
                        }
                        if (!d.isCancelled2()) {
                            observer.onComplete();
                        }
                    }
                    return null;


                // Exceptions from run are not caught here and reach the outer catch, which
                // rethrows them.
                case SAFE_INCREMENT * 0b1000000101:
                    task.run();
                    return null;
            }
            return super.dispatch(operationIndex, args);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's need for
            // a thrown value.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int operationCode, Object... args) {
        return dispatchRun(operationCode, args);
    }

    /**
     * bytes must be non-null, since its length is read at once. The result always has (numBlocks +
     * extraBlocks) * 16 ints, and slots that are never written stay zero.
     */
    public static int[] bytesToInts(final byte[] bytes) {
        int length = bytes.length;
        int mixed = ~1071535556 & 0x162a3e9c | ~371867292 & 0x3fde55c4;
        int blockBytes = ~703884056 & mixed | ~mixed & 0x29f46b18;
        int tail = length % blockBytes;              // bytes left over after the last whole block
        int numBlocks = bytes.length / blockBytes;   // how many whole blocks the array contains
        // leftover bytes plus room for the marker byte and the 64-bit length
        int carry = 1;
        // Ripple-carry addition: xor gives the sum without carries and the shifted and gives the
        // carries, repeated until no carry is left, so tail becomes tail + 1; the next loop adds 8
        // the same way, making tail + 9 in all.
        while (carry != 0) {
            int partial = tail ^ carry;
            carry = (tail & carry) << 1;
            tail = partial;
        }
        int carry2 = 8;
        while (carry2 != 0) {
            int partial = tail ^ carry2;
            carry2 = (tail & carry2) << 1;
            tail = partial;
        }
        int seed = SeedSource.nextSeed();
        int seedMask = 0x738586f3 ^ 0xe411aaf1;
        int tailOffset = (seed | seedMask) & (~seed | ~seedMask);
        int extraBlocks;
        // extraBlocks is 1 when the padded tail fits in one block; otherwise it comes from
        // MersenneTwisterRandom.
        if (tail > blockBytes) {
            extraBlocks = MersenneTwisterRandom.randomInt() ^ 0x1e8e9228;
        } else {
            extraBlocks = 1;
        }
        // (a & b) + (a | b) equals a + b, so the capacity is (numBlocks + extraBlocks) * 16 ints.
        IntBuffer intBuffer = IntBuffer.allocate(((numBlocks & extraBlocks) + (numBlocks | extraBlocks)) * 16);
        ByteBuffer srcBuffer = ByteBuffer.wrap(bytes);  // src buffer of bytes to reformat as an array of ints

        // main loop: from byte buffer, get next int and store into the int buffer
        int byteCount = bytes.length;
        int intBytes = 0x39a9d8e ^ 0x39a9d8a;
        int numInts = byteCount / intBytes;
        // (i & 1) + (i | 1) equals i + 1. Each getInt reads four bytes in ByteBuffer's default
        // big-endian order.
        for (int i = 0; i < numInts; i = (i & 1) + (i | 1)) {
            intBuffer.put(srcBuffer.getInt());
        }

        // Remaining bytes, followed by the marker byte, form a last int to insert into the int buffer
        ByteBuffer extraIntBuffer = ByteBuffer.allocate(intBytes);
        // Copies whatever srcBuffer still holds after the whole ints; bytes that are not filled
        // stay zero from allocate. Adding one more byte throws BufferOverflowException if the
        // leftovers already fill the buffer.
        ByteBuffer filledBuffer = extraIntBuffer.put(srcBuffer);
        int seed2 = MersenneTwisterRandom.randomInt();
        int markerMask = 0x22ca3373 ^ 0xc3bb5ed9;
        ((Buffer) filledBuffer.put((byte) ((seed2 | markerMask) & (~seed2 | ~markerMask)))).rewind();
        // rewind on the line above sets the position back to 0, so getInt reads the last int from
        // its first byte.
        intBuffer.put(extraIntBuffer.getInt());

        ((Buffer) intBuffer).position(intBuffer.capacity() - tailOffset);

        // The position was just set to capacity minus tailOffset, so the two ints below are
        // written from that slot.
        long len = bytes.length;
        long seed3 = MersenneTwisterRandom.nextLongValue();
        long lengthMask = ~4667119198006563239L & 0x1ff9579bff18c385L | ~2303969011888079749L & 0x40c4f02ee19651a7L;
        // The length is multiplied by a value built from MersenneTwisterRandom and a mask before
        // it is split.
        long scaledLength = len * ((seed3 | lengthMask) & (~seed3 | ~lengthMask));
        intBuffer.put((int) (scaledLength >>> (SeedSequence.nextInt() ^ 0x97d58b21)));  // put the most significant int first, then the least significant one
        // Casting to int keeps only the low 32 bits.
        intBuffer.put((int) scaledLength);
        // IntBuffer.allocate gives a buffer backed by an array, so array() returns the whole
        // backing array, every slot included.
        return intBuffer.array();
    }

    /**
     * Java does not check the generic throws clause, so checked exceptions pass through without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

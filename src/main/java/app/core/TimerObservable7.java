package app.core;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Subscribes observers to a task that the given scheduler runs after an
 * initial delay and then at a fixed period.
 */
public final class TimerObservable7 extends Observable5<Long> {

    public final AbstractScheduler2 scheduler;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public TimerObservable7(long initialDelay, long period, TimeUnit unit, AbstractScheduler2 scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber2<? super Long> observer) {
        TimerEmitter is = new TimerEmitter(observer);
        observer.onSubscribe(is);

        DisposableHelper.replace(is, scheduler.schedulePeriodically(is, initialDelay, period, unit));
    }

    public static final Object[] copyOfRange(Object[] array, int fromIndex, int toIndex) {
        // decodes the message for the argument check
        int seed = KeySeed.value();
        short key = (short) (~-16694 & seed | ~seed & ~0x4135);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = KeyTable.VALUES;
            short tableKey = table[length % table.length];
            int offset = (key & key) + (key | key) + length;
            int sum = ~offset & tableKey | ~tableKey & offset;
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            codePoints[length] = codec.encode(sum);
            length = (length & 1) + (length | 1);
        }
        ParamChecks.checkNotNull(array, new String(codePoints, 0, length));
        RangeChecks.checkToIndex(toIndex, array.length);
        Object[] copy = Arrays.copyOfRange(array, fromIndex, toIndex);
        // decodes the message for the result check
        short mask = (short) (MaskSeed.value() ^ 0xffff88cf);
        int[] resultCodePoints = new int["".length()];
        CodePointReader resultReader = new CodePointReader("");
        int resultLength = 0;
        while (resultReader.hasNext()) {
            int codePoint = resultReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            resultCodePoints[resultLength] = codec.encode(codec.decode(codePoint) - ((mask & resultLength) + (mask | resultLength)));
            int carry = 1;
            while (carry != 0) {
                int partial = resultLength ^ carry;
                carry = (resultLength & carry) << 1;
                resultLength = partial;
            }
        }
        ResultChecks.checkNotNull(copy, new String(resultCodePoints, 0, resultLength));
        return copy;
    }

    // the elements from fromIndex (inclusive) to toIndex (exclusive)
    public static Object[] copyRange(Object[] array, int fromIndex, int toIndex) {
        return java.util.Arrays.copyOfRange(array, fromIndex, toIndex);
    }
}

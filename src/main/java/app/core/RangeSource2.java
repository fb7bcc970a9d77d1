/*
 * Wraps a Publisher as a typed source configured with a position count and a value, and adds two
 * static factories. Both subscribeActual and getSource forward fixed opcodes to dispatch177, and
 * any remainder it does not handle goes to the superclass invoke. One static case builds a range
 * record whose class depends on the end bound and a flag, and another turns an array into an
 * Iterable.
 */
package app.core;

import java.util.List;

public final class RangeSource2<T> extends Observable3<T> implements TypedSource<T> {
    public final Publisher<T> source;
    /**
     * Passed unchanged, together with value, to every ElementAtObserver and ElementAtOrDefault
     * built here.
     */
    public final long count;
    public final T value;

    public RangeSource2(Publisher<T> publisher, long j, T t) {
        this.source = publisher;
        this.count = j;
        this.value = t;
    }

    public static ParcelableRecord2 createRange(int sessionId, long start, long end, boolean isConnected) { return (ParcelableRecord2) dispatchStatic(494617, sessionId, start, end, isConnected); }

    /**
     * The array is wrapped in a new Object[] so that Java does not treat it as the varargs array
     * itself, which leaves args[0] holding the whole array.
     */
    public static final Iterable asIterable(Object[] objArr) { return (Iterable) dispatchStatic(13258, new Object[]{objArr}); }

    @Override
    public void subscribeActual(ResultCallback11<? super T> callback) {
        dispatch177(600102, callback);
    }

    private Object dispatch177(int opcode, Object... args) {
        // The case comes from the opcode's remainder modulo a value mixed with
        // RandomSeeds.nextInt3().
        int int3 = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (int3) {
            case 48:
                ResultCallback11<? super T> callback = (ResultCallback11<? super T>) args[0];
                // Each subscription gets its own observer, so subscribers share no progress.
                this.source.subscribe(new ElementAtObserver<>(callback, this.count, this.value));
                return null;
            case 6246:
                // A new ElementAtOrDefault is built and passed through Writer2.wrap on each call;
                // nothing is cached.
                return Writer2.wrap(new ElementAtOrDefault<>(this.source, this.count, this.value));
            default:
                // Delegates with the remainder, not the original opcode.
                return super.invoke(int3, args);
        }
    }

    @Override
    public Observable5<T> getSource() {
        return (Observable5) dispatch177(494202);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        int int3 = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (int3) {
            case 67:
                int intValue = ((Integer) args[0]).intValue();
                long longValue = ((Long) args[1]).longValue();
                long longValue2 = ((Long) args[2]).longValue();
                boolean booleanValue = ((Boolean) args[3]).booleanValue();
                // Only end decides the width. Above Integer.MAX_VALUE a long-based record is
                // built; otherwise start and end are both narrowed with (int). isConnected then
                // picks between the two classes of that width, so end = 3000000000 with true gives
                // ParcelableRange, and end = 500 with false gives ParcelItem2.
                return longValue2 > 2147483647L ? booleanValue ? new ParcelableRange(intValue, longValue, longValue2) : new ParcelableRange2(intValue, longValue, longValue2) : booleanValue ? new ParcelableVersion(intValue, (int) longValue, (int) longValue2) : new ParcelItem2(intValue, (int) longValue, (int) longValue2);
            case 70: {
                Object[] objArr = (Object[]) args[0];
                int nextInt3 = RandomSeeds.nextInt3();
                short s = (short) ((nextInt3 | 0x4d5b) & ((~nextInt3) | (~19803)));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i = 0;
                while (stringCharReader.hasNext()) {
                    int next = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(next);
                    iArr[i] = forCode.decodeStep(forCode.encodeStep(next) - ((s | i) & ((~s) | (~i))));
                    i = (i & 1) + (i | 1);
                }
                MessageTask.checkNotNull(objArr, new String(iArr, 0, i));
                // Empty arrays all share EmptyList.INSTANCE, while non-empty ones are wrapped as
                // an ArrayIterable2 over objArr.
                boolean z = objArr.length == 0;
                return z ? (Iterable) (List) EmptyList.INSTANCE : (Iterable) new ArrayIterable2(objArr);
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch177(i, args);
    }
}

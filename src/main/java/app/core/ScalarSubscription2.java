/*
 * Delivers one stored value to a subscriber and keeps its progress in its own AtomicInteger state.
 * State 0 means not yet delivered, 1 means the value was emitted or polled, and 2 is set by a
 * separate case. Every interface method routes a selector to handle, which picks a case from the
 * remainder against a divisor derived at runtime. The cases read the state, set it to 1 or 2, poll
 * the value once, emit it on a valid request, apply a bit operation to an int, or throw
 * UnsupportedOperationException.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarSubscription2<T> extends AtomicInteger implements ConnectableSource<T>
{
    public final Observer3<? super T> subscriber;
    public final T value;

    public ScalarSubscription2(final Observer3<? super T> subscriber, final T value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    private Object handle(final int n, final Object... array) {
        Object b = null;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                // True only in state 2.
                b = (this.get() == 2);
                break;
            }
            case 527: {
                this.lazySet(2);
                break;
            }
            case 555: {
                this.lazySet(1);
                break;
            }
            case 2871: {
                // True once the state has left 0, whether by delivery or by being set to 2.
                b = (this.get() != 0);
                break;
            }
            case 3112: {
                final int offsetSeed = SeedGenerator.getSeed();
                final short offset = (short)(~27267 & offsetSeed | ~offsetSeed & 0x6a83);
                final short shift = (short)(SeedGenerator.getSeed() ^ 0x7125);
                final int[] chars = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    chars[count] = codec.encode(codec.decode(codePoint) - (offset + count) + shift);
                    count++;
                }
                throw new UnsupportedOperationException(new String(chars, 0, count));
            }
            case 3777: {
                // Hands out the value only from state 0 and then moves to 1, so a second call
                // returns null.
                if (this.get() == 0) {
                    this.lazySet(1);
                    b = this.value;
                    break;
                }
                b = null;
                break;
            }
            case 6039: {
                final int seed = RandomSource.nextInt2();
                final short offset = (short)((seed | 0xffffa453) & (~seed | ~-23469));
                final int[] chars = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    final int decoded = codec.decode(codePoint);
                    chars[count] = codec.encode(offset + offset + count + decoded);
                    count++;
                }
                throw new UnsupportedOperationException(new String(chars, 0, count));
            }
            case 6089: {
                // Emits only when RequestChecker.validate accepts the amount and compareAndSet
                // moves the state from 0 to 1, so repeated requests deliver the value at most
                // once.
                if (!RequestChecker.validate((Long)array[0]) || !this.compareAndSet(0, 1)) {
                    break;
                }
                final Observer3<? super T> subscriber = this.subscriber;
                subscriber.onNext2(this.value);
                // If the state reaches 2 during onNext2, onComplete2 is not called.
                if (this.get() != 2) {
                    subscriber.onComplete2();
                }
                break;
            }
            case 6442: {
                // Since -1 - y equals ~y, this is ~(~x | -2), which reduces to x & 1; for example,
                // 6 gives 0 and 7 gives 1.
                b = -1 - (-1 - ((Integer)array[0]).intValue() | -1 - 1);
                break;
            }
            default: {
                return null;
            }
        }
        return b;
    }

    @Override
    public void cancel() {
        this.handle(514859, new Object[0]);
    }

    @Override
    public void clear() {
        this.handle(310473, new Object[0]);
    }

    @Override
    public boolean isEmpty() {
        return (boolean)this.handle(464451, new Object[0]);
    }

    @Override
    public boolean offer(final T t) {
        return (boolean)this.handle(313030, t);
    }

    @Override
    public T poll() {
        return (T)this.handle(498327, new Object[0]);
    }

    public boolean hasRequested() {
        return (boolean)this.handle(85723, new Object[0]);
    }

    @Override
    public boolean matches(final T t, final T t2) {
        return (boolean)this.handle(632469, t, t2);
    }

    @Override
    public void request(final long n) {
        this.handle(236879, n);
    }

    @Override
    public int requestFusion(final int n) {
        return (int)this.handle(349330, n);
    }

    @Override
    public Object dispatch80(final int n, final Object... array) {
        return this.handle(n, array);
    }
}

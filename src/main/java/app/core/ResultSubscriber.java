/*
 * Stands between an upstream that supplies a Drainable and a downstream Observer3. It stores the
 * Drainable, presents itself to the downstream as the subscription handle, forwards errors and
 * completion, and drains the stored Drainable on cancel. Every callback goes through handle with a
 * selector. Static helpers compare byte arrays and parse BigDecimals through the same kind of
 * switch.
 */
package app.core;

import java.math.BigDecimal;
import java.math.MathContext;

public final class ResultSubscriber<T> implements ResultCallback9, SubscriptionHandle2 {
    public final Observer3<? super T> downstream;
    /**
     * Null until onSubscribe stores one, so cancel before then throws NullPointerException.
     */
    public Drainable subscription;

    public ResultSubscriber(Observer3<? super T> observer3) {
        this.downstream = observer3;
    }

    /**
     * The result is unboxed, so a null from the default case throws NullPointerException.
     */
    public static final boolean bytesEqual(byte[] bArr, byte[] bArr2) {
        return (Boolean) compute(342890, bArr, bArr2);
    }

    public static final BigDecimal newDecimal(String str, MathContext mathContext) {
        return (BigDecimal) compute(395643, str, mathContext);
    }

    public static Object compute(int i, Object... objArr) {
        Object result;
        // the selector is reduced modulo a seed-derived constant
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                result = ByteArrays.equal((byte[]) objArr[0], (byte[]) objArr[1]);
                break;
            case 3: {
                String str = (String) objArr[0];
                MathContext mathContext = (MathContext) objArr[1];
                int seed = SeedStore.classSeed();
                // Both arguments are checked before parsing; malformed text makes the BigDecimal
                // constructor throw NumberFormatException, and the value is rounded by
                // mathContext.
                Objects.checkNotNull(str, ToggleState.decodeString("", (short) ((seed | 0xffffee3b) & (~seed | ~-4549))));
                Objects.checkNotNull(mathContext, BlockingFuture.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x1177)));
                result = new BigDecimal(str, mathContext);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 527:
                this.subscription.drain();
                return null;
            case 5281:
                this.downstream.onError((Throwable) objArr[0]);
                return null;
            case 5307:
                // Completion is forwarded as onComplete2.
                this.downstream.onComplete2();
                return null;
            case 5831:
                Drainable drainable = (Drainable) objArr[0];
                // The Drainable is stored, and the downstream notified with this object as its
                // handle, only when DisposableHelper.compareAndSet accepts it.
                if (DisposableHelper.compareAndSet(this.subscription, drainable)) {
                    this.subscription = drainable;
                    this.downstream.onSubscribe(this);
                }
                return null;
            case 6089:
                ((Long) objArr[0]).longValue();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void cancel() {
        handle(66467);
    }

    @Override
    public void onError(Throwable th) {
        handle(598741, th);
    }

    @Override
    public void onComplete() {
        handle(5307);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        handle(269591, drainable);
    }

    @Override
    public void request(long j) {
        // j is boxed to a Long for the varargs call.
        handle(401729, j);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

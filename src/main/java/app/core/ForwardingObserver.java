package app.core;

public class ForwardingObserver implements Subscriber2 {
    public static long hashSeed = 2587302975077663557L;
    public final SafeObserver17 delegate;

    public ForwardingObserver(SafeObserver17 safeObserver) {
        this.delegate = safeObserver;
    }

    // Picks the branch by the remainder of the key against a runtime modulus.
    public static Object invokeStatic(int i, Object... args) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2: {
                StringBuilder sb = (StringBuilder) args[0];
                double v = (Double) args[1];
                ObjectOps.requireNonNull(sb, TextDecoder.decode("", (short) (PrefixKeys.next() ^ 0xffffc697)));
                sb.append(v);
                int seed = TextKeys.next();
                short s = (short) (~28359 & seed | ~seed & 0x6ec7);
                int[] iArr = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i2 = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    iArr[i2] = forCode.decodeStep(s + i2 + forCode.encodeStep(nextChar));
                    int i3 = 1;
                    while (i3 != 0) {
                        int i4 = i2 ^ i3;
                        i3 = (i2 & i3) << 1;
                        i2 = i4;
                    }
                }
                ResultChecks.checkNotNull(sb, new String(iArr, 0, i2));
                result = BuilderOps.result(sb);
                break;
            }
            case 3: {
                Publisher publisher = (Publisher) args[0];
                int seed = RandomSource.nextInt2();
                short s = (short) (~-456 & seed | ~seed & ~0x1c7);
                int seed2 = RandomSource.nextInt2();
                short s1 = (short) (~-641 & seed2 | ~seed2 & ~0x280);
                int[] iArr = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i2 = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    iArr[i2] = forCode.decodeStep((s & i2) + (s | i2) + forCode.encodeStep(nextChar) - s1);
                    i2++;
                }
                Checks.requireNonNull(publisher, new String(iArr, 0, i2));
                result = IFutureAdapter.applyHook(new CachedSource<>(publisher, null));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final StringBuilder appendDouble(StringBuilder sb, double v) {
        return (StringBuilder) invokeStatic(646214, sb, v);
    }

    public static WrappedSource wrap(Publisher publisher) {
        return (WrappedSource) invokeStatic(217605, publisher);
    }

    // Picks the branch by the remainder of the key against a runtime modulus.
    private Object route(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 5281: {
                Throwable th = (Throwable) args[0];
                this.delegate.downstream.onError(th);
                break;
            }
            case 5307:
                this.delegate.downstream.onComplete();
                break;
            case 5421: {
                Object obj = args[0];
                this.delegate.downstream.onNext(obj);
                break;
            }
            case 5831: {
                Drainable drainable = (Drainable) args[0];
                DisposableHelper.setOnce(this.delegate.request, drainable);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError(Throwable th) {
        route(123973, th);
    }

    @Override
    public void onComplete() {
        route(433917);
    }

    @Override
    public void onNext(Object obj) {
        route(44985, obj);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        route(652043, drainable);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public void onError3(Throwable t) {
        onError(t);
    }
}

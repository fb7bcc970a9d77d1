/*
 * Adapts a Handler6 into a two-argument function: apply hands the second argument to the handler
 * and returns the first unchanged. A static helper tests whether a long, when it fits in a byte,
 * is accepted by a ValueBox. Calls route through dispatchers keyed by fixed codes, whose switch
 * picks a branch from the remainder against a RandomSeeds value.
 */
package app.core;

public final class SupplierApplier<T, S> implements ThrowingBiFunction2 {
    public final Handler6<Observer2<T>> handler;

    public static Object staticDispatch(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                ValueBox valueBox = (ValueBox) objArr[0];
                long j = (Long) objArr[1];
                int seed = SeedState.getSeedIndex();
                short key = (short) (seed ^ 4962);
                // Decode the obfuscated parameter name.
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    codePoints[length] = codec.encode(key + key + length + decoded);
                    length++;
                }
                // The null check on valueBox runs before any range test, so a null box fails here
                // whatever the number.
                MessageTask.checkNotNull(valueBox, new String(codePoints, 0, length));
                Byte b;
                // Narrows only values inside ValueRange(-128, 127): 5 becomes byte 5 and goes to
                // accepts, while 300 gives null and the method returns false without calling
                // accepts.
                if (new ValueRange(-128L, 127L).contains(j)) {
                    b = (byte) (int) j;
                } else {
                    b = null;
                }
                return b != null ? valueBox.accepts((Comparable) b) : false;
            }
            default:
                return null;
        }
    }

    private Object checkTotpMac(int i, Object... objArr) {
        try {
            switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 5562:
                    Object obj = (Object) objArr[0];
                    Observer2 observer2 = (Observer2) (Object) objArr[1];
                    // The second argument is cast to Observer2 and handed to the handler; the
                    // first is returned unchanged, e.g. apply(x, o) returns x after handle(o).
                    this.handler.handle(observer2);
                    return obj;
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves apply unwrapped through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * Boxes l as Long for the dispatcher, which unboxes it again before the range test.
     */
    public static final boolean acceptsByte(ValueBox valueBox, long l) {
        return (Boolean) staticDispatch(600056, valueBox, l);
    }

    @Override // app.core.ThrowingBiFunction2
    public Object apply(Object t, Object u) throws Exception {
        return checkTotpMac(513300, t, u);
    }

    @Override // app.core.ThrowingBiFunction2
    public Object dispatch(int i, Object... objArr) {
        return checkTotpMac(i, objArr);
    }

    public SupplierApplier(Handler6<Observer2<T>> handler) {
        this.handler = handler;
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}

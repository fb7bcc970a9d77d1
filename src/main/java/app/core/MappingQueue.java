/*
 * Applies a mapper to each item passing from an upstream source to a downstream subscriber, on
 * both the push path and the fused pull path. Each public entry point passes a fixed integer and
 * its arguments to one private dispatch method. That method reduces the integer modulo a runtime
 * value and switches on the result; codes it does not match go to the superclass's invokeDispatch.
 * Every mapped value must be non-null and is checked through ObjectChecks.requireNonNull. On the
 * push and offer paths, mapper or null-check failures go to fail instead of propagating. The done
 * flag, sourceMode, queueSubscription and downstream come from the superclass and are shared by
 * all paths.
 */
package app.core;

public final class MappingQueue<T, U> extends FusedSubscriberBase<T, U> {

    /**
     * Called once per delivered item; its result must be non-null, and on the push and offer paths
     * any throwable it raises is caught and routed to fail.
     */
    public final ThrowingFunction3<? super T, ? extends U> mapper;

    public MappingQueue(CertificateValidator2<? super U> actual, ThrowingFunction3<? super T, ? extends U> mapper) {
        // The downstream subscriber is handed to the superclass, which owns it from here on.
        super(actual);
        this.mapper = mapper;
    }

    public static final Descriptor3 newDescriptor(String str, Creator creator) {
        // Returns whatever dispatchStatic yields, so when the reduced code matches no case this
        // returns null.
        return (Descriptor3) dispatchStatic(32975, str, creator);
    }

    // Maps an encoded call to poll, onNext2, requestFusion or offer; other codes go to the superclass.
    private Object dispatch(int i, Object... objArr) {
        try {
            Object obj = null;
            // The divisor is computed on every call, so which case a given code reaches depends on
            // what RandomSeeds.nextInt3 returns at that moment.
            int code = i % (2090801184 ^ RandomSeeds.nextInt3());
            switch (code) {
                case 3777: {
                    T poll = queueSubscription.poll();
                    // An empty queue yields null, which is passed through without calling the
                    // mapper, so the caller sees no item.
                    if (poll == null) {
                        return null;
                    }
                    U apply = mapper.apply(poll);
                    int seed = RandomSeeds.nextInt3();
                    return ObjectChecks.requireNonNull(apply, ObservableWrapper6.decodeString("", (short) (~9724 & seed | ~seed & 0x25fc), (short) (RandomSeeds.nextInt3() ^ 0x59aa)));
                }
                case 5421: {
                    Object obj2 = (Object) objArr[0];
                    // Items arriving after termination are dropped silently.
                    if (done) {
                        break;
                    }
                    // In a fused mode items are pulled through the poll case instead, so
                    // downstream only receives a null signal here and the mapping happens on the
                    // pull side.
                    if (sourceMode != 0) {
                        downstream.onNext2(null);
                        break;
                    }
                    Object apply2;
                    try {
                        apply2 = mapper.apply((T) obj2);
                    } catch (Throwable th2) {
                        // A mapper failure terminates the stream through fail, and the item is not
                        // forwarded.
                        fail(th2);
                        break;
                    }
                    int seed = SeedGenerator.nextInt();
                    short base = (short) ((seed | 0xfffffc2a) & (~seed | ~-982));
                    short step = (short) (SeedGenerator.nextInt() ^ 0xffffac98);
                    // Builds the string passed to requireNonNull
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper charMapper = CharMapper.forCodePoint(codePoint);
                        int value = charMapper.toIndex(codePoint);
                        int offset = index * step;
                        // The subtracted amount is offset XOR base, because (a|b)&(~a|~b) equals
                        // a^b; at index 2 the offset is 2*step.
                        codePoints[index] = charMapper.fromIndex(value - ((offset | base) & (~offset | ~base)));
                        index++;
                    }
                    String message = new String(codePoints, 0, index);
                    Object checked;
                    try {
                        checked = ObjectChecks.requireNonNull(apply2, message);
                    } catch (Throwable th3) {
                        fail(th3);
                        break;
                    }
                    // Reached only after both the mapper and the null check succeeded.
                    downstream.onNext2((U) checked);
                    break;
                }
                case 6442:
                    return requestFusion((Integer) objArr[0]);
                case 6443: {
                    Object obj3 = (Object) objArr[0];
                    if (done) {
                        // Returning false once terminated tells the caller the item was not taken.
                        return false;
                    }
                    Object apply3;
                    try {
                        apply3 = mapper.apply((T) obj3);
                    } catch (Throwable th4) {
                        fail(th4);
                        // After a mapper failure the call still returns true, the error having
                        // been routed through fail.
                        return true;
                    }
                    int seed = RandomSource.nextInt2();
                    String message = StringDecoderB.decode("", (short) ((seed | 0xffffb2e9) & (~seed | ~-19735)));
                    Object checked;
                    try {
                        checked = ObjectChecks.requireNonNull(apply3, message);
                    } catch (Throwable th5) {
                        fail(th5);
                        return true;
                    }
                    // The result is whatever the downstream offer reports for the mapped value.
                    return downstream.offer((U) checked);
                }
                default:
                    // The already reduced code, not the original i, is what the superclass
                    // receives.
                    return super.invokeDispatch(code, objArr);
            }
            return obj;
        } catch (Throwable th) {
            // Checked exceptions, such as those poll may raise, leave unchanged instead of being
            // wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public void onNext2(T t) {
        dispatch(513159, t);
    }

    @Override
    public boolean offer(T v) {
        return (Boolean)dispatch(111947, v);
    }

    @Override
    public U poll() throws Exception {
        return (U)dispatch(221379);
    }

    @Override
    public int fuse(int i) {
        // The primitive mode is boxed to Integer here and unboxed again from the case result.
        return (Integer)dispatch(184480, i);
    }

    @Override
    public Object invokeDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 5: {
                String str = (String) objArr[0];
                Creator descriptorBinder = (Creator) objArr[1];
                int seed = RandomSource.nextInt2();
                short base = (short) (~-3993 & seed | ~seed & ~0xf98);
                int seed2 = RandomSource.nextInt2();
                short step = (short) ((seed2 | 0xffffe54d) & (~seed2 | ~-6835));
                // Builds the string passed with str to checkParameter
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper charMapper = CharMapper.forCodePoint(codePoint);
                    int value = charMapper.toIndex(codePoint);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableValue = table[index % table.length];
                    // mixed is tableValue XOR offset, and the stored value is mixed + value
                    // because (a&b)+(a|b) equals a+b; index % table.length makes the table repeat
                    // cyclically.
                    int offset = base + base + index * step;
                    int mixed = (tableValue | offset) & (~tableValue | ~offset);
                    codePoints[index] = charMapper.fromIndex((mixed & value) + (mixed | value));
                    // Increments index by one: for 2 it gives 0 + 3 = 3, for 3 it gives 1 + 3 = 4.
                    index = (index & 1) + (index | 1);
                }
                ParameterChecks.checkParameter(str, new String(codePoints, 0, index));
                int seed3 = SeedGenerator.nextInt();
                short base2 = (short) ((seed3 | 0xffffa7ac) & (~seed3 | ~-22612));
                int seed4 = SeedGenerator.nextInt();
                short step2 = (short) ((seed4 | 0xffffe068) & (~seed4 | ~-8088));
                // Builds the string passed with descriptorBinder to checkParameter
                int[] codePoints2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharMapper charMapper = CharMapper.forCodePoint(codePoint);
                    int value = charMapper.toIndex(codePoint);
                    int shifted = base2 + index2;
                    // Equal to shifted + value, by the same (a&b)+(a|b) identity.
                    int sum = (shifted & value) + (shifted | value);
                    int carry = step2;
                    // Adds step2 to sum bit by bit
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints2[index2] = charMapper.fromIndex(sum);
                    index2++;
                }
                ParameterChecks.checkParameter(descriptorBinder, new String(codePoints2, 0, index2));
                // Both parameters are checked before construction, str first and then
                // descriptorBinder.
                return new Descriptor3(str, descriptorBinder);
            }
            default:
                // Unmatched codes yield null, which newDescriptor returns unchanged.
                return null;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(th) and the
        // compiler treats that branch as ending; the method itself never returns normally.
        throw (T) th;
    }
}

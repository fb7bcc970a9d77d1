/*
 * Subscribes each incoming observer to the source through a distinct-until-changed wrapper that
 * carries this operator's key selector and key comparator. subscribeActual passes the observer to
 * handleCall, which reduces the opcode by a runtime-computed modulus. Opcodes that match no case
 * are forwarded, already reduced, to SourceOperator's dispatch.
 */
package app.core;

public final class DistinctObservable<T, K> extends SourceOperator<T, T> {
    public final ThrowingFunction3<? super T, K> keySelector;
    public final ThrowingBiFunction3<? super K, ? super K> keyComparator;

    public DistinctObservable(Source5<T> protocolSource, ThrowingFunction3<? super T, K> ThrowingFunction3, ThrowingBiFunction3<? super K, ? super K> BiPredicate) {
        super(protocolSource);
        this.keySelector = ThrowingFunction3;
        this.keyComparator = BiPredicate;
    }

    private Object handleCall(int opcode, Object... params) {
        int opcode2 = opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (opcode2) {
            case 190:
                Observer3 Observer = (Observer3) params[0];
                // An observer that is a CertificateValidator2 gets DistinctUntilChangedOperator,
                // and any other observer gets DistinctUntilChangedSubscriber. Both wrappers share
                // the same selector and comparator.
                if (Observer instanceof CertificateValidator2) {
                    this.source.subscribe(new DistinctUntilChangedOperator<>((CertificateValidator2) Observer, this.keySelector, this.keyComparator));
                    return null;
                }
                this.source.subscribe(new DistinctUntilChangedSubscriber<>(Observer, this.keySelector, this.keyComparator));
                return null;
            default:
                return super.dispatch(opcode2, params);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        handleCall(303514, observer);
    }

    @Override
    public Object dispatch(int opcode, Object... params) {
        return handleCall(opcode, params);
    }
}

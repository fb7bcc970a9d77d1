/*
 * Manages one upstream Drainable held in listenerRef, plus any number of extra Drainables
 * collected in disposables. Every public method funnels into the private dispatch with a fixed
 * opcode. dispatch picks its case from that opcode modulo a value that mixes a constant with
 * RandomSeeds.nextInt3(), so the case a method reaches depends on that call's result.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDispatcher
        implements ResultCallback9, Drainable {

    public final AtomicReference<Drainable> listenerRef = new AtomicReference<>();

    public final CompositeDisposable disposables = new CompositeDisposable();

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5415: {
                // The composite is drained only when DisposableHelper.dispose returns true for
                // listenerRef; a false result skips the drain entirely.
                if (DisposableHelper.dispose(listenerRef)) {
                    disposables.drain();
                }
                break;
            }
            case 5831: {
                Drainable listener = (Drainable) args[0];
                if (DisposableHelper.replace(listenerRef, listener)) ;
                break;
            }
            case 6409: {
                return DisposableHelper.isDisposed(listenerRef.get());
            }
            case 1: {
                // A null listener is rejected through ArgumentChecks.checkNotNull before it can
                // join the composite, with a message built by the code-point loop below.
                Drainable listener = (Drainable) args[0];
                int seed = Sequence.nextInt();
                short key = (short) (seed ^ ~0x77f9);
                String s = "";
                int[] codes = new int[s.length()];
                CodePointReader reader = new CodePointReader(s);
                int i = 0;
                while (reader.hasNext()) {
                    int idx = reader.next();
                    StringCodec codec = StringCodec.forCode(idx);
                    int enc = codec.encodeStep(idx);
                    codes[i] = codec.decodeStep(enc - (key + i));
                    i++;
                }
                ArgumentChecks.checkNotNull(listener, new String(codes, 0, i));
                disposables.add(listener);
                break;
            }
        }
        return null;
    }

    @Override
    public final void drain() {
        dispatch(0xfcf9);
    }

    @Override
    public final void onSubscribe(Drainable d) {
        dispatch(0x4841f, d);
    }

    public final void attach(Drainable listener) {
        dispatch(0x70b0d, listener);
    }

    @Override
    public final boolean isCancelled2() {
        return (boolean) dispatch(0x9a807);
    }

    public Object invokeDispatch(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}

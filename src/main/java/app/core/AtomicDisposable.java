/*
 * Holds one upstream Drainable in an atomic reference for a Subscriber2 and lets callers dispose
 * it, set it once or ask whether it is cancelled. Each public method passes a fixed code to
 * runSwitch, which picks a case by that code modulo a value computed at runtime. One case disposes
 * the reference, one stores the incoming Drainable through DisposableHelper.setOnce, and one
 * compares the reference with DisposableHelper.DISPOSED. Subclasses reach the same switch through
 * dispatch and einvokeImpl.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposable<T> implements Subscriber2<T>, Drainable {
	public final AtomicReference<Drainable> disposableRef = new AtomicReference();

	@Override
	public final boolean isCancelled2() {
		return (Boolean) runSwitch(467989);
	}

	@Override
	public final void drain() {
		this.runSwitch(117513, new Object[0]);
	}

	@Override
	public final void onSubscribe(Drainable drainable) {
		this.runSwitch(480599, drainable);
	}

	private Object runSwitch(int n, Object... objectArray) {
		switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 5415: {
				DisposableHelper.dispose(this.disposableRef);
				break;
			}
			case 5831: {
				Drainable drainable = (Drainable)objectArray[0];
				if (DisposableHelper.setOnce(this.disposableRef, drainable)) {
				}
				break;
			}
			case 6409: {
				return this.disposableRef.get() == DisposableHelper.DISPOSED;
			}
		}
		return null;
	}

	@Override
	public Object dispatch(int n, Object ... objectArray) {
		return this.runSwitch(n, objectArray);
	}

    // the dispatch its subclasses hand unknown codes to
    public Object einvokeImpl(int id, Object... args) {
        return runSwitch(id, args);
    }
}

package app.core;

import java.util.Collection;
import java.util.HashSet;

public class SessionInitializer implements Runnable {


	public final AnalyticsTracker worker;


	public SessionInitializer(AnalyticsTracker worker) {
		this.worker = worker;
	}


    // Routes an opcode, reduced by the runtime key, to its handler.
    private Object dispatchInternal(int i, Object... objArr) {
        AnalyticsTracker analyticsTracker;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                analyticsTracker = this.worker;
                analyticsTracker.owner = new ScriptBridge2(SessionState.getApplication(), analyticsTracker);
                return null;
            default:
                return null;
        }
    }
    public static Object dispatchStatic(int i, Object... objArr) {
		int seed;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int key = IntSource.nextInt();
                MessageTask.checkNotNull((Iterable) objArr[0], GroupIterator.decodeString("", (short) (~-12077 & key | ~key & ~0x2f2c), (short) (IntSource.nextInt() ^ 0xffffc35b)));
                return new IterableWrapper3((Iterable) objArr[0]);
            }
            case 3: {
                short first = (short) (Sequence.nextInt() ^ 0xffffc34d);
                int key = Sequence.nextInt();
                MessageTask.checkNotNull((Object[]) objArr[0], LanguageHelper.convertChars("", first, (short) (~-5896 & key | ~key & ~0x1707)));
				for (int addAllTo = Hashing.capacityFor(((Object[]) objArr[0]).length);;) {
					seed = addAllTo;
					break;
				}
				return (HashSet)ValueBinder.addAllTo((Object[]) objArr[0], (Collection) new HashSet(seed));
            }
            default:
                return null;
        }
    }
	public static final ElementIterable wrapIterable(Iterable iterable) {
		return (ElementIterable) dispatchStatic(395642, iterable);
	}
	public static final HashSet newHashSet(Object... elements) {
		return (HashSet) dispatchStatic(362673, new Object[]{elements});
	}


	@Override
	public void run() {
		dispatchInternal(300815);
	}


    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}

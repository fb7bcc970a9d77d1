package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers the stored error to the observer's downstream when run.
 */
public class ErrorReporter3 implements Runnable {
    private Object dispatch(int id, Object... seedIndex) { switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 4085: {
        this.observer.downstream.onError(this.error);
        return null;
    } }
    return null; }

	public final ScheduledObserver observer;

	public final Throwable error;

	public ErrorReporter3(
			ScheduledObserver observer, Throwable error) {
		this.observer = observer;
		this.error = error;
	}

	@Override
	public void run() {
		dispatch(340379);
	}

	// Runs the static operation selected by the given id.
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static Object dispatch2(int id,Object... args) { switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 2:  {
		byte[] ba= (byte[])(args[0]);
		Object[] objs= (Object[])(args[1]);
		Combiner e= (Combiner)(args[2]);
		int seedA = MaskSeed.get();
		short base = (short) (~17674 & seedA | ~seedA & 0x450a);
		short step = (short) (MaskSeed.get() ^ 0x4960);
		int[] chars = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharMapper mapper = CharMapper.of(ch);
			int code = mapper.toIndex(ch);
			short[] keys = KeyTable.keys;
			short key = keys[length % keys.length];
			int mask = (base + base + length * step) ^ key;
			chars[length] = mapper.fromIndex(mask + code);
			length++;
		}
		NullChecks.checkNotNull(ba, new String(chars, 0, length));
		NullChecks.checkNotNull(objs,
				StringComparator.decodeString("", (short) (KeyMask.get() ^ 0xffffc912),
				(short) (KeyMask.get() ^ 0xffffd336)));
		int seedB = MaskSeed.get();
		NullChecks.checkNotNull(e,
				UuidTypeHandler.decodeString("", (short) (~27054 & seedB | ~seedB & 0x69ae),
				(short) (MaskSeed.get() ^ 0x4db)));
		int min = Math.min(ba.length, objs.length);
		ArrayList list = new ArrayList<>(min);
		
		for (int i = 0; i < min; i++) {
			list.add(e.combine(ByteWrapper.box(ByteWrapper.unsigned(ba[i])),objs[i]));
		}
		return list;
	}
		} 
		return null; 
	}
	public static final List mapBytes(byte[] ba,Object[] o,Combiner e) {
	return (List) dispatch2(65942, ba, o, e);
	}

	public Object invokeDispatch(int id, Object... args) {
		return dispatch(id, args);
	}
	

   public static void report(Throwable throwable) {
   }

   public static void throwIfFatal(Throwable throwable) {
   }
}

/*
 * Gives AtomicLong-based queue subclasses offer and matches methods that never return normally,
 * plus invoke, a code dispatcher they can call. Every reachable branch of runDispatch throws
 * UnsupportedOperationException with a seed-dependent message. The default branch returns null
 * instead, and the boolean unboxing then throws.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public abstract class SequencedQueue<T> extends AtomicLong implements ConnectableSource<T> {

	/**
	 * Both numbered branches throw. The default returns null, which offer and matches unbox to
	 * boolean, so either way the call ends in an exception: UnsupportedOperationException or
	 * NullPointerException.
	 */
	private Object runDispatch(int i, Object... objects) {
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3112: {
				Object instance = (Object) objects[0];
				int seed = SeedGenerator.getSeed();
				short key = (short) (seed ^ 3561);
				int[] codePoints = new int["".length()];
				CodePointIterator reader = new CodePointIterator("");
				int count = 0;
				while (reader.hasNext()) {
					int codePoint = reader.nextCodePoint();
					CharMapper mapper = CharMapper.of(codePoint);
					int index = mapper.indexOf(codePoint);
					codePoints[count] = mapper.charAt(index - (key + key + count));
					count++;
				}
				throw new UnsupportedOperationException(new String(codePoints, 0, count));
			}
			case 6039: {
				Object instance = (Object) objects[0];
				Object pointer = (Object) objects[1];
				int seed = Sequence.nextInt();
				short key = (short) (seed ^ -9423);
				int[] codePoints = new int["".length()];
				CodePointIterator reader = new CodePointIterator("");
				int count = 0;
				while (reader.hasNext()) {
					int codePoint = reader.nextCodePoint();
					CharMapper mapper = CharMapper.of(codePoint);
					int index = mapper.indexOf(codePoint);
					codePoints[count] = mapper.charAt(index + key + count);
					count++;
				}
				throw new UnsupportedOperationException(new String(codePoints, 0, count));
			}
			default:
				return null;
		}
	}

	@Override
	public final boolean offer(T param0) {
		return (Boolean) runDispatch(115210, param0);
	}

	@Override
	public final boolean matches(T param0, T param1) {
		return (Boolean) runDispatch(184077, param0, param1);
	}

	public Object dispatch(int i, Object... objects) {
		return runDispatch(i, objects);
	}

    // the dispatch its subclasses hand unknown codes to
    public Object invoke(int id, Object... args) {
        return runDispatch(id, args);
    }

    // the fusion request its subclasses override; no fusion unless they say so
    public int requestFusion(int mode) {
        return 0;
    }
}

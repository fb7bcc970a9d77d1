/*
 * Reads and writes the label field of a PdfSettings object through the KeyValueStore2 get and set
 * pair, both routed through one private dispatcher. A static factory also wraps a ReplayBuffer3 in
 * a BufferHolder. Each dispatcher takes the remainder of its code modulo a value built from
 * RandomSeeds.nextInt3() to pick a branch, and returns null for any code that matches no branch.
 */
package app.core;

import es.velriria.caixabanksign.R;

public final class FieldAccessor4 implements KeyValueStore2 {

	public static int defaultTimeout;

	public static long baseSeed;

	static {
		defaultTimeout = R.integer.default_animation_timeout;
		baseSeed = 7063189396499112664L;
	}

	public static Object createQueue(int i, Object... objects) {
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3: {
				// Integer.MAX_VALUE is the only argument passed to the ReplayBuffer3 constructor.
				return new BufferHolder<>(
						new ReplayBuffer3<>(
								Integer.MAX_VALUE));
			}
			default:
				return null;
		}
	}

	public static BufferHolder queue() {
		return (BufferHolder) createQueue(369267);
	}

	private Object dispatchField(int i, Object... objects) {
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 937: {
				return ((PdfSettings) (Object) objects[0]).label;
			}
			case 5935: {
				// The setter branch breaks out to the final return null, so set has no result to
				// pass back.
				final Object obj = (Object) objects[0];
				((PdfSettings) obj).label = (String) objects[1];
				break;
			}
			default:
				return null;
		}
		return null;
	}

	@Override
	public Object get(Object obj) {
		return (Object) dispatchField(284479, obj);
	}

	@Override
	public void set(Object obj, Object param0) {
		dispatchField(32311, obj, param0);
	}

	public Object dispatch(int i, Object... objects) {
		return dispatchField(i, objects);
	}
}

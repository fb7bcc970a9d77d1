/*
 * RuntimeState subclass whose overridden getters and setHandler all go through one key switch,
 * reduced modulo a value computed at runtime from RandomSeeds.nextInt3(). Some branches return the
 * two instance fields, some return constant true, and some allocate a new object on each call.
 * setHandler registers column handlers for three numeric type codes and a UUID adapter on the
 * given JdbcTypeAdapter. Keys with no branch go to RuntimeState.dispatch.
 */
package app.core;

import java.util.Map;
import java.util.UUID;

public class UuidModule extends RuntimeState {
	/**
	 * Created once per module and returned as is, so every caller sees the same instance.
	 */
	public final ToggleState2 adapters = new ToggleState2();
	public final ValueRegistry handlers = new FloatHolder(null);

	/**
	 * Boxes the three values, routes them through dispatchStatic and unboxes the largest.
	 */
	public static final long max(long a, long b, long c) {
		return (Long) dispatchStatic(85726, a, b, c);
	}

	private Object dispatchImpl(int key, Object... args) {
		Object result = null;
		int reduced = key % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (reduced) {
		case 5763:
			result = true;
			break;
		case 5877:
			result = this.adapters;
			break;
		case 5936:
			result = new RequestConfigurer(null);
			break;
		case 6048:
			result = this.handlers;
			break;
		case 6142:
			result = true;
			break;
		case 6423:
			result = new ItemBinder();
			break;
		// super.setHandler runs before the registrations, so the base class sees the adapter
		// before any handler is registered on it.
		case 6516: {
			JdbcTypeAdapter adapter = (JdbcTypeAdapter) args[0];
			super.setHandler(adapter);
			adapter.register(-2, new BytesColumnType(-2));
			adapter.register(-3, new BytesColumnType(-3));
			adapter.register(-9, new StringTypeHandler());
			// UUID values are handled through a type adapter keyed by class, not by a numeric
			// code.
			adapter.withTypeAdapter(UUID.class, new UuidTypeHandler());
			break;
		}
		default:
			return super.dispatch(reduced, args);
		}
		return result;
	}

	public static Object dispatchStatic(int key, Object... args) {
		switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 4:
			// Nested Math.max takes the largest of the three; for 3, 9, 5 the inner call gives 9
			// and the outer gives 9.
			return Math.max(((Long) args[0]).longValue(),
					Math.max(((Long) args[1]).longValue(), ((Long) args[2]).longValue()));
		default:
			return null;
		}
	}

	@Override
	public boolean isClosed() {
		return (Boolean) this.dispatchImpl(381621);
	}

	@Override
	public Subscribable getSubscribable() {
		return (Subscribable) this.dispatchImpl(434487);
	}

	@Override
	public ValueWriter2<Map<ValueHolder6<?>, Object>> getWriter() {
		return (ValueWriter2) this.dispatchImpl(52094);
	}

	@Override
	public ValueRegistry getRegistry() {
		return (ValueRegistry) this.dispatchImpl(151116);
	}

	@Override
	public boolean isConnected() {
		return (Boolean) this.dispatchImpl(45706);
	}

	@Override
	public ValueWriter2 getPending() {
		return (ValueWriter2) this.dispatchImpl(19611);
	}

	@Override
	public Object dispatch(int key, Object... args) {
		return this.dispatchImpl(key, args);
	}

	@Override
	public void setHandler(JdbcTypeAdapter adapter) {
		this.dispatchImpl(217524, adapter);
	}
}

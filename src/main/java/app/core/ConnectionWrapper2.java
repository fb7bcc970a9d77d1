/*
 * Forwards every TypeMap method to the TypeMap that DialectResolver picks for the connection given
 * at construction. About half of the methods go through dispatchPrivate, where the selector
 * reduced modulo a run-time key picks a forwarding case. The rest call the delegate directly, and
 * isDefault and setAdapter reuse isDirty and setNetwork. A static helper unwraps a one-element int
 * array.
 */
package app.core;

import java.sql.Connection;
import java.util.Map;

public class ConnectionWrapper2 implements TypeMap {

    public final TypeMap delegate;

    public ConnectionWrapper2(Connection connection) {
        // The resolver runs once per wrapper. The delegate it returns is final and serves every
        // later call.
        delegate = new DialectResolver().selectDialect(connection);
    }

	// Routes a call by its selector, reduced modulo a runtime key.
	public static Object dispatchStatic(int selector, Object... localStorage) {
		switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2 : {
				int[] res = (int[]) localStorage[0];
				// The seed is read for the first key and read again for the second, so both keys
				// mix with whatever SeedSource.current() returns at each read.
				int seed = SeedSource.current();
				MessageTask.checkNotNull(res,
						StringDecoderA.decryptString("", (short) ((seed | 0xffff8d5d) & (~seed | ~-29347)),
								(short) (SeedSource.current() ^ 0xffffdc06)));
				// Only a one-element array yields a value. For example, {3} gives 3, while an
				// empty array or {1, 2} gives null.
				return res.length == 1 ? res[0] : null;
			}
		}
		return null;
	}

	public static final Integer singleValue(int[] res) {
		return (Integer) dispatchStatic(26378, res);
	}

    private Object dispatchPrivate(int selector, Object... localStorage) {
		// Each case returns the delegate's answer unchanged. A reduced selector with no case, like
		// the setNetwork case, ends with null.
		switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 4716 : {
				return delegate.toString();
			}
			case 5438 : {
				return delegate.isClosed();
			}
			case 5662 : {
				return delegate.getWarnings();
			}
			case 5763 : {
				return delegate.isReadOnly();
			}
			case 5877 : {
				return delegate.getSubscribable();
			}
			case 5918 : {
				return delegate.isAutoCommit();
			}
			case 5936 : {
				return delegate.getColumnValues();
			}
			case 5960 : {
				return delegate.isValid();
			}
			case 6048 : {
				return delegate.getColumnInfo();
			}
			case 6142 : {
				return delegate.isWrapper();
			}
			case 6198 : {
				return delegate.isPooled();
			}
			case 6354 : {
				return delegate.isDirty();
			}
			case 6423 : {
				return delegate.getClientInfo();
			}
			case 6516 : {
				// The adapter is handed to the delegate unchanged, and nothing is returned.
				JdbcTypeAdapter invocation = (JdbcTypeAdapter) localStorage[0];
				delegate.setNetwork(invocation);
				break;
			}
		}
		return null;
	}

    @Override
    public String toString() {
        return (String) dispatchPrivate(110220);
    }

    @Override public boolean isClosed() {
        // The result is unboxed, so this relies on the selector reaching a case that returns a
        // Boolean. A null from dispatchPrivate would throw a NullPointerException here.
        return (Boolean) dispatchPrivate(64784);
    }

    @Override public ValueWriter2<SubscriptionHolder> getWarnings() {
        return (ValueWriter2<SubscriptionHolder>) dispatchPrivate(229858);
    }

    @Override public boolean isReadOnly() {
        return (Boolean) dispatchPrivate(78297);
    }

    @Override public Subscribable getSubscribable() {
        return (Subscribable) dispatchPrivate(38847);
    }

    @Override public boolean isAutoCommit() {
        return (Boolean) dispatchPrivate(216926);
    }

    @Override public ValueWriter2<Map<ValueHolder6<?>, Object>> getColumnValues() {
        return (ValueWriter2<Map<ValueHolder6<?>, Object>>) dispatchPrivate(467516);
    }

    @Override public boolean isValid() {
        return (Boolean) dispatchPrivate(441164);
    }

    @Override public ColumnInfo getColumnInfo() {
        return (ColumnInfo) dispatchPrivate(559944);
    }

    @Override public boolean isWrapper() {
        return (Boolean) dispatchPrivate(461128);
    }

    @Override public boolean isPooled() {
        return (Boolean) dispatchPrivate(434808);
    }

    @Override public boolean isDirty() {
        return (Boolean) dispatchPrivate(177798);
    }

    @Override public ValueWriter2<ClientInfoHolder> getClientInfo() {
        return (ValueWriter2<ClientInfoHolder>) dispatchPrivate(237213);
    }

    @Override
    public Object dispatch(int selector, Object... localStorage) {
        return dispatchPrivate(selector, localStorage);
    }

    @Override
    public void setNetwork(JdbcTypeAdapter invocation) {
        // The adapter travels as the first element of the argument array, which is where the
        // forwarding case reads it.
        dispatchPrivate(72456, invocation);
    }

    // the same flag under the name the dialect's settings give it
    @Override public boolean isDefault() {
        return isDirty();
    }

    @Override public void setAdapter(JdbcTypeAdapter adapter) {
        // Both adapter setters end in the delegate's setNetwork.
        setNetwork(adapter);
    }

    // the rest of the settings, handed to the selected dialect like the ones above
    @Override public ValueWriter2<SubscriptionHolder> getSubscriptions() { return delegate.getSubscriptions(); }
    @Override public boolean isCached() { return delegate.isCached(); }
    @Override public boolean isOptional() { return delegate.isOptional(); }
    @Override public boolean isNullable() { return delegate.isNullable(); }
    @Override public ValueWriter2<Map<ValueHolder6<?>, Object>> getValueMap() { return delegate.getValueMap(); }
    @Override public ValueWriter2<ItemSource> getItemSource() { return delegate.getItemSource(); }
    @Override public boolean isActive() { return delegate.isActive(); }
    @Override public boolean isRequired() { return delegate.isRequired(); }
    @Override public OptionSet getOptionSet() { return delegate.getOptionSet(); }
}

package app.core;

import java.util.HashMap;
import java.util.Map;

public abstract class SubscriptionRegistry implements EventSource {

	public Map<String, Integer> subscriptions;
	public Tracker3 delegate = null;
	// the same emitter under the names the components read it by
	public Tracker3 tracker;
	public Tracker3 eventEmitter;

	public SubscriptionRegistry(Tracker3 delegate) {
		this(delegate, null);
	}

	public SubscriptionRegistry(Tracker3 delegate, Class<? extends EventSource> wrapperClass) {

		this.subscriptions = new HashMap<String, Integer>();

		if (delegate == null)
			throw new IllegalArgumentException(LocalizedStrings.getString(StringUtils.decryptString("",
					(short) (NameKey.value() ^ 0x54a8), (short) (NameKey.value() ^ 0x2b15))));

		if (wrapperClass != null)
			this.delegate = ViewClickListener.wrap(delegate, wrapperClass);
		else
			this.delegate = delegate;
		this.tracker = this.delegate;
		this.eventEmitter = this.delegate;
	}

	private Object dispatch62(int i, Object... objs) {
		Tracker3 result = null;
		switch (i % (0x7c9f1820 ^ DispatchKey.value())) {
		case 54:
			subscriptions.put((String) objs[0], delegate.count((String) objs[0], (DispatchCallback) objs[1]));
			break;
		case 55:
			subscriptions.put((String) objs[0], delegate.register((String) objs[0], (DispatchCallback) objs[1]));
			break;
		case 56: {
			String event = (String) objs[0];
			if (subscriptions.containsKey(event))
				delegate.setLimit(event, subscriptions.get(event));
			break;
		}
		case 5258:
			for (String event : subscriptions.keySet()) {
				delegate.setLimit(event, subscriptions.get(event));
			}
			subscriptions.clear();
			break;
		case 6059:
			result = delegate;
			break;
		default:
			return null;
		}
		return result;
	}

	public void clearAll() {
		dispatch62(361334);
	}

	public void replaceSubscription(String event, DispatchCallback callback) {
		dispatch62(191281, event, callback);
	}

	public void removeSubscription(String event) {
		dispatch62(586922, event);
	}

	public void addSubscription(String event, DispatchCallback callback) {
		dispatch62(356130, event, callback);
	}

	public Tracker3 getDelegate() {
		return (Tracker3) dispatch62(230255);
	}

	public Object dispatch(int i, Object... objs) {
		return dispatch62(i, objs);
	}

    // the dispatch its subclasses hand unknown codes to
    public Object dispatchOverride(int id, Object... args) {
        return dispatch62(id, args);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invokeMessage(int id, Object... args) {
        return dispatch62(id, args);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatchEvent(int id, Object... args) {
        return dispatch62(id, args);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatchEntry(int id, Object... args) {
        return dispatch62(id, args);
    }

    // the component's removeListeners: drops every subscription it holds
    public void refresh() {
        dispatch62(361334);
    }

    // the component's addListener: listens for the event for as long as it lives
    public void addListener(String event, DispatchCallback callback) {
        replaceSubscription(event, callback);
    }
}

package com.dortevik.revelocksdklib.models;

import java.util.List;

import app.core.RandomSeeds;

/**
 * Model whose rows end with a timestamp column that can be overwritten
 * for every row at once.
 */
public class TimedListModel extends EventBatch {
	public TimedListModel(String parent, String... rootEventId) {
		super(parent, rootEventId);
	}

	private Object dispatchSetLast(int msg, Object... dispatchParams) {
		int reduced = msg % (0x7C9F1820 ^ RandomSeeds.nextInt3());
		switch (reduced) {
			case 0x0D: //long timestamp
				long timestamp = (Long) dispatchParams[0];
				synchronized (this) {
					for (List<Object> row : getRows()) {
						row.set(row.size() - 1, timestamp);
					}
				}
				return null;
			default:
				return super.dispatch(reduced, dispatchParams);
		}
	}

	public void setLastTimestamp(long lastUtcTimestamp) {
		dispatchSetLast(217615, lastUtcTimestamp);
	}

	@Override
	public Object dispatch(int msg, Object... dispatchParams) {
		return dispatchSetLast(msg, dispatchParams);
	}
}

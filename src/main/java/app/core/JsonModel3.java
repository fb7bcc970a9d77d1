/*
 * Abstract model that subclasses complete with a kind, JSON conversion and field reading for an
 * Item. getTags runs through a dispatcher whose one local branch returns null and whose other
 * remainders fall through to CloneableBase's dispatch.
 */
package app.core;

import java.util.List;

import org.json.JSONObject;

public abstract class JsonModel3<T> extends CloneableBase implements ValueSink<T> {

	public abstract String getKind();

	public abstract JSONObject toJson(final Item item);

	public abstract void readFields(final JSONObject json, final Item item);

	public List<String> getTags() {
		return (List<String>) dispatchTags(408830);
	}

	private Object dispatchTags(int selector, Object... args) {
		int remainder = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (remainder) {
			case 2: {
				return null;
			}
			default:
				return super.dispatch(remainder, args);
		}
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return dispatchTags(id, args);
	}
}

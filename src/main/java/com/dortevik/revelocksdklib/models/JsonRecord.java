package com.dortevik.revelocksdklib.models;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.CodecBase;
import app.core.IntRangeIterator;
import app.core.JsonMapAccessor;
import app.core.RandomSeeds;
import app.core.ReduceSingleObserver;
import app.core.Sequence;
import app.core.StringCharReader;

public class JsonRecord implements JsonConvertible {
	public final String title;
	public final String subtitle;
	public final String detail;

	public JsonRecord(String title, String subtitle, String detail) {
		this.title = title;
		this.subtitle = subtitle;
		this.detail = detail;
	}

	@Override
	public JSONObject toJson() throws JSONException {
		return (JSONObject) dispatchToJson(468488);
	}

	private Object dispatchToJson(int msg, Object... dispatchParams){
		try {
			switch(msg % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
				case 0x13A: {
					JSONObject json = new JSONObject();
					int seed = RandomSeeds.nextInt3();
					json = json.put(IntRangeIterator.decrypt("", (short) ((seed | 0x307a) & (~seed | ~12410)), (short) (RandomSeeds.nextInt3() ^ 0x40d5)), detail);

					short key = (short) (Sequence.nextInt() ^ 0xffffbdf8);
					seed = Sequence.nextInt();
					short factor = (short) (~-18730 & seed | ~seed & ~0x4929);
					int[] codes = new int["][\t".length()];
					StringCharReader reader = new StringCharReader("][\t");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CodecBase codec = CodecBase.of(ch);
						int value = codec.read(ch);
						short[] table = JsonMapAccessor.TABLE;
						short mask = table[length % table.length];
						int offset = length * factor;
						int addend = key;
						while (addend != 0) {
							int sum = offset ^ addend;
							addend = (offset & addend) << 1;
							offset = sum;
						}
						codes[length] = codec.write(value - (mask ^ offset));
						length++;
					}
					json = json.put(new String(codes, 0, length), title);

					seed = Sequence.nextInt();
					return json.put(ReduceSingleObserver.decodeText("]N[ZOTR", (short) (~-8258 & seed | ~seed & ~0x2041)), subtitle);
				}
				default:
					return null;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}


	public Object dispatch(int msg, Object... dispatchParams) {
		return dispatchToJson(msg, dispatchParams);
	}

	// Rethrows checked exceptions (such as JSONException) without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

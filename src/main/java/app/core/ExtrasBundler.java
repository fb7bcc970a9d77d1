/*
 * Copies a map of per-key int visibilities into a nested Bundle inside an event's properties. It
 * also offers a static helper that returns the Character that Extras.wrap builds from a CharSpan
 * and RandomSource2.instance. setListener and dispatch hand their arguments to writeExtras, whose
 * switch picks a case from the remainder of the code against a mask mixed with
 * RandomSeeds.nextInt3(). writeExtras changes nothing unless the looked-up property is a Bundle
 * and the controller's visibilities map is non-empty.
 */
package app.core;

import android.os.Bundle;

import com.brightcove.player.event.Default;

import java.util.Map;

public class ExtrasBundler implements DispatchCallback {
	public final ControllerVisibility controller;

	public static Object readKey(int methodCode, Object... args) {
		switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3: {
				CharSpan range = (CharSpan) args[0];
				// (key & key) + (key | key) equals twice the key, so each source character is
				// shifted by 2*key plus its index. The decoded text serves only as the null-check
				// message.
				short key = (short) (SeedState.getSeedIndex() ^ 0x511b);
				int[] codes = new int["".length()];
				StringCharReader reader = new StringCharReader("");
				int i = 0;
				while (reader.hasNext()) {
					int nextChar = reader.nextChar();
					CodecBase codec = CodecBase.forCode(nextChar);
					codes[i] = codec.decodeStep((key & key) + (key | key) + i + codec.encodeStep(nextChar));
					i++;
				}
				MessageTask.checkNotNull(range, new String(codes, 0, i));
				// The span and the shared RandomSource2 instance go to Extras.wrap, and its result
				// is cast to Character.
				return Extras.wrap(range, (RandomSource2) RandomSource2.instance);
			}
			default:
				return null;
		}
	}

	public ExtrasBundler(ControllerVisibility controllerVisibility) {
		this.controller = controllerVisibility;
	}

	public ExtrasBundler(ControllerVisibility controllerVisibility, ConstructorMarker marker) {
		this(controllerVisibility);
	}

	private Object writeExtras(int methodCode, Object... args) {
		switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 6551: {
				PropertyMap event = (PropertyMap) args[0];
				ControllerVisibility.getTag();
				int seed1 = SeedTable.value();
				short key1 = (short) (~-18174 & seed1 | ~seed1 & ~0x46fd);
				int seed2 = SeedTable.value();
				short step1 = (short) (~-2588 & seed2 | ~seed2 & ~0xa1b);
				int[] codes = new int["".length()];
				StringCharReader reader = new StringCharReader("");
				int i = 0;
				while (reader.hasNext()) {
					int nextChar = reader.nextChar();
					CodecBase codec = CodecBase.forCode(nextChar);
					int encoded = codec.encodeStep(nextChar);
					// (offset & encoded) + (offset | encoded) equals offset + encoded, so each
					// character is shifted by i*step1 XOR key1.
					int offset = i * step1 ^ key1;
					codes[i] = codec.decodeStep((offset & encoded) + (offset | encoded));
					i++;
				}
				new String(codes, 0, i);
				Map<String, Object> properties = event.properties;
				int seed3 = TreeCursor.random();
				Object obj = properties.get(LookupHelper.convertChars("", (short) (~-24320 & seed3 | ~seed3 & ~0x5eff),
						(short) (TreeCursor.random() ^ 0xffffbe3f)));
				// A missing entry or a value of any other type leaves bundle null, and the method
				// returns without writing.
				Bundle bundle = obj instanceof Bundle ? (Bundle) obj : null;
				// An empty visibilities map also skips the write, so no empty child Bundle is
				// attached.
				if (bundle != null && this.controller.visibilities.size() > 0) {
					ControllerVisibility owner = this.controller;
					String tag2 = ControllerVisibility.TAG;
					int seed4 = SeedStore.classSeed();
					short key2 = (short) ((seed4 | 0xffff92dd) & (~seed4 | ~-27939));
					int[] codes2 = new int["".length()];
					StringCharReader reader2 = new StringCharReader("");
					int j = 0;
					while (reader2.hasNext()) {
						int nextChar = reader2.nextChar();
						CodecBase codec = CodecBase.forCode(nextChar);
						codes2[j] = codec.decodeStep((key2 ^ j) + codec.encodeStep(nextChar));
						j++;
					}
					new String(codes2, 0, j);
					Bundle bundle1 = new Bundle();
					int seed5 = RandomSource.nextInt2();
					short key3 = (short) ((seed5 | 0xffffe126) & (~seed5 | ~-7898));
					int[] codes3 = new int["".length()];
					StringCharReader reader3 = new StringCharReader("");
					int k = 0;
					while (reader3.hasNext()) {
						int nextChar = reader3.nextChar();
						CodecBase codec = CodecBase.forCode(nextChar);
						int encoded = codec.encodeStep(nextChar);
						// Each character is shifted back by three times key3 plus its index.
						codes3[k] = codec.decodeStep(encoded - (key3 + key3 + key3 + k));
						k++;
					}
					// The child Bundle is placed under the decoded key and then filled with one
					// int entry per visibility key.
					bundle.putBundle(new String(codes3, 0, k), bundle1);
					for (String key : owner.visibilities.keySet()) {
						// Each map value is unboxed with intValue() before it is stored.
						bundle1.putInt(key, owner.visibilities.get(key).intValue());
					}
				}
				return null;
			}
			default:
				return null;
		}
	}

	public static final Character randomChar(CharSpan range) {
		return (Character) readKey(481365, range);
	}

	@Override
	public Object dispatch(int methodCode, Object... args) {
		return writeExtras(methodCode, args);
	}

	@Override
	@Default
	public void setListener(PropertyMap event) {
		writeExtras(224153, event);
	}
}

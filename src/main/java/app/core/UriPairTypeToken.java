/*
 * Gson type token for a Pair of Uri and TrackFormat; its type arguments let Gson know the full
 * generic type. It also carries unrelated static helpers. One is a 64-bit transform that converts
 * each 32-bit half with MapUtils.reverseHalves and swaps the halves. The other is a keyed
 * dispatcher that fills a given map from an iterable and returns that same map.
 */
package app.core;

import android.net.Uri;
import android.util.Pair;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class UriPairTypeToken extends TypeToken<Pair<Uri, TrackFormat>> {
	public static long rotateBits(long j) {
		// The converted low half becomes the high half and vice versa.
		long high = MapUtils.reverseHalves((int) j);
		long low = MapUtils.reverseHalves((int) (j >>> 32));
		// The int results widen with sign extension, so the low half is masked with 0xffffffffL;
		// without the mask a negative low half would set every bit of the high word.
		return high << 32 | low & 0xffffffffL;
	}

	public static Object dispatchStatic(int i, Object... objArr) {
		// The call key is reduced by a runtime modulus to select the operation.
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 8:
				Iterable iterable = (Iterable) objArr[0];
				Map map = (Map) objArr[1];
				int classSeed = SeedStore.classSeed();
				short sShort = (short) (~-11971 & classSeed | ~classSeed & ~0x2ec2);
				int[] iArr = new int["".length()];
				StringCharReader reader = new StringCharReader("");
				int i2 = 0;
				while (reader.hasNext()) {
					int nextChar = reader.nextChar();
					CodecBase codec = CodecBase.forCode(nextChar);
					iArr[i2] = codec.decodeStep(codec.encodeStep(nextChar) - (sShort + sShort + sShort + i2));
					i2++;
				}
				MessageTask.checkNotNull(iterable, new String(iArr, 0, i2));
				int nextInt = Sequence.nextInt();
				MessageTask.checkNotNull(map, CharDecoder.decode("", (short) ((nextInt | 0xfffff6a5) & (~nextInt | ~-2395))));
				// The caller's map is filled in place by ApkSignatureScanner.fillMap and returned,
				// so collectInto gives back its own argument, not a copy.
				ApkSignatureScanner.fillMap(map, iterable);
				return map;
			default:
				return null;
		}
	}

	public static final Map collectInto(Iterable iterable, Map map) {
		return (Map) dispatchStatic(626438, iterable, map);
	}
}

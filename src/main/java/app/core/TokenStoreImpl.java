/*
 * Stores and reads a token string inside a nested map in a DrmLicense's values. getToken and
 * putToken both go through handleData with different selectors. The read returns the string form
 * of an inner entry, or null when the outer value is not a Map or the inner entry is missing. The
 * write first null-checks both arguments. It then writes only when the license has a LABEL stream
 * that passes RecordChecker.hasMatchingKey, creating the nested map if needed. In every case the
 * write returns the same license object.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class TokenStoreImpl implements TokenStore {
	private Object handleData(int i, Object... objArr) {
		Object result;
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 5245: {
				DrmLicense drmLicense = (DrmLicense) objArr[0];
				int seed = SeedGenerator.getSeed();
				ParameterChecks.checkNotNull(drmLicense, StringComparator.decodeString("", (short) ((seed | 0x1b82) & (~seed | ~7042)), (short) (SeedGenerator.getSeed() ^ 0x506e)));
				Map<String, Object> values = drmLicense.getValues();
				int seedIndex = SeedState.getSeedIndex();
				Object obj = values.get(UuidTypeHandler.decodeString("", (short) (~8622 & seedIndex | ~seedIndex & 0x21ae), (short) (SeedState.getSeedIndex() ^ 0x467f)));
				String str = null;
				// The outer value must be a Map; an absent value or any other type yields null
				// rather than an exception.
				if (obj instanceof Map) {
					int nextInt = RandomSeeds.nextInt3();
					int nextInt2 = RandomSeeds.nextInt3();
					Object obj2 = ((Map) obj).get(ObservableWrapper6.decodeString("", (short) ((nextInt | 0xb32) & (~nextInt | ~2866)), (short) ((nextInt2 | 0x524a) & (~nextInt2 | ~21066))));
					if (obj2 != null) {
						str = obj2.toString();
					}
				}
				result = str;
				break;
			}
			case 6421: {
				DrmLicense drmLicense2 = (DrmLicense) objArr[0];
				// The result is set to the input license before any checks, so putToken returns it
				// whether or not the token is written.
				result = drmLicense2;
				String str2 = (String) objArr[1];
				int nextInt2 = RandomSource.nextInt2();
				short key = (short) (~-19327 & nextInt2 | ~nextInt2 & ~0x4b7e);
				int nextInt3 = RandomSource.nextInt2();
				short key2 = (short) (~-8779 & nextInt3 | ~nextInt3 & ~0x224a);
				int[] codes = new int["".length()];
				StringCharReader stringCharReader = new StringCharReader("");
				int i3 = 0;
				while (stringCharReader.hasNext()) {
					int ch = stringCharReader.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					// Each char is decoded as encoded + key + index - key2, and the carry loop
					// increments i3.
					codes[i3] = codec.decodeStep(key + i3 + codec.encodeStep(ch) - key2);
					int increment = 1;
					while (increment != 0) {
						int sum = i3 ^ increment;
						increment = (i3 & increment) << 1;
						i3 = sum;
					}
				}
				ParameterChecks.checkNotNull(drmLicense2, new String(codes, 0, i3));
				int nextInt4 = RandomSource.nextInt2();
				short key3 = (short) (~-29329 & nextInt4 | ~nextInt4 & ~0x7290);
				int nextInt5 = RandomSource.nextInt2();
				short key4 = (short) ((nextInt5 | 0xffffcb2a) & (~nextInt5 | ~-13526));
				int[] codes2 = new int["".length()];
				StringCharReader stringCharReader2 = new StringCharReader("");
				int i7 = 0;
				while (stringCharReader2.hasNext()) {
					int ch = stringCharReader2.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					int encoded = codec.encodeStep(ch);
					short[] sArr = JsonMapAccessor.decodeTable;
					short s = sArr[i7 % sArr.length];
					// offset is i7*key4 + key3, and (s | offset) & (~s | ~offset) is s XOR offset.
					// The table entry s cycles with the index modulo the table length.
					int offset = i7 * key4;
					int carry = key3;
					while (carry != 0) {
						int sum = offset ^ carry;
						carry = (offset & carry) << 1;
						offset = sum;
					}
					codes2[i7] = codec.decodeStep(encoded - ((s | offset) & (~s | ~offset)));
					int increment = 1;
					while (increment != 0) {
						int sum = i7 ^ increment;
						increment = (i7 & increment) << 1;
						i7 = sum;
					}
				}
				ParameterChecks.checkNotNull(str2, new String(codes2, 0, i7));
				ItemSet itemSet = drmLicense2.getStream(ConfigValue.LABEL);
				// The token is written only when a LABEL stream exists and hasMatchingKey accepts
				// it; otherwise the license is returned unchanged.
				if (itemSet != null && RecordChecker.hasMatchingKey(itemSet)) {
					Map<String, Object> values = drmLicense2.getValues();
					int nextInt6 = Sequence.nextInt();
					short key5 = (short) ((nextInt6 | 0xffffaae7) & (~nextInt6 | ~-21785));
					int[] codes3 = new int["".length()];
					StringCharReader stringCharReader3 = new StringCharReader("");
					int i12 = 0;
					while (stringCharReader3.hasNext()) {
						int ch = stringCharReader3.nextChar();
						CodecBase codec = CodecBase.forCode(ch);
						// (~i12 & key5 | ~key5 & i12) is i12 XOR key5, so the subtracted amount
						// changes with each position.
						codes3[i12] = codec.decodeStep(codec.encodeStep(ch) - (~i12 & key5 | ~key5 & i12));
						i12 = (i12 & 1) + (i12 | 1);
					}
					String str3 = new String(codes3, 0, i12);
					Object obj3 = values.get(str3);
					Map map;
					// A missing or non-Map value is replaced with a new HashMap stored back into
					// values. This requires the values map to accept put, and it overwrites any
					// non-map value under that key.
					if (obj3 instanceof Map) {
						map = (Map) obj3;
					} else {
						map = new HashMap<>();
						values.put(str3, map);
					}
					int nextInt7 = MersenneTwisterRandom.randomInt();
					int nextInt8 = MersenneTwisterRandom.randomInt();
					// put replaces any token previously stored under the decoded inner key.
					map.put(LongArrayFiller.decryptString("", (short) (~-26696 & nextInt7 | ~nextInt7 & ~0x6847), (short) (~-7950 & nextInt8 | ~nextInt8 & ~0x1f0d)), str2);
				}
				break;
			}
			default:
				return null;
		}
		return result;
	}

	@Override
	@Nullable
	public String getToken(@NonNull DrmLicense drmLicense) {
		return (String) handleData(512983, drmLicense);
	}

	@Override
	@NonNull
	public DrmLicense putToken(@NonNull DrmLicense drmLicense, @NonNull String str) {
		return (DrmLicense) handleData(289963, drmLicense, str);
	}

	public Object dispatch(int i, Object... objArr) {
		return handleData(i, objArr);
	}
}

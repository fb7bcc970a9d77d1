/*
 * Converts Parcelable objects to and from byte arrays for persistence. Writing marshals the object
 * through a Parcel. Reading unmarshals the bytes into a Parcel, rewinds it and rebuilds the object
 * with the stored Creator. Every instance method forwards a fixed code to the private dispatch,
 * whose branch is the code modulo a divisor read from RandomSeeds at call time. A static path
 * reached from findSingleFloat scans a float array against a predicate.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class ParcelableConverter<T extends Parcelable> implements TypeConverter {
	public final Parcelable.Creator<T> creator;
	public final Class<T> mappedType;

	public ParcelableConverter(Class<T> mappedType, Parcelable.Creator<T> creator) {
		super();
		// Both are required. The creator rebuilds every object read back, and mappedType is what
		// getMappedType's branch returns.
		if (mappedType == null || creator == null) {
			throw new IllegalArgumentException();
		}
		this.mappedType = mappedType;
		this.creator = creator;
	}

	// Returns the only element the predicate accepts, or null when none or several match.
	public static Object dispatchStatic(int id, Object... args) {
		switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 4: {
				float[] values = ((float[]) args[0]);
				KeyExtractor predicate = ((KeyExtractor) args[1]);
				int seed1 = SeedState.getSeedIndex();
				int seed2 = SeedState.getSeedIndex();
				ParameterChecks.checkNotNull(values,
						IntRangeIterator.decrypt("", (short) ((seed1 | 0x40c3) & (~seed1 | ~16579)),
						(short) ((seed2 | 0x533d) & (~seed2 | ~21309))));
				int seed3 = RandomSeeds.nextInt3();
				short base = (short) ((seed3 | 0x3606) & (~seed3 | ~13830));
				short factor = (short) (RandomSeeds.nextInt3() ^ 0x5b3c);
				int[] codePoints = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int count = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.next();
					GlyphMapper mapper = GlyphMapper.of(codePoint);
					int index = mapper.toIndex(codePoint);
					short[] keys = DecodeKeys.table;
					short tableKey = keys[count % keys.length];
					// The offset grows linearly with position (count * factor + base) and is then
					// XORed with the table key for that position before being subtracted from the
					// index.
					int offset = count * factor + base;
					codePoints[count] = mapper.fromIndex(index - (~offset & tableKey | ~tableKey & offset));
					// (count & 1) + (count | 1) equals count + 1.
					count = (count & 1) + (count | 1);
				}
				ParameterChecks.checkNotNull(predicate, new String(codePoints, 0, count));
				int length = values.length;
				int position = 0;
				Float result = null;
				Float match = null;
				int found = 0;
				while (position < length) {
					float value = values[position];
					// The predicate must return a Boolean; a null result fails on unboxing with
					// NullPointerException.
					if ((Boolean) predicate.extractKey(value)) {
						// A second accepted value returns result, which is still null at this
						// point. With [1f, 2f, 3f] and a predicate accepting 1f and 3f, the method
						// returns null on reaching 3f.
						if (found != 0) {
							return result;
						}

						match = value;
						found = 1;
					}

					int step = 1;
					while (step != 0) {
						int sum = position ^ step;
						step = (position & step) << 1;
						position = sum;
					}
				}

				// Only with exactly one accepted value is result filled. If only 2f of [1f, 2f,
				// 3f] passes, 2f is returned.
				if (found != 0) {
					result = match;
				}
				return result;
			}
		}

		return null;
	}

	@Override
	public Object convertToPersisted(Object value) {
		return this.dispatch(284194, new Object[]{value});
	}

	public T fromBytes(Class<? extends T> cls, byte[] bytes) {
		return (T) this.dispatch(448393, new Object[]{cls, bytes});
	}

	public byte[] toBytes(T object) {
		return (byte[]) this.dispatch(586868, new Object[]{object});
	}

	@Override
	public Class<byte[]> getPersistedType() {
		return (Class) this.dispatch(250306, new Object[0]);
	}

	@Override
	public Integer getMaxLength() {
		return (Integer) this.dispatch(651893, new Object[0]);
	}

	@Override
	public Class<T> getMappedType() {
		return (Class) this.dispatch(357777, new Object[0]);
	}

	// Routes an operation code to its implementation; the divisor is derived at runtime.
	private Object dispatch(int id, Object... args) {
		Object result;
		switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 1: {
            Class cls = ((Class) args[0]);
            byte[] bytes = ((byte[]) args[1]);
            // Null bytes map to a null object, and in case 2 a null object maps to null bytes, so
            // nulls survive a round trip.
            if (bytes == null) {
               result = null;
            } else {
               Parcel parcel = Parcel.obtain();
               parcel.unmarshall(bytes, 0, bytes.length);
               // unmarshall leaves the read position at the end of the data. Rewinding to 0 lets
               // createFromParcel read from the first byte.
               parcel.setDataPosition(0);
               // The stored Creator alone decides the type of the rebuilt object.
               result = (T) this.creator.createFromParcel(parcel);
            }
            break;
         }

         case 2: {
            Parcelable parcelable = (Parcelable) args[0];
            if (parcelable != null) {
               Parcel object = Parcel.obtain();
               // Flags 0 requests no special write behaviour. marshall then returns the Parcel's
               // raw bytes.
               parcelable.writeToParcel(object, 0);
               result = object.marshall();
            } else {
               result = null;
            }
            break;
         }

         case 651: {
            result = this.fromBytes(((Class) args[0]), ((byte[]) args[1]));
            break;
         }

         case 652: {
            result = this.toBytes(((T) (args[0])));
            break;
         }

         case 1701: {
            result = this.mappedType;
            break;
         }

         case 5681: {
            result = null;
            break;
         }

         case 6328: {
            // The persisted form is always a byte array, matching what the write branch produces.
            result = byte[].class;
            break;
         }

         default: {
            // Unmatched codes yield null, which every public method returns or casts as is.
            result = null;
            break;
         }
      }

		return result;
	}

	public static final Float findSingleFloat(float[] values, KeyExtractor predicate) {
		return (Float) ParcelableConverter.dispatchStatic(79132, new Object[]{values, predicate});
	}

	@Override
	public Object convertToMapped(Class cls, Object value) {
		return this.dispatch(501795, new Object[]{cls, value});
	}

	@Override
	public Object invoke(int id, Object... args) {
		return this.dispatch(id, args);
	}
}

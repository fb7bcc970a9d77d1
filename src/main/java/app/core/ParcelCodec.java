/*
 * Writes an entity's non-primitive attributes to an Android Parcel and reads them back in the same
 * attribute order. Metadata supplies the attribute list, a factory for a field accessor and a
 * supplier of fresh instances. Arrays are framed by a length and enums travel as names. For
 * mutable entities, each value is followed by its state as a string. Two static helpers and two
 * code-based dispatchers round it out.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCodec<T> {
  /**
   * Both directions iterate this metadata's attributes, so writer and reader must share the same
   * attribute list and order or the parcel is misread.
   */
  public final EntityMetadata<T> metadata;

  public ParcelCodec(EntityMetadata<T> metadata) {
    this.metadata = metadata;
  }

  public void writeToParcel(T type, Parcel out) {
    ChangeSink<T> writer = (ChangeSink<T>) metadata.getFactory().apply(type);
    for (FieldDescriptor<T, ?> reference : metadata.getAttributes()) {
      // Primitive attributes are skipped here and in readFromParcel alike, keeping both streams
      // aligned.
      if (reference.isPrimitive()) {
        continue;
      }
      Object value = writer.get(reference, false);
      Class<?> valueType = reference.getValueType();
      if (valueType.isArray()) {
        Parcelable[] array = (Parcelable[]) value;
        if (array == null) {
          // -1 marks a null array so the reader can tell it apart from an empty one, which writes
          // 0.
          out.writeInt(-1);
        } else {
          out.writeInt(array.length);
          out.writeTypedArray(array, 0);
        }
      } else {
        if (valueType.isEnum() && value != null) {
          // Enums are written via toString and restored with Enum.valueOf, which matches only
          // while toString returns the constant name.
          value = value.toString();
        }
        out.writeValue(value);
      }
      if (!metadata.isImmutable()) {
        // Each mutable attribute's state follows its value; readFromParcel parses it back as an
        // AccessMode name.
        out.writeString(writer.getState(reference).toString());
      }
    }
  }

  public static final Object[] newObjectArray(int size) {
    // Negative sizes are rejected; zero yields an empty array.
    if (!(size >= 0)) {
      throw new IllegalArgumentException("");
    }
    Object[] result = new Object[size];
    return result;
  }

  @SuppressWarnings("unchecked")
  public T readFromParcel(Parcel in) {
    // A fresh instance is obtained from the metadata and filled through its accessor in attribute
    // order.
    T result = metadata.getTable().get();
    ChangeSink<T> writer = (ChangeSink<T>) metadata.getFactory().apply(result);
    for (FieldDescriptor reference : metadata.getAttributes()) {
      if (reference.isPrimitive()) {
        continue;
      }
      Class<?> valueType = reference.getValueType();
      Object value;
      if (valueType.isEnum()) {
        String name = (String) in.readValue(getClass().getClassLoader());
        if (name == null) {
          value = null;
        } else {
          value = Enum.valueOf((Class<Enum>) valueType, name);
        }
      } else {
        if (valueType.isArray()) {
          int size = in.readInt();
          if (size < 0) {
            value = null;
          } else {
            Parcelable.Creator<Parcelable> creator;
            String creatorField = StringCipher.decrypt("", (short) (NameKey.value() ^ 8073));
            try {
              // The creator is read reflectively from a public static field looked up on valueType
              // by name; any lookup or read failure is rethrown as an unchecked exception.
              creator = (Parcelable.Creator<Parcelable>) valueType.getField(creatorField).get(null);
              Parcelable[] array = creator.newArray(size);
              value = array;
              in.readTypedArray(array, creator);
            } catch (Exception e) {
              RuntimeException rethrow = new RuntimeException(e);
              throw rethrow;
            }
          }
        } else {
          value = in.readValue(getClass().getClassLoader());
        }
      }
      AccessMode accessMode;
      if (metadata.isImmutable()) {
        // Immutable entities carry no state string, so DEFAULT is assumed and nothing extra is
        // read.
        accessMode = AccessMode.DEFAULT;
      } else {
        String raw = in.readString();
        accessMode = Enum.valueOf(AccessMode.class, raw);
      }
      writer.setObject(reference, value, accessMode);
    }
    return result;
  }

  /**
   * Returns the last value the predicate accepts, or null.
   */
  public static final Float findLast(float[] values, KeyExtractor predicate) {
    NullCheck.checkNotNull(values, "");
    NullCheck.checkNotNull(predicate, MaskedText.decode("", (short) (NameKey.value() ^ 0x5e99)));
    // Scanning from the end makes the first hit the last match; for example {1f, 2f, 3f} with a
    // predicate accepting values under 3 returns 2f. The predicate's result is cast to Boolean, so
    // it must return one.
    for (int i = values.length - 1; i >= 0; i--) {
      float value = values[i];
      if ((Boolean) predicate.extractKey(value)) {
        return value;
      }
    }
    return null;
  }

  /**
   * Runs the static member selected by code.
   */
  public static Object dispatch(int code, Object... args) {
    // Only codes with remainder 4 or 5 reach a helper; others return null.
    switch (code % (0x7c9f1820 ^ DispatchKey.value())) {
      case 4:
        return newObjectArray((Integer) args[0]);
      case 5:
        return findLast((float[]) args[0], (KeyExtractor) args[1]);
      default:
        return null;
    }
  }

  /**
   * Runs the instance member selected by code.
   */
  @SuppressWarnings("unchecked")
  public Object invoke(int code, Object... args) {
    // Codes with remainder 1 read and 2 write; anything else returns null.
    switch (code % (0x7c9f1820 ^ DispatchKey.value())) {
      case 1:
        return readFromParcel((Parcel) args[0]);
      case 2:
        writeToParcel((T) args[0], (Parcel) args[1]);
        return null;
      default:
        return null;
    }
  }
}

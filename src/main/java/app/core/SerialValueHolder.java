/*
 * Serializes a holder whose value field is transient, and writes the value's non-primitive
 * attributes one by one after the default fields. On reading, it finds the entity metadata for the
 * restored type, creates a fresh instance from the metadata table, and sets each attribute in
 * turn. Reading relies on getAttributes returning the same order as at write time, because the
 * stream holds only values and no names.
 */
package app.core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerialValueHolder<E> implements Serializable {

   public final Class<E> type;

   public transient E value;

   public SerialValueHolder(Class<E> type, E value) {
      this.type = type;
      this.value = value;
   }

   private void readObject(ObjectInputStream ois) throws IOException,
         ClassNotFoundException {
	   dispatchSerial(474770, ois);}

   private void writeObject(ObjectOutputStream oos) throws IOException {
	   dispatchSerial(342891, oos);}

   private Object dispatchSerial(int _op, Object... data) {
		try {
	      switch (_op % (0x7c9f1820 ^ DispatchKey.value())) {
	         case 2: {
	            ObjectInputStream ois = (ObjectInputStream) data[0];
	            // This restores type, which the registry lookup below needs.
	            ois.defaultReadObject();

	            EntityMetadata<E> metadata = ClassRegistry.find(type);

	            // Replaces the transient value with a new instance before any attribute is set on
	            // it.
	            this.value = metadata.getTable().get();

	            ChangeSink sink = metadata.getFactory().apply(value);

	            for (FieldDescriptor attr : metadata.getAttributes()) {
	               if (attr.isPrimitive()) {
	                  // Primitive attributes were never written, so they are set to the DEFAULT
	                  // state instead of being read.
	                  sink.setState(attr, AccessMode.DEFAULT);
	               } else {
	                  // Reads exactly one object for each non-primitive attribute, which mirrors
	                  // the write loop.
	                  sink.setObject(attr, ois.readObject(), AccessMode.VALUE);
	               }
	            }
	            return null;
	         }

	         case 3: {
	            ObjectOutputStream oos = (ObjectOutputStream) data[0];
	            oos.defaultWriteObject();

	            EntityMetadata<E> metadata = ClassRegistry.find(type);

	            ChangeSink sink = metadata.getFactory().apply(value);

	            for (FieldDescriptor attr : metadata.getAttributes()) {
	               if (! attr.isPrimitive()) {
	                  // Must skip the same attributes the read loop skips, or the stream positions
	                  // would no longer match.
	                  oos.writeObject(sink.get(attr, false));
	               }
	            }
	            return null;
	         }

	         default: {
	            return null;
	         }
	      }
      } catch (Throwable _x) {
			// IOException and ClassNotFoundException escape unchanged, without being wrapped.
			throw rethrow(_x);
		}
	}

    public Object invoke(int _op, Object... data) {
        return dispatchSerial(_op, data);
    }

	/**
	 * The RuntimeException return type lets callers write "throw rethrow(x)"; the method itself
	 * never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable _x1) throws T {
		// Throws a checked exception without declaring it.
		throw (T)_x1;
	}
}

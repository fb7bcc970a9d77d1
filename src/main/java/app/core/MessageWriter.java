/*
 * A contract for writing tagged values, strings and boundary-delimited objects; sizeOrDefault
 * ignores the items and returns the value it is given.
 */
package app.core;

import java.io.IOException;

public interface MessageWriter {
    Object dispatch(int opcode, Object... args);

    void writeValue(int tag, String value);

    void writeString(String value) throws IOException;

    void writeObject(Boundary boundary) throws IOException;

    void writeBegin(Boundary boundary);

    void writeEnd(Boundary boundary);

   static int sizeOrDefault(Iterable items, int value) {
      return value;
   }
}

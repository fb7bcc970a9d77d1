/*
 * Writes a named field through a Writer2: first the field descriptor, then a string made of a
 * decoded prefix and the field's name, with false as the second argument. A static helper returns
 * the largest of three floats.
 */
package app.core;

public class NamedItemBinder implements ValueSetter {
  public final ValueWriter2 context;

  public NamedItemBinder(ValueWriter2 context) {
    this.context = context;
  }

  public static Object handleStatic(int selector, Object... args) {
    switch (selector % (0x7c9f1820 ^ DispatchSeed.value())) {
      case 2:
        // Math.max returns NaN if any input is NaN.
        return Math.max(((Float) args[0]).floatValue(),
            Math.max(((Float) args[1]).floatValue(), ((Float) args[2]).floatValue()));
      default:
        return null;
    }
  }

  private Object handle(int selector, Object... args) {
    switch (selector % (0x7c9f1820 ^ DispatchSeed.value())) {
      case 5886:
        {
          Writer2 writer2 = (Writer2) args[0];
          // The value given to set must be a FieldDescriptor, or the cast throws
          // ClassCastException.
          FieldDescriptor name = (FieldDescriptor) (Object) args[1];
          writer2.writeField(name);
          int saltSeed = SaltSeed.value();
          writer2.writeString(MessageDecoder.decode("", (short) ((saltSeed | 0xffffa64e) & (~saltSeed | ~-22962)))
              + name.getName(), false);
          return null;
        }
      default:
        return null;
    }
  }

  public static final float max3(float a, float b, float c) {
    return (Float) handleStatic(527522, a, b, c);
  }

  @Override
  public void set(Writer2 writer, Object value) {
    handle(342180, writer, value);
  }

  public Object dispatch(int selector, Object... args) {
    return handle(selector, args);
  }
}

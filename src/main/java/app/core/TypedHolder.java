/*
 * Wraps a ValueHolder6 as a typed property whose value type comes from the holder and whose name
 * comes from initialName. getItems sends a fixed command to dispatchPrivate, which returns a
 * one-element array holding the source. Other commands go to the superclass dispatch.
 */
package app.core;

public class TypedHolder<T> extends TypedValueProperty<T> {
  public final ValueHolder6<?> source;

  public static ScalarSubscription5[] emptyTypesA = new ScalarSubscription5[0];

  public static ScalarSubscription5[] emptyTypesB = new ScalarSubscription5[0];

  public TypedHolder(ValueHolder6<T> source) {
    super(initialName(), source.getValueType());
    this.source = source;
  }

  private static String initialName() {
    return StringDecoderA.decryptString("", (short) (RandomStore.getSeedIndex() ^ 0x18a4), (short) (RandomStore.getSeedIndex() ^ 0x4dd9));
  }

  private Object dispatchPrivate(int command, Object... args) {
    int reduced = command % (0x7c9f1820 ^ XSequenceProvider.generateValue());
    switch (reduced) {
      case 26: {
        // A new array is built on each call, so a caller can change it without affecting the
        // holder.
        return new Object[]{
            source
        };
      }
      default: return super.dispatch(reduced, args);
    }
  }

  @Override
  public Object[] getItems() {
    return (Object[]) dispatchPrivate(428636);
  }

  @Override
  public Object dispatch(int command, Object... args) {
    return dispatchPrivate(command, args);
  }
}

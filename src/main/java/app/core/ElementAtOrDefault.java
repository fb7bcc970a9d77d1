package app.core;

final public class ElementAtOrDefault<T> extends AbstractOperator<T, T> {

  public final long index;

  public final T defaultValue;

  public ElementAtOrDefault(Publisher<T> source, long index, T defaultValue) {
    super(source);
    this.index = index;
    this.defaultValue = defaultValue;
  }

  public static final float sumFloats(float[] values) {
    return (Float) dispatchStatic(283807, values);
  }

  public static Object dispatchStatic(int code, Object... args) {
    switch(code % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
      case 265: {
        float[] values = (float[]) args[0];
        short key = (short) (SeedSource.getSeed() ^ 0xffffe2d7);
        // decode the message for the null check
        CodePointIterator chars = new CodePointIterator("");
        int[] buff = new int["".length()];
        int idx = 0;
        while (chars.hasNext()) {
          int ch = chars.nextChar();
          CharCodec codec = CharCodec.forCode(ch);
          buff[idx] = codec.decodeStep(key + key + idx + codec.encodeStep(ch));
          idx++;
        }
        Preconditions2.checkNotNull(values, new String(buff, 0, idx));
        float sum = 0.0F;
        for (int i = 0; i < values.length; i++) {
          sum += values[i];
        }
        return sum;
      }
      case 266: {
        Selectable arg0 = (Selectable) args[0];
        short key = (short) (SaltSource.next() ^ 0x6eac);
        int stepSeed = SaltSource.next();
        short step = (short) (stepSeed ^ 0x5522);
        // decode the message for the null check
        CodePointIterator chars = new CodePointIterator("");
        int[] buff = new int["".length()];
        int idx = 0;
        while (chars.hasNext()) {
          int ch = chars.nextChar();
          CharCodec codec = CharCodec.forCode(ch);
          int mixed = key ^ (idx * step);
          buff[idx] = codec.decodeStep(mixed + codec.encodeStep(ch));
          idx++;
        }
        Preconditions2.checkNotNull(arg0, new String(buff, 0, idx));
        return arg0.isEmpty() ? null : OptionalValue.of(arg0.head);
      }
      default:
      return null;
    }
  }

  private Object dispatchSubscribe(int code, Object... args) {
    int caseCode = code % (0x7c9f1820 ^ KeyProvider2.nextInt3());
    switch(caseCode) {
      case 181: {
        Subscriber2 observer = (Subscriber2) args[0];
        source.subscribe(new ElementAtSubscriber3<>(observer, index, defaultValue));
      }
      return null;
      default:
      return super.dispatch(caseCode, args);
    }
  }

  public static final OptionalValue elementAt(Selectable s) {
    return (OptionalValue) dispatchStatic(501410, s);
  }

  @Override
  public void subscribeActual(Subscriber2<? super T> observer) {
    dispatchSubscribe(323287, observer);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return dispatchSubscribe(code, args);
  }
}

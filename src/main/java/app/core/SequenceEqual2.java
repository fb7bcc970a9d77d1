package app.core;

import java.util.Arrays;

final public class SequenceEqual2<T> extends Observable3<Boolean> implements TypedSource<Boolean> {

  public final SourceStream<? extends T> first;

  public final SourceStream<? extends T> second;

  public final ThrowingBiFunction3<? super T, ? super T> comparer;

  public final int bufferSize;

  public SequenceEqual2(SourceStream<? extends T> first, SourceStream<? extends T> second, ThrowingBiFunction3<? super T, ? super T> comparer, int bufferSize) {
    super();
    this.first = first;
    this.second = second;
    this.comparer = comparer;
    this.bufferSize = bufferSize;
  }

  public static final float[] sortedCopy(float[] values) {
    return (float[]) dispatchStatic(527587, values);
  }

  public static Object dispatchStatic(int code, Object... args) {
    switch(code % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
      case 67: {
        float[] values = (float[]) args[0];
        int seed = IntSource.next();
        short key = (short) (0x4abe & seed | ~seed & ~0x4abe);
        int stepSeed = IntSource.next();
        short step = (short) (0x226e & stepSeed | ~stepSeed & ~0x226e);
        // decode the message for the null check
        CodePointIterator chars = new CodePointIterator("");
        int[] buff = new int["".length()];
        int idx = 0;
        while (chars.hasNext()) {
          int ch = chars.nextChar();
          CharCodec codec = CharCodec.forCode(ch);
          short tableKey = KeyTable.decodeTable[idx % KeyTable.decodeTable.length];
          int mixed = tableKey ^ (key + key + idx * step);
          buff[idx] = codec.decodeStep(mixed + codec.encodeStep(ch));
          idx++;
        }
        Preconditions2.checkNotNull(values, new String(buff, 0, idx));
        if (values.length != 0) {
          values = Arrays.copyOf(values, values.length);
          int copySeed = SaltSource.next();
          Assertions.requireNonNull(values, MaskedDecoder.decode("", (short) (copySeed ^ 0x531a), (short) (SaltSource.next() ^ 0x72)));
          int firstSeed = OffsetSource.next();
          int secondSeed = OffsetSource.next();
          Preconditions2.checkNotNull(values, ShiftedDecoder.decode("", (short) (0x26da & firstSeed | ~firstSeed & ~0x26da), (short) (0x4307 & secondSeed | ~secondSeed & ~0x4307)));
          if (values.length > 1) {
            ArraySorter.sort(values);
            ArrayReorderer.reorder(values);
          }
        }
        return values;
      }
      default:
      return null;
    }
  }

  private Object dispatchSubscribe(int code, Object... args) {
    int caseCode = code % (0x7c9f1820 ^ KeyProvider2.nextInt3());
    switch(caseCode) {
      case 6246: {
        return FieldInfo.create(new SequenceEqual<>(first, second, comparer, bufferSize));
      }
      case 48: {
        ResultCallback11 observer = (ResultCallback11) args[0];
        SequenceEqualsCoordinator coordinator = new SequenceEqualsCoordinator<>(observer, bufferSize, first, second, comparer);
        observer.onSubscribe(coordinator);
        BufferedEmitter[] subscribers = coordinator.subscribers;
        coordinator.firstSource.subscribe(subscribers[0]);
        coordinator.secondSource.subscribe(subscribers[1]);
      }
      return null;
      default:
      return super.dispatch(caseCode, args);
    }
  }

  @Override
  public void subscribeActual(ResultCallback11<? super Boolean> observer) {
    dispatchSubscribe(13236, observer);
  }

  @Override
  public Observable5<Boolean> getSource() {
    return (Observable5<Boolean>) dispatchSubscribe(428262);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return dispatchSubscribe(code, args);
  }
}

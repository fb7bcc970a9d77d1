/*
 * FlatMapObserver2 maps each upstream item to an Iterable and emits every element to a downstream
 * Subscriber2, stopping at the first failure. Every callback passes a fixed opcode to dispatch,
 * which reduces it modulo a value mixed from RandomSeeds.nextInt3(). The upstream field is the
 * shared state. onSubscribe sets it, and completion, error or drain replace it with
 * DisposableHelper.DISPOSED. After that, items and completion are ignored and late errors go to
 * ErrorReportingObserver. A static helper tests whether an array has any elements.
 */
package app.core;

import java.util.Iterator;

public final class FlatMapObserver2<T, R>
    implements Subscriber2<T>, Drainable {

  public final Subscriber2<? super R> downstream;

  /**
   * The mapper is called once per item, and the Iterable it returns is walked to the end within
   * that same item call.
   */
  public final ThrowingFunction3<? super T, ? extends Iterable<? extends R>> mapper;

  /**
   * onSubscribe must set this field first, because the item, drain and isCancelled2 cases
   * dereference it.
   */
  public Drainable upstream;

  public FlatMapObserver2(
      Subscriber2<? super R> downstream,
      ThrowingFunction3<? super T, ? extends Iterable<? extends R>> mapper) {
    this.downstream = downstream;
    this.mapper = mapper;
  }

  public Object dispatch(int opcode, Object... args) {
    // Opcodes are reduced by a runtime key before dispatch.
    int _idx = opcode % (2090801184 ^ RandomSeeds.nextInt3());
    switch (_idx) {
      case 5421: {
        Subscriber2<? super R> o = downstream;

        Object v;

        Throwable ex;

        Iterator<? extends R> iterator;

        Iterable<? extends R> iterable;

        T t;

        t = (T) args[0];

        ;

        // Items that arrive after termination or drain are dropped without any signal.
        if (upstream == DisposableHelper.DISPOSED) {
          return null;
        }

        // If the mapper or iterator creation fails, the throwable is reported, upstream is
        // drained, and the error goes through this object's own onError3, which marks it disposed
        // before forwarding.
        try {
          iterable = mapper.apply(t);

          iterator = iterable.iterator();
        } catch (Throwable exc) {
          ex = exc;

          TaggedPair.report(ex);

          upstream.drain();

          onError3(ex);

          return null;
        }

        // Each pass pulls one element. hasNext returning false ends the item normally. A throw
        // from hasNext, next or the null check leaves the loop with ex set and takes the same
        // report, drain and error path as a mapper failure.
        while (true) {
          try {
            boolean hasNext = iterator.hasNext();

            if (!hasNext) {
              return null;
            }

            v = iterator.next();
          } catch (Throwable exc) {
            ex = exc;

            break;
          }

          // Decodes the encoded string.
          int seed = SeedCounter.current();

          short key = (short) (~-15991 & seed | ~seed & ~0x3e76);

          int[] codePoints = new int["".length()];

          CodePointReader reader = new CodePointReader("");

          int length = 0;

          while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();

            CharCodec codec = CharCodec.of(codePoint);

            int value = codec.toValue(codePoint);

            // shift starts at key plus key, and the carry loop adds key again without the +
            // operator, so shift ends at three times key; for example, key 5 gives 10 and then 15.
            int shift = (key & key) + (key | key);

            int carry = key;

            while (carry != 0) {
              int sum = shift ^ carry;

              carry = (shift & carry) << 1;

              shift = sum;
            }

            // (shift & length) + (shift | length) equals shift + length, so each code point value
            // is moved by three times key plus its position.
            codePoints[length] = codec.fromValue((shift & length) + (shift | length) + value);

            // This loop adds 1 to length by repeated xor and carry, so 3 becomes 4; length is both
            // the write index and the final count.
            int increment = 1;

            while (increment != 0) {
              int sum = length ^ increment;

              increment = (length & increment) << 1;

              length = sum;
            }
          }

          String message = new String(codePoints, 0, length);

          Object w;

          try {
            // A throw from this check ends the loop the same way as an iterator failure.
            w = ObjectOps.requireNonNull(v, message);
          } catch (Throwable exc) {
            ex = exc;

            break;
          }

          o.onNext((R) w);
        }

        TaggedPair.report(ex);

        upstream.drain();

        onError3(ex);

        break;
      }
      case 5281: {
        Throwable t;

        t = (Throwable) args[0];

        ;

        // An error that arrives after termination is not forwarded but is handed to
        // ErrorReportingObserver, so it is not lost.
        if (upstream == DisposableHelper.DISPOSED) {
          ErrorReportingObserver.reportError(t);

          return null;
        }

        // The field is marked disposed before downstream is called, so a later onComplete or
        // onError3 on this object is ignored.
        upstream = DisposableHelper.DISPOSED;

        downstream.onError3(t);

        break;
      }
      case 5307: {
        if (upstream == DisposableHelper.DISPOSED) {
          return null;
        }

        upstream = DisposableHelper.DISPOSED;

        downstream.onComplete();

        break;
      }
      case 5415: {
        // Upstream is drained first and the field is marked afterwards, so items arriving after
        // this call are dropped.
        upstream.drain();

        upstream = DisposableHelper.DISPOSED;

        break;
      }
      case 6409: {
        boolean cancelled2 = upstream.isCancelled2();

        return cancelled2;
      }
      case 5831: {
        Drainable s;

        s = (Drainable) args[0];

        ;

        // A new upstream is stored only when DisposableHelper.set accepts it; downstream then gets
        // this object as its handle for drain and isCancelled2.
        if (DisposableHelper.set(upstream, s)) {
          upstream = s;

          downstream.onSubscribe(this);
        }

        break;
      }
      default: {
        return null;
      }
    }

    return null;
  }

  public static Object dispatchStatic(int opcode, Object... args) {
    int _idx = opcode % (2090801184 ^ RandomSeeds.nextInt3());
    switch (_idx) {
      case 2: {
        boolean b;

        Object[] array;

        array = (Object[]) args[0];

        ;

        int seed = SeedCounter.current();

        NullChecks.checkParameter(
            array, BooleanSingleWrapper.decryptString("", (short) (~-16490 & seed | ~seed & ~0x4069)));

        int emptyFlag;

        if (array.length == 0) {
          emptyFlag = 1;
        } else {
          emptyFlag = 0;
        }

        // (emptyFlag | 1) & (~emptyFlag | ~1) is emptyFlag xor 1, so an empty array gives 1 ^ 1 =
        // 0 (false) and a non-empty one gives 0 ^ 1 = 1 (true).
        b = ((emptyFlag | 1) & (~emptyFlag | ~1)) != 0;

        return b;
      }
      default: {
        return null;
      }
    }
  }

  // True when the array has at least one element.
  public static final boolean isEmpty(Object[] array) {
    boolean b = (boolean) (Boolean)
        dispatchStatic(454988, new Object[]{array});
    return b;
  }

  @Override
  public void drain() {
    dispatch(466995);
  }

  @Override
  public boolean isCancelled2() {
    boolean cancelled2 = (boolean) (Boolean)
        dispatch(217417);
    return cancelled2;
  }

  @Override
  public void onComplete() {
    dispatch(143781);
  }

  @Override
  public void onError3(Throwable t) {
    dispatch(559177, t);
  }

  @Override
  public void onNext(T t) {
    dispatch(401061, t);
  }

  @Override
  public void onSubscribe(final Drainable s) {
    dispatch(197057, s);
  }

  @Override
  public Object dispatch80(final int _opcode, final Object... _args) {
    return dispatch(_opcode, _args);
  }
}

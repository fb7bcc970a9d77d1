/*
 * Filters a stream so that, when no fusion is in effect, a value reaches the downstream subscriber
 * only if the key computed from it is newly added to a shared collection, and values polled from
 * the fused queue are filtered by the same rule. Every public method forwards a fixed opcode to
 * dispatchInstance, which reduces it modulo a value obtained from RandomSeeds and runs the
 * matching case, handing unmatched opcodes to the superclass dispatch. Completion and error each
 * clear the key collection once, guarded by the done flag, and clear empties both the keys and the
 * inherited queue.
 */
package app.core;

import java.util.Collection;

/** Observer that passes on only values whose key has not been seen before. */
public final class DistinctOperator<T, K> extends BasicFuseableObserver<T, T> {


  /**
   * Keys seen so far; a value passes only when add returns true, so the collection's own equality
   * rules decide what counts as a duplicate, and it is emptied on completion, error and clear.
   */
  public final Collection<? super K> seenKeys;

  /**
   * Its result must be non-null, since both onNext and poll pass it through
   * NullChecks.requireNonNull before adding it to seenKeys.
   */
  public final ThrowingFunction3<? super T, K> keyExtractor;

  public DistinctOperator(Subscriber2<? super T> actual, ThrowingFunction3<? super T, K> keySelector,
                          Collection<? super K> collection) {
    super(actual);
    this.keyExtractor = keySelector;
    this.seenKeys = collection;
  }

  public static final int countMatching(CharSequence text, KeyExtractor extractor) {
    return (int) dispatchStatic(52757, text, extractor);
  }

  public static final double sumValues(int[] codePoints, KeyExtractor tokenizer) {
    return (double) dispatchStatic(164856, codePoints, tokenizer);
  }

  // Routes static calls by opcode.
  public static Object dispatchStatic(int opcode, Object... args) {
    // The case is picked by the opcode's remainder modulo a value computed from RandomSeeds at
    // call time; an opcode matching neither case makes this method return null.
    switch (opcode % (2090801184 ^ RandomSeeds.nextInt3())) {
      case 6: {
        int[] codePoints = (int[]) args[0];
        KeyExtractor tokenizer = (KeyExtractor) args[1];
        double total = 0;
        short key = (short) (Sequence.nextInt() ^ -5128);
        String encoded = "";
        int[] decoded = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          GlyphCodec codec = GlyphCodec.of(codePoint);
          decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
          index++;
        }
        MessageTask.checkNotNull(codePoints, new String(decoded, 0, index));
        MessageTask.checkNotNull(tokenizer, TextDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 28808)));
        // Each int is wrapped through Counter.toCounter and Counter.toKey before extraction, and
        // the extractor's result must be a Number; for two inputs whose extracted values are 1.5
        // and 2, the total is 3.5.
        for (int i : codePoints) {
          total += ((Number) tokenizer.extractKey(Counter.toKey(Counter.toCounter(i)))).doubleValue();
        }
        return total;
      }
      case 5: {
        CharSequence text = (CharSequence) args[0];
        KeyExtractor tokenizer = (KeyExtractor) args[1];
        MessageTask.checkNotNull(text, LabelDecoder.decode("", (short) (Sequence.nextInt() ^ -16394), (short) (Sequence.nextInt() ^ -18350)));
        short key = (short) (RandomSource.nextInt2() ^ -16032);
        String encoded = "";
        int[] decoded = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          GlyphCodec codec = GlyphCodec.of(codePoint);
          decoded[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
          index++;
        }
        MessageTask.checkNotNull(tokenizer, new String(decoded, 0, index));
        int total = 0;
        // Sums the extractor's int values over every char of the text, so an empty text gives 0,
        // and a two-char text whose values are 1 and 0 gives 1.
        for (int i = 0; i < text.length(); i++) {
          total += ((Number) tokenizer.extractKey(text.charAt(i))).intValue();
        }
        return total;
      }
    }
    return null;
  }

  // Routes instance calls by opcode.
  private Object dispatchInstance(int opcode, Object... args) {
    try {
      int operation = opcode % (2090801184 ^ RandomSeeds.nextInt3());
      switch (operation) {
        case 6442: {
          int requestedFusionMode = (int) args[0];
          return requestFusion(requestedFusionMode);
        }
        case 5421: {
          Object value = (Object) args[0];
          // After completion or error, further values are dropped without reaching downstream.
          if (done) {
            return null;
          }
          // Mode 0 means no fusion, so the key is computed and checked here; in any fused mode a
          // null is signalled downstream instead and the filtering happens when the queue is
          // polled.
          if (fusionMode == 0) {
            Object key;
            try {
              key = NullChecks.requireNonNull(keyExtractor.apply((T) value), Pair4.decode("", (short) (SeedGenerator.getSeed() ^ 9534)));
              if (!seenKeys.add((K) key)) {
                return null;
              }
            } catch (Throwable ex) {
              fail(ex);
              return null;
            }

            // Forwarding sits outside the try, so an exception thrown downstream is not routed to
            // fail but leaves through the outer catch.
            downstream.onNext((T) value);
            return null;
          }
          downstream.onNext(null);
          return null;
        }
        case 5307:
          // The done flag makes completion happen at most once, and the keys are cleared before
          // downstream is told.
          if (!done) {
            done = true;
            seenKeys.clear();

            downstream.onComplete();
          }
          return null;
        case 5281: {
          Throwable e = (Throwable) args[0];
          // A second terminal signal is not forwarded but passed to ErrorReportingObserver.report.
          if (done) {
            ErrorReportingObserver.report(e);
            return null;
          }
          done = true;
          seenKeys.clear();

          downstream.onError3(e);
          return null;
        }
        case 3777: {
          Object t;
          Collection<? super K> b;
          K k;
          // Polls until a value with a new key appears or the queue is empty, returning null in
          // the latter case; for a queue holding a, a, b where both a's share a key, the first
          // call returns a and the next returns b.
          for (; ; ) {
            t = queue.poll();
            if (t == null) {
              break;
            }

            b = seenKeys;
            k = NullChecks.requireNonNull(keyExtractor.apply((T) t), ToggleState.decode("", (short) (Sequence.nextInt() ^ -25043)));

            if (b.add(k)) {
              break;
            }
          }
          return t;
        }
        case 555:
          // Keys and queued values are cleared together so no remembered key outlives the values
          // it filtered.
          seenKeys.clear();

          super.clear();
          return null;
        default:
          return super.dispatch(operation, args);
      }
    } catch (Throwable thrown) {
      // Checked exceptions from any case leave through rethrow without being wrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public void clear() {
    // Like each forwarder below, passes a fixed opcode whose remainder selects the case in
    // dispatchInstance.
    dispatchInstance(257721);
  }

  @Override
  public T poll() throws Exception {
    return (T) dispatchInstance(340071);
  }

  @Override
  public void onError3(Throwable e) {
    dispatchInstance(77815, e);
  }

  @Override
  public void onComplete() {
    dispatchInstance(44871);
  }

  @Override
  public void onNext(T o) {
    dispatchInstance(605475, o);
  }

  public int requestFusionMode(int mode) {
    return (Integer) dispatchInstance(111946, mode);
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return dispatchInstance(opcode, args);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
    // The cast to E is erased at runtime, so the original throwable is thrown unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (E) thrown;
  }
}

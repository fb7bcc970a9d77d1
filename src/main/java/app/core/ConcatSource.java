/*
 * Subscribes one observer to a sequence of Subscribable2 sources, given as an array or as an
 * iterable, through a single shared CancelGuard. When array is null, the iterable is first copied
 * into a growing array. A null element ends this copy with a NullPointerException to the observer,
 * and any thrown error is reported through TaggedPair and passed on through CompletedFutures. The
 * observer gets onSubscribe before any source is subscribed. Sources are then subscribed in order
 * until the guard is disposed or a null slot raises an error. The static create checks its
 * arguments and hands them to SessionEventHandler2.createSessionFor.
 */
package app.core;

public final class ConcatSource<T> extends AbstractCollector<T> {
  /**
   * When non-null, this array is used and iterable is ignored.
   */
  public final Subscribable2<? extends T>[] array;
  public final Iterable<? extends Subscribable2<? extends T>> iterable;

  public ConcatSource(final Subscribable2<? extends T>[] array, final Iterable<? extends Subscribable2<? extends T>> iterable) {
    this.array = array;
    this.iterable = iterable;
  }

  private Object subscribeAll(final int _selector, final Object... _params) {
    final int selector = _selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    switch (selector) {
      case 57: {
        final ResultObserver4 actual = (ResultObserver4) _params[0];
        Subscribable2<? extends T>[] a = array;
        int len = 0;
        collected: {
          if (a == null) {
            // Starts with room for 8 sources when copying from the iterable.
            a = (Subscribable2<? extends T>[])new Subscribable2[8];
            nullSource: {
              try {
                for (final Subscribable2<? extends T> element : iterable) {
                  if (element == null) {
                    break nullSource;
                  }
                  if (len == a.length) {
                    // Grows by a quarter each time it fills: 8, then 10, 12, 15, 18.
                    final Subscribable2<? extends T>[] grown = (Subscribable2<? extends T>[])new Subscribable2[len + (len >> 2)];
                    System.arraycopy(a, 0, grown, 0, len);
                    a = grown;
                  }
                  a[len++] = element;
                }
                // Leaving here skips the len reset below, so len stays at the number of elements
                // actually copied.
                break collected;
              }
              catch (Throwable error) {
                TaggedPair.report(error);
                CompletedFutures.fail(error, actual);
                return null;
              }
            }
            // an element of the iterable was null
            final short salt = (short)(SaltSource.get() ^ 0xfffff6fe);
            // Builds the message for the null-element error from code points mapped through
            // CharMapper and the salt.
            final int[] codes = new int["".length()];
            final CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
              final int codePoint = reader.next();
              final CharMapper mapper = CharMapper.forCodePoint(codePoint);
              final int code = mapper.toKey(codePoint);
              final int doubled = salt + salt;
              codes[count] = mapper.fromKey(code - ((doubled & salt) + (doubled | salt) + count));
              count++;
            }
            final String message = new String(codes, 0, count);
            // If fail itself throws, that error is reported and sent to the observer in turn.
            try {
              CompletedFutures.fail(new NullPointerException(message), actual);
              return null;
            }
            catch (Throwable error) {
              TaggedPair.report(error);
              CompletedFutures.fail(error, actual);
              return null;
            }
          }
          // Only reached with a caller-supplied array, whose every slot is subscribed.
          len = a.length;
        }
        final CancelGuard d = new CancelGuard(actual);
        // Giving the guard to the observer first lets it dispose before any source is subscribed.
        actual.onSubscribe(d);
        int i = 0;
        while (i < len) {
          final Subscribable2<? extends T> p = a[i];
          // Checked before each source, so a disposal stops all remaining subscriptions.
          if (d.isDisposed()) {
            break;
          }
          // A null array slot ends the loop with onError through the guard; sources already
          // subscribed stay subscribed.
          if (p == null) {
            final int shift = ShiftSource.get();
            final short mask = (short)((shift | 0xffffe203) & (~shift | ~-7677));
            final int[] codes = new int["".length()];
            final CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
              final int codePoint = reader.next();
              final CharMapper mapper = CharMapper.forCodePoint(codePoint);
              final int code = mapper.toKey(codePoint);
              final short[] table = DecodeTable.keys;
              codes[count] = mapper.fromKey(code - (table[count % table.length] ^ (mask & count) + (mask | count)));
              count++;
            }
            d.onError(new NullPointerException(new String(codes, 0, count)));
            return null;
          }
          p.subscribe(d);
          ++i;
        }
        // Only an empty sequence completes here; otherwise this method never calls onComplete.
        if (len == 0) {
          actual.onComplete();
        }
        return null;
      }
    }
    // Unmatched selectors fall through to AbstractCollector's dispatch.
    return super.dispatch(selector, _params);
  }

  @Override
  public void subscribeActual(final ResultObserver4<? super T> actual) {
    subscribeAll(138531, actual);
  }

  @Override
  public Object dispatch(final int _selector, final Object... _params) {
    return subscribeAll(_selector, _params);
  }

  public static Object wrapSource(final int _selector, final Object... _params) {
    switch (_selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 75: {
        final ElementIterable subscribables = (ElementIterable) _params[0];
        // gateId is an int, so it is not null-checked like the other two arguments.
        final int gateId = (int) _params[1];
        final KeyExtractor boundaries = (KeyExtractor) _params[2];
        final int first = OffsetSource.get();
        final short base = (short)((first | 0xffffbe2f) & (~first | ~-16849));
        final int second = OffsetSource.get();
        final short shift = (short)((second | 0xffff8866) & (~second | ~-30618));
        final int[] codes = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharMapper mapper = CharMapper.forCodePoint(codePoint);
          codes[count] = mapper.fromKey(mapper.toKey(codePoint) - (base + count) - shift);
          count++;
        }
        // Rejects a null subscribables with a message built by the loop above; boundaries gets the
        // same check below.
        Validation.notNull(subscribables, new String(codes, 0, count));
        final int tweak = TweakSource.get();
        final short key = (short)((tweak | 0xffffe66d) & (~tweak | ~-6547));
        final int[] keyCodes = new int["".length()];
        final CodePointReader keyReader = new CodePointReader("");
        int keyCount = 0;
        while (keyReader.hasNext()) {
          final int codePoint = keyReader.next();
          final CharMapper mapper = CharMapper.forCodePoint(codePoint);
          keyCodes[keyCount] = mapper.fromKey((key ^ keyCount) + mapper.toKey(codePoint));
          keyCount++;
        }
        Validation.notNull(boundaries, new String(keyCodes, 0, keyCount));
        // gateId fills two parameters of createSessionFor, with true between them and boundaries.
        return SessionEventHandler2.createSessionFor(subscribables, gateId, gateId, true, boundaries);
      }
    }
    return null;
  }

  public static final ElementIterable create(final ElementIterable subscribables, final int gateId, final KeyExtractor boundaries) {
    // The selector must match this method's case in wrapSource, or null is returned.
    return (ElementIterable)wrapSource(342963, subscribables, gateId, boundaries);
  }
}

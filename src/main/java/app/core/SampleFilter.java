/*
 * Publishes the values of a FluxAdapter both as a Source5 and as a reactive-streams Publisher. A
 * Publisher subscriber is wrapped in an Observer3 and routed through the Source5 subscribe. That
 * subscribe hands the observer a BackpressureSubscription over the adapter. A separate static
 * helper trims the trailing elements of a float array that a predicate accepts.
 */
package app.core;

import java.util.List;

public class SampleFilter implements Source5, org.reactivestreams.Publisher {
  public final FluxAdapter source;

  public SampleFilter(FluxAdapter fluxAdapter) {
    this.source = fluxAdapter;
  }

  private Object dispatchSubscribe(int i, Object... objArr) {
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5735:
        Observer3 observer = (Observer3) objArr[0];
        // Only the subscription is handed over here; emitting values is left to
        // BackpressureSubscription, which receives both the source and the observer.
        observer.onSubscribe(new BackpressureSubscription<>(this.source, observer));
        return null;
      default:
        return null;
    }
  }

  /**
   * Returns the leading part of the array that remains once the run of trailing elements accepted
   * by the predicate is removed.
   */
  public static final List dropTrailingMatches(float[] array, KeyExtractor predicate) {
    return (List) dispatchStatic(402236, array, predicate);
  }

  public static Object dispatchStatic(int i, Object... objArr) {
    List firstFloats;
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2:
        float[] fArr = (float[]) objArr[0];
        KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
        int seed = RandomSource.nextInt2();
        // Both arguments are null-checked before the scan starts.
        MessageTask.checkNotNull(fArr, StringDecoderB.decode("", (short) (seed ^ -3229)));
        short key = (short) (SeedState.getSeedIndex() ^ 0x1da0);
        short step = (short) (SeedState.getSeedIndex() ^ 21466);
        // Decodes the message text character by character.
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextChar();
          CodecBase codec = CodecBase.forCode(codePoint);
          int code = codec.encodeStep(codePoint);
          codes[length] = codec.decodeStep(((length * step) ^ key) + code);
          length++;
        }
        MessageTask.checkNotNull(keyExtractor, new String(codes, 0, length));
        int lastIndex = ArrayIndexes.lastIndex(fArr);
        // Scans backward from the index ArrayIndexes.lastIndex gives, and the first rejected
        // element sets the cut. For [1, 2, 0, 0] with a predicate true for 0 and a last index of
        // 3, indexes 3 and 2 match and 1 does not, so the first 2 elements, [1, 2], are returned.
        while (lastIndex >= 0) {
          if (((Boolean) keyExtractor.extractKey(fArr[lastIndex])).booleanValue()) {
            lastIndex--;
          } else {
            firstFloats = FilterOperator7.firstFloats(fArr, lastIndex + 1);
            return firstFloats;
          }
        }
        // Reached when every element matches or nothing is scanned, and gives the shared empty
        // list.
        firstFloats = (List) EmptyList.instance;
        return firstFloats;
      default:
        return null;
    }
  }

  @Override
  public void subscribe(Observer3 observer) {
    dispatchSubscribe(612383, observer);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchSubscribe(i, objArr);
  }

  // reactor's Flux.from takes it as a reactive-streams Publisher: that subscriber is told through an Observer3
  @Override
  public void subscribe(final org.reactivestreams.Subscriber s) {
    // Each Observer3 signal maps one to one onto the Subscriber. request and cancel from the
    // reactive-streams side go straight to the SubscriptionHandle2.
    subscribe(new Observer3() {
      @Override
      public void onSubscribe(final SubscriptionHandle2 h) {
        s.onSubscribe(new org.reactivestreams.Subscription() {
          @Override
          public void request(long n) {
            h.request(n);
          }

          @Override
          public void cancel() {
            h.cancel();
          }
        });
      }

      @Override
      public void onNext2(Object t) {
        s.onNext(t);
      }

      @Override
      public void onError2(Throwable e) {
        s.onError(e);
      }

      @Override
      public void onComplete2() {
        s.onComplete();
      }
    });
  }
}

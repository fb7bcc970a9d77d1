/*
 * Subscribes the source with a SubscribeOnObserver that wraps the downstream observer together
 * with the stored task. The two static helpers stand apart from that path.
 */
package app.core;

import io.reactivex.annotations.Experimental;

import java.util.Collection;
import java.util.SortedSet;
import java.util.TreeSet;

// subscribes the source with an observer that wraps the downstream observer and the scheduler
@Experimental
public final class SubscribeOnSource extends Observable7 {
   public final ThrowingTask scheduler;
   public final SubscriptionListener source;

   public SubscribeOnSource(SubscriptionListener source, ThrowingTask scheduler) {
      this.source = source;
      this.scheduler = scheduler;
   }

   /**
    * Plain bitwise XOR, for example xor(6, 3) gives 5.
    */
   public static int xor(int a, int b) {
      return a ^ b;
   }

   public static final SortedSet toSortedSet(boolean[] values) {
      int firstSeed = CipherSeed.value();
      int secondSeed = CipherSeed.value();
      ParameterChecks.checkNotNull(values,
            PairedKeyDecoder.decode("", (short) (firstSeed ^ 0xffffce50), (short) ~(secondSeed ^ 0x329e)));
      // The target is a new TreeSet, which keeps its entries sorted and ignores duplicates.
      return (SortedSet) BooleanArrayCollector.toCollection(values, (Collection) new TreeSet<>());
   }

   @Override
   public void subscribeActual(final ResultCallback9 observer) {
      // Each subscription builds its own wrapper, so subscribers share no per-subscription state.
      final SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(observer, scheduler);
      source.subscribe(subscribeOnObserver);
   }
}

/*
 * For each subscriber, acquires a resource, maps it to a SubscriptionListener source, and
 * subscribes that source with a DeferredResultObserver that carries the resource, the disposer and
 * the eager flag. If the supplier throws, the error goes to the observer and nothing is disposed.
 * If the mapper throws or returns null, the resource is disposed either before or after the error
 * is delivered, depending on eager. A static helper returns a null-checked copy of an int array.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.Arrays;
import java.util.concurrent.Callable;

public final class UsingObserver<R> extends Observable7 {
   public final Callable<R> resourceSupplier;
   public final ThrowingFunction3<? super R, ? extends SubscriptionListener> mapper;
   public final Handler6<? super R> disposer;
   /**
    * On a mapping failure, true disposes before signalling and merges a disposal error into the
    * signal; false signals first and only reports a disposal error.
    */
   public final boolean eager;

   public UsingObserver(Callable<R> resourceSupplier, ThrowingFunction3<? super R, ? extends SubscriptionListener> mapper,
         Handler6<? super R> disposer, boolean eager) {
      this.resourceSupplier = resourceSupplier;
      this.mapper = mapper;
      this.disposer = disposer;
      this.eager = eager;
   }

   public static Object dispatchStatic(int id, Object... args) {
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 63: {
         int[] values = (int[])args[0];
         int seed1 = SeedState.getSeedIndex();
         NullChecks.checkParameter(values, ResourceStrings.decodeText("", (short)((seed1 | 0x4f57) & (~seed1 | ~20311))));
         // Arrays.copyOf creates a new array of the same length, so changes to the returned array
         // never reach the caller's array.
         int[] copy = Arrays.copyOf(values, values.length);
         int seed2 = IntSource.nextValue();
         int seed3 = IntSource.nextValue();
         ResultChecks.checkNotNull(copy, IntRangeIterator.decrypt("",
               (short)(~-4367 & seed2 | ~seed2 & ~0x110e), (short)((seed3 | 0xffffd57f) & (~seed3 | ~-10881))));
         return copy;
      }
      default:
         return null;
      }
   }

   public static final int[] copyInts(int[] values) {
      return (int[])dispatchStatic(151725, new Object[]{values});
   }

   private Object dispatchPrivate(int id, Object... args) {
      int selector = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch(selector) {
      case 42: {
         ResultCallback9 observer = (ResultCallback9)args[0];
         Object resource;
         try {
            resource = this.resourceSupplier.call();
         } catch (Throwable e) {
            // No resource exists yet, so the error is reported and signalled without calling the
            // disposer.
            TaggedPair.report(e);
            CompletedFutures.error(e, observer);
            return null;
         }

         Throwable error;
         // Mapper exceptions and null checks on the mapped value both break out of this block with
         // error set, so they share the cleanup below.
         mapping: {
            Object mapped;
            try {
               mapped = this.mapper.apply((R)resource);
            } catch (Throwable e) {
               error = e;
               break mapping;
            }

            int seed = Sequence.nextInt();
            String message = StringDecoderA.decodeString("",
                  (short)(~-30488 & seed | ~seed & ~0x7717), (short)(Sequence.nextInt() ^ 0xffffab4b));
            SubscriptionListener source;
            try {
               // A null mapped value makes requireNonNull throw, and that is handled exactly like
               // a mapper failure.
               source = (SubscriptionListener)ObjectOps.requireNonNull(mapped, message);
            } catch (Throwable e) {
               error = e;
               break mapping;
            }

            // From here on the DeferredResultObserver holds the resource and its disposal, and
            // this method no longer disposes it.
            source.onSubscribe(new DeferredResultObserver<>(observer, resource, this.disposer, this.eager));
            return null;
         }

         // The mapping failed: release the resource before or after reporting, depending on eager.
         TaggedPair.report(error);
         if(this.eager) {
            try {
               this.disposer.handle((R)resource);
            } catch (Throwable e) {
               TaggedPair.report(e);
               // If eager disposal fails, the observer gets a single CompositeException holding
               // the mapping error and the disposal error, and the method returns without sending
               // the mapping error alone.
               CompletedFutures.error(new CompositeException(error, e), observer);
               return null;
            }
         }

         // In eager mode this is reached only after disposal has succeeded, so the observer
         // receives exactly one error signal.
         CompletedFutures.error(error, observer);
         if(!this.eager) {
            try {
               this.disposer.handle((R)resource);
            } catch (Throwable e) {
               TaggedPair.report(e);
               // In non-eager mode the observer has already received its error, so a disposal
               // failure can only be reported globally.
               ErrorReportingObserver.reportError(e);
            }
         }
         return null;
      }
      default:
         // Selectors this class does not handle fall through to the Observable7 dispatcher, and
         // its result is returned to the caller.
         return super.dispatch(selector, args);
      }
   }

   @Override
   public void subscribeActual(ResultCallback9 observer) {
      this.dispatchPrivate(626472, observer);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchPrivate(id, args);
   }
}

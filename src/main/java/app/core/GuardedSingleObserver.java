/*
 * Delivers one success or error to a downstream callback at most once and collects the
 * subscriptions it is handed; it also provides two static helpers, one combining five publishers
 * and one grouping items into lists by key. The instance methods pass a fixed code to
 * dispatchInstance, and the static helpers pass one to dispatch. Each dispatcher picks a branch
 * from the remainder of that code modulo a value computed from RandomSeeds. In the success and
 * error branches, only the call that first flips the shared done flag drains the disposables
 * container and then signals downstream; every later call does nothing.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class GuardedSingleObserver implements ResultCallback11 {
   public final TimeoutObservable2 observable;
   /**
    * Supplied by the caller; the terminal branches move it from false to true with compareAndSet,
    * so exactly one terminal signal gets through.
    */
   public final AtomicBoolean done;
   public final CompositeDisposable2 disposables;
   public final ResultCallback11 downstream;

   public GuardedSingleObserver(final TimeoutObservable2 observable, final AtomicBoolean done,
         final CompositeDisposable2 disposables, final ResultCallback11 downstream) {
      this.observable = observable;
      this.done = done;
      this.disposables = disposables;
      this.downstream = downstream;
   }
   
   /**
    * A remainder that matches no case falls through to return null, so the typed wrappers below
    * would then cast null.
    */
   public static Object dispatch(int i, Object ... os) {
      
         switch(i%(0x7C9F1820 ^ RandomSeeds.nextInt3())){
            case 2 : {
               final Publisher source1 = (Publisher) os[0];
               final Publisher source2 = (Publisher) os[1];
               final Publisher source3 = (Publisher) os[2];
               final Publisher source4 = (Publisher) os[3];
               final Publisher source5 = (Publisher) os[4];
               // The five-argument combiner is adapted to ThrowingFunction3 by ClassFactoryC
               // before the session is built.
               final ThrowingFunction3 combiner = ClassFactoryC.toThrowing((FiveArgFunction) os[5]);

               final int bufferSize = Observable4
                     .defaultBufferSize();

               // The sources go into the array in argument order, together with the default buffer
               // size from Observable4.
               final Object o = SessionFactory
                     .createSession(
                           new Publisher[] { source1, source2,
                                 source3, source4, source5 },
                           combiner, bufferSize);

               return o;
            }
            case 3 : {
               final ElementIterable source = (ElementIterable) os[0];
               final Map destination = (Map) os[1];
               final KeyExtractor converter = (KeyExtractor) os[2];

               final int seedIndex = SeedState.getSeedIndex();
               // All three arguments are null-checked before iteration starts, so a null argument
               // fails before the map is touched; the check messages come from the
               // ResourceStrings, IntRangeIterator and StringDecoderA helpers.
               MessageTask
                     .checkNotNull(
                           source,
                           ResourceStrings.decodeText("",
                                 (short) (~23444 & seedIndex
                                       | ~seedIndex
                                       & 0x5B94)));
               MessageTask
                     .checkNotNull(destination,
                           IntRangeIterator.decrypt("",
                                 (short) (SeedState
                                       .getSeedIndex() ^ 0x5363),
                                 (short) (SeedState
                                       .getSeedIndex() ^ 0x509D)));
               final int randomValue = MersenneTwisterRandom.randomInt();
               MessageTask
                     .checkNotNull(
                           converter,
                           StringDecoderA.decryptString("",
                                 (short) ((randomValue | 0xFFFFBBB3) & (~randomValue | ~-17485)),
                                 (short) (MersenneTwisterRandom
                                       .randomInt() ^ 0xFFFF851F)));

               // Items are grouped in iteration order; for example, items ant, bee, ape with a
               // first-letter key give {a=[ant, ape], b=[bee]}.
               Iterator<?> iterator = source.iterator();

               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  Object key = converter.extractKey(item);

                  // A missing key and a key mapped to null are treated alike, and both get a fresh
                  // list; an existing value is cast to List, so a prefilled map must hold lists.
                  Object o = destination.get(key);
                  if (o == null) {
                     o = new ArrayList<Object>();
                     destination.put(key, o);
                  }

                  ((List)o).add(item);
               }

               // The caller's map is returned after being modified in place; an empty source
               // leaves it unchanged.
               return destination;
               
            }
         }
      
      return null;
   }
   
   public static Observable5 create(final Publisher source1, final Publisher source2, final Publisher source3, final Publisher source4,final Publisher source5, 
         final FiveArgFunction combiner) {
      return (Observable5) dispatch(2, source1, source2, source3, source4, source5, combiner);
   }

   public static final Map groupBy(final ElementIterable source, final Map destination, final KeyExtractor converter) {
      return (Map) dispatch(270357, source, destination, converter);
   }

   private Object dispatchInstance(int i, Object ... os) {
      switch(i%(0x7C9F1820 ^ RandomSeeds.nextInt3())){
         case 3618 : {
            final Object value = os[0];
               // compareAndSet lets only the first terminal call through, even when success and
               // error race on different threads.
               if (this.done.compareAndSet(false, true)) {
                  // The shared container is drained before downstream is signalled, so that step
                  // has already run by the time downstream sees the value.
                  this.disposables.drain();
                  this.downstream.onSuccess(value);
               }

               return null;
         }
         case 5281 : {
            final Throwable exception = (Throwable)os[0];
               // Same guard as the success branch; an error that arrives after success is dropped
               // here rather than forwarded.
               if (this.done.compareAndSet(false, true)) {
                  this.disposables.drain();
                  this.downstream.onError(exception);
               }
               return null;
         }
         case 5831 : {
            // The handle is added to the shared container without checking done.
            final Drainable disposable = (Drainable)os[0];
               this.disposables.add(disposable);
               return null;
         }
      }
      return null;
   }

   @Override
   public void onSuccess(final Object value) {
      this.dispatchInstance(616860, value);
   }
   
   @Override
   public void onError(final Throwable exception) {
      this.dispatchInstance(473455, exception);
   }

   @Override
   public void onSubscribe(final Drainable disposable) {
      this.dispatchInstance(566321, disposable);
   }

    /**
     * Routes external dispatch calls into the instance branches with the code unchanged.
     */
    @Override
    public Object dispatch80(int i, Object ... os) {return this.dispatchInstance( i,  os);}
}

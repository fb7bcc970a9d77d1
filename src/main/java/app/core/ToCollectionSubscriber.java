/*
 * Collects every item it receives into a supplied collection. On completion it emits that
 * collection downstream as a single item and then completes. On error it drops the collection and
 * forwards the error. The subscriber also serves as the Drainable handed downstream, so downstream
 * drain and cancellation queries reach the upstream it stored in onSubscribe. Static helpers wrap
 * an Iterable as an Observable5, and add every key collection extracted from the elements of a
 * source into a given collection.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class ToCollectionSubscriber<T, U extends Collection<? super T>> implements Subscriber2<T>, Drainable {

   /**
    * Assigned only after DisposableHelper.setOnce accepts it. drain and isCancelled2 dereference
    * it, so onSubscribe must come first.
    */
   public Drainable upstream;
   public final Subscriber2<? super U> downstream;
   /**
    * Set to null by either terminal event, so onNext must not be called after onError or
    * onComplete.
    */
   public U collection;

   public ToCollectionSubscriber(Subscriber2<? super U> downstream, U collection) {
      this.downstream = downstream;
      this.collection = collection;
   }

   public static Object dispatchStatic(int id, Object... args) {
      Object result;
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
         Iterable iterable = (Iterable)args[0];
         int seed1 = SeedState.getSeedIndex();
         int seed2 = SeedState.getSeedIndex();
         ObjectOps.requireNonNull(iterable, StringComparator.decodeString("",
               (short)(~18188 & seed1 | ~seed1 & 0x470c), (short)((seed2 | 0xfdc) & (~seed2 | ~4060))));
         // The iterable becomes the second argument of a MultiSource2 whose first argument is
         // null, and Writer2.write turns that into the returned Observable5.
         result = Writer2.write(new MultiSource2<>(null, iterable));
         break;
      }
      case 3: {
         ElementIterable source = (ElementIterable)args[0];
         Collection collection = (Collection)args[1];
         // result is bound to the caller's collection up front, so the same collection object is
         // filled and returned rather than a new one.
         result = collection;
         KeyExtractor keyExtractor = (KeyExtractor)args[2];
         short key1 = (short)(Sequence.nextInt() ^ 0xffff8b95);
         int seed1 = Sequence.nextInt();
         NullChecks.checkParameter(source, UuidTypeHandler.decodeString("", key1, (short)(~-6459 & seed1 | ~seed1 & ~0x193a)));
         int seed2 = SeedGenerator.getSeed();
         short key2 = (short)((seed2 | 0x4ab8) & (~seed2 | ~19128));
         int seed3 = SeedGenerator.getSeed();
         short key3 = (short)(~29596 & seed3 | ~seed3 & 0x739c);
         // Decodes the message for the collection check.
         int[] decoded = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;
         while(reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            // (key2 & index) + (key2 | index) equals key2 + index, so this subtracts both from the
            // encoded step before the carry loop adds key3.
            int sum = codec.encodeStep(code) - ((key2 & index) + (key2 | index));
            int addend = key3;
            while(addend != 0) {
               int partial = sum ^ addend;
               addend = (sum & addend) << 1;
               sum = partial;
            }
            decoded[index] = codec.decodeStep(sum);
            index++;
         }
         // The check is on result, which is the collection argument itself.
         NullChecks.checkParameter(result, new String(decoded, 0, index));
         int seed4 = SeedState.getSeedIndex();
         short key4 = (short)((seed4 | 0x354e) & (~seed4 | ~13646));
         // Decodes the message for the key extractor check.
         int[] decodedSecond = new int["".length()];
         StringCharReader secondReader = new StringCharReader("");
         int secondIndex = 0;
         while(secondReader.hasNext()) {
            int code = secondReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int doubled = key4 + key4;
            // Using the same identity, this is 2 * key4 + secondIndex, and the loop below adds the
            // encoded step to it with carry propagation.
            int sum = (doubled & secondIndex) + (doubled | secondIndex);
            while(encoded != 0) {
               int partial = sum ^ encoded;
               encoded = (sum & encoded) << 1;
               sum = partial;
            }
            decodedSecond[secondIndex] = codec.decodeStep(sum);
            // This advances secondIndex by one, the same as the first loop's index++.
            secondIndex = (secondIndex & 1) + (secondIndex | 1);
         }
         NullChecks.checkParameter(keyExtractor, new String(decodedSecond, 0, secondIndex));

         for(Iterator iterator = source.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            // Each key extractor result is cast to ElementIterable, so any other type throws
            // ClassCastException partway through, leaving earlier elements' keys already added.
            SequenceEqualSource.addAll(collection, (ElementIterable)keyExtractor.extractKey(element));
         }
         break;
      }
      default:
         return null;
      }

      return result;
   }

   public static Observable5 fromIterable(Iterable iterable) {
      return (Observable5)dispatchStatic(263762, iterable);
   }

   private Object dispatchPrivate(int id, Object... args) {
      Boolean result = null;
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5281: {
         Throwable e = (Throwable)args[0];
         // The partial collection is released before the error goes downstream, so nothing
         // collected so far is emitted.
         this.collection = null;
         this.downstream.onError(e);
         break;
      }
      case 5307: {
         U finished = this.collection;
         // The field is cleared before downstream receives the collection, so this subscriber no
         // longer references it once ownership passes on.
         this.collection = null;
         this.downstream.onNext(finished);
         this.downstream.onComplete();
         break;
      }
      case 5415:
         this.upstream.drain();
         break;
      case 5421: {
         Object item = args[0];
         this.collection.add((T)item);
         break;
      }
      case 5831: {
         Drainable drainable = (Drainable)args[0];
         // Only an upstream that setOnce accepts is stored and announced downstream. A rejected
         // one leaves the state unchanged and sends no second onSubscribe.
         if(DisposableHelper.setOnce(this.upstream, drainable)) {
            this.upstream = drainable;
            // Downstream receives this object rather than the upstream itself, so its drain and
            // isCancelled2 calls go through the dispatcher to the stored upstream.
            this.downstream.onSubscribe(this);
         }
         break;
      }
      case 6409:
         result = this.upstream.isCancelled2();
         break;
      default:
         return null;
      }

      return result;
   }

   public static final Collection collectInto(ElementIterable source, Collection collection, KeyExtractor keyExtractor) {
      return (Collection)dispatchStatic(580275, source, collection, keyExtractor);
   }

   @Override
   public void onError3(Throwable e) {
      this.dispatchPrivate(638305, e);
   }

   @Override
   public void onComplete() {
      this.dispatchPrivate(196533);
   }

   @Override
   public void drain() {
      this.dispatchPrivate(223017);
   }

   @Override
   public void onNext(T item) {
      this.dispatchPrivate(592287, item);
   }

   @Override
   public void onSubscribe(Drainable drainable) {
      this.dispatchPrivate(170681, drainable);
   }

   @Override
   public boolean isCancelled2() {
      return (Boolean)this.dispatchPrivate(52567);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchPrivate(id, args);
   }
}

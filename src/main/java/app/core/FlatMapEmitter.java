package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FlatMapEmitter<T, R> extends SourceWrapper2<T, R> {
   public final int bufferSize;
   public final ContextHolder9 context;
   public final ThrowingFunction3<? super T, ? extends Publisher<? extends R>> mapper;
   public final int maxConcurrency;

   public FlatMapEmitter(Publisher<T> source, ThrowingFunction3<? super T, ? extends Publisher<? extends R>> mapper, ContextHolder9 context, int maxConcurrency, int bufferSize) {
      super(source);
      this.mapper = mapper;
      this.context = context;
      this.maxConcurrency = maxConcurrency;
      this.bufferSize = bufferSize;
   }

   public static final float min(ElementIterable values) {
      return (Float)minStep(178303, values);
   }

   public static Object minStep(int step, Object... args) {
      step %= 0x7c9f1820 ^ RandomSeeds.nextInt3();
      Object result = null;
      switch(step) {
      case 265:
         ElementIterable values = (ElementIterable)args[0];
         int seed = SeedStore.classSeed();
         MessageTask.checkNotNull(values, BooleanSingleWrapper.decryptString("", (short)((seed | 0xffffbb74) & (~seed | ~-17548))));
         Iterator iterator = values.iterator();
         if(!iterator.hasNext()) {
            throw new NoSuchElementException();
         } else {
            float min = ((Number)iterator.next()).floatValue();

            while(iterator.hasNext()) {
               min = Math.min(min, ((Number)iterator.next()).floatValue());
            }

            result = Float.valueOf(min);
         }
      default:
         return result;
      }
   }

   private Object subscribeStep(int step, Object... args) {
      int key = step % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch(key) {
      case 181:
         Subscriber2 subscriber = (Subscriber2)args[0];
         this.source.subscribe(new FlatMapSubscriber(subscriber, this.mapper, this.maxConcurrency, this.bufferSize, this.context));
         return null;
      default:
         return super.dispatch(key, args);
      }
   }

   @Override
   public void subscribeActual(Subscriber2<? super R> subscriber) {
      this.subscribeStep(362851, subscriber);
   }

    @Override
    public Object dispatch(int cri, Object... params){
        return subscribeStep(cri, params);
    }

}

/*
 * Observer that passes success and completion straight downstream, but on an error asks
 * resumeFunction for a fallback source and switches downstream to it. As an AtomicReference it
 * holds the current upstream Drainable. DisposableHelper sets that reference once on subscribe,
 * clears it before the switch to the fallback, and disposes it on drain. Every interface method
 * forwards a fixed key to one switch.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeSubscriber<T> extends AtomicReference<Drainable> implements ResultObserver4<T>, Disposable {
   public final Function<? super Throwable, ? extends Flowable2<? extends T>> resumeFunction;
   public final ResultObserver4<? super T> downstream;
   /**
    * When false, a Throwable that is not an Exception, such as an Error, bypasses the fallback and
    * goes straight downstream.
    */
   public final boolean allowFatal;

   public ResumeSubscriber(ResultObserver4<? super T> downstream, Function<? super Throwable, ? extends Flowable2<? extends T>> resumeFunction, boolean allowFatal) {
      this.downstream = downstream;
      this.resumeFunction = resumeFunction;
      this.allowFatal = allowFatal;
   }

   @Override
   public void onSuccess(T value) {
      this.dispatch(346506, value);
   }

   @Override
   public void onError(Throwable error) {
      this.dispatch(526207, error);
   }

   @Override
   public void drain() {
      this.dispatch(190047);
   }

   @Override
   public void onComplete() {
      this.dispatch(460293);
   }

   @Override
   public void onSubscribe(Drainable disposable) {
      this.dispatch(441035, disposable);
   }

   @Override
   public boolean isCancelled2() {
      return ((Boolean)this.dispatch(158071)).booleanValue();
   }

   // Picks the operation from the remainder of the call key.
   public Object dispatch(int key, Object... args) {
      Boolean result = null;
      switch(key % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
         case 3618:
            this.downstream.onSuccess((T)args[0]);
            break;
         case 5281: {
            Throwable error = (Throwable)args[0];
            if(!this.allowFatal && !(error instanceof Exception)) {
               this.downstream.onError(error);
               break;
            }

            Throwable failure;
            resume: {
               Object next;
               try {
                  // A throw from resumeFunction is caught and combined with the original error
                  // instead of escaping.
                  next = this.resumeFunction.apply(error);
               } catch (Throwable e) {
                  failure = e;
                  break resume;
               }

               int seed = ConstantsA.randomInt();
               short shift = (short)((seed | 0xffffc8e6) & (~seed | ~-14106));
               int[] codePoints = new int["".length()];
               CodePointIterator iterator = new CodePointIterator("");
               int index = 0;

               while(iterator.hasNext()) {
                  int codePoint = iterator.nextChar();
                  CharCodec codec = CharCodec.forCode(codePoint);
                  codePoints[index] = codec.decodeStep((shift ^ index) + codec.encodeStep(codePoint));
                  index++;
               }

               String message = new String(codePoints, 0, index);
               Flowable2 source;
               try {
                  // A null fallback fails here with the built message and is handled the same way
                  // as a failure of resumeFunction.
                  source = (Flowable2)AutoCloseableHelper.requireNonNull(next, message);
               } catch (Throwable e) {
                  failure = e;
                  break resume;
               }

               // The old upstream is cleared first so the fallback's subscription can take its
               // place in this reference.
               DisposableHelper.replace(this, null);
               source.subscribe(new ForwardingObserver3<>(this.downstream, this));
               break;
            }

            // The failure is reported and also sent downstream as a CompositeException that holds
            // the original error first and the new failure second.
            ErrorReporter3.report(failure);
            this.downstream.onError(new CompositeException(error, failure));
            break;
         }
         case 5307:
            this.downstream.onComplete();
            break;
         case 5415:
            DisposableHelper.dispose(this);
            break;
         case 5831:
            // setOnce refuses a second upstream, so downstream.onSubscribe runs at most once.
            if(DisposableHelper.setOnce(this, args[0])) {
               this.downstream.onSubscribe(this);
            }
            break;
         case 6409:
            // Only this case sets a result; every other case returns null.
            result = DisposableHelper.isDisposed(this.get());
            break;
         default:
            return null;
      }

      return result;
   }

   public Object invoke(int key, Object... args) {
      return this.dispatch(key, args);
   }
}

package app.core;

import java.io.IOException;
import java.util.concurrent.Callable;

// Receives items and terminal signals from one upstream source, queues the items
// and asks the parent to drain after every signal.
public final class BufferedEmitter<T> implements Subscriber2<T> {
   // queued upstream items
   public final ConcurrentArrayQueue<T> queue;
   // hold the terminal error, received from upstream source.
   public Throwable error;
   public volatile boolean done;
   public final SequenceEqualsCoordinator<T> parent;
   public final int bufferSize;

   public BufferedEmitter(SequenceEqualsCoordinator<T> parent, int index, int bufferSize) {
      this.parent = parent;
      this.bufferSize = index;
      this.queue = new ConcurrentArrayQueue<T>(bufferSize);
   }

   // appends the line separator after checking the appendable and the returned value for null
   public static final Appendable appendLineSeparator(Appendable appendable) {
      int seed = OffsetSeed.value();
      short key = (short) (seed ^ 0xfffff6d7);
      int[] chars = new int["".length()];
      CodePointCursor cursor = new CodePointCursor("");
      int count = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
         int decoded = codec.toValue(codePoint);
         short[] keys = KeyTable.VALUES;
         short mask = keys[count % keys.length];
         chars[count] = codec.fromValue(decoded - (mask ^ (key + count)));
         count++;
      }
      ParameterChecks.checkNotNull(appendable, new String(chars, 0, count));
      Appendable result;
      try {
         result = appendable.append((CharSequence) LineSeparator.VALUE);
      } catch (IOException e) {
         throw rethrow(e);
      }
      int resultSeed = RuntimeSeed.value();
      short resultKey = (short) (resultSeed ^ 0x3807);
      int[] resultChars = new int["".length()];
      CodePointCursor resultCursor = new CodePointCursor("");
      int resultCount = 0;
      while (resultCursor.hasNext()) {
         int codePoint = resultCursor.next();
         CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
         int decoded = codec.toValue(codePoint);
         resultChars[resultCount] = codec.fromValue(resultKey + resultKey + resultKey + resultCount + decoded);
         resultCount++;
      }
      ResultChecks.checkNotNull(result, new String(resultChars, 0, resultCount));
      return result;
   }

   public static AsyncCompletion fromCallable(Callable callable) {
      NullGuard.requireNonNull(callable, ShiftedStringDecoder.decode("", (short) (CipherSeed.value() ^ 0xffff9141)));
      return (AsyncCompletion) AssemblyHooks.onAssembly(new CallableCompletion<>(callable));
   }

   @Override
   public void onSubscribe(Drainable d) {
      // registers the upstream disposable at this emitter's slot in the parent
      parent.resources.add(bufferSize, d);
   }

   @Override
   public void onNext(T t) {
      queue.offer(t);
      parent.drain6();
   }

   @Override
   public void onError3(Throwable e) {
      error = e;
      done = true;
      parent.drain6();
   }

   @Override
   public void onComplete() {
      done = true;
      parent.drain6();
   }

   // rethrows a checked exception without declaring it
   private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}

/*
 * Boundary subscriber for a BufferWithBoundary. Each item it receives pushes a boundary marker
 * into the buffer's queue, and done ensures its terminal signals reach the buffer at most once. It
 * also has two static helpers. One builds a message from a value's class name and passes it to
 * TypeCastErrors.failCast. The other null-checks an int array, then runs ArrayOps.fillRange and
 * ResourceCallTask.process over the same range.
 */
package app.core;

public final class LoggingSubscriber<T, B> extends AtomicSubscriber<B> {
   public final BufferWithBoundary<T, B> upstream;
   /**
    * Set by the first terminal signal. After that, items are dropped, a second completion is
    * ignored, and a later error goes to ErrorReportingObserver.reportError instead of upstream.
    */
   public boolean done;

   public LoggingSubscriber(BufferWithBoundary<T, B> upstream) {
      this.upstream = upstream;
   }

   public Object dispatch(int id, Object... args) {
      int branch = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch (branch) {
         case 5281:
            Throwable error = (Throwable)args[0];
            if (this.done) {
               ErrorReportingObserver.reportError(error);
            } else {
               this.done = true;
               this.upstream.onError2(error);
            }

            return null;
         case 5307:
            if (!this.done) {
               this.done = true;
               this.upstream.onComplete2();
            }

            return null;
         case 5421:
            // The value itself is never used; only its arrival matters, as a boundary.
            Object value = args[0];
            if (this.done) {
               return null;
            } else {
               BufferWithBoundary<T, B> buffer = this.upstream;
               // The shared BOUNDARY_SENTINEL object, not the received value, is queued to mark
               // the boundary.
               buffer.queue.offer(BufferWithBoundary.BOUNDARY_SENTINEL);
               // drain runs only when buffer.isEmpty() returns true after the offer; otherwise the
               // sentinel stays queued for a later drain.
               if (buffer.isEmpty()) {
                  buffer.drain();
               }

               return null;
            }
         default:
            return super.invoke(branch, args);
      }
   }

   public static void logWithType(Object value, String message) {
      dispatchStatic(72538, new Object[]{value, message});
   }

   public static Object dispatchStatic(int id, Object... args) {
      switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 4: {
            Object value = args[0];
            String message = (String)args[1];
            // A null value takes a decoded placeholder instead of a class name, so getClass is
            // never called on null.
            String className = value == null ? TextDecoder.decodeText("", (short)(RandomSeeds.nextInt3() ^ 0x646e))
                  : value.getClass().getName();
            int seed = SeedStore.classSeed();
            // The text is the class name, then a decoded separator, then the caller's message,
            // joined in that order.
            TypeCastErrors.failCast(className + IntRangeIterator.decrypt("",
                  (short)((seed | 0xffffffce) & (~seed | ~-50)), (short)(SeedStore.classSeed() ^ 0xfffff468)) + message);
            break;
         }
         case 5: {
            int[] array = (int[])args[0];
            int fromIndex = (Integer)args[1];
            int toIndex = (Integer)args[2];
            int seed = SeedState.getSeedIndex();
            short base = (short)((seed | 0x7401) & (~seed | ~29697));
            short factor = (short)(SeedState.getSeedIndex() ^ 0x1cc);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
               int code = reader.nextChar();
               CodecBase codec = CodecBase.forCode(code);
               int step = codec.encodeStep(code);
               short[] table = JsonMapAccessor.decodeTable;
               short mask = table[index % table.length];
               int offset = index * factor + base;
               codes[index] = codec.decodeStep(step - (~offset & mask | ~mask & offset));
               int increment = 1;
               while (increment != 0) {
                  int sum = index ^ increment;
                  increment = (index & increment) << 1;
                  index = sum;
               }
            }
            // Only array is checked; fromIndex and toIndex pass unchanged to both calls, with
            // fillRange running before process.
            NullChecks.checkNotNull(array, new String(codes, 0, index));
            ArrayOps.fillRange(array, fromIndex, toIndex);
            ResourceCallTask.process(array, fromIndex, toIndex);
            break;
         }
         default:
            return null;
      }

      return null;
   }

   public static final void applyRange(int[] array, int fromIndex, int toIndex) {
      dispatchStatic(342893, new Object[]{array, fromIndex, toIndex});
   }

   @Override
   public void onError2(Throwable error) {
      this.dispatch(447079, new Object[]{error});
   }

   @Override
   public void onComplete2() {
      this.dispatch(420729, new Object[0]);
   }

   @Override
   public void onNext(B value) {
      this.dispatch(64767, new Object[]{value});
   }

   @Override
   public Object invoke(int id, Object... args) {
      return this.dispatch(id, args);
   }
}

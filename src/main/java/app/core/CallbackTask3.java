/*
 * Background task that, when executed, hands its owner task and tagged value to
 * RetoRequestTask.startValidateTask through an id-based dispatcher, plus two static helpers: an
 * in-place array shuffle and a null-aware Float comparison.
 */
package app.core;

import org.androidannotations.api.BackgroundExecutor;

public class CallbackTask3 extends BackgroundExecutor.Task {
   public final RetoRequestTask owner;
   public final TaggedValue value;

   public CallbackTask3(RetoRequestTask task, String id, long delay, String serial, TaggedValue value) {
      super(id, delay, serial);
      this.owner = task;
      this.value = value;
   }

   /**
    * Shuffles in place by walking i downward from the value ViewStateHolder.lengthOf gives to 1,
    * swapping arr[i] with arr[j] where j comes from rand.nextIndex(i + 1); all three null checks
    * run before any swap.
    */
   public static final void shuffle(int[] arr) {
      MessageTask.checkNotNull(arr, StringDecoder3.decodeWord("", (short)(SeedGenerator.getSeed() ^ 25622)));
      RandomSource2 rand = (RandomSource2)RandomSource2.instance;
      MessageTask.checkNotNull(arr, CipherUtils.decryptString("", (short)(SeedStore.classSeed() ^ -11125)));
      int seed = SeedState.getSeedIndex();
      MessageTask.checkNotNull(rand, BooleanSingleWrapper.decryptString("", (short)(~seed & 5603 | seed & -5604)));

      for(int i = ViewStateHolder.lengthOf(arr); i > 0; --i) {
         int j = rand.nextIndex(i + 1);
         int temp = arr[i];
         arr[i] = arr[j];
         arr[j] = temp;
      }

   }

   /**
    * Two nulls count as equal and one null as unequal; otherwise primitive == is used, so NaN
    * never equals NaN while 0.0f equals -0.0f.
    */
   public static boolean floatEquals(Float f1, Float f2) {
      boolean equal;
      if(f1 == null) {
         equal = f2 == null;
      } else {
         equal = f2 != null && f1.floatValue() == f2.floatValue();
      }

      return equal;
   }

   private Object dispatchRun(int id, Object... args) {
      int index = id % (2090801184 ^ RandomSeeds.nextInt3());
      switch(index) {
      case 1:
         try {
            RetoRequestTask.startValidateTask(this.owner, this.value);
         } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
         }
         return null;
      default:
         return null;
      }
   }

   @Override
   public void execute() {
      this.dispatchRun(283543);
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchRun(id, args);
   }
}

/*
 * Takes the outcome of a manifest load from ExoPlayer's Loader and reports a byte total to a
 * listener. On completion, the DashDownloader computes and stores totalBytes from its manifest; on
 * cancel or error, the listener gets 0 instead. Each callback calls the listener once. Two
 * separate static helpers, highestOneBit and indexOfFirst, are also here and can be reached
 * through dispatchStatic by operation code.
 */
package app.core;

import com.google.android.exoplayer2.upstream.Loader;

import java.io.IOException;

public class SizeLoaderCallback implements Loader.Callback {
   public final DashDownloader estimator;
   public final Executor2 listener;


   public SizeLoaderCallback(DashDownloader estimator, Executor2 listener) {
      this.estimator = estimator;
      this.listener = listener;
   }

   public static final byte highestOneBit(byte value) {
      // Masking with 0xff stops sign extension: (byte)0x35 gives 0x20, (byte)-128 gives 0x80,
      // which casts back to -128, and 0 stays 0.
      return (Byte)ByteValues.box((byte)Integer.highestOneBit(value & 0xff));
   }

   public static final int indexOfFirst(short[] values, KeyExtractor predicate) {
      int key = DispatchKey.value();
      // The offset passed equals key ^ 0x523f, cut to 16 bits.
      MessageTask.checkNotNull(values, StringDecoder.decodeString("", (short)(~21055 & key | ~key & 0x523f)));
      int seed = DispatchKey.value();
      // Both values are in XOR form: offset is seed ^ 0x937 and shift is mask ^ 0x7c02, each cut
      // to 16 bits.
      short offset = (short)((seed | 0x937) & (~seed | ~2359));
      int mask = DispatchKey.value();
      short shift = (short)((mask | 0x7c02) & (~mask | ~31746));
      // Decodes an obfuscated string.
      int[] chars = new int["".length()];
      StringCharReader reader = new StringCharReader("");
      int index = 0;
      while(reader.hasNext()) {
         int code = reader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int encoded = codec.encodeStep(code);
         int base = (offset & index) + (offset | index);
         // base is offset + index, so each char becomes decodeStep of offset + index + encoded -
         // shift.
         chars[index] = codec.decodeStep((base & encoded) + (base | encoded) - shift);
         index++;
      }
      MessageTask.checkNotNull(predicate, new String(chars, 0, index));
      int length = values.length;
      int position = 0;
      while(true) {
         if(position >= length) {
            // No element satisfied the predicate, so -1 is returned, and an empty array returns -1
            // at once.
            position = -1;
            break;
         }
         // The predicate's result is cast to Boolean and unboxed, so a null or non-Boolean result
         // throws.
         if((Boolean)predicate.extractKey(values[position])) {
            break;
         }
         // Adds 1 to position, since (a & 1) + (a | 1) equals a + 1.
         position = (position & 1) + (position | 1);
      }
      return position;
   }

   // Routes an operation code to the matching static helper.
   public static Object dispatchStatic(int code, Object ... args) {
      switch(code % (0x7c9f1820 ^ DispatchKey.value())) {
         case 2:
            return highestOneBit((Byte)args[0]);
         case 3:
            return indexOfFirst((short[])args[0], (KeyExtractor)args[1]);
         default:
            return null;
      }
   }

   public void onLoadCompleted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
      // Only a load that isManifestLoaded accepts gets a real size; any other loadable completes
      // with totalBytes set to 0.
      if(DashDownloader.isManifestLoaded(this.estimator, (ManifestLoadable)loadable)) {
         DashDownloader estimator = this.estimator;
         // totalBytes is stored on the shared estimator before the listener sees it, so later
         // readers of the estimator see the same value.
         estimator.totalBytes = DashDownloader.computeTotalBytes(estimator, estimator.manifest);
      } else {
         this.estimator.totalBytes = 0L;
      }
      Executor2 listener = this.listener;
      long totalBytes = this.estimator.totalBytes;
      listener.execute(totalBytes);
   }

   public void onLoadCanceled(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
      this.listener.execute(0L);
   }

   public Loader.LoadErrorAction onLoadError(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
      Executor2 listener = this.listener;
      listener.execute(0L);
      // Returns a retry action that keeps the error count (false) and passes C.TIME_UNSET as the
      // delay; since 0 was already reported, a retry that later completes reaches the listener a
      // second time.
      Loader.LoadErrorAction action = Loader.createRetryAction(false, -9223372036854775807L);
      return action;
   }

   public Object 乎π亭(int code, Object ... args) {
      // Remainders 3395, 3404 and 3405 map to the three callbacks; the Long, boolean and int
      // arguments are unboxed, so a null in any of them throws.
      switch(code % (0x7c9f1820 ^ DispatchKey.value())) {
         case 3395:
            onLoadCanceled((Loader.Loadable)args[0], ((Long)args[1]), ((Long)args[2]), ((boolean)args[3]));
            return null;
         case 3404:
            onLoadCompleted((Loader.Loadable)args[0], ((Long)args[1]), ((Long)args[2]));
            return null;
         case 3405:
            return onLoadError((Loader.Loadable)args[0], ((Long)args[1]), ((Long)args[2]), ((IOException)args[3]), ((int)args[4]));
      }
      return null;
   }
}

/*
 * Resizes the player view when the video size changes, and hosts two static helpers: one picks
 * floats from an array by a collection of indices, and one views a value as a Set after a type
 * check. Both helpers share one dispatcher whose branch is picked by the operation code modulo a
 * value from RandomSeeds.nextInt3().
 */
package app.core;

import android.media.MediaPlayer;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Adjust the player view size to match the new video size.
 */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
   public final VideoPlayerController owner;

   public VideoSizeListener(VideoPlayerController owner) {
      this.owner = owner;
   }

   // Static helpers selected by operation code.
   public static Object dispatchHelper(int operation, Object... args) {
      Object result;
      switch(operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
         float[] values = (float[])args[0];
         Collection indices = (Collection)args[1];
         // Both arguments are null-checked, each with a message built from seed-derived values,
         // either by ArrayToCollectionConverter or by the CodecBase loop below.
         MessageTask.checkNotNull(values, ArrayToCollectionConverter.deserialize("", (short)(SeedGenerator.getSeed() ^ 0xffff85e1)));
         int seed = RandomSeeds.nextInt3();
         short base = (short)(seed ^ 25928);
         int[] codes = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;
         while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int value = codec.encodeStep(code);
            codes[index] = codec.decodeStep(base + base + base + index + value);
            index++;
         }
         MessageTask.checkNotNull(indices, new String(codes, 0, index));

         // The output length equals the collection size and follows its iteration order. Each
         // element must be a Number, and an index outside values throws
         // ArrayIndexOutOfBoundsException; values {1.5, 2.5, 4.0} with indices [2, 0] give {4.0,
         // 1.5}.
         float[] selected = new float[indices.size()];
         int position = 0;

         Number number;
         for(Iterator iterator = indices.iterator(); iterator.hasNext(); selected[position++] = values[number.intValue()]) {
            number = (Number)iterator.next();
         }

         result = selected;
         break;
      }
      case 3: {
         Object value = args[0];
         String typeName = (String)args[1];
         // A Marker5 that is not also a SetMarker is rejected through throwClassCastException with
         // the given type name before any conversion.
         if (value instanceof Marker5 && !(value instanceof SetMarker)) {
            ForwardingOperator.throwClassCastException(typeName);
         }

         result = FlagSelector.asSet(value);
         break;
      }
      default:
         return null;
      }

      return result;
   }

   public static final float[] selectFloats(float[] values, Collection indices) {
      return (float[])dispatchHelper(164852, values, indices);
   }

   public static Set asSet(Object value, String typeName) {
      return (Set)dispatchHelper(263763, value, typeName);
   }

   @Override
   public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
      VideoPlayerController controller = this.owner;
      // A zero width or height is skipped, so resizeView only ever receives a nonzero size.
      if (width != 0 && height != 0) {
         controller.resizeView(width, height);
      }
   }
}

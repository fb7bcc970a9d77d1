/*
 * Adapts an OkHttp ResponseBody to Retrofit's TypedInput, exposing the body's byte stream, its
 * content length and its media type as text. Two static helpers sit alongside: one collects an int
 * array into a TreeSet, the other picks DASH video representations the device can decode and drops
 * those larger than needed to fill the display. Instance and static calls each go through an
 * id-based dispatch method that reduces the id against a key-derived divisor.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit.mime.TypedInput;

public final class ResponseBodyInput implements TypedInput {
   public final ResponseBody body;

   public ResponseBodyInput(ResponseBody body) {
      this.body = body;
   }

   @Override
   public InputStream in() throws IOException {
      return (InputStream)this.dispatchStream(312688);
   }

   @Override
   public String mimeType() {
      return (String)this.dispatchStream(286582);
   }

   public static final SortedSet toSortedSet(int[] values) {
      return (SortedSet) dispatchStatic(329702, new Object[]{values});
   }

   // Runs the static operation selected by the id.
   public static Object dispatchStatic(int id, Object... args) {
      try {
         Object result;
         switch (id % (0x7c9f1820 ^ RandomSource.key())) {
         case 2: {
            int[] values = (int[]) args[0];
            NullChecks.checkParameter(values,
                  PairKeyDecoder.decode("Rartc/", (short) (SaltSource.value() ^ 0xfffffb5c),
                  (short) (SaltSource.value() ^ 0xffff85c8)));
            // The target is a TreeSet, so whatever the helper adds is kept in ascending order with
            // duplicates collapsed.
            result = (SortedSet) SeekCompleteListener.addAll(values, (Collection) new TreeSet<>());
            break;
         }
         case 3: {
            Context context = (Context) args[0];
            List representations = (List) args[1];
            String[] allowedTypes = (String[]) args[2];
            boolean filterEnabled = (Boolean) args[3];
            Point displaySize = DisplayUtils.getDisplaySize(context);
            int viewportWidth = displaySize.x;
            int viewportHeight = displaySize.y;
            ArrayList selected = new ArrayList<>();
            // Queried once, before the loop, and passed to every support check.
            int maxDecodableFrameSize = MediaCodecUtil.maxH264DecodableFrameSize();
            int size = representations.size();
            // Stays Integer.MAX_VALUE when no supported track fills the viewport; then the pruning
            // loop removes nothing.
            int minPixelCount = Integer.MAX_VALUE;
            for (int index = 0; index < size; index = (index & 1) + (index | 1)) {
               Format format = ((Representation) representations.get(index)).format;
               if (TrackFilters.isSupported(format, allowedTypes, filterEnabled, maxDecodableFrameSize)) {
                  selected.add(Integer.valueOf(index));
                  if (format.width > 0 && format.height > 0) {
                     Point maxSize = ViewportUtils.getMaxVideoSize(true, viewportWidth, viewportHeight, format.width, format.height);
                     int pixelCount = format.width * format.height;
                     // A track fills the viewport when each side reaches 98% of the size
                     // ViewportUtils returns; for 1280x720 that means at least 1254 wide and 705
                     // high. The smallest such pixel count is kept.
                     if (format.width >= (int) (maxSize.x * 0.98F)
                           && format.height >= (int) (maxSize.y * 0.98F) && pixelCount < minPixelCount) {
                        minPixelCount = pixelCount;
                     }
                  }
               }
            }
            // Drops tracks larger than the smallest one that still fills the viewport.
            int position = selected.size() - 1;
            while (position >= 0) {
               Format format = ((Representation) representations.get((Integer) selected.get(position))).format;
               if (format.width > 0 && format.height > 0 && format.width * format.height > minPixelCount) {
                  selected.remove(position);
               }
               // Adds -1 through the carry loop, stepping position down by one.
               int decrement = -1;
               while (decrement != 0) {
                  int next = position ^ decrement;
                  decrement = (position & decrement) << 1;
                  position = next;
               }
            }
            // The result holds indices into representations for the kept tracks, in ascending
            // order.
            result = com.google.common.primitives.Ints.toArray(selected);
            break;
         }
         default:
            return null;
         }
         return result;
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public static int[] selectVideoTracks(Context context, List representations, String[] allowedTypes, boolean filterEnabled) {
      return (int[]) dispatchStatic(468177, context, representations, allowedTypes, filterEnabled);
   }

   private Object dispatchStream(int id, Object... args) {
      Object result;
      switch(id % (0x7c9f1820 ^ RandomSource.key())) {
      case 2770:
         result = this.body.byteStream();
         return result;
      case 2974:
         ResponseBody responseBody = this.body;
         result = responseBody.contentLength();
         return result;
      case 3040:
         MediaType contentType = this.body.contentType();
         // A body with no content type gives a null MIME type.
         if (contentType == null) {
            result = null;
         } else {
            MediaType type = contentType;
            String text = type.toString();
            result = text;
         }

         return result;
      default:
         return null;
      }
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchStream(id, args);
   }

   @Override
   public long length() {
      return (Long)this.dispatchStream(405208);
   }

   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

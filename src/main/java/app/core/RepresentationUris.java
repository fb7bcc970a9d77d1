/*
 * Static helpers for DASH playback, callable directly or through dispatch. getIndexUrl works out
 * where a representation's index data lives, and getDefault returns the shared default element
 * iterable.
 */
package app.core;

import android.net.Uri;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.source.dash.manifest.Representation;

public final class RepresentationUris {

   public static final ElementIterable getDefault() {
      return (ElementIterable)DefaultElements.DEFAULT;
   }

   public static Uri getIndexUrl(Representation representation) {
      String baseUrl = representation.baseUrl;
      RangedUri indexUri = representation.getIndexUri();
      RangedUri initializationUri = representation.getInitializationUri();
      if(initializationUri != null) {
         // attemptMerge returns one RangedUri covering both ranges only when they share a URI and
         // are adjacent, so bytes 0-99 and 100-199 merge into 0-199; in any other case it returns
         // null.
         indexUri = initializationUri.attemptMerge(indexUri, baseUrl);
         if(indexUri == null) {
            // With no merge, or no index range, the initialization range is used alone.
            indexUri = initializationUri;
         }
      }

      // With neither range present, the representation's base URL itself is parsed.
      Uri indexUrl = indexUri == null?Uri.parse(representation.baseUrl):indexUri.resolveUri(baseUrl);
      return indexUrl;
   }

   // Routes an operation code to the matching helper.
   public static Object dispatch(int code, Object ... args) {
      switch(code % (0x7c9f1820 ^ DispatchKey.value())) {
         case 2:
            return getIndexUrl((Representation)args[0]);
         case 3:
            return getDefault();
         default:
            return null;
      }
   }

}

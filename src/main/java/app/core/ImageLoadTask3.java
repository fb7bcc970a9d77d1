/*
 * Fetches a stream over HTTPS in the background and feeds it to the owning PrivacyPolicyActivity's
 * pdfView. doInBackground, onPostExecute, openStream and processStream each forward a fixed key to
 * dispatchTask. Depending on the case, dispatchTask opens the connection, delegates to openStream,
 * or builds and applies a PlayerState for the stream. A separate static dispatchMap either creates
 * an empty ImageState or fills a caller's map from an array of ids through two selectors.
 */
package app.core;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class ImageLoadTask3 extends AsyncTask {
   /**
    * The activity whose pdfView receives the stream and whose showConnectionError runs when the
    * connection fails.
    */
   public final PrivacyPolicyActivity owner;

   public ImageLoadTask3(PrivacyPolicyActivity owner) {
      this.owner = owner;
   }

   @Override
   public Object doInBackground(Object[] params) {
      // The params array is wrapped in another Object[] so that varargs passes it as one argument
      // instead of spreading its elements.
      return this.dispatchTask(230796, new Object[]{params});
   }

   @Override
   public void onPostExecute(Object result) {
      this.dispatchTask(626437, result);
   }

   public static ImageState createState() {
      return (ImageState)dispatchMap(606652);
   }

   // Picks the operation from the remainder of the call key.
   public static Object dispatchMap(int key, Object... args) {
      Object result;
      // The case comes from the remainder of the key modulo a value mixed from
      // KeyProvider2.nextInt3. Unmatched remainders return null.
      switch(key % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
         case 4:
            // Each call creates two new empty lists with a false flag, so separate states never
            // share their lists.
            result = new ImageState(false, new ArrayList<>(), new ArrayList<>());
            break;
         case 5: {
            long[] ids = (long[])args[0];
            Map map = (Map)args[1];
            // The caller's map itself is returned after being filled in place.
            result = map;
            Predicate2 keySelector = (Predicate2)args[2];
            Predicate2 valueSelector = (Predicate2)args[3];
            int firstSeed = OffsetSource.classSeed();
            short shift = (short)((firstSeed | 0xfffffd32) & (~firstSeed | ~-718));
            int secondSeed = OffsetSource.classSeed();
            short offset = (short)(~-24070 & secondSeed | ~secondSeed & ~0x5e05);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;

            while(iterator.hasNext()) {
               int codePoint = iterator.nextChar();
               CharCodec codec = CharCodec.forCode(codePoint);
               codePoints[index] = codec.decodeStep(shift + index + codec.encodeStep(codePoint) - offset);
               index++;
            }

            // All four arguments are null-checked before any put, so a null argument fails before
            // the map is touched.
            NullGuard.checkNotNull(ids, new String(codePoints, 0, index));
            int mapSeed = IntSource.nextValue();
            NullGuard.checkNotNull(result, MessageDecoder.decode("", (short)(~-8601 & mapSeed | ~mapSeed & ~0x2198), (short)(IntSource.nextValue() ^ 0xffff8e37)));
            int keySeed = SeedSource.getSeedIndex();
            NullGuard.checkNotNull(keySelector, LabelDecoder.decode("", (short)((keySeed | 0xaf3) & (~keySeed | ~2803))));
            short valueShift = (short)(ConstantsA.randomInt() ^ 0xffffb553);
            int valueSeed = ConstantsA.randomInt();
            NullGuard.checkNotNull(valueSelector, KeyedTextDecoder.decode("", valueShift, (short)(~-16218 & valueSeed | ~valueSeed & ~0x3f59)));

            // Each id gives one entry, with both key and value taken from the selectors'
            // extractKey. A later id that produces the same key overwrites the earlier value. An
            // empty id array returns the map unchanged.
            for(int i = 0; i < ids.length; i++) {
               long id = ids[i];
               map.put(keySelector.extractKey(id), valueSelector.extractKey(id));
            }

            break;
         }
         default:
            return null;
      }

      return result;
   }

   public InputStream openStream(String... urls) {
      return (InputStream)this.dispatchTask(547303, new Object[]{urls});
   }

   public static final Map createMap(long[] ids, Map map, Predicate2 keySelector, Predicate2 valueSelector) {
      return (Map)dispatchMap(164855, ids, map, keySelector, valueSelector);
   }

   public void processStream(InputStream stream) {
      this.dispatchTask(276950, stream);
   }

   private Object dispatchTask(int key, Object... args) {
      // Stays null when the response is not 200 or an IOException is caught. The viewer cases also
      // return this null.
      InputStream stream = null;
      switch(key % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
         case 1: {
            String[] urls = (String[])args[0];
            stream = null;

            try {
               // Only urls[0] is opened. The cast throws ClassCastException for a connection that
               // is not HTTPS, and the IOException handler below does not catch that.
               HttpURLConnection connection = (HttpsURLConnection)new URL(urls[0]).openConnection();
               // Any status other than 200 leaves stream null without calling the owner's error
               // handler.
               if(connection.getResponseCode() == 200) {
                  stream = new BufferedInputStream(connection.getInputStream());
               }
            } catch (IOException e) {
               // On a connection or read failure the owner shows its error and the task falls
               // through to return null.
               PrivacyPolicyActivity.showConnectionError(this.owner);
               e.printStackTrace();
            }

            break;
         }
         case 2: {
            InputStream input = (InputStream)args[0];
            ErrorReporter5 pdfView = this.owner.pdfView;
            // Wraps the stream in a StreamLoader and sets repeatMode to 0 and every flag to true.
            // It then attaches CollectionOps4 and ViewToggler built on this task, calls
            // disableLongPress, and finally calls update.
            PlayerState config = new PlayerState(pdfView, new StreamLoader(input), null);
            config.tag = null;
            config.repeatMode = 0;
            config.renderEnabled = true;
            config.mirrored = true;
            config.ready = true;
            config.muted = true;
            config.loading = true;
            config.longPressEnabled = true;
            config.loadControl = new CollectionOps4(this);
            config.playbackState = new ViewToggler(this);
            config.disableLongPress();
            config.update();
            break;
         }
         case 6:
            // Goes through the public openStream with the same URL array, which re-enters this
            // switch with its own key.
            stream = this.openStream((String[])args[0]);
            break;
         case 7: {
            InputStream input = (InputStream)args[0];
            ErrorReporter5 pdfView = this.owner.pdfView;
            // Uses the same configuration sequence as the earlier viewer case, step for step.
            PlayerState config = new PlayerState(pdfView, new StreamLoader(input), null);
            config.tag = null;
            config.repeatMode = 0;
            config.renderEnabled = true;
            config.mirrored = true;
            config.ready = true;
            config.muted = true;
            config.loading = true;
            config.longPressEnabled = true;
            config.loadControl = new CollectionOps4(this);
            config.playbackState = new ViewToggler(this);
            config.disableLongPress();
            config.update();
            break;
         }
         default:
            return null;
      }

      return stream;
   }

   public Object dispatch(int key, Object... args) {
      return this.dispatchTask(key, args);
   }

}

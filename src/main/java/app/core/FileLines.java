/*
 * Reads a text file into an array of lines, and copies a FieldMap into a Map after checking that
 * neither is null. The public flag fields hold Android resource integer IDs taken from the Lottie
 * and AndroidX media R classes. store passes a fixed code to dispatchPut, which picks its case
 * from that code modulo a value derived from RandomSeeds.nextInt3().
 */
package app.core;

import com.airbnb.lottie.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

public class FileLines {
   public static int flagAlpha = R.integer.abc_config_activityDefaultDur;
   public static int flagBeta = R.integer.cancel_button_image_alpha;
   public static int flagGamma = R.integer.config_tooltipAnimTime;
   public static int flagDelta = R.integer.abc_config_activityShortDur;
   public static int flagEpsilon = androidx.media.R.integer.status_bar_notification_info_maxnum;

   // Reads all lines of the file, or returns null if it cannot be read.
   public static String[] readLines(String path) {
      ArrayList lines = new ArrayList();
      try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
         // readLine strips line terminators and returns null at end of file, which ends the loop.
         for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            // The line's bytes, in the platform default charset, are decoded again as UTF-8; this
            // changes the text only where that default is not UTF-8.
            lines.add(new String(line.getBytes(), StandardCharsets.UTF_8));
         }
      } catch (Exception e) {
         // A missing or unreadable file returns null, whereas an empty file returns a zero-length
         // array.
         return null;
      }

      lines.trimToSize();
      // The array is sized exactly, so toArray fills it and does not allocate another.
      String[] result = new String[lines.size()];
      lines.toArray(result);
      return result;
   }

   public static final void store(Map map, FieldMap fieldMap) {
      dispatchPut(197822, map, fieldMap);
   }

   // Static operations, selected by the operation code modulo a runtime key.
   public static Object dispatchPut(int operation, Object... args) {
      switch(operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2:
         Map map = (Map)args[0];
         FieldMap fieldMap = (FieldMap)args[1];
         MessageTask.checkNotNull(map, ResourceStrings.decodeText("", (short)(SeedGenerator.getSeed() ^ 0x7367)));
         int seed1 = Sequence.nextInt();
         int seed2 = Sequence.nextInt();
         MessageTask.checkNotNull(fieldMap, ExpressionDecoder.decodeRange("", (short)((seed1 | 0xfffff66f) & (~seed1 | ~-2449)), (short)(~-18199 & seed2 | ~seed2 & ~0x4716)));
         // Entries are copied only after both null checks have passed, so a null argument fails
         // before the map is touched.
         MapWriter.putEntries(map, fieldMap);
         return null;
      default:
         return null;
      }
   }
}

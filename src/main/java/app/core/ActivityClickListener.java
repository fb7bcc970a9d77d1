/*
 * Opens the legal advice screen from a settings screen when a view is clicked, and also hosts two
 * static helpers: one merges an array of Publisher sources and one picks the element with the
 * largest key. Every entry point forwards an operation code to a dispatcher. The dispatcher
 * reduces that code modulo a value built from RandomSeeds.nextInt3(), and the remainder picks the
 * branch. A remainder that matches no case returns null. The click path depends on the activity
 * given at construction, which is both the Intent context and the object that starts the new
 * screen.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import java.util.Iterator;

public class ActivityClickListener implements View.OnClickListener {
   /**
    * Settings screen used as the Intent's context and as the caller of startActivity.
    */
   public final SettingsActivity activity;

   public ActivityClickListener(SettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // The clicked view is passed along, but the branch that launches the screen never reads it.
      this.handleClick(36206, view);
   }

   private Object handleClick(int operation, Object... args) {
      switch(operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3236:
         View view = (View)args[0];
         SettingsActivity current = this.activity;
         // Starts LegalAdviceActivity from the held settings screen; the branch returns null since
         // a click needs no result.
         current.startActivity(new Intent(current, LegalAdviceActivity.class));
         return null;
      default:
         return null;
      }
   }

   public static Observable5 mergeAll(Publisher... sources) {
      // The array is wrapped in an Object[] so the varargs dispatcher receives it as one argument,
      // not spread into its elements.
      return (Observable5)dispatchStatic(487958, new Object[]{sources});
   }

   public static final Object maxBy(ElementIterable items, KeyExtractor selector) {
      return dispatchStatic(567087, items, selector);
   }

   public Object dispatch(int operation, Object... args) {
      return this.handleClick(operation, args);
   }

   // Static helpers selected by operation code.
   public static Object dispatchStatic(int operation, Object... args) {
      Object result;
      switch(operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
         Publisher[] sources = (Publisher[])args[0];
         // The result depends on the array length: an empty array gives
         // LocalTimeConverter.defaultSettings(), one source is wrapped alone, and two or more are
         // combined through MaxClickListener.ofValues and then ValueOps2.createFrom.
         if (sources.length == 0) {
            result = LocalTimeConverter.defaultSettings();
         } else if (sources.length == 1) {
            result = SourceReducer2.wrapSource(sources[0]);
         } else {
            result = ValueOps2.createFrom(MaxClickListener.ofValues(sources));
         }
         break;
      }
      case 3: {
         ElementIterable items = (ElementIterable)args[0];
         KeyExtractor selector = (KeyExtractor)args[1];

         // Characters are passed through CodecBase steps with seed-derived offsets to build the
         // message that goes with the null check on items; the selector check below builds its
         // message the same way, adding a mask from JsonMapAccessor.decodeTable.
         short base = (short)(SeedGenerator.getSeed() ^ 0xffffc264);
         short offset = (short)(SeedGenerator.getSeed() ^ 0xffffdb4e);
         int[] codes = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;
         while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int value = codec.encodeStep(code);
            int shifted = base + index;
            codes[index] = codec.decodeStep(shifted + value - offset);
            index++;
         }
         MessageTask.checkNotNull(items, new String(codes, 0, index));

         int firstSeed = SeedSource.getSeed();
         short key = (short)(firstSeed ^ 18389);
         int secondSeed = SeedSource.getSeed();
         short step = (short)(secondSeed ^ 4370);
         int[] selectorCodes = new int["".length()];
         StringCharReader selectorReader = new StringCharReader("");
         int position = 0;
         while (selectorReader.hasNext()) {
            int code = selectorReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int value = codec.encodeStep(code);
            short[] table = JsonMapAccessor.decodeTable;
            short mask = table[position % table.length];
            int scaled = position * step;
            selectorCodes[position] = codec.decodeStep(value - (mask ^ (scaled + key)));
            position++;
         }
         MessageTask.checkNotNull(selector, new String(selectorCodes, 0, position));

         Iterator iterator = items.iterator();
         // An empty iterable returns null, and a single element is returned without ever calling
         // the selector.
         if (!iterator.hasNext()) {
            result = null;
            break;
         }

         result = iterator.next();
         if (!iterator.hasNext()) {
            break;
         }

         // Keys must be Comparable. A candidate replaces the current best only when its key is
         // strictly greater, so ties keep the earliest element; for keys 3, 7, 7 the second
         // element is returned.
         Comparable maxKey = (Comparable)selector.extractKey(result);
         do {
            Object candidate = iterator.next();
            Comparable candidateKey = (Comparable)selector.extractKey(candidate);
            if (maxKey.compareTo(candidateKey) < 0) {
               result = candidate;
               maxKey = candidateKey;
            }
         } while (iterator.hasNext());
         break;
      }
      default:
         return null;
      }

      return result;
   }
}

/*
 * Builds fragments through a code-based dispatcher whose code is reduced modulo a value mixed from
 * RandomSeeds.nextInt3(). One case defers to createFragment, which re-enters the same dispatcher,
 * and another creates an EnrollmentOverviewFragment carrying the builder's argument bundle. A
 * static helper fills a caller-supplied map from a char array, keyed by a selector. Codes that
 * match no case yield null.
 */
package app.core;

import androidx.fragment.app.Fragment;

import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;

public class FragmentFactory extends FragmentBuilder {
   // Routes a call code to the matching builder operation.
   private Object dispatchInstance(int code, Object... params) {
      code %= 0x7c9f1820 ^ RandomSeeds.nextInt3();
      Fragment fragment;
      switch(code) {
      case 27:
         fragment = this.createFragment();
         break;
      case 31:
         EnrollmentOverviewFragment overview = new EnrollmentOverviewFragment();
         // The builder's collected args are set on the new fragment, so it is returned with its
         // arguments already attached.
         overview.setArguments(this.args);
         fragment = overview;
         break;
      default:
         return null;
      }

      return fragment;
   }

   @Override
   public Object build() {
      return (Object)this.dispatchInstance(606675, new Object[0]);
   }

   public static final Map buildReverseMap(char[] chars, Map map, KeyExtractor selector) {
      return (Map)dispatchStatic(39598, chars, map, selector);
   }

   // Routes a call code to the matching static operation.
   public static Object dispatchStatic(int code, Object... params) {
      label71: {
         code %= 0x7c9f1820 ^ RandomSeeds.nextInt3();
         switch(code) {
         case 34:
            char[] chars = (char[])((char[])params[0]);
            Map map = (Map)params[1];
            KeyExtractor selector = (KeyExtractor)params[2];
            // The key and offset are the seed XORed with fixed constants and truncated to 16 bits.
            // Each rebuilt char is its encoded value minus (key plus position), minus the offset.
            short key = (short)(RandomSeeds.nextInt3() ^ 21810);
            short offset = (short)(RandomSeeds.nextInt3() ^ 17344);
            int[] buffer = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int[] decoded = buffer;

            int index;
            for(index = 0; reader.hasNext(); ++index) {
               int ch = reader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               decoded[index] = codec.decodeStep(codec.encodeStep(ch) - (key + index) - offset);
            }

            // The three null checks run in argument order, so a null chars array is reported
            // before a null map or a null selector.
            MessageTask.checkNotNull((Object)chars, new String(decoded, 0, index));
            int mapSeed = SeedStore.classSeed();
            MessageTask.checkNotNull(map, CharDecoder.decode("", (short)(~-23732 & mapSeed | ~mapSeed & ~0x5cb3)));
            int selectorSeed = SeedGenerator.getSeed();
            MessageTask.checkNotNull(selector, StringDecoder.decode("", (short)(~17400 & selectorSeed | ~selectorSeed & 0x43f8)));
            char[] source = chars;
            int length = chars.length;

            // (index & 1) + (index | 1) equals index + 1; for index 4 it is 0 + 5 = 5, so each
            // char is visited once in order.
            for(index = 0; index < length; index = (index & 1) + (index | 1)) {
               char c = source[index];
               // A later char overwrites an earlier one that shares its key, so the map keeps the
               // last char for each key. The same map instance that was passed in is returned.
               map.put(selector.extractKey(c), c);
            }

            return map;
         default:
            break label71;
         }
      }

      Object result = null;
      return result;
   }

   public InfoFragment createFragment() {
      return (InfoFragment)this.dispatchInstance(316543, new Object[0]);
   }

   public Object 乎π亭(int code, Object... params) {
      return this.dispatchInstance(code, params);
   }
}

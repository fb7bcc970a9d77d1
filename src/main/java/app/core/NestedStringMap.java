/*
 * Keeps a two-level map from section name to key to string value. It reads a value by key and
 * section and can merge in another instance's sections. Both public methods go through a selector
 * switch that returns null for any selector it does not match.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public class NestedStringMap {
   public static long serialId = 8663801314800248617L;
   public final Map<String, Map<String, String>> table;

   public NestedStringMap(Map<String, Map<String, String>> table) {
      this.table = table;
   }

   public void merge(NestedStringMap other) {
      this.wordPreview(369266, new Object[]{other});
   }

   public String lookup(String key, String section) {
      return (String)this.wordPreview(224197, new Object[]{key, section});
   }

   private Object wordPreview(int selector, Object... args) {
      String result = null;
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1: {
         String key = (String)args[0];
         String section = (String)args[1];
         // Lookup works on a shallow HashMap copy of the outer table whose inner maps are shared,
         // and a missing section or key yields null.
         HashMap map = new HashMap<>(this.table);
         if(!map.isEmpty() && map.containsKey(section)) {
            Map entries = (Map)map.get(section);
            if(entries.containsKey(key)) {
               result = (String)entries.get(key);
               break;
            }
         }

         result = null;
         break;
      }
      case 2: {
         NestedStringMap other = (NestedStringMap)args[0];
         // putAll replaces whole sections: when both tables hold a section, the other table's
         // inner map for it takes the place of this one's instead of keys being combined.
         this.table.putAll(other.table);
         break;
      }
      default:
         return null;
      }

      return result;
   }

   public Object dispatchCall(int selector, Object... args) {
      return this.wordPreview(selector, args);
   }
}

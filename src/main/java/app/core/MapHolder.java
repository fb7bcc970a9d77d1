/*
 * Wraps a map through ImmutableMapSource and exposes the inherited suppliers field via Getter.get,
 * routed through the selector dispatcher.
 */
package app.core;

import java.util.Map;

public final class MapHolder<K, V> extends ImmutableMapSource implements Getter {
   public MapHolder(Map map) {
      super(map);
   }

   /**
    * The marker argument is ignored; this overload only delegates to the one-argument constructor.
    */
   public MapHolder(Map map, ConstructorMarker marker) {
      this(map);
   }

   private Object readField(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 932:
         return this.suppliers;
      default:
         return null;
      }
   }

   @Override
   public Object get() {
      return this.readField(271286, new Object[0]);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.readField(selector, args);
   }
}

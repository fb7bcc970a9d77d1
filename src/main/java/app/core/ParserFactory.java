package app.core;

/** Load state of MediaItem's state attribute. */
public class ParserFactory implements KeyValueStore2 {

   public ParserFactory() {
   }

   @Override
   public Object get(Object item) {
      return MediaItem.getKeyB((MediaItem) item);
   }

   @Override
   public void put(Object item, Object value) {
      MediaItem.setKeyB((MediaItem) item, (AccessMode) value);
   }
}

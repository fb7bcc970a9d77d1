package app.core;

import java.util.LinkedHashMap;

/** A map that a builder fills; its key set is viewed through {@link MapKeySetView}. */
public class BaseMap<T1, T2> extends LinkedHashMap<T1, T2> {

   public BaseMap() {
   }
}

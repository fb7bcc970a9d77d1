package app.core;

// a read-write property delegate (the delegates of BuilderFactory)
public abstract class SortedSetFactory<T1, T2> implements kotlin.properties.ReadWriteProperty<T1, T2> {

   public SortedSetFactory() {
   }

   public static Object fillSet(double[] array, java.util.LinkedHashSet linkedHashSet) {
      return array;
   }
}

package app.core;

public class BaseMap<T1, T2> {

   public BaseMap() {
   }
}

package app.core;

public class BaseMap {

   public BaseMap() {
   }
}

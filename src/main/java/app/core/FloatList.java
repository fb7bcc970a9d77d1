package app.core;

public class FloatList {

   public FloatList() {
   }
}

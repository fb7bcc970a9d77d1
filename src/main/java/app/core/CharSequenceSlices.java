package app.core;

public class CharSequenceSlices {

   public CharSequenceSlices() {
   }
}

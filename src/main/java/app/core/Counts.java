package app.core;

public class Counts {

   public Counts() {
   }

   public Integer getFirstCount() {
      return Integer.valueOf(0);
   }

   public Integer getSecondCount() {
      return Integer.valueOf(0);
   }
}

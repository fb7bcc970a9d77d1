package app.core;

public class RandomRanges {

   public RandomRanges() {
   }
}

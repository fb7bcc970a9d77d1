package app.core;

public class HashFastObjectSet {

   public HashFastObjectSet() {
   }

   public static void shuffle(short[] array, app.core.ResultRecord2 resultRecord2) {
   }
}

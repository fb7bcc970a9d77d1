package app.core;

public class TestVectorUtil2 {

   public TestVectorUtil2() {
   }

   public static int retrieveVector() {
      return app.core.RandomSeeds.nextInt();
   }
}

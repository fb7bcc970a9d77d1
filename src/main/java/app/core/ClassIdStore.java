package app.core;

public class ClassIdStore {

   public ClassIdStore() {
   }

   public static int classId() {
      return app.core.RandomSeeds.nextInt();
   }
}

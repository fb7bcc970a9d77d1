package app.core;

public class ReleaseTarget {

   public ReleaseTarget() {
   }

   public static void execute(app.core.ReleaseTarget releaseTarget) {
   }
}

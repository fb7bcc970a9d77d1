package app.core;

/** The reflective variant of the start-up checks beside AvailabilityCheck and SupportCheck; like them it reports no support. */
public class ReflectionCheck {

   public ReflectionCheck() {
   }

   public static boolean invokeReflectively() {
      return false;
   }
}

package app.core;

public class ShareLauncher {

   public ShareLauncher() {
   }

   public static void launch(app.core.MomentsActivity momentsActivity) {
   }
}

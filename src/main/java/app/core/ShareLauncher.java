package app.core;

import android.content.Intent;

// The rate screen's share (MomentsActivity.onShareClick): a chooser to send the app's name as text; the first commit
// does not hold this class, so what it shared is not known.
public class ShareLauncher {

   public ShareLauncher() {
   }

   public static void launch(app.core.MomentsActivity momentsActivity) {
      Intent send = new Intent(Intent.ACTION_SEND);
      send.setType("text/plain");
      send.putExtra(Intent.EXTRA_TEXT, momentsActivity.getString(es.velriria.caixabanksign.R.string.app_name));
      momentsActivity.startActivity(Intent.createChooser(send, null));
   }
}

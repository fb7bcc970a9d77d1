package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

// Handler behind MessengerService's Messenger: takes the messages bound clients send.
public class PlaybackHandler2 extends Handler {
   public final WeakReference<MessengerService> serviceRef;

   public PlaybackHandler2(MessengerService service) {
      super(Looper.getMainLooper());
      this.serviceRef = new WeakReference<>(service);
   }

   @Override
   public void handleMessage(Message message) {
      if (this.serviceRef.get() == null) {
         return;
      }
      super.handleMessage(message);
   }
}

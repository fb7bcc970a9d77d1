/*
 * Forwards every PushClient call to one delegate chosen when the proxy is built: a compressed
 * client when AssetCacheConfig reports compressEnabled, otherwise the default client. Each typed
 * method passes its arguments straight through and returns the delegate's result unchanged. invoke
 * offers the same operations by number: it hands the code to dispatch, which takes the remainder
 * against a divisor from DispatchKey and casts the argument array to the types the matching method
 * needs. The only state is the delegate, so all notification, channel and permission behaviour
 * comes from the chosen implementation.
 */
package app.core;

import android.app.Notification;
import android.content.Context;

public class PushClientProxy implements PushClient {
   public static long primarySeed = -7370244972039324525L;
   public static long secondarySeed = -1185974347409665484L;
   public PushClient delegate;


   public PushClientProxy() {
      // The choice is read once from the singleton config, so a later change to compressEnabled
      // does not swap the delegate of an existing proxy.
      this.delegate = AssetCacheConfig.getInstance().compressEnabled?new CompressedPushClient():new DefaultPushClient();
   }

   public PushClientProxy(ConstructorMarker marker) {
      // The marker is ignored, so this behaves exactly like the no-argument constructor.
      this();
   }

   // Routes an operation code to the matching delegate call.
   private Object dispatch(int code, Object ... args) {
      Object result = null;
      // A remainder with no case returns null, and so does each void operation below, since it
      // breaks with result still null.
      switch(code % (0x7c9f1820 ^ DispatchKey.value())) {
         case 2854:
            // Boolean, long and byte results come back boxed in the Object result.
            result = this.delegate.isConnected();
            break;
         case 5282:
            result = this.delegate.register((String)args[0], (String)args[1]);
            break;
         case 5298:
            // A null in args[0] throws NullPointerException on unboxing, and the same holds for
            // every Boolean and Integer argument cast in this switch.
            this.delegate.setLoggingEnabled((Boolean)args[0]);
            break;
         case 5449:
            this.delegate.reset();
            break;
         case 5456:
            this.delegate.init((Context)args[0]);
            break;
         case 5675:
            this.delegate.release((Context)args[0]);
            break;
         case 5733:
            result = this.delegate.isEnabled();
            break;
         case 5777:
            result = this.delegate.hasNotification((Integer)args[0]);
            break;
         case 5942:
            result = this.delegate.isNotificationActive((Integer)args[0]);
            break;
         case 6044:
            this.delegate.showNotification((Integer)args[0], (Notification)args[1]);
            break;
         case 6238:
            result = this.delegate.isChannelEnabled((Integer)args[0]);
            break;
         case 6296:
            result = this.delegate.isReady();
            break;
         case 6308:
            this.delegate.requestPermission((Context)args[0], (Runnable)args[1]);
            break;
         case 6481:
            // Takes nine arguments in scheduleNotification order: title, body, upgrade flag, time,
            // length, count, icon flag, daily schedule and debug flag.
            result = this.delegate.scheduleNotification((String)args[0], (String)args[1], (Boolean)args[2], (Integer)args[3], (Integer)args[4], (Integer)args[5], (Boolean)args[6], (DailyNotification)args[7], (Boolean)args[8]);
            break;
         case 6501:
            result = this.delegate.getChannelTimestamp((Integer)args[0]);
            break;
         case 6530:
            result = this.delegate.getState((Integer)args[0]);
            break;
         case 6554:
            result = this.delegate.getChannelInterval((Integer)args[0]);
            break;
         case 6576:
            this.delegate.clearAll();
            break;
         default:
            return null;
      }
      return result;
   }

   public boolean isConnected() {
      return this.delegate.isConnected();
   }

   public boolean register(String installId, String name) {
      return this.delegate.register(installId, name);
   }

   public void setLoggingEnabled(boolean log) {
      this.delegate.setLoggingEnabled(log);
   }

   public void reset() {
      this.delegate.reset();
   }

   public void init(Context context) {
      this.delegate.init(context);
   }

   public void release(Context context) {
      this.delegate.release(context);
   }

   public boolean isEnabled() {
      return this.delegate.isEnabled();
   }

   public boolean isNotificationActive(int id) {
      return this.delegate.isNotificationActive(id);
   }

   public boolean hasNotification(int id) {
      return this.delegate.hasNotification(id);
   }

   public void showNotification(int id, Notification notification) {
      this.delegate.showNotification(id, notification);
   }

   public boolean isChannelEnabled(int channel) {
      return this.delegate.isChannelEnabled(channel);
   }

   public boolean isReady() {
      return this.delegate.isReady();
   }

   /**
    * The callback is passed on unwrapped, so when and on which thread it runs depends on the
    * delegate.
    */
   public void requestPermission(Context context, Runnable successCallBack) {
      this.delegate.requestPermission(context, successCallBack);
   }

   public boolean scheduleNotification(String title, String body, boolean isUpgrade, int timeParam, int length, int count, boolean showIcon, DailyNotification dailyNotification, boolean debug) {
      return this.delegate.scheduleNotification(title, body, isUpgrade, timeParam, length, count, showIcon, dailyNotification, debug);
   }

   public Object invoke(int key, Object ... params) {
      // The code and argument array go to dispatch unchanged, and arguments of the wrong type
      // throw ClassCastException there.
      return this.dispatch(key, params);
   }

   public long getChannelTimestamp(int channel) {
      return this.delegate.getChannelTimestamp(channel);
   }

   public byte getState(int id) {
      return this.delegate.getState(id);
   }

   public long getChannelInterval(int channel) {
      return this.delegate.getChannelInterval(channel);
   }

   public void clearAll() {
      this.delegate.clearAll();
   }

}

/*
 * Connects callers to a bound ForegroundService; while no service is bound, most requests go to
 * the static NotificationGateway instead. The instance dispatcher keeps the service in a field.
 * One branch stores it, runs and clears the queued Runnables, and posts a CONNECTED ToggleState
 * through Prefs. Other branches drop it, posting DISCONNECTED, or stop the service. A start branch
 * queues a callback and launches VpnCheckTimer.ownerClass as a plain or foreground service. Two
 * static helpers wrap a Callable into a scheduler object and copy floats that a KeyExtractor
 * rejects into a collection.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public class ServiceClient implements PushConnection, ActionListener3 {
   /**
    * The bound service; null means not connected, and every forwarding branch tests this through
    * isConnected before using it.
    */
   public ForegroundService service;
   /**
    * Set by the start branch from MessageFormatter.needsForeground; the enable branch clears it
    * after forwarding to a bound service.
    */
   public boolean started = false;
   /**
    * Callbacks waiting for the service to bind; the start branch adds each one only once, and the
    * list is emptied when a service is attached.
    */
   public final ArrayList<Runnable> pendingActions = new ArrayList<>();


   @Override
   public void attach(Context context) {
      dispatch(618698, context);
   }

   private Object dispatch(int op, Object... args) {
      int controlKey = 0x7c9f1820 ^ RandomSeeds.nextInt3();
      switch (op % controlKey) {
         case 2854:
            // Connection state is only whether a service reference is held.
            return this.service != null;
         case 5282: {
            String action = (String)args[0];
            String packageName = (String)args[1];
            // Same routing as most branches below: without a service the static gateway answers,
            // and with one the service answers.
            return !this.isConnected() ? NotificationGateway.checkPermission(action, packageName) : this.service.hasPermission(action, packageName);
         }
         case 5298: {
            boolean enabled = (Boolean)args[0];
            if (!this.isConnected()) {
               NotificationGateway.setEnabled(enabled);
               return null;
            }

            this.service.setEnabled(enabled);
            // started is cleared only on the bound path; the gateway path leaves it unchanged.
            this.started = false;
            return null;
         }
         case 5447:
            this.service = null;
            // The reference is dropped before the DISCONNECTED event, so listeners that query this
            // client see it as unbound.
            Prefs.getInstance().post(new ToggleState(ServiceState.DISCONNECTED, VpnCheckTimer.ownerClass));
            return null;
         case 5449:
            if (!this.isConnected()) {
               NotificationGateway.disconnect();
               return null;
            }

            this.service.disconnect();
            return null;
         case 5456: {
            Context context = (Context)args[0];
            // Stops the service by an intent for the same class the start branch launches, then
            // forgets the reference without posting a state event.
            context.stopService(new Intent(context, VpnCheckTimer.ownerClass));
            this.service = null;
            return null;
         }
         case 5660: {
            this.service = (ForegroundService)args[0];
            // The queue is copied and cleared before running, so a callback that queues another
            // during the loop does not change the list being iterated; the new entry waits for the
            // next bind. The service is already set, so callbacks see the client as connected.
            List<Runnable> actions = (List)this.pendingActions.clone();
            this.pendingActions.clear();
            for (Runnable runnable : actions) {
               runnable.run();
            }

            // CONNECTED is posted only after all queued callbacks have run.
            Prefs.getInstance().post(new ToggleState(ServiceState.CONNECTED, VpnCheckTimer.ownerClass));
            return null;
         }
         case 5675:
            // Passing no callback means this start queues nothing.
            this.runWhenConnected((Context)args[0], (Runnable)null);
            return null;
         case 5733:
            return !this.isConnected() ? NotificationGateway.isInitialized() : this.service.isInitialized();
         case 5777:
            return !this.isConnected() ? NotificationGateway.isEnabledFor((Integer)args[0]) : this.service.isEnabledFor((Integer)args[0]);
         case 5942:
            return !this.isConnected() ? NotificationGateway.isSupported((Integer)args[0]) : this.service.isSupported((Integer)args[0]);
         case 6044: {
            int id = (Integer)args[0];
            Notification notification = (Notification)args[1];
            if (!this.isConnected()) {
               NotificationGateway.showNotification(id, notification);
               return null;
            }

            this.service.showNotification(id, notification);
            return null;
         }
         case 6238:
            return !this.isConnected() ? NotificationGateway.isActive((Integer)args[0]) : this.service.isActive((Integer)args[0]);
         case 6296:
            return this.started;
         case 6308: {
            Context context = (Context)args[0];
            Runnable startCallback = (Runnable)args[1];
            // A null callback is allowed and simply not queued; an identical callback already
            // waiting is not added again.
            if (startCallback != null && !this.pendingActions.contains(startCallback)) {
               this.pendingActions.add(startCallback);
            }

            Intent intent = new Intent(context, VpnCheckTimer.ownerClass);
            // needsForeground decides both the stored flag and which start call is used below.
            this.started = MessageFormatter.needsForeground(context);
            boolean foreground = this.started;
            short base = (short)(IntSource.nextInt() ^ -27934);
            short step = (short)(IntSource.nextInt() ^ -2492);
            // Decode the embedded string.
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               CharMapper mapper = CharMapper.of(codePoint);
               int value = mapper.toValue(codePoint);
               int offset = index * step;
               decoded[index] = mapper.fromValue(value - (offset ^ base));
               index++;
            }

            // The foreground flag goes to the service as an intent extra under the rebuilt key.
            intent.putExtra(new String(decoded, 0, index), foreground);
            if (!this.started) {
               // When no foreground start is needed, a plain startService is used.
               context.startService(intent);
               return null;
            }

            if (Logger2.enabled) {
               Logger2.warn(this, ObservableWrapper6.decodeString("", (short)(MersenneTwisterRandom.randomInt() ^ -27920), (short)(MersenneTwisterRandom.randomInt() ^ -18270)), new Object[0]);
            }

            // startForegroundService exists from API level 26; on lower versions this path returns
            // without a start call while started stays true.
            if (Build.VERSION.SDK_INT >= 26) {
               context.startForegroundService(intent);
               return null;
            }

            return null;
         }
         case 6481: {
            String tag = (String)args[0];
            String message = (String)args[1];
            boolean postLocal = (Boolean)args[2];
            int count = (Integer)args[3];
            int type = (Integer)args[4];
            int id = (Integer)args[5];
            boolean visible = (Boolean)args[6];
            StringMultiMap bundle = (StringMultiMap)args[7];
            boolean flag = (Boolean)args[8];
            boolean sent;
            // With no service, only tag, message and postLocal reach the gateway and its result is
            // returned; with a service, all nine values are forwarded and the result is always
            // true.
            if (!this.isConnected()) {
               sent = NotificationGateway.sendMessage(tag, message, postLocal);
            } else {
               this.service.postMessage(tag, message, postLocal, count, type, id, visible, bundle, flag);
               sent = true;
            }

            return sent;
         }
         case 6501:
            return !this.isConnected() ? NotificationGateway.getTimestamp((Integer)args[0]) : this.service.getTimestamp((Integer)args[0]);
         case 6530:
            return !this.isConnected() ? NotificationGateway.getFlags((Integer)args[0]) : this.service.getFlags((Integer)args[0]);
         case 6554:
            return !this.isConnected() ? NotificationGateway.getDuration((Integer)args[0]) : this.service.getDuration((Integer)args[0]);
         case 6576:
            // Reset, like disconnect and showNotification, returns nothing on either path.
            if (!this.isConnected()) {
               NotificationGateway.reset();
               return null;
            }

            this.service.reset();
            return null;
      }

      return null;
   }

   public static AbstractScheduler2 submitTask(Callable callable) {
      // The cast expects the static dispatcher to return an AbstractScheduler2 or null.
      return (AbstractScheduler2)dispatchStatic(105506, callable);
   }

   public static Object dispatchStatic(int op, Object... args) {
      int controlKey = 0x7c9f1820 ^ RandomSeeds.nextInt3();
      switch (op % controlKey) {
         case 2: {
            Callable<?> callable = (Callable)args[0];
            short base = (short)(RandomSource.nextInt2() ^ -2189);
            short step = (short)(RandomSource.nextInt2() ^ -8747);
            // Decode the embedded string.
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               CharMapper mapper = CharMapper.of(codePoint);
               int value = mapper.toValue(codePoint);
               short[] keys = KeyTable.KEYS;
               short key = keys[index % keys.length];
               int offset = index * step + base;
               decoded[index] = mapper.fromValue(value - (key ^ offset));
               index++;
            }

            // A null callable is rejected with the rebuilt message before any wrapping.
            NullChecks.requireNonNull(callable, new String(decoded, 0, index));
            ThrowingFunction3 handler = ArrayDispatcher.callableHandler;
            // When ArrayDispatcher.callableHandler is set, the callable goes through
            // FlatMapObserver with that handler; otherwise ZipSourceObservable wraps it directly.
            return handler == null ? ZipSourceObservable.fromCallable(callable) : FlatMapObserver.fromCallable(handler, callable);
         }
         case 3: {
            float[] set = (float[])args[0];
            Collection<Float> collection = (Collection)args[1];
            KeyExtractor stateHolder = (KeyExtractor)args[2];
            MessageTask.checkNotNull(set, ReduceSingleObserver.decodeText("", (short)(SeedGenerator.getSeed() ^ 4952)));
            short base = (short)(Sequence.nextInt() ^ -17544);
            short step = (short)(Sequence.nextInt() ^ -1953);
            // Decode the embedded string.
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               CharMapper mapper = CharMapper.of(codePoint);
               int value = mapper.toValue(codePoint);
               short[] keys = KeyTable.KEYS;
               short key = keys[index % keys.length];
               int offset = base + base + index * step;
               decoded[index] = mapper.fromValue((key ^ offset) + value);
               index++;
            }

            MessageTask.checkNotNull(collection, new String(decoded, 0, index));
            MessageTask.checkNotNull(stateHolder, StringComparator.decodeString("", (short)(RandomSource.nextInt2() ^ -6756), (short)(RandomSource.nextInt2() ^ -9801)));

            // Adds only elements for which extractKey returns false; for {1.0, 2.5} with an
            // extractor true only for 2.5, just 1.0 is added. The result must be a non-null
            // Boolean to unbox.
            for (float element : set) {
               if (!(Boolean)stateHolder.extractKey(element)) {
                  collection.add(element);
               }
            }

            return collection;
         }
      }

      return null;
   }

   @Override
   public boolean isConnected() {
      // Every boolean accessor here unboxes the dispatcher's result, so the branch reached must
      // return a Boolean.
      return (Boolean)this.dispatch(240238);
   }

   @Override
   public boolean checkPermission(String action, String packageName) {
      return (Boolean)this.dispatch(5282, action, packageName);
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.dispatch(486660, enabled);
   }

   @Override
   public void onStart() {
      this.dispatch(58199);
   }

   @Override
   public void disconnect() {
      this.dispatch(539563);
   }

   @Override
   public void onResult(ForegroundService state) {
      this.dispatch(117758, state);
   }

   @Override
   public boolean isInitialized() {
      return (Boolean)this.dispatch(98049);
   }

   @Override
   public void reset() {
      this.dispatch(171426);
   }

   @Override
   public void connect(Context context) {
      this.dispatch(638699, context);
   }

   @Override
   public boolean isEnabledFor(int count) {
      return (Boolean)this.dispatch(421199, count);
   }

   @Override
   public boolean isSupported(int type) {
      return (Boolean)this.dispatch(573026, type);
   }

   @Override
   public void showNotification(int id, Notification notification) {
      this.dispatch(652256, id, notification);
   }

   @Override
   public boolean isActive(int timestamp) {
      return (Boolean)this.dispatch(467818, timestamp);
   }

   @Override
   public boolean isRunning() {
      return (Boolean)this.dispatch(276650);
   }

   @Override
   public void runWhenConnected(Context context, Runnable action) {
      this.dispatch(566798, context, action);
   }

   @Override
   public boolean sendMessage(String tag, String message, boolean flag, int count, int type, int id, boolean visible, StringMultiMap bundle, boolean persist) {
      // The nine arguments go to the dispatcher in the order the message branch reads them from
      // args.
      return (Boolean)this.dispatch(85609, tag, message, flag, count, type, id, visible, bundle, persist);
   }

   public Object invokeDispatch(int op, Object... args) {
      return this.dispatch(op, args);
   }

   public static final Collection collectFiltered(float[] values, Collection ints, KeyExtractor combiner) {
      // Returns the same collection passed in, after the rejected floats have been added.
      return (Collection)dispatchStatic(487959, values, ints, combiner);
   }

   @Override
   public byte getFlags(int typeId) {
      // The dispatcher's result must be a Byte; likewise the two long accessors below need a Long.
      return (Byte)this.dispatch(46094, typeId);
   }

   @Override
   public long getTimestamp(int timestamp) {
      return (Long)this.dispatch(309825, timestamp);
   }

   @Override
   public long getDuration(int timeout) {
      return (Long)this.dispatch(32930, timeout);
   }
}

/*
 * Android Handler that forwards messages to an EventDispatcher5 it holds weakly. handleMessage and
 * handleShutdown both call dispatchInternal, which picks a branch from the id modulo a value
 * computed from RandomSeeds.nextInt3(). One branch resends the message only when the looper thread
 * is RUNNABLE; otherwise it builds text describing the message and thread state. The other branch
 * acts on message.what. For 1 it quits the looper and shuts down the owner's executor; for 2 it
 * passes the PropertyMap in obj to owner.onEventReceived.
 */
package app.core;

import android.annotation.TargetApi;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

public class PlaybackHandler extends Handler {
   /**
    * A weak reference, so the handler does not keep the dispatcher reachable; get() returns null
    * once the dispatcher is collected.
    */
   public final WeakReference<EventDispatcher5> ownerRef;

   // Dispatches on the call id modulo a runtime key.
   private Object dispatchInternal(int id, Object... args) {
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1: {
         Message message = (Message)args[0];
         Looper looper = this.getLooper();
         int seed = Sequence.nextInt();
         int otherSeed = Sequence.nextInt();
         String separator = LabelDecoder.decode("", (short)((seed | 0xffff90fe) & (~seed | ~-28418)), (short)(~-12252 & otherSeed | ~otherSeed & ~0x2fdb));
         int prefixSeed = RandomSeeds.nextInt3();
         int prefixOtherSeed = RandomSeeds.nextInt3();
         String prefix = PrefixDecoder.decode("", (short)((prefixSeed | 0x268) & (~prefixSeed | ~616)), (short)((prefixOtherSeed | 0x6c73) & (~prefixOtherSeed | ~27763)));
         // Without a looper the message cannot be sent, so only the descriptive text is built
         // before returning.
         if(looper == null) {
            EventDispatcher5.getLabel();
            String text = prefix + MessageNames.nameOf(message.what) + separator + message.what
                  + SuffixDecoder.decode("", (short)(RandomSource.nextInt2() ^ 0xfffffa74), (short)(RandomSource.nextInt2() ^ 0xffff98fa));
            return null;
         }

         Thread thread = looper.getThread();
         // Only a RUNNABLE looper thread gets the message. BLOCKED, WAITING and TERMINATED states
         // fall to the text built below, which appends thread.getState().
         if(thread.getState() == Thread.State.RUNNABLE) {
            this.sendMessage(message);
            return null;
         }

         EventDispatcher5.getLabel();
         String name = MessageNames.nameOf(message.what);
         int what = message.what;
         int stateSeed = SeedState.getSeedIndex();
         String text = prefix + name + separator + what
               + StateTextDecoder.decode("", (short)((stateSeed | 0x66d6) & (~stateSeed | ~26326))) + thread.getState();
         return null;
      }
      case 4: {
         Message message = (Message)args[0];
         EventDispatcher5 owner = (EventDispatcher5)this.ownerRef.get();
         switch(message.what) {
         case 1:
            // quitSafely lets messages already due finish before the looper stops. The executor is
            // shut down only if present and not already shut down, and owner.handler is then
            // cleared.
            this.getLooper().quitSafely();
            ExecutorService executor = owner.executor;
            if(executor != null && !executor.isShutdown()) {
               owner.executor.shutdown();
            }

            owner.handler = null;
            return null;
         case 2:
            PropertyMap event = (PropertyMap)message.obj;
            owner.onEventReceived(event);
            return null;
         default:
            return null;
         }
      }
      default:
         return null;
      }
   }

   public PlaybackHandler(EventDispatcher5 owner) {
      this.ownerRef = new WeakReference<>(owner);
   }

   @Override
   @TargetApi(18)
   public void handleMessage(Message message) {
      this.dispatchInternal(474772, new Object[]{message});
   }

   public void handleShutdown(Message message) {
      this.dispatchInternal(573679, new Object[]{message});
   }

   public static String labelFor(int what) {
      // Returns the name MessageNames gives for the what code.
      return (String)dispatchLabel(633027, new Object[]{Integer.valueOf(what)});
   }

   public static Object dispatchLabel(int id, Object... args) {
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3:
         return MessageNames.nameOf(((Integer)args[0]).intValue());
      default:
         return null;
      }
   }

   public Object invoke(int id, Object... args) {
      return this.dispatchInternal(id, args);
   }
}

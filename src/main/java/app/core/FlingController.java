/*
 * Drives scroll motion for an ErrorReporter5 view, either as an OverScroller fling or as 400 ms
 * decelerating ValueAnimator runs between two float values. Instance methods pass a fixed code and
 * their arguments into handle, whose cases start a fling, start one of three animator variants,
 * cancel the current animator or stop the scroller. Every animator case and the fling case call
 * cancelAnimator before changing state. The static helpers go through dispatch the same way, whose
 * cases report a fling end to the view's subtitle track, build an Observable7 from a Source5, or
 * find the map entry with the smallest key.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class FlingController {
   /**
    * Created in the constructor from the view's context and kept for the controller's lifetime;
    * the stop case forces it finished rather than replacing it.
    */
   public OverScroller scroller;
   public boolean isFlinging;
   public boolean isAnimating;
   public ErrorReporter5 view;
   /**
    * Holds the most recently started animator, or null after the cancel case; each start case
    * overwrites it.
    */
   public ValueAnimator animator;

   public static void notifyFlingEnd(FlingController controller) {
      dispatch(105512, controller);
   }

   public FlingController(ErrorReporter5 view) {
      this.isFlinging = false;
      this.isAnimating = false;
      this.view = view;
      this.scroller = new OverScroller(view.getContext());
   }

   // The case is chosen by the code modulo a key computed at runtime.
   private Object handle(int a, Object ... params) {
      switch(a % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 1: {
            int startX = ((Integer)params[0]).intValue();
            int startY = ((Integer)params[1]).intValue();
            int velocityX = ((Integer)params[2]).intValue();
            int velocityY = ((Integer)params[3]).intValue();
            int minX = ((Integer)params[4]).intValue();
            int maxX = ((Integer)params[5]).intValue();
            int minY = ((Integer)params[6]).intValue();
            int maxY = ((Integer)params[7]).intValue();
            this.cancelAnimator();
            this.isFlinging = true;
            // OverScroller.fling only records the motion, clamped to minX..maxX and minY..maxY;
            // isFlinging stays true until the stop case clears it.
            this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
            break;
         }
         case 2: {
            float from = ((Float)params[0]).floatValue();
            float to = ((Float)params[1]).floatValue();
            this.cancelAnimator();
            this.animator = ValueAnimator.ofFloat(new float[]{from, to});
            // One AnimatorCallback serves as both update listener and lifecycle listener, so it
            // gets every frame value as well as the end and cancel events.
            AnimatorCallback callback = new AnimatorCallback(this);
            this.animator.setInterpolator(new DecelerateInterpolator());
            this.animator.addUpdateListener(callback);
            this.animator.addListener(callback);
            // All three animator cases share this 400 ms duration and the DecelerateInterpolator;
            // they differ only in the listener, and the point variant also hands x and y to its
            // listener.
            this.animator.setDuration(400L);
            this.animator.start();
            break;
         }
         case 3: {
            float from = ((Float)params[0]).floatValue();
            float to = ((Float)params[1]).floatValue();
            this.cancelAnimator();
            this.animator = ValueAnimator.ofFloat(new float[]{from, to});
            FadeAnimationListener listener = new FadeAnimationListener(this);
            this.animator.setInterpolator(new DecelerateInterpolator());
            this.animator.addUpdateListener(listener);
            this.animator.addListener(listener);
            this.animator.setDuration(400L);
            this.animator.start();
            break;
         }
         case 4: {
            float x = ((Float)params[0]).floatValue();
            float y = ((Float)params[1]).floatValue();
            float from = ((Float)params[2]).floatValue();
            float to = ((Float)params[3]).floatValue();
            this.cancelAnimator();
            this.animator = ValueAnimator.ofFloat(new float[]{from, to});
            this.animator.setInterpolator(new DecelerateInterpolator());
            PointAnimatorListener listener = new PointAnimatorListener(this, x, y);
            this.animator.addUpdateListener(listener);
            this.animator.addListener(listener);
            this.animator.setDuration(400L);
            this.animator.start();
            break;
         }
         case 5:
            // The null check lets this case run when nothing is animating, and clearing the field
            // keeps a later cancel from touching an old animator; cancelAnimation is then called
            // as well.
            if(this.animator != null) {
               this.animator.cancel();
               this.animator = null;
            }

            this.cancelAnimation();
            break;
         case 6:
            this.isFlinging = false;
            // isFlinging is cleared first, then forceFinished(true) marks the scroller finished.
            this.scroller.forceFinished(true);
            break;
         default:
            return null;
      }

      return null;
   }

   public static Observable7 obtainItem(Source5 source, int index) {
      return (Observable7)dispatch(626439, source, index);
   }

   public static final Map.Entry minEntry(Map map, KeyExtractor selector) {
      return (Map.Entry)dispatch(10, map, selector);
   }

   public static Object dispatch(int a, Object ... params) {
      switch(a % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 8: {
            FlingController controller = (FlingController)params[0];
            // subtitleTrack may be null, and then the fling end is not reported at all.
            if(controller.view.subtitleTrack != null) {
               controller.view.subtitleTrack.onFlingEnd();
            }
            return null;
         }
         case 9:
            // For this path the third argument to MapAdapter2.createSource is fixed at true.
            return (Observable7)MapAdapter2.createSource((Source5)params[0], (Integer)params[1], true);
         case 10: {
            Map map = (Map)params[0];
            KeyExtractor selector = (KeyExtractor)params[1];
            int seed = SeedState.getSeedIndex();
            MessageTask.checkNotNull(map, OffsetDecoder.decode("", (short)((seed | 0x60f5) & (~seed | ~24821))));
            int seed2 = SeedState.getSeedIndex();
            MessageTask.checkNotNull(selector, MaskDecoder.decode("", (short)(~19098 & seed2 | ~seed2 & 0x4a9a)));
            Iterator iterator = map.entrySet().iterator();
            // An empty map throws NoSuchElementException instead of returning null.
            if(!iterator.hasNext()) {
               throw new NoSuchElementException();
            }

            Object min = iterator.next();
            // With a single entry, that entry is returned without the selector ever being called.
            if(iterator.hasNext()) {
               Comparable minKey = (Comparable)selector.extractKey(min);
               do {
                  Object candidate = iterator.next();
                  Comparable candidateKey = (Comparable)selector.extractKey(candidate);
                  // Only a strictly greater current key is replaced, so ties keep the earlier
                  // entry: keys 3, 1, 1 in iteration order return the first entry with key 1. Keys
                  // must be mutually Comparable, or the cast or compareTo throws.
                  if(minKey.compareTo(candidateKey) > 0) {
                     min = candidate;
                     minKey = candidateKey;
                  }
               } while(iterator.hasNext());
            }

            return (Map.Entry)min;
         }
         default:
            return null;
      }
   }

   public void springBack(float x, float y, float from, float to) {
      this.handle(520930, x, y, from, to);
   }

   public void fling2(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
      this.handle(501145, startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
   }

   public void cancelAnimation() {
      this.handle(422022);
   }

   public void cancelAnimator() {
      this.handle(461585);
   }

   public void startAnimation(float from, float to) {
      this.handle(178041, from, to);
   }

   public void startAnimationAlt(float from, float to) {
      this.handle(92318, from, to);
   }

   public Object invoke(int a, Object ...b) {
      return this.handle(a, b);
   }

   // the end of an animation under the names its listeners call: the scroll handle is told
   public static void onAnimationEnded(FlingController controller) {
      notifyFlingEnd(controller);
   }

   public static void finish(FlingController controller) {
      notifyFlingEnd(controller);
   }

   public static void endAnimation(FlingController controller) {
      notifyFlingEnd(controller);
   }

   // a drag starts: the fling stops
   public void onDragStart() {
      cancelAnimation();
   }
}

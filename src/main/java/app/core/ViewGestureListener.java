/*
 * Turns touch gestures on a player view into actions. Scroll distances become a scaled pan message
 * posted to the owning thread's handler, and single taps are passed on to the view's parent.
 */
package app.core;

import android.graphics.PointF;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.Locale;

public class ViewGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final GestureThread owner;

   public ViewGestureListener(GestureThread owner) {
      super();
      this.owner = owner;
   }

   @Override
   public boolean onDown(MotionEvent e) {
      // Returning true accepts the gesture at touch-down, so the detector goes on to report
      // scrolls and taps for it.
      return true;
   }

   @Override
   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      // Distances are rounded to whole pixels before scaling, so a distanceX of 12.4 becomes 12.
      int deltaX = Math.round(distanceX);
      int deltaY = Math.round(distanceY);
      GestureThread.getTag();
      Locale locale = Locale.getDefault();
      Object[] formatArgs = {deltaX, deltaY};
      int baseSeed = MaskSource.value();
      // Both seeds feed a per-index offset that, together with a cyclic table entry, shifts each
      // character of the format pattern.
      short base = (short)(~-12425 & baseSeed | ~baseSeed & ~0x3088);
      int stepSeed = MaskSource.value();
      short step = (short)((stepSeed | 0xfffff154) & (~stepSeed | ~-3756));
      int[] chars = new int["".length()];
      StringCharReader reader = new StringCharReader("");
      int index = 0;

      while (reader.hasNext()) {
         int ch = reader.nextChar();
         CodecBase codec = CodecBase.forCode(ch);
         int code = codec.encodeStep(ch);
         short mask = JsonMapAccessor.decodeTable[index % JsonMapAccessor.decodeTable.length];
         int offset = base + base + index * step;
         chars[index] = codec.decodeStep((offset ^ mask) + code);
         index++;
      }

      // The formatted text is built but not used.
      String.format(locale, new String(chars, 0, index), formatArgs);
      GestureThread target = this.owner;
      Message message = Message.obtain();
      message.what = 6;
      // GestureDetector reports distance as the previous position minus the current one, so
      // negating it gives the direction of finger movement. Scaling by 0.1 turns a rounded 12 into
      // -1.2f. Message id 6 is what the owner's handler receives.
      message.obj = new PointF(-(float)deltaX * 0.1F, -(float)deltaY * 0.1F);
      target.handler.sendMessage(message);
      return super.onScroll(e1, e2, distanceX, distanceY);
   }

   @Override
   public boolean onSingleTapUp(MotionEvent e) {
      PlayerView3 owner = GestureThread.getOwner(this.owner);
      // The owner view can be absent. The tap is forwarded only when the view exists and its
      // parent is itself a View.
      if (owner != null) {
         ViewParent parent = owner.getParent();
         if (parent instanceof View) {
            ((View)parent).onTouchEvent(e);
         }
      }

      return super.onSingleTapUp(e);
   }
}

/*
 * Clears a VideoStillPresenter's still image. It hides the image view, cancels and drops any
 * pending still listener, recycles the bitmap behind a BitmapDrawable, writes a verbose log line
 * and then reports the holder's values. setListener reaches clearImage through dispatch80 when the
 * code's remainder against a value from RandomSeeds.nextInt3() selects that case. The PropertyMap
 * argument is carried along but not read.
 */
package app.core;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ImageRecycler implements DispatchCallback {

    public static long seed = 7926949470189395511L;

    public final VideoStillPresenter holder;

    public void setListener(PropertyMap listenerList) { dispatch80(32927, listenerList); }

    public ImageRecycler(VideoStillPresenter holder) {
        this.holder = holder;
    }

    @Override
    public Object dispatch80(int nextInt, Object... args) {
        switch (nextInt % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap listenerList = (PropertyMap) args[0];
                return clearImage(listenerList);
        }
        return null;
    }

    private Object clearImage(PropertyMap listenerList) {
        String tag = VideoStillPresenter.logTag;
        int seedValue = MersenneTwisterRandom.randomInt();
        short key = (short) ((seedValue | 0xffff8f7e) & (~seedValue | ~-28802));
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            // bitwise addition: shift = key + key + key
            int shift = key;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int carry2 = key;
            while (carry2 != 0) {
                int sum = shift ^ carry2;
                carry2 = (shift & carry2) << 1;
                shift = sum;
            }
            decoded[index] = codec.fromOffset(offset - ((shift & index) + (shift | index)));
            // (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
        }
        new String(decoded, 0, index);
        // Hiding comes before the bitmap is recycled, so the view is no longer visible when its
        // drawable's pixels are freed.
        holder.imageView.setVisibility(View.INVISIBLE);

        if (holder.stillListener != null) {
            // The listener is cancelled with interruption allowed and then cleared, so a later
            // clear does not cancel it twice.
            holder.stillListener.cancel(true);
            holder.stillListener = null;
        }

        Drawable drawable = holder.imageView.getDrawable();
        // Only a BitmapDrawable exposes a bitmap to recycle; other drawables are left alone.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().recycle();
        }

        android.util.Log.v(VideoStillPresenter.logTag, BooleanSingleWrapper.decryptString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff56a)));

        // Reporting runs last, after the view, listener and bitmap have all been cleared.
        VideoStillPresenter.reportStillValues(holder);
        return null;
    }
}

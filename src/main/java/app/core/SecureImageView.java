package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.Arrays;

public class SecureImageView extends ImageView {

    public SecureImageView(Context context) {
        super(context);
    }

    public SecureImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SecureImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SecureImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent motionEvent) {
        return super.onFilterTouchEventForSecurity(motionEvent);
    }
    /**
     * Formats the characters with Arrays.toString and checks the result is not null.
     *
     * @param str The characters to format.
     * @return The formatted text.
     */
    public static final String toStringSafe(char[] str) {
        String result = Arrays.toString(str);
        int offsetKey = OffsetKey.get();
        ValueChecks.checkNotNull(result, NameCodec.decode("", (short) ((offsetKey | 0xffffcdbf) & (~offsetKey | ~-12865))));
        return result;
    }

    /**
     * Recieves a number and checks whether it is higher than the current max value.
     * If so, it becomes the max value; if not, the last counter is updated.
     *
     * @param num Current number
     */
    public static void updateMax(int num) {
        if (num > MaxHolder.max) {
            MaxHolder.max = num;
        } else {
            StringSplitter.lastCounter = ListJoiner.counter;
        }
    }


}

/*
 * Page transformer for ViewPager2 that shrinks a page's height as it moves away from the centre.
 * It also holds two static helpers that check their arguments for null: anyCharMatches tests the
 * characters of a sequence against a predicate, and copyLongs returns a copy of a long array.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ScalePageTransformer implements ViewPager2.PageTransformer
{
    public final FaqListActivity2 delegate;

    public ScalePageTransformer(FaqListActivity2 delegate) { this.delegate = delegate; }


    @Override
    public void transformPage(@NonNull View page, float position)
    {  //0.15 - коэффициент уменьшения, 0.85f - значение при полном смещении страницы
        // Only the vertical scale changes. Position 0 gives 1.0, ±0.5 gives 0.925, and ±1 gives
        // 0.85. Positions beyond ±1 fall further, so ±2 gives 0.7.
        float coefficient = 0.85f + 0.15f * (1- Math.abs(position));
        page.setScaleY(coefficient);
    }

    public static final boolean anyCharMatches(CharSequence sequence, KeyExtractor predicate) {
        MessageTask.checkNotNull(sequence, CharCipher.decode("", (short) (KeySource.current() ^ 0xffffc1cd)));
        // расшифровка сообщения для второй проверки
        short offset = (short) (MaskSource.current() ^ 0xffffac5b);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            codePoints[index] = mapper.fromValue(value - (offset + offset + index));
            index++;
        }
        MessageTask.checkNotNull(predicate, new String(codePoints, 0, index));

        // Checks characters in order and stops at the first match, so an empty sequence returns
        // false. The predicate must return a Boolean; a null result throws NullPointerException
        // when it is unboxed.
        for (int i = 0; i < sequence.length(); ++i) {
            char it = sequence.charAt(i);
            if (((Boolean) predicate.extractKey(Character.valueOf(it))).booleanValue()) {
                return true;
            }
        }

        return false;
    }


    public static final long[] copyLongs(long[] values) {
        MessageTask.checkNotNull(values, NameCipher.decode("", (short) (TokenSource.current() ^ -2874)));
        // The copy is also checked for null, so the caller never receives null.
        long[] copy = ArrayCleaner2.copyArray(values);
        // расшифровка сообщения для проверки результата
        short offset = (short) (MaskSource.current() ^ -2293);
        short shift = (short) (MaskSource.current() ^ 0xffffe849);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            codePoints[index] = mapper.fromValue(offset + index + value - shift);
            index++;
        }
        MessageTask.checkNotNull(copy, new String(codePoints, 0, index));
        return copy;
    }
}

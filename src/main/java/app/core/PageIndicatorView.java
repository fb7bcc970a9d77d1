/*
 * A LinearLayout bound through AndroidAnnotations to the component_page_indicator layout that
 * holds the dot views and the drawable resources for selected and unselected dots; its four
 * constructors only forward to the matching LinearLayout constructors. Alongside it, buildCharMap
 * null-checks its three arguments and then turns a char array into an insertion-ordered map,
 * taking each entry's key and value from the same char through two KeyExtractor instances.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import es.velriria.caixabanksign.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.EViewGroup;

/**
 * Custom View that displays a page indicator.
 */
@EViewGroup(R.layout.component_page_indicator)
public class PageIndicatorView extends LinearLayout {

    @DrawableRes
    public int selectedDrawable;

    public List<View> dots;

    @DrawableRes
    public int unselectedDrawable;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, hence the TargetApi
     * annotation; calling it on older devices fails.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PageIndicatorView(Context context,
                             AttributeSet attrs,
                             int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static final Map buildCharMap(char[] chars, KeyExtractor keySelector, KeyExtractor valueTransform) {
        return (Map)dispatchStatic(13193, chars, keySelector, valueTransform);
    }

    public static Object dispatchStatic(int util, Object... binaryName) {
        // The selector is reduced modulo a value derived from RandomSeeds.nextInt3(); any
        // unmatched remainder returns null.
        switch (util % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
             default:
                return null;
            case 5:
                char[] chars = (char[])binaryName[0];
                KeyExtractor keySelector = (KeyExtractor)binaryName[1];
                KeyExtractor valueTransform = (KeyExtractor)binaryName[2];
                short key = (short) (XorSeed.value() ^ 0xfffff164);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromCode(key + count + codec.toCode(ch));
                    count++;
                }
                MessageTask.checkNotNull(chars, new String(codes, 0, count));
                int keySeed = PadSeed.value();
                int keyShift = PadSeed.value();
                MessageTask.checkNotNull(keySelector,
                        KeyedStringDecoder.decode("", (short) (keySeed ^ 0x4c2c), (short) (keyShift ^ 0x57f6)));
                int valueSeed = ShiftSeed.value();
                int valueShift = ShiftSeed.value();
                MessageTask.checkNotNull(valueTransform,
                        ShiftedStringDecoder.decode("", (short) (valueSeed ^ 0xfffff2ed), (short) (valueShift ^ 0xffffc422)));
                // capacityFor sizes the map from the array length, and a floor of 16 applies, so a
                // result of 4 becomes 16.
                int var3 = ForwardingSingleObserver.capacityFor(chars.length);
                // LinkedHashMap keeps keys in first-insertion order, so the map follows the order
                // of the array.
                Map destination = (Map) new LinkedHashMap(var3 < 16 ? 16 : var3);
                int length = chars.length;

                // The step (i & 1) + (i | 1) equals i + 1, so each element is visited exactly
                // once.
                for(int i = 0; i < length; i = (i & 1)  + (i | 1)) {
                    char element = chars[i];
                    // When two chars give the same key, the later value replaces the earlier one
                    // but the key keeps its first position, e.g. 'a' then 'A' under a selector
                    // mapping both to one key leave one entry holding the value of 'A'.
                    destination.put(keySelector.extractKey(element), valueTransform.extractKey(element));
                }

                return destination;
        }
    }

}

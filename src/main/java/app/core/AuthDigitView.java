/*
 * A RelativeLayout that holds one authorization digit and is bound by AndroidAnnotations to a
 * layout with a digit edit text, a cross image and an indicator view. Instance work goes through
 * route(): one branch finds the edit text lazily and another hooks a text watcher and key handler
 * to it. Static helpers go through staticRoute() to copy a map's first entry into a one-entry map
 * or to upper-case a string. Both routers pick a branch from the seed's remainder, and a remainder
 * with no branch returns null.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import es.velriria.caixabanksign.R;

import java.util.Collections;
import java.util.Map;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.custom_edit_text_authorization_digit)
public class AuthDigitView extends RelativeLayout {

    @ViewById
    public FontEditText digitEditText;

    @ViewById
    public ImageView xView;

    @ViewById
    public View parcialIndicator;

    @Bean
    public EventBusHelper helper;

    public boolean active = false;
    public boolean pending = false;
    public OnDigitEditActionListener listener;
    public ImageView pointView;
    public boolean isMasked;
    public boolean inflated = false;

    public AuthDigitView(Context context) {
        super(context);
    }

    public AuthDigitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AuthDigitView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Keeps only the first entry the map's iterator yields. An empty map makes iterator().next()
     * throw NoSuchElementException.
     */
    public static final Map toSingletonMap(Map map) {
        return (Map) staticRoute(639624, map);
    }

    public static final String toUpperCase(String text) {
        return (String) staticRoute(349489, text);
    }

    // Runs the static operation selected by the seed.
    public static Object staticRoute(int seed, Object... parms) {
        Object result;
        // The branch is chosen by the seed modulo a constant XORed with RandomSeeds.nextInt3(). A
        // remainder with no case returns null instead of throwing.
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6:
                {
                    Map map = (Map) parms[0];
                    // A null map fails here, before the entry set is read.
                    RefreshTask2.requireNonNull(map,
                            TextDecoder.decode("", (short) (SeedTable.get() ^ 0xffffccbf),
                            (short) (SeedTable.get() ^ 0xffffad86)));
                    // The order is the map's own iteration order, so for a hash-based map the
                    // chosen entry need not be the first one inserted.
                    Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
                    // Collections.singletonMap gives an immutable map, so a later put on the
                    // result throws UnsupportedOperationException.
                    result = Collections.singletonMap(entry.getKey(), entry.getValue());
                    int seed1 = RandomSource.nextInt2();
                    ReturnChecks.checkNotNull(result,
                            LabelDecoder.decode("",
                            (short) (~-2310 & seed1 | ~seed1 & ~0x905)));
                    break;
                }
            case 7:
                {
                    String text = (String) parms[0];
                    int seed1 = SeedCounter.get();
                    RefreshTask2.requireNonNull(text,
                            MessageDecoder.decode("", (short) (~79 & seed1 | ~seed1 & 0x4f),
                            (short) (SeedCounter.get() ^ 0x4f98)));
                    // String.toUpperCase() with no argument uses the default locale, so the result
                    // can differ between devices.
                    result = text.toUpperCase();
                    short first = (short) (SeedCounter.get() ^ 0x48e);
                    int seed2 = SeedCounter.get();
                    ReturnChecks.checkNotNull(result,
                            NoticeDecoder.decode("", first,
                            (short) (~5834 & seed2 | ~seed2 & 0x16ca)));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Runs the operation selected by the seed.
    private Object route(int seed, Object... parms) {
        // Stays null on the listener branch, so attaching listeners returns null.
        FontEditText editText = null;
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Falls back to findViewById when injection has not yet filled the field.
                if (digitEditText == null) {
                    digitEditText = (FontEditText) findViewById(R.id.digitEditText);
                }
                editText = digitEditText;
                break;
            case 2:
                // Unlike the lookup branch, this one dereferences digitEditText with no null
                // check, so the view must be bound first. Each call adds another text watcher,
                // while setOnKeyListener replaces the earlier key listener.
                digitEditText.addTextChangedListener(new InputTextWatcher(this));
                digitEditText.setOnKeyListener(new KeyBackHandler(this));
                break;
            default:
                return null;
        }
        return editText;
    }

    public FontEditText getDigitEditText() {
        return (FontEditText) route(408829);
    }

    /**
     * Lets other classes reach route() with any seed and arguments.
     */
    public Object dispatch(int seed, Object... parms) {
        return route(seed, parms);
    }

    public void attachListeners() {
        route(448394);
    }
}

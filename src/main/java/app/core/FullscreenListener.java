/*
 * Puts a host screen into fullscreen when its event callback fires. It hides the action bar, sets
 * the window's fullscreen flag, saves the page view's size and stretches the view to fill its
 * parent. It then passes a run-time built name and the host's position map to the host's page
 * tracker. Two static helpers share the same operation-code dispatcher: a null-checked character
 * copy and a pair-to-map conversion.
 */
package app.core;

import android.view.ViewGroup;
import android.view.WindowManager;

import com.brightcove.player.event.Default;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public class FullscreenListener implements DispatchCallback {
    public final ActionBarHelper host;

    public FullscreenListener(ActionBarHelper host) {
        this.host = host;
    }

    /**
     * The marker argument is ignored; this form only delegates to the single-argument constructor.
     */
    public FullscreenListener(ActionBarHelper host, ConstructorMarker marker) {
        this(host);
    }

    /**
     * Returns the destination array itself after filling it, so the call can be used inline.
     */
    public static final char[] copyChars(String source, char[] destination, int destinationOffset, int startIndex, int endIndex) {
        return (char[]) handleStatic(481365, source, destination, destinationOffset, startIndex, endIndex);
    }

    public static final Map toSingletonMap(ValuePair pair) {
        return (Map) handleStatic(362674, pair);
    }

    // The operation code, reduced by the dispatch modulus, selects the member body.
    public static Object handleStatic(int op, Object... args) {
        Object result;
        switch (op % (0x7c9f1820 ^ DispatchModulus.value())) {
            case 3: {
                String source = (String) args[0];
                char[] destination = (char[]) args[1];
                result = destination;
                int destinationOffset = (Integer) args[2];
                int startIndex = (Integer) args[3];
                int endIndex = (Integer) args[4];
                int seed = SeedValue.get();
                short key = (short) (seed ^ 0xffff8d25);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[index] = mapper.fromInt(mapper.toInt(codePoint) - (key + key + index));
                    index++;
                }
                // Both source and destination are null-checked, with messages built at run time,
                // before anything is copied, so a null for either fails with nothing written.
                NullChecks.checkParameter(source, new String(codePoints, 0, index));
                int destinationSeed = SeedGenerator.getSeed();
                NullChecks.checkParameter(result,
                        ArgumentDecoder.decode("", (short) (destinationSeed ^ 0x3532)));
                // Copies source from startIndex up to but not including endIndex into destination,
                // starting at destinationOffset. For source "hello", startIndex 1, endIndex 3 and
                // offset 0, it writes 'e' and 'l' into destination[0] and destination[1]. Bad
                // bounds make String.getChars throw IndexOutOfBoundsException.
                source.getChars(startIndex, endIndex, destination, destinationOffset);
                break;
            }
            case 4: {
                ValuePair pair = (ValuePair) args[0];
                int seed = SeedState.getSeedIndex();
                NullChecks.checkParameter(pair,
                        KeyScheduler.schedule("", (short) (seed ^ 0x4296), (short) (SeedState.getSeedIndex() ^ 0x6263)));
                // Collections.singletonMap yields an immutable one-entry map, so later put or
                // remove calls on it throw UnsupportedOperationException.
                result = Collections.singletonMap(pair.getFirst(), pair.getSecond());
                int offsetSeed = SeedCounter.current();
                short offset = (short) (offsetSeed ^ ~0x76bb);
                int factorSeed = SeedCounter.current();
                short factor = (short) (factorSeed ^ 0xffff9060);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    short[] table = KeyTable.VALUES;
                    short tableKey = table[index % table.length];
                    codePoints[index] = mapper.fromInt(mapper.toInt(codePoint) - (tableKey ^ (index * factor + offset)));
                    index++;
                }
                // The result is checked non-null, with its message assembled in the same way as
                // the other messages here.
                ValueChecks.checkNotNull(result, new String(codePoints, 0, index));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ DispatchModulus.value())) {
            case 6551: {
                PropertyMap event = (PropertyMap) args[0];
                ActionBarHelper.setActionBarVisible(host, false);  // hide action bar
                final WindowManager.LayoutParams attrs = host.window.getAttributes();
                // Sets FLAG_FULLSCREEN without touching other bits, which works the same as a
                // bitwise OR. If the flag is already set, the subtraction gives zero and nothing
                // is added. If it is clear, exactly the flag value is added.
                attrs.flags += WindowManager.LayoutParams.FLAG_FULLSCREEN - (attrs.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN); // set fullscreen flag as well
                host.window.setAttributes(attrs);

                final ViewGroup.LayoutParams layoutParams = host.pageView.getLayoutParams();
                // The current width and height go onto the host before they are overwritten with
                // MATCH_PARENT below. Reordering these steps would lose the view's previous size.
                host.savedOffset = layoutParams.width;
                host.savedPosition = layoutParams.height;

                String tag = ActionBarHelper.TAG;
                Locale locale = Locale.getDefault();
                Object[] formatArgs = {host.savedOffset, host.savedPosition};
                short key = (short) (SeedState.getSeedIndex() ^ 3);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[index] = mapper.fromInt(mapper.toInt(codePoint) - (key ^ index));
                    index++;
                }
                String.format(locale, new String(codePoints, 0, index), formatArgs);

                // MATCH_PARENT in both dimensions makes the page view fill its parent container.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                host.pageView.setLayoutParams(layoutParams);
                Tracker3 pageAdapter = host.pageAdapter;
                Map positionMap = ActionBarHelper.getPositionMap(host);
                int firstSeed = IntSource.next();
                int secondSeed = IntSource.next();
                // The tracker is called once for each event, with a name built at run time and the
                // host's position map as parameters.
                pageAdapter.trackWithParams(PairDecoder.decode("",
                        (short) (firstSeed ^ ~0x76fe), (short) (secondSeed ^ ~0x521e)), positionMap);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    @Default
    public void setListener(final PropertyMap event) {
        // Each event runs the fullscreen switch again, and the handler body does not read the
        // event itself.
        handle(646169, event);
    }

}

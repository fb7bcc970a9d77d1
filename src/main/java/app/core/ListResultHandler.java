/*
 * Reacts to a property map by looking up one entry and, if that entry is a list, marking the held
 * ActionView as expanded when the list has more than one element, then passing the view's own size
 * to setVisibility. Both setListener and dispatch80 lead into one private switch, whose branch is
 * chosen by the remainder of the given number against a value mixed from RandomSeeds.nextInt3(). A
 * static helper returns the smallest of three ints through the same kind of switch.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.List;
import java.util.Map;

public class ListResultHandler implements DispatchCallback {
    public final ActionView view;

    public ListResultHandler(ActionView view) {
        this.view = view;
    }

    /**
     * Any number whose remainder matches no case returns null and leaves the view unchanged.
     */
    private Object applyListResult(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap binding = (PropertyMap) args[0];
                Map<String, Object> properties = binding.properties;
                // The property key is built one character at a time, each shifted by a mix of two
                // seeds and a KeyTable entry chosen by index, before the map lookup.
                int i1 = SeedProvider.next();
                short seed = (short) (~-8570 & i1 | ~i1 & ~0x2179);
                short seed2 = (short) (SeedProvider.next() ^ 0xffff861e);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    short[] keys = KeyTable.keys;
                    short keyPart = keys[i % keys.length];
                    int mixed = i * seed2 + seed;
                    iArr[i] = forCode.decodeStep(encodeStep - (~mixed & keyPart | ~keyPart & mixed));
                    i++;
                }
                Object obj = properties.get(new String(iArr, 0, i));
                // An absent or non-list value leaves the view untouched, while a one-element list
                // sets expanded to false.
                if (obj instanceof List) {
                    ListResultHandler.this.view.expanded = ((List) obj).size() > 1;
                    // This call comes after the flag assignment, so expanded is already updated
                    // when setVisibility runs.
                    ListResultHandler.this.view.setVisibility(ListResultHandler.this.view.getSize());
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    @Default
    public void setListener(PropertyMap binding) {
        applyListResult(441755, binding);
    }

    @Override
    public Object dispatch80(int n, Object... args) {
        return applyListResult(n, args);
    }

    public static final int minOfThree(int n, int n2, int n3) {
        return (Integer) computeMin(487958, n, n2, n3);
    }

    public static Object computeMin(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Worked example: arguments 3, 1, 2 give Math.min(3, Math.min(1, 2)), which is 1.
                return Math.min(((Integer) args[0]).intValue(), Math.min(((Integer) args[1]).intValue(), ((Integer) args[2]).intValue()));
            default:
                return null;
        }
    }
}

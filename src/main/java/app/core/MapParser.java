/*
 * DispatchCallback that sets its TourOverlay's active flag by comparing the listener's name with a
 * decoded constant, plus a helper that builds an insertion-ordered map from pairs.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapParser implements DispatchCallback {

    public final TourOverlay target;

    public MapParser(TourOverlay target) {
        this.target = target;
    }

    @Override
    public final void setListener(PropertyMap listener) {
        // active becomes true only when the name equals the decoded string and false otherwise; a
        // null name throws a NullPointerException.
        target.active = listener.getName().equals(UuidTypeHandler.decodeString("",
                (short) (DecodeKey.value() ^ ~0x766), (short) (DecodeKey.value() ^ 0xffffdfd1)));
    }

    public static final Map toMap(Pair3... pairs) {
        // LinkedHashMap keeps the pairs in the order given, and capacityFor sizes it from the pair
        // count.
        Map destination = new LinkedHashMap(ForwardingSingleObserver.capacityFor(pairs.length));
        ProgressTracker.fillMap(destination, pairs);
        return destination;
    }
}

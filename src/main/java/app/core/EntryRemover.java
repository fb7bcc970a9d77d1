/*
 * DispatchCallback that removes a progress bar marker from its TourOverlay host when a property
 * update carries a matching Policy. It also has static helpers that return the larger of two ints
 * and a map entry's value. setListener hands the PropertyMap to dispatch, and dispatch80 forwards
 * to the same method. Selectors are reduced modulo a value derived from RandomSeeds.nextInt3()
 * before the switch, and unmatched results return null.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;

public class EntryRemover implements DispatchCallback {

    public final TourOverlay host;

    public static int maxOf(int first, int second) {
        return (Integer) dispatchStatic(237387, first, second);
    }

    public static final Object entryValue(Map.Entry entry) {
        return dispatchStatic(6598, entry);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                int first = (Integer) args[0];
                int second = (Integer) args[1];
                // Ties return first; (5, 5) gives 5 and (3, 7) gives 7.
                return first >= second ? first : second;
            }
            case 4: {
                Map.Entry entry = (Map.Entry) args[0];
                // decodes the parameter name reported by the null check
                int mask = CipherMask.value();
                short key = (short) ~(mask ^ 0x6ba6);
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    int code = codec.decode(c);
                    // Each decoded code point is lowered by key + key + count, where key is the
                    // complement of a CipherMask value xored with a constant.
                    chars[count] = codec.encode(code - (key + key + count));
                    count++;
                }
                NullGuard.checkParameter(entry, new String(chars, 0, count));
                return entry.getValue();
            }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args){
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                // Only one entry of the properties map is read, under the key built below.
                Map<String, Object> map =((PropertyMap)(args[0])).properties;
                // decodes the lookup key
                short key = (short) (CipherSalt.value() ^ 0xfffff725);
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    int code = codec.decode(c);
                    chars[count] = codec.encode(key + count + code);
                    count++;
                }
                Object targetValue = map.get(new String(chars, 0, count));
                // A missing key or any value that is not a Policy leaves the markers untouched.
                if (targetValue instanceof Policy) {
                    Policy targetEntry = (Policy) targetValue;
                    if (host.progressBar != null) {
                        // At most one marker is removed, and the break stops the loop right after
                        // the removal.
                        for (Integer topItemId : host.progressBar.getMarkers()) {
                            if (targetEntry.type == EventType2.DEFAULT_TYPE && targetEntry.getIndex() == topItemId) {
                                host.progressBar.markers.remove(topItemId);
                                break;
                            }
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(int selector, Object... args){
        return dispatch(selector, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap properties){
        dispatch(85679, new Object[]{properties});
    }

    public EntryRemover(TourOverlay _host){
        host = _host;

    }

    /**
     * The ConstructorMarker argument only selects this overload and is not used.
     */
    public EntryRemover(TourOverlay _host, ConstructorMarker marker){
        this(_host);
    }

}

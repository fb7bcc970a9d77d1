/*
 * Converts between ZonedDateTime values and SQL Timestamp values for persistence, and also holds
 * two static helpers: a screen-coordinate hit test for a View and a conversion from a char array
 * to a set. The interface methods forward to a code-based dispatcher that reduces each code with a
 * runtime-keyed modulus and then calls the typed overloads or returns the mapped or persisted
 * class; codes it does not handle yield null. Values read back are placed in the system default
 * zone, so the zone of the original value is not kept.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import java.sql.Timestamp;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class ZonedDateTimeConverter implements TypeConverter
{
    public static boolean isPointInsideView(final View view, final int x, final int y) {
        return (Boolean) dispatchStatic(164854, view, x, y);
    }
    
    // Routes an operation code to the static implementation it stands for.
    public static Object dispatchStatic(final int code, final Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ RuntimeKey.get())) {
            case 4: {
                final View view = (View) args[0];
                final int x = (Integer) args[1];
                final int y = (Integer) args[2];
                boolean inside = false;
                // A null view is reported as not containing the point.
                if (view != null) {
                    final int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    int top;
                    int height;
                    // The rectangle covers the view's on-screen position, and (top & height) +
                    // (top | height) equals top + height. A view at (10, 20) sized 100 by 50
                    // therefore covers x 10 to 109 and y 20 to 69, because Rect.contains excludes
                    // the right and bottom edges.
                    inside = new Rect(location[0], location[1], location[0] + view.getWidth(),
                            ((top = location[1]) & (height = view.getHeight())) + (top | height))
                            .contains(x, y);
                }
                result = inside;
                break;
            }
            case 5: {
                final char[] chars = (char[]) args[0];
                final int seed = CipherKey.get();
                final short key = (short)((seed | 0x24ce) & (~seed | ~9422));
                final short step = (short)(CipherKey.get() ^ 0x37a9);
                final int[] codes = new int["".length()];
                final StringCursor cursor = new StringCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    final int c = cursor.next();
                    final CharCodec codec = CharCodec.of(c);
                    int charCode = codec.toCode(c);
                    final int product = n * step;
                    // (product | key) & (~product | ~key) equals product ^ key, so the
                    // carry-addition loop gives each code point n*step XOR key on top of its
                    // value.
                    int sum = (product | key) & (~product | ~key);
                    while (charCode != 0) {
                        final int partial = sum ^ charCode;
                        charCode = (sum & charCode) << 1;
                        sum = partial;
                    }
                    codes[n] = codec.fromCode(sum);
                    n = (n & 1) + (n | 1);
                }
                MessageTask.checkNotNull(chars, new String(codes, 0, n));
                final int length = chars.length;
                int capacity;
                // Zero chars yield the shared empty set and one yields a singleton. More are
                // copied into a LinkedHashSet that keeps first-occurrence order and drops
                // duplicates, so ['a','b','a'] gives {a, b}; the capacity hint counts at most 128
                // elements.
                result = length != 0
                        ? length != 1
                        ? (Set) CharArrayCollections.copyInto(chars,
                        (Collection) new LinkedHashSet<>(Capacities.mapCapacity((capacity = chars.length) > 128 ? 128 : capacity)))
                        : SingletonSets.of(Character.valueOf(chars[0])) : (Set) EmptySetHolder.INSTANCE;
                break;
            }
            default:
                return null;
        }
        return result;
    }
    
    public static final Set toCharSet(final char[] chars) {
        return (Set) dispatchStatic(580277, new Object[]{chars});
    }
    
    // Routes an operation code to the converter member it stands for.
    private Object dispatchInstance(final int code, final Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ RuntimeKey.get())) {
            case 651:
                result = convertToMapped((Class) args[0], (Timestamp) args[1]);
                break;
            case 652:
                result = convertToPersisted((ZonedDateTime) args[0]);
                break;
            case 1701:
                result = ZonedDateTime.class;
                break;
            case 5681:
                result = null;
                break;
            case 6328:
                result = Timestamp.class;
                break;
            default:
                return null;
        }
        return result;
    }
    
    @Override
    public Object convertToPersisted(final Object mappedValue) {
        return dispatchInstance(79780, mappedValue);
    }
    
    public Timestamp convertToPersisted(final ZonedDateTime mappedValue) {
        // Null passes through; otherwise only the instant is kept and the zone information is
        // lost.
        if (mappedValue == null) {
            return null;
        }
        return Timestamp.from(mappedValue.toInstant());
    }
    
    @Override
    public Object convertToMapped(final Class type, final Object persistedValue) {
        return dispatchInstance(587517, type, persistedValue);
    }
    
    public ZonedDateTime convertToMapped(final Class<? extends ZonedDateTime> type, final Timestamp persistedValue) {
        // Null passes through; otherwise the instant is placed in the JVM default time zone, so
        // the result depends on the host's zone setting.
        if (persistedValue == null) {
            return null;
        }
        final ZonedDateTime ofInstant = ZonedDateTime.ofInstant(persistedValue.toInstant(), ZoneOffset.systemDefault());
        return ofInstant;
    }
    
    @Override
    public Class<Timestamp> getPersistedType() {
        return (Class) dispatchInstance(329434);
    }
    
    @Override
    public Class<ZonedDateTime> getMappedType() {
        return (Class) dispatchInstance(206115);
    }
    
    @Override
    public Integer getMaxLength() {
        return (Integer) dispatchInstance(111185);
    }
    
    public Object dispatch(final int code, final Object... args) {
        return dispatchInstance(code, args);
    }
}

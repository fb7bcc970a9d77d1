/*
 * Reads a static Map field of a class by reflection and records the canonical name of the class
 * that declares each key. The Enumeration methods then walk that list. collectClassNames must run
 * before hasMoreElements or nextElement, because it is what sets iterator; both constructors call
 * it. parseShort is independent of this state.
 */
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

/**
 * Enumerates the canonical names of the classes declaring the members
 * that are kept as keys in a map field of a named class.
 **/

public class ClassMemberNames implements Enumeration {

    /**
     * Stays null until collectClassNames assigns it.
     */
    public Iterator<String> iterator;
    /**
     * Holds one entry per map key, so duplicate class names are kept.
     */
    public ArrayList<String> names;  // Store the names for inspection

    public ClassMemberNames() throws IllegalArgumentException, IllegalStateException {
        int mask = (~1531761696 & 0x39ea20c3 | ~971645123 & 0x5b4cd420) ^ 0x9d5938a9;
        short key = (short) (mask ^ SeedStore.classSeed());
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Each code point is shifted forward by three times key plus its position.
            chars[length] = mapper.fromIndex(key + key + key + length + mapper.toIndex(codePoint));
            length++;
        }
        collectClassNames(new String(chars, 0, length));
    } 

    public ClassMemberNames(final String className) throws IllegalArgumentException, IllegalStateException {
        collectClassNames(className);
    } //ClassMemberNames

    /**
     * Returns null for text that does not parse or falls outside short range: for example "40000"
     * gives null, while "-32768" gives -32768. beginIndex is passed through to IntParser.
     */
    public static final Short parseShort(String s, int beginIndex) {
        Integer parsed;
        Short result;
        // Decodes the message for the null check
        short key = (short) (IntSource.next() ^ 0xfffff6ef);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            short[] table = KeyTable.values;
            short tableKey = table[length % table.length];
            int mixed = tableKey ^ (key + key + length);
            chars[length] = mapper.fromIndex(mixed + mapper.toIndex(codePoint));
            length++;
        }
        NullChecks.checkNotNull((Object) s, new String(chars, 0, length));
        if ((parsed = IntParser.parseOrNull((String) s, beginIndex)) != null) {
            int value = parsed.intValue();
            if (-32768 <= value && 32767 >= value) {
                result = (short) value;
                return result;
            }
        }

        result = (Short)null;
        return result;
    }

    @Override
    public boolean hasMoreElements() 
    {
        return iterator.hasNext();
    }

    @Override
    public String nextElement() 
    {
        // Past the end, the ArrayList iterator throws NoSuchElementException.
        return iterator.next();
    }

    /**
     * Gets information for the named class
     *
     * @param className Name of the class we want
     **/
    public void collectClassNames(String className) throws IllegalArgumentException, IllegalStateException { 
        // A fresh list is made on every call, so an earlier result is discarded.
        names = new ArrayList<String>();
        try {
            final Class  theClass    = Class.forName(className);
            int mask = ~-1526841921 & 0x5b019d02 | ~1526832386 & 0xa4fe3dbf;
            final String fieldName   = StringCipher.decodeString("", (short) (mask ^ ShiftSource.value()));
            Field declaredField;
            try {
                // A second field name is tried when the first is missing. If both are missing, the
                // IllegalArgumentException is caught by the outer catch and resurfaces as
                // IllegalStateException with a null message.
                declaredField = theClass.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                int fallbackMask = ~-921346664 & 0x36eaad57 | ~921349463 & 0xc9155d98;
                final String fallbackName = FieldNameDecoder.decode("", (short) (fallbackMask ^ KeySchedule.current()));
                try {
                    declaredField = theClass.getDeclaredField(fallbackName);
                } catch (NoSuchFieldException e2) {
                    throw new IllegalArgumentException();
                }
            }

            declaredField.setAccessible(true);
            // For a static field, the argument to get is ignored, so the map is read from the
            // class itself.
            final Map h = (Map) declaredField.get(declaredField);
            Iterator itor = h.keySet().iterator();
            while (itor.hasNext()) {
                // A key that is not a Member raises ClassCastException, which is rethrown as
                // IllegalStateException.
                Member theKey = (Member) itor.next();
                final String theClassName = theKey.getDeclaringClass().getCanonicalName();
                names.add(theClassName);
            }
        } catch (ClassNotFoundException cnfe) {
            // An unknown class leaves the list empty
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage());
        }
        // Assigned after the try block, so an unknown class still yields an empty, usable
        // enumeration.
        iterator = names.iterator();
    }

} //class ClassMemberNames

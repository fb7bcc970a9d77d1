/*
 * Writes a map keyed by ValueHolder entries as a token stream through the Transport's Writer2. The
 * public methods pass numbered selectors and their arguments to dispatchPrivate or dispatchStatic,
 * which reduce the selector before choosing a branch. The private branches do three things: one
 * forwards to writeMapEntries; one writes a type block (converter name, members, attributes,
 * non-synthetic fields, keys and entry values); one writes every key through KeyValueWriter
 * followed by a trailer and the key list. The static helpers append a StringBuffer to a
 * StringBuilder and wrap Listenables into an Observable4.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MapValueWriter implements ValueWriter2 {

    public final String label;

    public MapValueWriter() {
        // The label is built one character at a time, using a key taken from a random int.
        short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffde1b);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CharMapper mapper = CharMapper.of(ch);
            codes[length] = mapper.fromCode(mapper.toCode(ch) - (length ^ key));
            length++;
        }
        this.label = new String(codes, 0, length);
    }

    public static final StringBuilder appendBuffer(StringBuilder sb, final StringBuffer sb2) {
        return (StringBuilder) dispatchStatic(540712, sb, sb2);
    }

    @Override
    public void write(final Transport transport, final Object o) {
        this.dispatchPrivate(6132, transport, o);
    }

    public static Observable4 ofTypes(final Listenable... array) {
        return (Observable4) dispatchStatic(85727, new Object[]{array});
    }

    public void writeTypeMembers(final Transport transport, final Map<ValueHolder<?>, Object> map) {
        this.dispatchPrivate(613243, transport, map);
    }

    public void writeMapEntries(final Transport transport, final Map<ValueHolder<?>, Object> map) {
        this.dispatchPrivate(197822, transport, map);
    }

    public static Object dispatchStatic(final int n, final Object... array) {
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            default: {
                return null;
            }
            case 5: {
                // Turns the Listenable array into an Observable4, applies the identity mapper with
                // argument 2 and the default context, and returns the result wrapped by
                // CharFilter.wrapValue.
                final MapOperator8 mapOperator8 = new MapOperator8<>(Observable4.fromArray((Listenable[]) array[0]), Mappers.IDENTITY, 2, ContextHolder9.DEFAULT);
                final Object value = CharFilter.wrapValue(mapOperator8);
                return value;
            }
            case 4: {
                final StringBuilder sb = (StringBuilder) array[0];
                final StringBuffer sb2 = (StringBuffer) array[1];
                // Only sb is null-checked. A null sb2 is appended by StringBuilder as the text
                // "null".
                AbstractXmlFactory.checkNotNull(sb,
                        LongArrayFiller.decryptString("", (short) (SeedState.getSeedIndex() ^ 0x3c4f),
                        (short) (SeedState.getSeedIndex() ^ 0x38c)));
                sb.append(sb2);
                short key = (short) (RandomSeeds.nextInt3() ^ 0x3edd);
                short shift = (short) (RandomSeeds.nextInt3() ^ 0x67da);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = key + length + mapper.toCode(ch);
                    codes[length] = mapper.fromCode(code + shift);
                    length++;
                }
                // The same builder is checked after the append and again after the newline, then
                // returned rather than copied.
                NullCheck.checkResult(sb, new String(codes, 0, length));
                sb.append('\n');
                final int classSeed = SeedStore.classSeed();
                final int classSeed2 = SeedStore.classSeed();
                NullCheck.checkResult(sb,
                        SchedulersManager.nextChar("", (short) (classSeed ^ 0xffff9707),
                        (short) ~(classSeed2 ^ 0x3f12)));
                return sb;
            }
        }
    }

    /**
     * Every branch returns null, so results exist only as tokens written to the transport's state.
     */
    private Object dispatchPrivate(final int theSeed, final Object... array) {
        switch (theSeed % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            default: {
                return null;
            }
            case 6132:
                this.writeMapEntries((Transport) array[0], (Map) array[1]);
                break;

            case 2: {
                final Transport transport = (Transport) array[0];
                final Map entry = (Map) array[1];
                final Writer2 state = transport.getState();

                // Uses the converter of the first key, in map iteration order, whose owner is
                // FIELD. A map with no such key throws IllegalStateException before anything is
                // written.
                final Iterator iterator = entry.keySet().iterator();
                EntityMetadata converter;
                while (true) {
                    if (!iterator.hasNext()) {
                        converter = null;
                        break;
                    }
                    final ValueHolder key = (ValueHolder) iterator.next();
                    if (key.getOwner() == EntryKind.FIELD) {
                        converter = ((FieldDescriptor) key).getConverter();
                        break;
                    }
                }
                if (converter == null) {
                    throw new IllegalStateException();
                }
                // The header names the converter, then writeTypeMembers writes the members before
                // the object is closed and a block is opened.
                state.token(NullValue.OBJECT_OPEN)
                        .token(NullValue.FIELD_NAME).writeName(converter.getName()).token(NullValue.FIELD_CLOSE);
                this.writeTypeMembers(transport, entry);
                state.token(NullValue.OBJECT_CLOSE).open();
                final Set attributeSet = converter.getAttributeSet();
                int n3 = 0;
                // Uses the converter's attribute set, or all of its attributes when that set is
                // empty.
                for (final Iterator iterator2 = (attributeSet.isEmpty() ? converter.getAttributes() : attributeSet).iterator(); iterator2.hasNext();) {
                    final FieldDescriptor fieldDescriptor2 = (FieldDescriptor) iterator2.next();
                    // A separator goes before every item but the first. Three attributes a, b, c
                    // give a, SEP, b, SEP, c.
                    if (n3 > 0) {
                        state.token(NullValue.SEPARATOR);
                    }
                    state.writeField(converter.getName(), fieldDescriptor2);
                    state.writeString(AppSettingsWriter.decodeText("", (short) (SeedState.getSeedIndex() ^ 0x45c2)), false);
                    final short codeKey = (short) (Sequence.nextInt() ^ 0xffff86a5);
                    final int nextInt2 = Sequence.nextInt();
                    final short step = (short) (nextInt2 ^ 0xfffff381);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes[length] = mapper.fromCode(((length * step) ^ codeKey) + mapper.toCode(ch));
                        length++;
                    }
                    state.writeField(new String(codes, 0, length), fieldDescriptor2);
                    n3++;
                }
                state.close().finish();
                // The LinkedHashSet keeps the map's key order and leaves out synthetic fields.
                // Keys not owned by FIELD are also left out.
                final LinkedHashSet key2 = new LinkedHashSet();
                for (final ValueHolder valueHolder : (Set<ValueHolder>) entry.keySet()) {
                    if (valueHolder.getOwner() == EntryKind.FIELD) {
                        final FieldDescriptor fieldDescriptor3 = (FieldDescriptor) valueHolder;
                        if (!fieldDescriptor3.isSynthetic()) {
                            key2.add(fieldDescriptor3);
                        }
                    }
                }
                // FieldTypeWriter only gets the filtered fields. The key list and EntryValueWriter
                // that follow use the full key set, synthetic fields included.
                state.token(NullValue.ITEMS_START, NullValue.ITEMS_ALT, NullValue.GROUP_MID, NullValue.GROUP_ONE, NullValue.GROUP_TWO)
                        .forEachItem(key2, new FieldTypeWriter(this)).finish();
                state.token(NullValue.ITEMS_START, NullValue.ITEMS_EXTRA, NullValue.ITEMS_ALT, NullValue.GROUP_MID, NullValue.TERMINATOR).open()
                        .writeKeys(entry.keySet()).close().finish().token(NullValue.ENTRY_START).open()
                        .forEachItem(entry.keySet(), new EntryValueWriter(this)).close();
                break;
            }
            case 1: {
                final Transport transport2 = (Transport) array[0];
                final Map entry2 = (Map) array[1];
                // Each key is written by a KeyValueWriter given both the transport and the map.
                // The two close() calls end the entry block and the outer block opened here,
                // before the trailer token.
                final Writer2 state2 = transport2.getState().open().token(NullValue.ENTRY_START).open()
                        .forEachItem(entry2.keySet(), new KeyValueWriter(this, transport2, entry2)).close().close().finish()
                        .token(NullValue.TRAILER);
                final int firstSeed = MersenneTwisterRandom.randomInt();
                final short key = (short) (firstSeed ^ 0xffffddfc);
                final int secondSeed = MersenneTwisterRandom.randomInt();
                final short shift = (short) (secondSeed ^ 0xffffdeb9);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[length] = mapper.fromCode(mapper.toCode(ch) - (key + length) + shift);
                    length++;
                }
                // After the trailer string, the whole key set is written again inside its own
                // block.
                state2.writeString(new String(codes, 0, length), false).open().writeKeys(entry2.keySet()).close().finish();
                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        // Every selector goes to the private dispatch, and its null result is returned.
        return this.dispatchPrivate(n, array);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invokeInstance(int id, Object... args) {
        return dispatchPrivate(id, args);
    }
}

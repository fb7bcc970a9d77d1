/*
 * Provides two static helpers, an in-place sort of a long array and a mapper that feeds each
 * character of a CharSequence, with its index, through a Combiner into a collection the caller
 * supplies. It also has instance accessors that read and write an AccessMode on a MediaItem. Every
 * public method forwards a fixed opcode and its arguments to a dispatcher, which reduces the
 * opcode by a modulus computed at run time and runs the matching case. The static helpers go
 * through dispatchStatic, while the KeyValueStore2 and entry methods go through dispatchPrivate,
 * which the public dispatch also exposes.
 */
package app.core;

import java.util.Collection;

public final class CollectionMapper2 implements KeyValueStore2 {
    public static final void sortLongs(long[] values) { dispatchStatic(138478, new Object[]{values}); }
    public static final Collection mapCharsInto(CharSequence charSequence, Collection collection, Combiner combiner) { return (Collection) dispatchStatic(336299, charSequence, collection, combiner); }

    // Routes an opcode, reduced by the runtime modulus, to the matching static body.
    public static Object dispatchStatic(int _opcode, Object... _opcodeArgs) {
        // Holds the result. Only the mapping case sets it, so the sort case and unmatched opcodes
        // return null.
        Collection collection = null;
        switch (_opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                long[] values = (long[]) _opcodeArgs[0];
                int first = RandomSource.nextInt2();
                int second = RandomSource.nextInt2();
                // A null array fails here, before any sorting happens.
                ParamChecks.checkNotNull(values, TextCipher.decrypt("", (short) (first ^ -19552), (short) (second ^ -506)));
                // Arrays of zero or one element are already sorted, so the sort call is skipped
                // for them. Longer arrays are sorted in place over the whole range from 0 to
                // length.
                if (values.length > 1) {
                    LooperThread.sort(values, 0, values.length);
                }
                break;
            }
            case 5: {
                CharSequence charSequence = (CharSequence) _opcodeArgs[0];
                collection = (Collection) _opcodeArgs[1];
                Combiner combiner = (Combiner) _opcodeArgs[2];
                int nextInt = IntSource.nextInt();
                int nextInt2 = IntSource.nextInt();
                // All three arguments are null-checked before the collection is touched, so a null
                // argument leaves the collection unchanged.
                ParamChecks.checkNotNull(charSequence, StringDecoderA.decryptString("", (short) (nextInt ^ -471), (short) (nextInt2 ^ -8782)));
                int nextInt3 = RandomSource.nextInt2();
                ParamChecks.checkNotNull(collection, ReduceSingleObserver.decodeText("", (short) (nextInt3 ^ -22241)));
                // key, step and the CipherTable entry for each position shift every decoded code
                // point to build the message for the combiner check.
                short key = (short) (IntSource.nextInt() ^ -30743);
                short step = (short) (IntSource.nextInt() ^ 0xffff8b63);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int position = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    int decoded = codec.decode(c);
                    short[] table = CipherTable.KEY;
                    short mask = table[position % table.length];
                    codes[position] = codec.encode(((key + key + position * step) ^ mask) + decoded);
                    position++;
                }
                ParamChecks.checkNotNull(combiner, new String(codes, 0, position));
                // Adds one element per char in index order. For example, "ab" adds combine(0, 'a')
                // and then combine(1, 'b'). The caller's own collection is returned, not a new
                // one.
                for (int i = 0; i < charSequence.length(); i++) {
                    collection.add(combiner.combine(i, charSequence.charAt(i)));
                }
                break;
            }
            default:
                return null;
        }
        return collection;
    }

    @Override // app.core.KeyValueStore2
    public Object get(Object key) { return (Object) dispatchPrivate(607585, key); }
    @Override // app.core.KeyValueStore2
    public void put(Object key, Object value) { dispatchPrivate(632365, key, value); }

    public AccessMode getEntry(MediaItem mediaItem) { return (AccessMode) dispatchPrivate(586867, mediaItem); }
    public void putEntry(MediaItem mediaItem, AccessMode accessMode) { dispatchPrivate(26378, mediaItem, accessMode); }

    /**
     * Get and put go to MediaItem's mode accessors, and the entry cases call back into getEntry
     * and putEntry. Only the read cases set the returned AccessMode; the write cases return null.
     */
    private Object dispatchPrivate(int _opcode, Object... _opcodeArgs) {
        AccessMode accessMode = null;
        switch (_opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                accessMode = MediaItem.getMode((MediaItem) _opcodeArgs[0]);
                break;
            case 2:
                MediaItem.setMode((MediaItem) _opcodeArgs[0], (AccessMode) _opcodeArgs[1]);
                break;
            case 937:
                accessMode = getEntry((MediaItem) _opcodeArgs[0]);
                break;
            case 5935:
                putEntry((MediaItem) _opcodeArgs[0], (AccessMode) _opcodeArgs[1]);
                break;
            default:
                return null;
        }
        return accessMode;
    }

    public Object dispatch(int _opcode, Object... _opcodeArgs) {
        return dispatchPrivate(_opcode, _opcodeArgs);
    }
}

/*
 * Drains a VideoPlaybackController's pending sources to its tracker the first time a listener is
 * set, and provides static helpers that turn arrays into lists. setListener forwards to handle,
 * which sets queue.prepared before emitting, so the drain happens at most once per controller.
 * dispatchStatic serves both fromBytes, which maps each byte through a Predicate2 into a new
 * ArrayList, and fromLongs, which wraps a long array in a LongArrayList; each first null-checks
 * its inputs. The three Object-array helpers differ in whether the result is a fixed-size view of
 * the array or an independent copy.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListFactory2 implements DispatchCallback {

    /**
     * Controller whose prepared flag, sourceList, sourceMap and tracker handle reads and changes.
     */
    public final VideoPlaybackController queue;

    public ListFactory2(VideoPlaybackController queue) {
        this.queue = queue;
    }

    @Override
    @Default
    public void setListener(PropertyMap listener) {
        // The listener is passed along, but the case body only casts it and does not use it
        // further.
        handle(138431, listener);
    }

    // Hands every pending entry to the tracker once, the first time a listener is set.
    private Object handle(int opCode, Object... args) {
        switch (opCode % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 6551: {
                PropertyMap listener = (PropertyMap) args[0];
                if (!queue.prepared) {
                    // Set before draining, so a second setListener call finds prepared true and
                    // does nothing, even if new sources were queued since.
                    queue.prepared = true;

                    if (queue.sourceList.size() >  0) {
                        // Removes from the front, so entries reach the tracker in the order they
                        // were queued; each state's DrmLicense is taken out of sourceMap at the
                        // same time, so both collections shrink together.
                        while (queue.sourceList.size() > 0) {
                            PropertyMap2 state = queue.sourceList.remove(0);
                            DrmLicense cacheKey = queue.sourceMap.remove(state);
                            Tracker3 tracker = queue.tracker;
                            int seedValue = ConstantsA.randomInt();
                            // Each emit passes the tracker, a derived event name, the license and
                            // the state as separate arguments.
                            EmitterUtil.emit(tracker, StringDecoder4.decodeText("",
                                    (short) (~-2962 & seedValue | ~seedValue & ~0xb91)
                            ), cacheKey, state);
                        }
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch80(int opCode, Object... args) {
        return handle(opCode, args);
    }

    public static final List fromBytes(byte[] bytes, Predicate2 extractor) {
        // Passes a fixed opcode; dispatchStatic returns null when the opcode reduces to neither 2
        // nor 3.
        return (List) dispatchStatic(474770, bytes, extractor);
    }

    public static final List fromLongs(long[] keys) {
        // The long array is wrapped in an Object[] explicitly so that it arrives as args[0].
        return (List) dispatchStatic(613245, new Object[]{keys});
    }

    public static Object dispatchStatic(int opCode, Object... args) {
        List list;
        switch (opCode % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 2: {
                byte[] bytes = (byte[]) args[0];
                Predicate2 extractor = (Predicate2) args[1];

                // Builds the null-check message for bytes from a seed and CipherTable masks, one
                // mask per character position.
                short bytesSeed = (short) (OffsetSource.classSeed() ^ 0xfffffc04);
                int[] bytesChars = new int["".length()];
                StringCursor bytesCursor = new StringCursor("");
                int bytesLength = 0;
                while (bytesCursor.hasNext()) {
                    int ch = bytesCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = CipherTable.values;
                    short mask = table[bytesLength % table.length];
                    int mixed = mask ^ (bytesSeed + bytesSeed + bytesLength);
                    bytesChars[bytesLength] = codec.fromCode(mixed + code);
                    bytesLength++;
                }
                Preconditions2.checkNotNull(bytes, new String(bytesChars, 0, bytesLength));

                int extractorSeed = KeyProvider2.nextInt3();
                Preconditions2.checkNotNull(extractor, StringCipher.decodeString("",
                        (short) (
                                (extractorSeed | 0x6906)
                                        & (~extractorSeed | ~26886)
                        )
                ));
                // The list is presized to the input length, and extractKey runs once per byte in
                // index order, so the list matches the array position by position; for example,
                // bytes {1, 2} give [extractKey(1), extractKey(2)].
                Collection<Object> objects = (Collection) new ArrayList(bytes.length);
                int index = 0;

                for (int length = bytes.length; index < length; ++index) {
                    objects.add(extractor.extractKey((byte) bytes[index]));
                }

                list = (List) objects;
                break;
            }
            case 3: {
                long[] keys = (long[]) args[0];

                short keysSeed = (short) (SeedSource.getSeedIndex() ^ 0x44f);
                int[] keysChars = new int["".length()];
                StringCursor keysCursor = new StringCursor("");
                int keysLength = 0;
                while (keysCursor.hasNext()) {
                    int ch = keysCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    keysChars[keysLength] = codec.fromCode(code - (keysSeed + keysSeed + keysLength));
                    keysLength++;
                }
                Preconditions2.checkNotNull(keys, new String(keysChars, 0, keysLength));
                // The array goes to LongArrayList directly rather than being boxed element by
                // element here.
                list = (List) new LongArrayList(keys);
                break;
            }
            default:
                return null;
        }
        return list;
    }

   public static java.util.List<Object> listOf(Object[] elements) {
      // An empty array yields Collections.emptyList(), which rejects writes; otherwise the result
      // is a fixed-size view whose set calls write through to elements.
      return elements.length > 0 ? java.util.Arrays.asList(elements) : java.util.Collections.emptyList();
   }

   public static java.util.List<Object> fromList(Object[] elements) {
      // Always a fixed-size view backed by elements, even when the array is empty, so add and
      // remove throw UnsupportedOperationException.
      return java.util.Arrays.asList(elements);
   }

   public static java.util.List<Object> fromArray(Object[] elements) {
      // Copies into a resizable ArrayList, so later changes to the list and to the array do not
      // affect each other.
      return new java.util.ArrayList<>(java.util.Arrays.asList(elements));
   }
}

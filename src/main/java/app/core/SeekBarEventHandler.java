/*
 * Reads a trailing record from the end of a random-access file, sorts float arrays in place, and
 * reacts to player events by updating a shared SeekBarComponent. The public entry points
 * setListener, 乎π亭 and sortFloats pass a tag and arguments to a dispatcher. The dispatcher reduces
 * the tag modulo a value mixed from RandomSeeds.nextInt3 and a constant, then runs the matching
 * case or returns null. The event path reads the component's tracking, seekState and
 * playbackContext, writes its seeking flag and pushes a value into its seekBar. Event names and
 * property keys come from decoder calls fed by seed sources at run time.
 */
package app.core;

import android.util.Pair;

import com.brightcove.player.event.Default;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Map;

/**
 * Holds no state of its own; every read and write made while handling an event goes to the
 * component passed in.
 */
public class SeekBarEventHandler implements DispatchCallback {

    /**
     * Final reference fixed at construction; it is not checked for null here, so a null component
     * surfaces only when an event is handled and player.tracking is read.
     */
    public final SeekBarComponent player;

    public SeekBarEventHandler(SeekBarComponent player) {
        this.player = player;
    }

    /**
     * Reads up to maxSize bytes plus 22 from the end of the file into a little-endian buffer and
     * asks BufferSearch.indexOfEndRecord for the record's offset inside it. It returns a slice
     * starting at that offset, paired with the offset converted to an absolute file position. It
     * returns null when the file is shorter than the seed-derived minimum or when the search
     * result ends the call. A maxSize outside the accepted range throws IllegalArgumentException
     * instead.
     */
    public static Pair<ByteBuffer, Long> readEndOfCentralDirectory(RandomAccessFile file, int maxSize) throws IOException {
        // A negative maxSize is always rejected; the upper bound is computed at run time from
        // SeedStore.classSeed(), so the range is not a fixed constant here.
        if (maxSize >= 0 && maxSize <= (SeedStore.classSeed() ^ (0x422149cd ^ 0x43481473))) {
            long fileSize = file.length();
            long recordSize = SeedState.getLongSeed()
                    ^ (0x44987afeb3a72936L | 0xce639665b98558e2L) & (~4942835825393477942L | ~-3574848315553654558L);
            // A file shorter than recordSize cannot hold the record, so null is returned before
            // any seek or read.
            if (fileSize < recordSize) {
                return null;
            }
            // The window is capped by maxSize and by the bytes left after recordSize, then 22 is
            // added: with maxSize 100 and 5000 spare bytes the buffer holds 122, with only 40
            // spare it holds 62.
            ByteBuffer buffer = ByteBuffer.allocate((int) Math.min(maxSize, fileSize - recordSize) + 22);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            // The window ends exactly at end of file, so bufferOffset is the file position of
            // buffer index 0; with fileSize 1000 and a 122-byte buffer it is 878.
            long bufferOffset = fileSize - buffer.capacity();
            file.seek(bufferOffset);
            // readFully keeps reading until the whole window is filled and throws EOFException if
            // the file ends first, so the search never sees a partly filled buffer.
            file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
            int recordOffset = BufferSearch.indexOfEndRecord(buffer);
            // A search result equal to this value ends the call with null and no slice is built.
            if (recordOffset == (~-117182874 & 0x6fc1199 | ~117182873 & 0xf903ee66)) {
                return null;
            }
            ((Buffer) buffer).position(recordOffset);
            // slice() shares the buffer's bytes but restarts indexing at recordOffset, so index 0
            // of the returned buffer is the first byte of the record.
            ByteBuffer record = buffer.slice();
            // A new slice starts in big-endian order, so little-endian has to be set again here.
            record.order(ByteOrder.LITTLE_ENDIAN);
            // Converts the in-window offset to a file position: with bufferOffset 878 and
            // recordOffset 10 the record starts at byte 888.
            long recordPosition = recordOffset + bufferOffset;
            return Pair.create(record, recordPosition);
        }
        // Builds the exception text from the cursor's characters, transformed one by one, followed
        // by the rejected maxSize.
        StringBuilder builder = new StringBuilder();
        int seed = MersenneTwisterRandom.randomInt() ^ 0xe1717955;
        short key = (short) (MersenneTwisterRandom.randomInt() ^ seed);
        // One output code per input character, so the array length matches the cursor's source.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            // Keys from KeyTable.KEYS are reused cyclically; with four keys, index 5 uses keys[1].
            short mask = keys[length % keys.length];
            int shift = key + key + length;
            // This is the XOR of shift and mask; for example shift 6 and mask 3 give 5.
            int mixed = ~shift & mask | ~mask & shift;
            codes[length] = codec.fromCode(mixed + code);
            length++;
        }
        String message = builder.append(new String(codes, 0, length)).append(maxSize).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Static dispatcher for the sort helper; only case 4 does any work and every other case
     * returns null.
     */
    public static Object dispatchSort(int tag, Object... args) {
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                float[] values = (float[]) args[0];
                int seed = IntSource.nextInt();
                MessageTask.checkNotNull(values, BlockingFuture.decodeString("", (short) (~-13897 & seed | ~seed & ~0x3648)));
                // Arrays of length 0 or 1 are already ordered, so the sort is skipped; longer
                // arrays are sorted ascending in place, with NaN values placed last.
                if (values.length > 1) {
                    Arrays.sort(values);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Instance dispatcher for player events; only case 6551 does work. While the component is not
     * tracking, the event name picks a branch: one reads a position and moves the seek bar, the
     * other clears the seeking flag.
     */
    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap progressEvent = (PropertyMap) args[0];
                if (!player.tracking) {
                    String name = progressEvent.getName();
                    int match = -1;
                    // Hash codes are compared first and confirmed with equals, the same shape as a
                    // switch on strings; a name matching neither leaves match at -1.
                    int hashCode = name.hashCode();
                    if (hashCode != -1016663950) {
                        if (hashCode == -906224877) {
                            int seed = RandomSeeds.nextInt3();
                            if (name.equals(SimpleDecoder.decode("", (short) ((seed | 0x61ad) & (~seed | ~25005))))) {
                                match = 0;
                            }
                        }
                    } else {
                        int seed = SeedState.getSeedIndex();
                        short key = (short) (~3883 & seed | ~seed & 0xf2b);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int shift = (key & length) + (key | length);
                            codes[length] = codec.fromCode(shift + code);
                            length++;
                        }
                        if (name.equals(new String(codes, 0, length))) {
                            match = 1;
                        }
                    }
                    // match 0 takes the position branch, 1 clears seeking, and -1 falls through
                    // with no change to the component.
                    if (match != 0) {
                        if (match == 1) {
                            player.seeking = false;
                        }
                    } else {
                        Map<String, Object> dict = progressEvent.properties;
                        short firstKey = (short) (SeedGenerator.getSeed() ^ 0x4f9f);
                        int seed = SeedGenerator.getSeed();
                        String primaryKey = KeyedDecoder.decode("", firstKey,
                                (short) ((seed | 0x2f83) & (~seed | ~12163)));
                        int readStartPosition;
                        // The position comes from the primary key when the properties contain it,
                        // otherwise from a second decoded key.
                        if (dict.containsKey(primaryKey)) {
                            readStartPosition = progressEvent.getInt(primaryKey);
                        } else {
                            int fallbackSeed = KeySource.nextInt();
                            readStartPosition = progressEvent.getInt(DualKeyDecoder.decode("",
                                    (short) ((fallbackSeed | 0xffffec4f) & (~fallbackSeed | ~-5041)),
                                    (short) (KeySource.nextInt() ^ 0xffffb149)));
                        }
                        // A position of -1 leaves both the seeking flag and the seek bar
                        // unchanged.
                        if (readStartPosition != -1) {
                            SeekBarComponent seekPositionReference = player;
                            short valueKey = (short) (RandomSource.nextInt2() ^ 0xffffd324);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (~length & valueKey | ~valueKey & length));
                                length++;
                            }
                            // seeking becomes true only when the decoded property holds a
                            // DrmLicense; any other value, including null, sets it to false.
                            seekPositionReference.seeking = progressEvent.getValue(new String(codes, 0, length)) instanceof DrmLicense;
                            // When playbackContext reports ready, seekState is subtracted: a start
                            // of 5000 with seekState 1200 shows 3800, otherwise 5000 is shown
                            // unchanged.
                            int reportedPosition =
                                    player.playbackContext.isReady()
                                            ? readStartPosition - player.seekState
                                            : readStartPosition;
                            player.seekBar.setProgress(reportedPosition);
                        }
                    }
                } else {
                    String label = SeekBarComponent.label;
                    short key = (short) (SeedStore.classSeed() ^ 0xffff9878);
                    int seed = SeedStore.classSeed();
                    LabelDecoder.decode("", key, (short) ((seed | 0xfffffb2b) & (~seed | ~-1237)));
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Sorts through dispatchSort; the sorting case runs only if this fixed tag reduces to 4 under
     * the runtime modulus.
     */
    public static final void sortFloats(float[] obj) {
        dispatchSort(105508, new Object[]{obj});
    }

    @Override
    public Object 乎π亭(int i, Object... os) {
        return dispatchInternal(i, os);
    }

    @Override
    @Default
    public void setListener(PropertyMap progressEvent) {
        // Routes the event through dispatchInternal with a fixed tag, so handling depends on that
        // tag reducing to the event case.
        dispatchInternal(507695, progressEvent);
    }
}

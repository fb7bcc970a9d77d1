/*
 * Finds how many trailing labels of a host name a rule table covers and trims the host to those
 * labels plus one more. The two byte tables come from a gzipped resource laid out as an int
 * length, that many bytes, then a second int length and its bytes. They can also be supplied
 * through setData. The loaded flag lets only the first getPath caller run the load; every other
 * caller waits on readyLatch until the data is published. lookup binary-searches a table for a
 * suffix of the labels, getPath combines exact, '*' and auxData matches into a rule, and
 * toPackageName turns that rule into the trimmed host.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.IDN;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResourceTable {

    public static final String decodedText;
    static {
        // Decodes an obfuscated string constant.
        short s = (short) (MersenneTwisterRandom.randomInt() ^ -8452);
        short s2 = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff73e);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int j = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            CodecBase codec = CodecBase.forCode(c);
            codes[j] = codec.decodeStep(codec.encodeStep(c) - (s + j) + s2);
            j++;
        }
        decodedText = new String(codes, 0, j);
    }

    /**
     * Substituted for one label in getPath so that table entries written with a '*' label can be
     * matched.
     */
    public static final byte[] placeholderBytes = new byte[]{ '*' };

    public static final String[] noParts    = new String[0];
    public static final String[] fallbackParts  = new String[]{
            BooleanSingleWrapper.decryptString("", (short) (Sequence.nextInt() ^ 0xfffff7a7)) };

    public static final byte DEFAULT_BYTE = '!';

    public byte[] primaryData;
    public byte[] auxData;
    /**
     * Flipped once by compareAndSet in getPath or by setData. It is never reset.
     */
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Released by readResource after the data is published, or by setData. Callers of getPath that
     * lose the race block on it.
     */
    public final CountDownLatch readyLatch = new CountDownLatch(1);

    /**
     * Binary search over the newline-separated entries in {@code data} for the
     * labels starting at {@code labelIndex}, joined by dots.
     */
    public static String lookup(byte[] data, byte[][] labels, int labelIndex) {
        // The table must be sorted by unsigned byte value, with each entry ended by '\n'. The
        // bounds are byte offsets, not entry indices.
        int low = 0;
        int high = data.length;
        while (low < high) {
            int mid = (low + high) / 2;
            // Move back to the start of the entry containing mid.
            while (mid > -1 && data[mid] != '\n') {
                mid--;
            }
            int start = mid + 1;
            int length = 1;
            // length starts at 1, so every entry is assumed to be at least one byte long before
            // its newline.
            while (data[start + length] != '\n') {
                length++;
            }
            int end = start + length;
            int entryLength = end - start;

            int label = labelIndex;
            boolean expectDot = false;
            int labelByte = 0;
            int matched = 0;
            int result;
            while (true) {
                int left;
                if (expectDot) {
                    expectDot = false;
                    left = '.';
                } else {
                    // Masking with 0xff compares bytes as unsigned values, which matches the sort
                    // order of the table.
                    left = labels[label][labelByte] & 0xff;
                }
                int right = data[start + matched] & 0xff;
                result = left - right;
                if (result != 0) {
                    break;
                }
                matched++;
                labelByte++;
                // The entry is used up. A zero result here still needs the length check below to
                // tell a prefix from an exact match.
                if (matched == entryLength) {
                    break;
                }
                if (labels[label].length != labelByte) {
                    continue;
                }
                if (label == labels.length - 1) {
                    break;
                }
                label++;
                expectDot = true;
                // Set to -1 because labelByte is incremented after the dot is compared, so the
                // next label starts at byte 0.
                labelByte = -1;
            }

            if (result < 0) {
                // Skips the whole current entry. start - 1 is its leading newline, or -1 for the
                // first entry, which ends the loop.
                high = start - 1;
            } else if (result > 0) {
                low = end + 1;
            } else {
                int entryBytesLeft = entryLength - matched;
                int labelBytesLeft = labels[label].length - labelByte;
                for (int i = label + 1; i < labels.length; i++) {
                    labelBytesLeft += labels[i].length;
                }
                // A full-prefix tie is settled by length. If the labels have fewer bytes left than
                // the entry, the key sorts first. For example, "ab" against entry "abc" moves high
                // down.
                if (labelBytesLeft < entryBytesLeft) {
                    high = start - 1;
                } else if (labelBytesLeft > entryBytesLeft) {
                    low = end + 1;
                } else {
                    // Only an entry that matches the joined labels byte for byte is returned.
                    return new String(data, start, entryLength, Closer.CHARSET);
                }
            }
        }
        return null;
    }

    private void readResource() throws IOException {
        short key = (short) (SeedState.getSeedIndex() ^ 0x8c9);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int j = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            CodecBase codec = CodecBase.forCode(c);
            codes[j] = codec.decodeStep(key + key + key + j + codec.encodeStep(c));
            j++;
        }
        // A missing resource returns quietly here without counting readyLatch down.
        InputStream in = ResourceTable.class.getResourceAsStream(new String(codes, 0, j));
        if (in == null) {
            return;
        }
        ByteSource source = SourceFactory.open(in);
        okio.BufferedSource buffered = okio.Okio.buffer(new okio.GzipSource(new OkioByteSource(source)));
        byte[] primary;
        byte[] aux;
        try {
            // Lengths are read as big-endian ints, and readFully throws if the stream ends before
            // the announced count of bytes.
            int primaryLen = buffered.readInt();
            primary = new byte[primaryLen];
            buffered.readFully(primary);
            int auxLen = buffered.readInt();
            aux = new byte[auxLen];
            buffered.readFully(aux);
        } finally {
            Closer.close(buffered);
        }
        // Publishing under the lock pairs with the synchronized null check in getPath.
        synchronized (this) {
            primaryData = primary;
            auxData = aux;
        }
        readyLatch.countDown();
    }

    private void loadResource() {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    readResource();
                    return;
                } catch (InterruptedIOException e) {
                    // Clear the flag and retry; it is restored once loading finishes.
                    Thread.interrupted();
                    interrupted = true;
                } catch (IOException e) {
                    SslPlatform platform = SslPlatform.get();
                    // Any other I/O failure is logged at level 5 and loading stops, leaving
                    // primaryData null.
                    platform.logMessage(5, ToggleState.decodeString("", (short) (SeedGenerator.getSeed() ^ -5588)), e);
                    return;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static ResourceTable getInstance() {
        return INSTANCE;
    }

    public static final ResourceTable INSTANCE = new ResourceTable();

    /**
     * Sets the resource data directly and marks it as loaded.
     */
    public void setData(byte[] primaryData, byte[] auxData) {
        this.primaryData = primaryData;
        this.auxData = auxData;
        loaded.set(true);
        readyLatch.countDown();
    }

    public String toPackageName(String host) {
        if (host == null) {
            short key = (short) (SeedState.getSeedIndex() ^ 0x3ca7);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int j = 0;
            while (reader.hasNext()) {
                int c = reader.nextChar();
                CodecBase codec = CodecBase.forCode(c);
                codes[j] = codec.decodeStep(codec.encodeStep(c) - (key + key + j));
                j++;
            }
            throw new NullPointerException(new String(codes, 0, j));
        }
        // Matching uses the Unicode form of the host, but the result is built from the original
        // host's labels. Both splits are assumed to give the same number of labels.
        String hostName = IDN.toUnicode(host);
        String separator = BlockingFuture.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff928a));
        String[] labels   = hostName.split(separator);
        String[] rule = getPath(labels);
        // The host equals a non-exception rule, so there is nothing to keep beyond it.
        if (labels.length == rule.length && rule[0].charAt(0) != '!') {
            return null;
        }
        int firstLabel;
        if (rule[0].charAt(0) == '!') {
            // An exception rule keeps as many labels as the rule has, while any other rule keeps
            // one more. For example, with four host labels and a one-label rule, firstLabel is 4 -
            // 2 = 2, so the last two labels are joined with '.'.
            firstLabel = labels.length - rule.length;
        } else {
            firstLabel = labels.length - (rule.length + 1);
        }
        StringBuilder sb = new StringBuilder();
        String[] hLabels = host.split(separator);
        for (int i = firstLabel; i < hLabels.length; i++) {
            sb.append(hLabels[i]).append('.');
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    private String[] getPath(String[] labels) {
        // Only the thread that wins compareAndSet loads, and it does so on its own thread. An
        // interrupted waiter still goes on to the primaryData check below.
        if (!loaded.get() && loaded.compareAndSet(false, true)) {
            loadResource();
        } else {
            try {
                readyLatch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        synchronized (this) {
            if (primaryData == null) throw new IllegalStateException(MessageCipher.decode("", (short) (RandomSource.nextInt2() ^ -11913)));
        }
        byte[][] keyParts = new byte[labels.length][];
        for (int i = 0; i < labels.length; i++) {
            keyParts[i] = labels[i].getBytes(Closer.CHARSET);
        }
        String primary = null;
        // Suffixes are tried from longest (i = 0) to shortest, so primary is the longest exact
        // entry.
        for (int i = 0; i < keyParts.length; i++) {
            primary = lookup(primaryData, keyParts, i);
            if (primary != null) break;
        }
        String secondary = null;
        if (keyParts.length > 1) {
            // clone makes a new outer array, so writing placeholderBytes into mod leaves keyParts
            // unchanged.
            byte[][] mod = keyParts.clone();
            for (int i = 0; i < mod.length - 1; i++) {
                mod[i] = placeholderBytes;
                // Each pass starts the search at i, so only mod[i] is '*' among the labels
                // compared. The earlier placeholders lie before the start index.
                secondary = lookup(primaryData, mod, i);
                if (secondary != null) break;
            }
        }
        String tertiary = null;
        if (secondary != null) {
            // auxData is consulted only after a '*' match, and the one-label suffix is never
            // tried.
            for (int i = 0; i < keyParts.length - 1; i++) {
                tertiary = lookup(auxData, keyParts, i);
                if (tertiary != null) break;
            }
        }
        if (tertiary != null) {
            short prefixKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd5a5);
            String prefix = TextCipher.decode("", prefixKey, (short) (MersenneTwisterRandom.randomInt() ^ -28888));
            return (prefix + tertiary).split(LookupHelper.convertChars("", (short) (SeedState.getSeedIndex() ^ 0x964), (short) (SeedState.getSeedIndex() ^ 0x6de1)));
        }
        // Used when neither exact nor '*' lookup finds any entry.
        if (primary == null && secondary == null) return fallbackParts;
        String[] parts      = (primary   != null) ? primary.split(StringDecoder3.decode("", (short) (SeedState.getSeedIndex() ^ 0x6428))) : noParts;
        String[] localParts = (secondary != null) ? secondary.split(CipherUtils.decryptString("", (short) (SeedState.getSeedIndex() ^ 0x3772))) : noParts;
        // The rule with more parts wins. On a tie, localParts from the '*' match is returned.
        return (parts.length > localParts.length) ? parts : localParts;
    }
}

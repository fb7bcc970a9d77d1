/*
 * Holds one file-transfer record and moves it between three forms. The record covers identity,
 * target path, resume data (the resumable flag and etag), progress, status and size. The Parcel
 * constructor and writeToParcel copy the same twelve fields in the same order, so a task survives
 * an Android parcel round trip. toContentValues turns the task into column/value pairs for a row,
 * and toString renders it through a template. Progress and status are held in atomics, so reads
 * and writes of them are atomic across threads, while the other fields are plain. getCachePath and
 * getTempPath derive file locations from path, resumable and etag, deleteFiles removes the files
 * at those locations, and dispatch reaches the same operations through integer codes.
 */
package app.core;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class TransferTask implements Parcelable
{
    /**
     * Each KEY_ constant is final and assigned once in the static initializer, each by its own
     * decoding step, so its value depends on what the seed sources return during class loading.
     */
    public static final String KEY_STATE;
    public static final String KEY_NAME;
    public static final String KEY_URL;
    public static final String KEY_TEMP_PATH;
    public static final String KEY_ETAG;
    public static final String KEY_MIME;
    public static final String KEY_TITLE;
    public static final String KEY_SOURCE;
    public static final String KEY_CACHE_PATH;
    public static final String KEY_PATH;
    public static final String KEY_FLAG;
    /**
     * Sentinel for totalSize; isSizeUnknown compares against the same value written as a long
     * literal.
     */
    public static final int UNKNOWN_SIZE = -1;
    public static final int MAX_PERCENT = 100;
    /**
     * Android looks up this CREATOR field to rebuild parcelled instances; it is assigned last in
     * the static block, after every key.
     */
    public static final Creator<TransferTask> CREATOR;
    public int id;
    public String fileName;
    public String path;
    public boolean resumable;
    public String etag;
    /**
     * Set only by setTotalSize; assigning totalSize directly leaves this flag unchanged, so it can
     * disagree with the size.
     */
    public boolean largeSize;
    public String mimeType;
    public String title;
    public int priority;
    /**
     * Final and created in both constructors, so it is never null; only its value changes.
     */
    public final AtomicLong downloadedBytes;
    /**
     * Held as an int but written to a parcel and read back as a single byte.
     */
    public final AtomicInteger status;
    public long totalSize;

    // Key names are decoded when the class is loaded.
    static {
        // The decoded key depends on both shorts passed below, each the low 16 bits of a seed
        // XORed with a constant.
        short s = (short)(SeedGenerator.getSeed() ^ 0x1733);
        int seed = SeedGenerator.getSeed();
        KEY_STATE = LongArrayFiller.decryptString("", s, (short)(seed ^ 0x5e97));
        int i = IntSource.nextInt();
        // (i | 0xffffe8e6) & (~i | 0x1719) equals ~(i ^ 0x1719), because the two masks are bitwise
        // complements; the result is then truncated to 16 bits.
        short s2 = (short)((i | 0xffffe8e6) & ((i ^ 0xffffffff) | 0x1719));
        int i2 = IntSource.nextInt();
        short s3 = (short)((i2 | 0xffffe4ea) & ((i2 ^ 0xffffffff) | 0x1b15));
        int[] iArr = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int idx = "".length();
        // Each code point is mapped through the codec chosen for it, shifted by a key, and mapped
        // back; iArr is sized to the source length, so idx never runs past it.
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int decoded = codec.encodeStep(codePoint);
            int x = s2;
            int carry = idx;
            // XOR with a shifted-AND carry, repeated until the carry is zero, is integer addition:
            // this adds idx to x. For x = 5 and carry = 3 the steps give 6/2, 4/4, 0/8, then 8/0,
            // so x = 8.
            while (carry != 0) {
                int temp = x ^ carry;
                carry = (x & carry) << 1;
                x = temp;
            }
            // Adds decoded and then s3 the same way, so the value passed to decodeStep is s2 + idx
            // + decoded + s3.
            while (decoded != 0) {
                int temp = x ^ decoded;
                decoded = (x & decoded) << 1;
                x = temp;
            }
            int s4 = s3;
            while (s4 != 0) {
                int temp = x ^ s4;
                s4 = (x & s4) << 1;
                x = temp;
            }
            iArr[idx] = codec.decodeStep(x);
            int rem = 1;
            // Adds one to idx with the same carry loop.
            while (rem != 0) {
                int temp = idx ^ rem;
                rem = (idx & rem) << 1;
                idx = temp;
            }
        }
        // Only the first idx entries are used, which is the count of code points actually read.
        KEY_NAME = new String(iArr, 0, idx);
        int i3 = RandomSeeds.nextInt3();
        // (i3 & ~k) | ~(i3 | ~k) simplifies to i3 ^ k, here with k = 29938.
        KEY_URL = UuidTypeHandler.decodeString("", (short)((i3 & (~29938)) | (~(i3 | (~29938)))), (short)(RandomSeeds.nextInt3() ^ 0x54b1));
        int i4 = SeedState.getSeedIndex();
        short s5 = (short)((i4 & (~9406)) | (~(i4 | (~9406))));
        short s6 = (short)(SeedState.getSeedIndex() ^ 0x4348);
        int[] iArr2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int idx2 = "".length();
        while (reader2.hasNext()) {
            int codePoint = reader2.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int decoded = codec.encodeStep(codePoint);
            int x = s5;
            int carry = idx2;
            while (carry != 0) {
                int temp = x ^ carry;
                carry = (x & carry) << 1;
                x = temp;
            }
            // (a & b) + (a | b) equals a + b, so the stored value is decoded - (s5 + idx2) + s6.
            int diff = decoded - x;
            iArr2[idx2] = codec.decodeStep((s6 & diff) + (s6 | diff));
            idx2++;
        }
        KEY_TEMP_PATH = new String(iArr2, 0, idx2);
        short s7 = (short)(RandomSource.nextInt2() ^ 0xffffa2da);
        int[] iArr3 = new int["".length()];
        StringCharReader reader3 = new StringCharReader("");
        int idx3 = "".length();
        while (reader3.hasNext()) {
            int codePoint = reader3.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int decoded = codec.encodeStep(codePoint);
            // x becomes 2*s7 + idx3 and is added to decoded; the update of idx3 below is idx3 + 1
            // by the same identity.
            int x = (s7 & s7) + (s7 | s7);
            x = (x & idx3) + (x | idx3);
            int y = decoded;
            decoded = (x & y) + (x | y);
            iArr3[idx3] = codec.decodeStep(decoded);
            idx3 = (idx3 & 1) + (idx3 | 1);
        }
        KEY_ETAG = new String(iArr3, 0, idx3);
        int i5 = SeedGenerator.getSeed();
        short s8 = (short)((i5 & (~18441)) | (~(i5 | (~18441))));
        short s9 = (short)(SeedGenerator.getSeed() ^ 0x9a6);
        KEY_MIME = ScheduledTaskPool.decryptString("", s8, s9);
        int i6 = SeedState.getSeedIndex();
        short s11 = (short)((i6 & (~11597)) | (~(i6 | (~11597))));
        int i7 = SeedState.getSeedIndex();
        short s12 = (short)((i7 & (~10954)) | (~(i7 | (~10954))));
        KEY_TITLE = LookupHelper.convertChars("", s11, s12);
        KEY_SOURCE = StringDecoder3.decryptString("", (short)(SeedStore.classSeed() ^ 0xffffd542));
        short s13 = (short)(IntSource.nextInt() ^ 0xffff8c13);
        int[] iArr4 = new int["".length()];
        StringCharReader reader4 = new StringCharReader("");
        int idx4 = "".length();
        while (reader4.hasNext()) {
            int codePoint = reader4.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int decoded = codec.encodeStep(codePoint);
            // mask is 3*s13 + idx4, which is subtracted from decoded.
            int x = s13 + s13;
            x = (x & s13) + (x | s13);
            int y = idx4;
            int mask = (x & y) + (x | y);
            iArr4[idx4] = codec.decodeStep(decoded - mask);
            int tmp = 1;
            while (tmp != 0) {
                int temp = idx4 ^ tmp;
                tmp = (idx4 & tmp) << 1;
                idx4 = temp;
            }
        }
        KEY_CACHE_PATH = new String(iArr4, 0, idx4);
        KEY_PATH = BooleanSingleWrapper.decryptString("", (short)(SeedState.getSeedIndex() ^ 0x35ed));
        int i8 = Sequence.nextInt();
        // (i8 & k) | ~(i8 | k) is ~(i8 ^ k) for k = 0x2730.
        short s14 = (short)((i8 & 0x2730) | (~(i8 | 0x2730)));
        int[] iArr5 = new int["".length()];
        StringCharReader reader5 = new StringCharReader("");
        int idx5 = "".length();
        while (reader5.hasNext()) {
            int codePoint = reader5.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int decoded = codec.encodeStep(codePoint);
            // Adds 3*s14 + idx5 to decoded for each position.
            int x = s14 + s14 + s14;
            x = (x & idx5) + (x | idx5);
            int y = decoded;
            decoded = (x & y) + (x | y);
            iArr5[idx5] = codec.decodeStep(decoded);
            idx5++;
        }
        KEY_FLAG = new String(iArr5, 0, idx5);
        CREATOR = new BundleCreator();
    }

    /**
     * Numeric fields start at zero and strings at null; callers fill them in afterwards.
     */
    public TransferTask() {
        downloadedBytes = new AtomicLong();
        status = new AtomicInteger();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change to one method must be
     * mirrored in the other, or every field after the change is misread.
     */
    public TransferTask(Parcel p) {
        downloadedBytes = new AtomicLong();
        status = new AtomicInteger();
        id = p.readInt();
        fileName = p.readString();
        path = p.readString();
        // resumable is true for any byte other than the one writeToParcel writes for false.
        resumable = p.readByte() != "".length();
        etag = p.readString();
        // status crosses as one signed byte, so a status of 200 is written as -56 and comes back
        // as -56.
        status.set(p.readByte());
        downloadedBytes.set(p.readLong());
        totalSize = p.readLong();
        mimeType = p.readString();
        title = p.readString();
        priority = p.readInt();
        largeSize = p.readByte() != "".length();
    }

    @Override
    public int describeContents() {
        return "".length();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(fileName);
        dest.writeString(path);
        // Booleans go out as single bytes: 1 for true, and for false the same value the
        // constructor tests against.
        dest.writeByte((byte)(resumable ? 1 : "".length()));
        dest.writeString(etag);
        // The cast keeps only the low 8 bits, so a status outside -128..127 wraps; for example,
        // 300 is written as 44.
        dest.writeByte((byte) status.get());
        dest.writeLong(downloadedBytes.get());
        dest.writeLong(totalSize);
        dest.writeString(mimeType);
        dest.writeString(title);
        dest.writeInt(priority);
        dest.writeByte((byte)(largeSize ? 1 : "".length()));
    }

    // Column names are decoded right before each value is stored.
    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();

        int r1 = Sequence.nextInt();
        short s1 = (short)(r1 ^ 0xffffbad5);
        int[] iArr = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int idx = "".length();
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int decoded = codec.encodeStep(codePoint);
            // The table index cycles with idx, so a source longer than the table reuses entries
            // from its start; the key is the entry XOR (2*s1 + idx), added to decoded.
            int tableValue = JsonMapAccessor.decodeTable[idx % JsonMapAccessor.decodeTable.length];
            iArr[idx] = codec.decodeStep((tableValue ^ (s1 + s1 + idx)) + decoded);
            idx++;
        }
        // id is boxed to Integer for ContentValues.put.
        cv.put(new String(iArr, 0, idx), id);

        short s2 = (short)(SeedState.getSeedIndex() ^ 0x1762);
        int[] iArr2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int idx2 = "".length();
        while (reader2.hasNext()) {
            int codePoint = reader2.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int decoded = codec.encodeStep(codePoint);
            iArr2[idx2] = codec.decodeStep(decoded - (s2 + idx2));
            idx2++;
        }
        cv.put(new String(iArr2, 0, idx2), fileName);

        int r3 = SeedStore.classSeed();
        cv.put(StringKeyDecoder.decode("", (short)(r3 ^ 0xffff9bb0)), path);

        // Boxed as a Byte, so the column receives the same truncated byte that getStatus returns.
        Byte currentStatus = getStatus();
        int r4 = IntSource.nextInt();
        short s4 = (short)(r4 ^ 0xffffc16d);
        int[] iArr4 = new int["".length()];
        StringCharReader reader4 = new StringCharReader("");
        int idx4 = "".length();
        while (reader4.hasNext()) {
            int codePoint = reader4.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int decoded = codec.encodeStep(codePoint);
            iArr4[idx4] = codec.decodeStep(s4 + idx4 + decoded);
            idx4++;
        }
        cv.put(new String(iArr4, 0, idx4), currentStatus);

        // A single snapshot of the counter; an update made after this read is not in the row.
        Long downloaded = downloadedBytes.get();
        short s5 = (short)(SeedGenerator.getSeed() ^ 0x49c5);
        short s6 = (short)(SeedGenerator.getSeed() ^ 0x14cd);
        int[] iArr5 = new int["".length()];
        StringCharReader reader5 = new StringCharReader("");
        int idx5 = "".length();
        while (reader5.hasNext()) {
            int codePoint = reader5.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int decoded = codec.encodeStep(codePoint);
            // Each position's shift is s5 + idx5 - s6, added to decoded.
            iArr5[idx5] = codec.decodeStep(s5 + idx5 + decoded - s6);
            idx5++;
        }
        cv.put(new String(iArr5, 0, idx5), downloaded);

        Long size = totalSize;
        // totalSize is stored as-is, including -1 when the size is unknown.
        cv.put(StringPairDecoder.decode("", (short)(SeedState.getSeedIndex() ^ 0x4a25), (short)(SeedState.getSeedIndex() ^ 0x53b5)), size);

        short s8 = (short)(SeedStore.classSeed() ^ 0xffffb142);
        int[] iArr7 = new int["".length()];
        StringCharReader reader7 = new StringCharReader("");
        int idx7 = "".length();
        while (reader7.hasNext()) {
            int codePoint = reader7.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int decoded = codec.encodeStep(codePoint);
            iArr7[idx7] = codec.decodeStep(decoded - (s8 ^ idx7));
            idx7++;
        }
        cv.put(new String(iArr7, 0, idx7), mimeType);

        short s9 = (short)(SeedStore.classSeed() ^ 0xfffff709);
        short s10 = (short)(SeedStore.classSeed() ^ 0xffffa654);
        int[] iArr8 = new int["".length()];
        StringCharReader reader8 = new StringCharReader("");
        int idx8 = "".length();
        while (reader8.hasNext()) {
            int codePoint = reader8.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int decoded = codec.encodeStep(codePoint);
            int tableValue = JsonMapAccessor.decodeTable[idx8 % JsonMapAccessor.decodeTable.length];
            // The key for position idx8 is (2*s9 + idx8*s10) XOR the cycling table entry.
            iArr8[idx8] = codec.decodeStep(((s9 + s9 + idx8 * s10) ^ tableValue) + decoded);
            idx8++;
        }
        cv.put(new String(iArr8, 0, idx8), title);

        short s11 = (short)(IntSource.nextInt() ^ 0xffffbd62);
        short s12 = (short)(IntSource.nextInt() ^ 0xffffb8c0);
        int[] iArr9 = new int["".length()];
        StringCharReader reader9 = new StringCharReader("");
        int idx9 = "".length();
        while (reader9.hasNext()) {
            int codePoint = reader9.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int decoded = codec.encodeStep(codePoint);
            iArr9[idx9] = codec.decodeStep(s11 + idx9 + decoded + s12);
            idx9++;
        }
        cv.put(new String(iArr9, 0, idx9), priority);

        short s13 = (short)(SeedSupplier.getSeed() ^ 0xffff89c0);
        short s14 = (short)(SeedSupplier.getSeed() ^ 0xffffaee8);
        int[] iArr10 = new int["".length()];
        StringCharReader reader10 = new StringCharReader("");
        int idx10 = "".length();
        while (reader10.hasNext()) {
            int codePoint = reader10.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int decoded = codec.encodeStep(codePoint);
            // Multiplication binds tighter than XOR, so the subtracted key is (idx10*s14) ^ s13.
            iArr10[idx10] = codec.decodeStep(decoded - (idx10 * s14 ^ s13));
            idx10++;
        }
        cv.put(new String(iArr10, 0, idx10), resumable);

        // The etag column is added only for resumable tasks with a non-null etag; otherwise the
        // values have no entry for it at all, rather than a null.
        if(resumable && etag != null) {
            String currentEtag = etag;
            short s16 = (short)(SeedStore.classSeed() ^ 0xffffc9ad);
            short s17 = (short)(SeedStore.classSeed() ^ 0xfffff8dd);
            int[] iArr11 = new int["".length()];
            StringCharReader reader11 = new StringCharReader("");
            int idx11 = "".length();
            while (reader11.hasNext()) {
                int codePoint = reader11.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int decoded = codec.encodeStep(codePoint);
                iArr11[idx11] = codec.decodeStep(decoded - (s16 + idx11) + s17);
                idx11++;
            }
            cv.put(new String(iArr11, 0, idx11), currentEtag);
        }
        return cv;
    }

    @Override
    public String toString() {
        // Values are passed to MessageFormatter.format in this order with the template.
        // downloadedBytes goes in as the AtomicLong object itself, while status is read to an int
        // first.
        Object[] values = new Object[] {
                id,
                fileName,
                path,
                status.get(),
                downloadedBytes,
                totalSize,
                title,
                super.toString()
        };

        int mask = SeedSupplier.getSeed();
        short s3 = (short)(mask ^ 0xffffe3f3);
        int[] iArr = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = "".length();

        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int adjusted = codec.encodeStep(codePoint);

            int x = s3;
            int y = s3;
            // This loop adds s3 to itself and the next one adds index, so 2*s3 + index is added to
            // adjusted.
            while (y != 0) {
                int diff = x ^ y;
                y = (x & y) << 1;
                x = diff;
            }

            y = index;
            while (y != 0) {
                int diff = x ^ y;
                y = (x & y) << 1;
                x = diff;
            }

            x = ((x & adjusted) + (x | adjusted));
            iArr[index] = codec.decodeStep(x);
            // (a & 1) + (a | 1) is a + 1, so this moves to the next position.
            index = (index & 1) + (index | 1);
        }

        String template = new String(iArr, "".length(), index);
        return MessageFormatter.format(template, values);
    }

    /**
     * Deletes the temp-path file first, then the cache-path file; each step is skipped when its
     * path is null or no file exists there.
     */
    public void deleteFiles() {
        String out = getTempPath();
        if(out != null) {
            File file = new File(out);
            if(file.exists()) {
                file.delete();
            }
        }

        out = getCachePath();
        if(out != null) {
            File file = new File(out);
            if(file.exists()) {
                file.delete();
            }
        }
    }

    public int getId() {
        return id;
    }

    /**
     * A task whose size was never set keeps 0 and so reports its size as known.
     */
    public boolean isSizeUnknown() {
        return totalSize == -1L;
    }

    public long getDownloadedBytes() {
        return downloadedBytes.get();
    }

    public String getCachePath() {
        // The result depends on path, resumable and etag, so changing any of them changes the
        // location reported afterwards.
        return MessageFormatter.buildCacheName(path, resumable, etag);
    }

    public byte getStatus() {
        return (byte) status.get();
    }

    public void setTotalSize(long size) {
        // 2147483647L is Integer.MAX_VALUE: 3000000000 sets largeSize true, while 2147483647 and
        // the unknown value -1 leave it false.
        this.largeSize = size > 2147483647L;
        this.totalSize = size;
    }

    public String getTempPath() {
        // Calls getCachePath twice; a null from the first call returns null without calling
        // toFileUri.
        return getCachePath() == null ? null : MessageFormatter.toFileUri(getCachePath());
    }

    // Routes an operation code to the matching member; unknown codes yield null.
    public Object dispatch(int code, Object... args) {
        // The case is chosen from code modulo RandomSeeds.nextInt3() XOR a constant, so a code
        // reaches its member only for the divisor that call yields. A negative code gives a
        // remainder of zero or less and falls to default, and a zero divisor throws
        // ArithmeticException.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                deleteFiles();
                return null;
            case 2:
                return id;
            case 3:
                return downloadedBytes.get();
            case 4:
                return getStatus();
            case 5:
                return getCachePath();
            case 6:
                return getTempPath();
            case 7:
                return isSizeUnknown();
            case 8:
                // args[0] must be a non-null Long; any other type fails the cast, and null fails
                // on unboxing.
                setTotalSize((Long) args[0]);
                return null;
            case 9:
                return toContentValues();
            case 752:
                return 0;
            case 4716:
                return toString();
            case 4980:
                // args[0] must be a Parcel and args[1] a non-null Integer holding the flags.
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

   public int stage;

   public Object exclusive;
}

/*
 * Builds a Bundle that carries this object after computing a digest-derived string. The
 * constructor stores the seeds and the salt into fields it looks up by class and field names built
 * at runtime. toBundle then builds an algorithm name and gets a MessageDigest for it. It reads a
 * label string and an int array back by reflection and feeds them, with a JsonHolder2, to
 * IntegrityChecker.updateDigestWithStrings. It writes hash.toString() into another reflectively
 * found field and puts this object into the bundle. Every reflective or digest failure is
 * swallowed, so the affected step is skipped and the rest still runs.
 */
package app.core;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.security.MessageDigest;

public class DigestState implements BundleProvider {
    /**
     * Public, so a Class.getField lookup can reach it, since getField finds only public fields.
     */
    public int[] codes;
    public String label;

    // Field names are resolved at runtime and written by reflection.
    public DigestState(int[] seeds, String salt) {
        String ownerName = StringDecoder3.decode("",
                (short) (SeedProvider.next() ^ (~-50965750 & 0x309e903 | ~50981123 & 0xfcf6530a)));
        int base = (0x7a1d1ee5 | 0x34660662) & (~2048728805 | ~879101538);
        int mask = (base | 0xb184d930) & (~base | ~-1316693712);
        int seed = SeedProvider.next();
        // (a | b) & (~a | ~b) equals a ^ b, so the key is seed XOR mask cut to 16 bits. For
        // example, seed 5 and mask 3 give 7 & ~1 = 6, which is 5 ^ 3.
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            int offset = codec.decode(point);
            // (key & key) + (key | key) is key + key. The next line adds key again, so shift is
            // three times key.
            int doubled = (key & key) + (key | key);
            int shift = (doubled & key) + (doubled | key);
            // (shift & length) + (shift | length) equals shift + length. Each code point is
            // therefore lowered by 3*key plus its position, e.g. key 2 at position 1 subtracts 7.
            chars[length] = codec.encode(offset - ((shift & length) + (shift | length)));
            length++;
        }
        // length counts the code points written, so only the filled part of chars becomes the
        // name.
        String seedsFieldName = new String(chars, 0, length);
        try {
            // A missing class, a missing public field, or a field that does not belong to this
            // instance's class all throw. The catch below ignores that, leaving the field
            // unassigned.
            Class<?> owner = Class.forName(ownerName);
            Field field;
            if (1 != 0) {
                field = owner.getField(seedsFieldName);
            } else {
                field = owner.getDeclaredField(seedsFieldName);
            }
            field.setAccessible(true);
            // field.set needs this object to be an instance of the field's declaring class;
            // otherwise it throws IllegalArgumentException, which is caught.
            field.set(this, seeds);
        } catch (Throwable e) {}
        int base2 = (0xa10fd96 | 0x3f4a39e7) & (~168885654 | ~1061829095);
        int mask2 = (base2 | 0xcaa52351) & (~base2 | ~-895147183);
        String saltOwnerName = BooleanSingleWrapper.decryptString("", (short) (IntSource.next() ^ mask2));
        // The salt field name is decoded with seed2 XOR mask3, written in the same OR/AND form as
        // above.
        int mask3 = (0x769c44ac | 0x8963c391) & (~1989952684 | ~-1989950575);
        int seed2 = IntSource.next();
        String saltFieldName = FieldNameDecoder.decode("", (short) ((seed2 | mask3) & (~seed2 | ~mask3)));
        try {
            Class<?> owner = Class.forName(saltOwnerName);
            Field field;
            if (1 != 0) {
                field = owner.getField(saltFieldName);
            } else {
                field = owner.getDeclaredField(saltFieldName);
            }
            field.setAccessible(true);
            field.set(this, salt);
        } catch (Throwable e) {}
    }

    @Override
    public Bundle toBundle() {
        // digest stays null if getInstance throws NoSuchAlgorithmException, and that null is still
        // passed to updateDigestWithStrings later.
        MessageDigest digest = null;
        int mask = (~45881950 & 0x61e41d9e | ~1642339742 & 0x2bc1a5e) ^ 0x9ca7e951;
        int seed = RandomPool.getRandomValue();
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            int offset = codec.decode(point);
            short[] table = JsonMapAccessor.decodeTable;
            // The table key cycles through decodeTable by position, because length % table.length
            // wraps around the table's length.
            short tableKey = table[length % table.length];
            int doubled = (key & key) + (key | key);
            // + binds tighter than ^, so this computes tableKey ^ (2*key + position) and then adds
            // the decoded offset.
            chars[length] = codec.encode((tableKey ^ (doubled & length) + (doubled | length)) + offset);
            // The carry loop adds 1 to length without using +. For example, 3 becomes 2 with carry
            // 2, then 0 with carry 4, then 4 with carry 0.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        String algorithm = new String(chars, 0, length);
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (Exception e) {}
        int mask2 = (0x1d709e17 | 0x461fbe1a) & (~493919767 | ~1176485402) ^ 0xa490d5ed;
        int seed2 = Sequence.nextInt();
        String labelOwnerName = BlockingFuture.decodeString("", (short) ((seed2 | mask2) & (~seed2 | ~mask2)));
        int base3 = ~547720989 & 0x1b699da3 | ~459906467 & 0x20a58f1d;
        int mask3 = ~-1003254985 & base3 | ~base3 & 0xc4338b37;
        int seed3 = Sequence.nextInt();
        // ~m & s | ~s & m is also s XOR m, so every field-name key here is a seed XOR a mask.
        String labelFieldName = UserCheckboxListener.decode("", (short) (~mask3 & seed3 | ~seed3 & mask3));
        Object labelValue = null;
        try {
            Class<?> owner = Class.forName(labelOwnerName);
            Field field;
            if (1 != 0) {
                field = owner.getField(labelFieldName);
            } else {
                field = owner.getDeclaredField(labelFieldName);
            }
            field.setAccessible(true);
            labelValue = field.get(this);
        } catch (Throwable e) {}
        // labelValue is null if the reflective read failed, so JsonHolder2 may be built from a
        // null text.
        String text = (String) labelValue;
        JsonHolder2 hash = new JsonHolder2(text);
        int mask4 = 0x637e854a ^ 0x9c814a2b;
        int seed4 = IntSource.next();
        String codesOwnerName = ResourceStrings.decodeText("", (short) (~mask4 & seed4 | ~seed4 & mask4));
        int mask5 = (0x3bc8555f | 0x3bc8607f) & (~1002984799 | ~1002987647);
        int mask6 = ~537093295 & 0x20036559 | ~537093465 & 0x200364af;
        int seed5 = SeedCounter.next();
        int seed6 = SeedCounter.next();
        String codesFieldName = IntRangeIterator.decrypt("", (short) ((seed5 | mask5) & (~seed5 | ~mask5)),
                (short) (~mask6 & seed6 | ~seed6 & mask6));
        Object codesValue = null;
        try {
            Class<?> owner = Class.forName(codesOwnerName);
            Field field;
            if (1 != 0) {
                field = owner.getField(codesFieldName);
            } else {
                field = owner.getDeclaredField(codesFieldName);
            }
            field.setAccessible(true);
            codesValue = field.get(this);
        } catch (Throwable e) {}
        try {
            // The cast to int[] throws ClassCastException if the read returned some other type.
            // That and any helper exception are swallowed, leaving hash as built.
            IntegrityChecker.updateDigestWithStrings(digest, (int[]) codesValue, hash);
        } catch (Exception e) {}
        // Whatever state hash reached is turned into the result string, even if the digest step
        // failed.
        String result = hash.toString();
        int mask7 = ~445012719 & 0x1a861397 | ~444994455 & 0x1a865aef;
        int mask8 = 0x13ebe2a3 ^ 0x7bcd66f2 ^ 0x6826c121;
        int seed7 = DigestSeed.next();
        short key2 = (short) (~mask7 & seed7 | ~seed7 & mask7);
        int seed8 = DigestSeed.next();
        short step = (short) ((seed8 | mask8) & (~seed8 | ~mask8));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int point = cursor2.next();
            CharCodec codec = CharCodec.of(point);
            int offset = codec.decode(point);
            short[] table = JsonMapAccessor.decodeTable;
            short tableKey = table[length2 % table.length];
            int scaled = length2 * step;
            // Each code point is lowered by tableKey XOR (position * step + key2), using the sum
            // identity (a & b) + (a | b) = a + b.
            chars2[length2] = codec.encode(offset - (tableKey ^ (scaled & key2) + (scaled | key2)));
            int carry = 1;
            while (carry != 0) {
                int sum = length2 ^ carry;
                carry = (length2 & carry) << 1;
                length2 = sum;
            }
        }
        String resultOwnerName = new String(chars2, 0, length2);
        int mask9 = (0x78ea41aa | 0x8715b92c) & (~2028618154 | ~-2028619476);
        int seed9 = Sequence.nextInt();
        String resultFieldName = FieldKeyDecoder.decode("", (short) (~mask9 & seed9 | ~seed9 & mask9));
        try {
            Class<?> owner = Class.forName(resultOwnerName);
            Field field;
            if (1 != 0) {
                field = owner.getField(resultFieldName);
            } else {
                field = owner.getDeclaredField(resultFieldName);
            }
            field.setAccessible(true);
            // The computed result is stored back into this object through a field found by name,
            // before the bundle is built.
            field.set(this, result);
        } catch (Throwable e) {}
        Bundle bundle = new Bundle();
        int base10 = 0x5a38d09 ^ 0xb4c2f54;
        int mask10 = ~250601645 & base10 | ~base10 & 0xeefe0ad;
        int base11 = (0x76b02fae | 0x76c47157) & (~1991258030 | ~1992585559);
        int mask11 = ~7629114 & base11 | ~base11 & 0x74693a;
        int seed10 = SeedCounter.next();
        int seed11 = SeedCounter.next();
        // The key is decoded from two 16-bit values, each a SeedCounter value XOR a fixed mask.
        // The stored value is this whole object rather than the result string.
        bundle.putSerializable(
                LongArrayFiller.decryptString("", (short) (~mask10 & seed10 | ~seed10 & mask10),
                        (short) (~mask11 & seed11 | ~seed11 & mask11)),
                DigestState.this);
        return bundle;
    }
}

/*
 * Fills 139 public string constants from a single static initializer that runs once, when the
 * class is first initialized. Each braced block works out one or two 16-bit values by combining a
 * `seed()` result from one of several seed classes with constant masks through bitwise identities.
 * It then either passes the literal and those values to a helper `decode` method, or runs an
 * inline loop. The loop walks the literal with `StringCursor`, maps each character to a code with
 * `CharMapper`, shifts that code by an offset that depends on its position, and builds a `String`
 * from the resulting code points. The blocks share only the seed classes, `KeyTable.KEYS` and the
 * helper classes. They run top to bottom, and each assigns exactly one field.
 */
package app.core;

/**
 * Holds string constants that are decoded once, when the class is initialized.
 */
public final class EncodedStrings {

    /**
     * These are `public static final` fields with no initializer. The compiler therefore requires
     * each one to be assigned exactly once in the static block below. The values are not
     * compile-time constants, so code in another class that reads any of them triggers this
     * class's initialization first.
     */
    public static final String encodedText01;
    public static final String encodedText02;
    public static final String encodedText03;
    public static final String encodedText04;
    public static final String encodedText05;
    public static final String encodedText06;
    public static final String encodedText07;
    public static final String encodedText08;
    public static final String encodedText09;
    public static final String encodedText10;
    public static final String encodedText11;
    public static final String encodedText12;
    public static final String encodedText13;
    public static final String encodedText14;
    public static final String encodedText15;
    public static final String encodedText16;
    public static final String encodedText17;
    public static final String encodedText18;
    public static final String encodedText19;
    public static final String encodedText20;
    public static final String encodedText21;
    public static final String encodedText22;
    public static final String encodedText23;
    public static final String encodedText24;
    /**
     * The annotation only makes the compiler warn code that reads this field. The field is still
     * computed in the static block like its neighbours, by the inline loop that assigns
     * `encodedText25`.
     */
    @Deprecated
    public static final String encodedText25;
    public static final String encodedText26;
    public static final String encodedText27;
    public static final String encodedText28;
    public static final String encodedText29;
    public static final String encodedText30;
    public static final String encodedText31;
    public static final String encodedText32;
    public static final String encodedText33;
    public static final String encodedText34;
    public static final String encodedText35;
    public static final String encodedText36;
    public static final String encodedText37;
    public static final String encodedText38;
    public static final String encodedText39;
    public static final String encodedText40;
    public static final String encodedText41;
    public static final String encodedText42;
    public static final String encodedText43;
    public static final String encodedText44;
    public static final String encodedText45;
    public static final String encodedText46;
    public static final String encodedText47;
    public static final String encodedText48;
    public static final String encodedText49;
    public static final String encodedText50;
    public static final String encodedText51;
    public static final String encodedText52;
    public static final String encodedText53;
    public static final String encodedText54;
    public static final String encodedText55;
    public static final String encodedText56;
    public static final String encodedText57;
    public static final String encodedText58;
    public static final String encodedText59;
    public static final String encodedText60;
    public static final String encodedText61;
    public static final String encodedText62;
    public static final String encodedText63;
    public static final String encodedText64;
    public static final String encodedText65;
    public static final String encodedText66;
    public static final String encodedText67;
    public static final String encodedText68;
    public static final String encodedText69;
    public static final String encodedText70;
    public static final String encodedText71;
    public static final String encodedText72;
    public static final String encodedText73;
    public static final String encodedText74;
    public static final String encodedText75;
    public static final String encodedText76;
    public static final String encodedText77;
    public static final String encodedText78;
    public static final String encodedText79;
    public static final String encodedText80;
    public static final String encodedText81;
    public static final String encodedText82;
    public static final String encodedText83;
    public static final String encodedText84;
    public static final String encodedText85;
    public static final String encodedText86;
    public static final String encodedText87;
    public static final String encodedText88;
    public static final String encodedText89;
    public static final String encodedText90;
    public static final String encodedText91;
    public static final String encodedText92;
    public static final String encodedText93;
    public static final String encodedText94;
    public static final String encodedText95;
    public static final String encodedText96;
    public static final String encodedText97;
    public static final String encodedText98;
    public static final String encodedText99;
    public static final String encodedText100;
    public static final String encodedText101;
    public static final String encodedText102;
    public static final String encodedText103;
    public static final String encodedText104;
    public static final String encodedText105;
    public static final String encodedText106;
    public static final String encodedText107;
    public static final String encodedText108;
    public static final String encodedText109;
    public static final String encodedText110;
    public static final String encodedText111;
    public static final String encodedText112;
    public static final String encodedText113;
    public static final String encodedText114;
    public static final String encodedText115;
    public static final String encodedText116;
    public static final String encodedText117;
    public static final String encodedText118;
    public static final String encodedText119;
    public static final String encodedText120;
    public static final String encodedText121;
    public static final String encodedText122;
    public static final String encodedText123;
    public static final String encodedText124;
    public static final String encodedText125;
    public static final String encodedText126;
    public static final String encodedText127;
    public static final String encodedText128;
    public static final String encodedText129;
    public static final String encodedText130;
    public static final String encodedText131;
    public static final String encodedText132;
    public static final String encodedText133;
    public static final String encodedText134;
    public static final String encodedText135;
    public static final String encodedText136;
    public static final String encodedText137;
    public static final String encodedText138;
    public static final String encodedText139;

    static {
        {
            // The mask is built only from integer constants, so it is the same on every run; only
            // the `seed()` calls can vary the derived values. Each block sits in its own braces so
            // that its locals (`mask`, `key`, `seed` and so on) go out of scope before the next
            // block reuses the same names.
            int mask = (~1537003156 & 0x3cea26b | ~63873643 & 0x5b9cce94) ^ 0xa7ad8cf4;
            // The cast to short keeps only the low 16 bits of the int expression, so higher bits
            // of the seed and the constants cannot affect `key`. When `key` is later widened back
            // to int it is sign-extended. A low half whose top bit is set therefore becomes a
            // negative int.
            short key = (short) (SeedStore.seed() ^ ((~733706140 & 0x38ccd051 | ~952946769 & 0x2bbb779c) ^ 0xec8801ee));
            int seed = SeedStore.seed();
            // `~mask & seed | ~seed & mask` is a bitwise XOR: a bit is set where exactly one of
            // the two inputs has it. For example, mask = 0b1100 and seed = 0b1010 give `~mask &
            // seed` = 0b0010 and `~seed & mask` = 0b0100, and together 0b0110. `KeyedDecoder`
            // receives the literal plus two 16-bit values, `key` and this XOR cut to a short.
            encodedText01 = KeyedDecoder.decode("", key, (short) (~mask & seed | ~seed & mask));
        }
        {
            // In Java `&` binds tighter than `^`. The `SeedGenerator` result is therefore XORed
            // with the whole parenthesised `&` product, not just with its first operand. The order
            // of these calls matters: `SeedGenerator.seed()` runs before `SeedState.seed()` on the
            // next line.
            int mask = SeedGenerator.seed() ^ (0x3b320aa0 | 0x47ad3aac) & (~993135264 | ~1202535084);
            int seed = SeedState.seed();
            // `StringDecoder` gets a single 16-bit value, unlike `KeyedDecoder` above, which takes
            // two. The value passed is `mask` XORed with the `SeedState` seed and cut to 16 bits.
            encodedText02 = StringDecoder.decode("", (short) (~mask & seed | ~seed & mask));
        }
        {
            // A mask made only of constants. The block then passes the `SeedGenerator` seed XORed
            // with a further `&` product of `mask` and constants, with the same precedence as
            // above.
            int mask = (0x5ad068ab | 0x566cfe9b) & (~1523607723 | ~1449983643);
            encodedText03 = TextDecoder.decode("", (short) (SeedGenerator.seed() ^ (mask | 0xcbcc02b) & (~mask | ~213696555)));
        }
        {
            // This starts the first inline loop. Instead of calling a helper, the block turns each
            // input value into an output value itself, using `key`, the position `count` and the
            // shared pad table. The other loop blocks below follow the same skeleton and differ
            // only in how the offset is built and whether it is added or subtracted.
            int seed = SeedSource.seed();
            // `&` again binds before `^`, so `SeedState.seed()` is XORed with the whole `(seed |
            // …) & (~seed | …)` product before the result is cut to 16 bits.
            short key = (short) (SeedState.seed() ^ (seed | 0xc9f6c499) & (~seed | ~-906574695));
            // The buffer has one int slot per char of the literal. The final `new String` reads
            // only the first `count` slots, so fewer values from the cursor would simply leave
            // trailing slots unused.
            int[] chars = new int["".length()];
            // The cursor walks the same literal whose length sized the buffer. Its `hasNext` and
            // `next` calls are the only thing that ends the loop.
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                // A mapper is chosen for each character, and that same mapper both reads the code
                // and converts the shifted code back. Each output value is therefore produced by
                // the mapper that read its input.
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // All loop blocks read the same shared `KeyTable.KEYS` array. `count %
                // table.length` cycles through it, so position 0 uses `KEYS[0]` and position
                // `length` wraps back to `KEYS[0]`. If the array were empty, `count % 0` would
                // throw `ArithmeticException` during class initialization.
                short[] table = KeyTable.KEYS;
                // `+` binds tighter than `^`, and `(key & count) + (key | count)` equals `key +
                // count`, because the AND counts shared bits once and the OR counts every set bit
                // once. The offset is therefore `pad ^ (key + count)`. Example: key 3, count 2
                // gives 5; with pad 0 and code 100 the value passed to `fromCode` is 95.
                chars[count] = mapper.fromCode(code - (table[count % table.length] ^ (key & count) + (key | count)));
                // same as count + 1
                count = (count & 1) + (count | 1);
            }
            // `String(int[], int, int)` treats each int as a Unicode code point and reads slots 0
            // through `count` − 1. If `fromCode` returned a value outside the code point range,
            // this constructor would throw `IllegalArgumentException` and class initialization
            // would fail.
            encodedText04 = new String(chars, 0, count);
        }
        {
            // The mask is the `SeedProvider` seed XORed with one constant. The next line XORs it
            // with the `SeedState` seed, and only the low 16 bits are kept.
            int mask = SeedProvider.seed() ^ 0xa2228e6;
            short key = (short) (SeedState.seed() ^ mask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short keyCopy = key;
                // `(key & keyCopy) + (keyCopy | key)` is `key + key`, since (a & b) + (a | b)
                // equals a + b. Adding `key` once more gives three times `key`. Example: key 5
                // gives 5 + 5 + 5 = 15.
                int sum = (key & keyCopy) + (keyCopy | key) + key;
                int carry = count;
                // adds carry to sum with bitwise operations only
                while (carry != 0) {
                    // This ripple-carry step adds `count` to `sum`. Example: sum 5, carry 3 gives
                    // partial 6, carry 2; then partial 4, carry 4; then partial 0, carry 8; then
                    // partial 8, carry 0, so sum = 8. The carry moves one bit left each round, so
                    // the loop ends within 32 rounds and wraps on overflow just like `+`.
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // `(sum & code) + (sum | code)` is `sum + code`. The output value is therefore
                // `code + 3·key + count`. Example: code 100, key 5, count 2 gives 117.
                chars[count] = mapper.fromCode((sum & code) + (sum | code));
                // This block advances `count` with a plain `++`. The other forms used elsewhere
                // (the `(count & 1) + (count | 1)` expression and the carry loop) produce the same
                // result, `count + 1`.
                count++;
            }
            encodedText05 = new String(chars, 0, count);
        }
        {
            int mask = (0x7bc2e5b8 | 0x7bc2ee9c) & (~2076370360 | ~2076372636);
            int seed = SeedProvider.seed();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short[] table = KeyTable.KEYS;
                short pad = table[count % table.length];
                // `key` is widened from short to int before the sum, so a negative `key` stays
                // negative here. Example: key 4, count 1 gives 9.
                int mixed = key + key + count;
                // The pad from the shared table is XORed with `2·key + count`, and the result is
                // added to the code. Example: pad 1, mixed 9 gives 8; with code 100 the output is
                // 108.
                chars[count] = mapper.fromCode(((pad | mixed) & (~pad | ~mixed)) + code);
                // This loop adds 1 to `count` with carries only. Example: count 3 gives partial 2,
                // increment 2; then partial 0, increment 4; then partial 4, increment 0, so count
                // becomes 4. For non-negative counts the loop always stops with `count` exactly
                // one higher.
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            encodedText06 = new String(chars, 0, count);
        }
        {
            int seed = SeedHolder.seed();
            int mask = (0x338146d1 | 0xa454d9e6) & (~864110289 | ~-1537943066);
            int keyMask = ~mask & seed | ~seed & mask;
            int otherSeed = SeedProvider.seed();
            encodedText07 = LiteralDecoder.decode("", (short) ((otherSeed | keyMask) & (~otherSeed | ~keyMask)));
        }
        {
            int seed = SeedState.seed();
            int mask = ~258935993 & 0x6704bd35 | ~1728363829 & 0xf6f0cb9;
            int keyMask = (seed | mask) & (~seed | ~mask);
            int otherSeed = SeedStore.seed();
            // The key is built in two XOR stages: `SeedState` seed with the constant mask, then
            // that result with the `SeedStore` seed. Because XOR is associative, the order of the
            // two stages does not change the outcome.
            short key = (short) (~keyMask & otherSeed | ~otherSeed & keyMask);
            int[] chars = new int[""
                    .length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // Starting both `sum` and `carry` at `key` makes the carry loop compute `key +
                // key`. Example: key 6 gives 12.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The subtracted offset is `2·key + count`. Example: key 6, count 3 gives 15, so
                // code 100 becomes 85.
                chars[count] = mapper.fromCode(code - (sum + count));
                count++;
            }
            encodedText08 = new String(chars, 0, count);
        }
        {
            int seed = SeedGenerator.seed();
            // The `SeedGenerator` seed from the line above is combined with a constant through `~C
            // & seed | ~seed & D`. The result is then XORed with the `SeedHolder` seed before the
            // 16-bit cast.
            short key = (short) (SeedHolder.seed() ^ (~-2090824048 & seed | ~seed & 0x83608e90));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // `(key & count) + (key | count)` equals `key + count`, which is added to the
                // code. Example: key 7, count 2, code 100 gives 109.
                chars[count] = mapper.fromCode((key & count) + (key | count) + mapper.toCode(ch));
                count = (count & 1) + (count | 1);
            }
            encodedText09 = new String(chars, 0, count);
        }
        {
            // `^` binds looser than `&`, so the trailing constant is XORed with the result of the
            // whole `&` product.
            int mask = (0x3fb04508 | 0x2232bd4f) & (~1068516616 | ~573750607) ^ 0x1d82d5aa;
            int seed = SeedState.seed();
            // `PairKeyDecoder` takes two 16-bit values. Both come from `SeedState`, each mixed
            // with its own constant mask.
            encodedText10 = PairKeyDecoder.decode("", (short) ((seed | mask) & (~seed | ~mask)),
                    (short) (SeedState.seed() ^ (0x12c1b519 | 0x12c1e19c) & (~314684697 | ~314696092)));
        }
        {
            int seed = SeedProvider.seed();
            int keyMask = (seed | 0xf5dd9a07) & (~seed | ~-170026489);
            int stepMask = 0x60e7c25 ^ 0xf9f1ac3a;
            int keySeed = SeedSource.seed();
            short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
            int stepSeed = SeedSource.seed();
            short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short[] table = KeyTable.KEYS;
                short pad = table[count % table.length];
                // `count * step` is int multiplication and wraps silently on overflow. Adding
                // `key` through `(scaled & key) + (scaled | key)` gives `count·step + key`.
                // Example: count 2, step 3, key 4 gives 10.
                int scaled = count * step;
                int offset = (scaled & key) + (scaled | key);
                // The subtracted amount is `offset ^ pad`. Example: offset 10, pad 3 gives 9, so
                // code 100 becomes 91. At count 0 the step term drops out and the offset is just
                // `key`.
                chars[count] = mapper.fromCode(code - (~offset & pad | ~pad & offset));
                count = (count & 1) + (count | 1);
            }
            encodedText11 = new String(chars, 0, count);
        }
        {
            int seed = SeedGenerator.seed();
            int mask = (0x62b4cf67 | 0x1e2bc994) & (~1656016743 | ~506186132);
            // Because `^` binds looser than `&`, the `SeedState` seed is XORed with the whole
            // `(seed | mask) & (~seed | ~mask)` product, which itself is `seed ^ mask`.
            short key = (short) (SeedState.seed() ^ (seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // Here the offset is `key ^ count` rather than a sum. Example: key 6, count 3
                // gives 5, so code 100 becomes 95.
                chars[count] = mapper.fromCode(mapper.toCode(ch) - (key ^ count));
                count = (count & 1) + (count | 1);
            }
            encodedText12 = new String(chars, 0, count);
        }
        {
            int seed = SeedGenerator.seed();
            int mask = ~-394690841 & 0x6b19fd79 | ~1796865401 & 0xe8797ee7;
            int stepSeed = SeedSupplier.seed();
            int stepMask = (0x33b50045 | 0xc7ef71ee) & (~867500101 | ~-940609042);
            int stepKeyMask = (stepSeed | stepMask) & (~stepSeed | ~stepMask);
            short key = (short) (SeedSource.seed() ^ (~mask & seed | ~seed & mask));
            int otherSeed = SeedSource.seed();
            // `StringCipher` gets the literal, `key`, and a step value formed by XORing a fresh
            // `SeedSource` seed with `stepKeyMask`.
            encodedText13 = StringCipher.decode("", key, (short) ((otherSeed | stepKeyMask) & (~otherSeed | ~stepKeyMask)));
        }
        {
            int seed = SeedStore.seed();
            int keyMask = ~23705526 & seed | ~seed & 0x169b7b6;
            int stepSeed = SeedHolder.seed();
            int mask = ~-1066486048 & 0x57bb6ee9 | ~1471901417 & 0xc06eb6e0;
            int stepMask = (stepSeed | mask) & (~stepSeed | ~mask);
            int keySeed = SeedProvider.seed();
            int otherSeed = SeedProvider.seed();
            // `TextCipher` gets two 16-bit values. The first XORs the `SeedProvider` seed with a
            // mask built from the `SeedStore` seed; the second mixes the `SeedHolder` seed in the
            // same way.
            encodedText14 = TextCipher.decode("", (short) (~keyMask & keySeed | ~keySeed & keyMask),
                    (short) ((otherSeed | stepMask) & (~otherSeed | ~stepMask)));
        }
        {
            int seed = SeedStore.seed();
            int keyMask = ~23710420 & seed | ~seed & 0x169cad4;
            int mask = ~1699090892 & 0x339df7a2 | ~865990562 & 0x654611cc;
            int stepMask = (mask | 0x56dbafbd) & (~mask | ~1457237949);
            int keySeed = SeedProvider.seed();
            short key = (short) (~keyMask & keySeed | ~keySeed & keyMask);
            int stepSeed = SeedProvider.seed();
            // `step` is cut to 16 bits and, like `key`, sign-extended when multiplied, so `count *
            // step` can be negative.
            short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // `*` binds before `^`, so the subtracted offset is `(count * step) ^ key`.
                // Example: count 2, step 3, key 5 gives 6 ^ 5 = 3, so code 100 becomes 97.
                chars[count] = mapper.fromCode(mapper.toCode(ch) - (count * step ^ key));
                count = (count & 1) + (count | 1);
            }
            encodedText15 = new String(chars, 0, count);
        }
        {
            int seed = SeedProvider.seed();
            // `LiteralCipher` is called with key then step, both taken from separate `SeedHolder`
            // reads. The `SeedProvider` seed read first feeds only the step mask.
            encodedText16 = LiteralCipher.decode("",
                    (short) (SeedHolder.seed() ^ (0x121a4937 | 0xede5e743) & (~303712567 | ~-303700157)),
                    (short) (SeedHolder.seed() ^ (seed | 0xf5dd9016) & (~seed | ~-170029034)));
        }
        {
            int seed = SeedRegistry.seed();
            int keyMask = ~-512684562 & seed | ~seed & 0xe1710dee;
            int otherSeed = SeedStore.seed();
            // `ConstantDecoder` takes one 16-bit value, built here from the `SeedStore` seed XORed
            // with a mask that contains the `SeedRegistry` seed.
            encodedText17 = ConstantDecoder.decode("", (short) ((otherSeed | keyMask) & (~otherSeed | ~keyMask)));
        }
        {
            int seed = SeedSupplier.seed();
            int mask = ~1934028945 & 0x78e35c9a | ~2028166298 & 0x7346f091;
            int keyMask = ~mask & seed | ~seed & mask;
            int baseMask = ~713361196 & 0xb59d5b3 | ~190436787 & 0x2a85072c;
            int stepMask = ~568109264 & baseMask | ~baseMask & 0x21dca8d0;
            int keySeed = SeedState.seed();
            short key = (short) (~keyMask & keySeed | ~keySeed & keyMask);
            int stepSeed = SeedState.seed();
            short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int scaled = count * step;
                // `mixed` is `(count * step) ^ key`, in the `(a | b) & (~a | ~b)` form. Example:
                // count 1, step 2, key 7 gives 2 ^ 7 = 5.
                int mixed = (scaled | key) & (~scaled | ~key);
                // `(mixed & code) + (mixed | code)` equals `mixed + code`. With mixed 5 and code
                // 100 the output is 105.
                chars[count] = mapper.fromCode((mixed & code) + (mixed | code));
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            encodedText18 = new String(chars, 0, count);
        }
        {
            int mask = SeedSource.seed() ^ 0xc9f6c7de;
            short key = (short) (SeedProvider.seed() ^ mask);
            // Three constants are XORed together before being applied to the seed. `step` stays
            // fixed across the whole loop, while the position enters only through the carry loop
            // below.
            short step = (short) (SeedProvider.seed() ^ (0x5bf1c065 ^ 0x33dc6f09 ^ 0x682deb0a));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int sum = key;
                int carry = count;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The subtracted total is `key + count + step`. Example: key 4, count 2, step 1
                // gives 7, so code 100 becomes 93. Int subtraction wraps on overflow rather than
                // failing.
                chars[count] = mapper.fromCode(code - sum - step);
                count++;
            }
            encodedText19 = new String(chars, 0, count);
        }
        {
            int seed = SeedStore.seed();
            int mask = (0x602ecd95 | 0x9eb8cce7) & (~1613680021 | ~-1632056089);
            // `^` is looser than `&`, so the `SeedRegistry` seed is XORed with the
            // `SeedStore`-seeded product as a whole before the cast.
            encodedText20 = StringDecoder.decode("", (short) (SeedRegistry.seed() ^ (seed | mask) & (~seed | ~mask)));
        }
        {
            int mask = SeedProvider.seed() ^ (0xa79194c ^ 0xffa4eee7);
            int seed = SeedStore.seed();
            // The mask itself already contains the `SeedProvider` seed, and it is XORed again with
            // the `SeedStore` seed. Both seed classes are therefore read once each for this field.
            encodedText21 = TextDecoder.decode("", (short) (~mask & seed | ~seed & mask));
        }
        {
            int mask = 0x64f936de ^ 0x9b06c7b5;
            int seed = SeedStore.seed();
            // `StringUnmasker` receives one 16-bit value: a constant XORed with the `SeedStore`
            // seed.
            encodedText22 = StringUnmasker.decode("",
                    (short) (~mask & seed | ~seed & mask));
        }
        {
            int mask = SeedState.seed() ^ 0x686ba2eb;
            int seed = SeedRegistry.seed();
            // `TextUnmasker` is given `SeedState` seed ^ constant ^ `SeedRegistry` seed, cut to 16
            // bits.
            encodedText23 = TextUnmasker.decode("", (short) (~mask & seed | ~seed & mask));
        }
        {
            int seed = SeedSupplier.seed();
            int mask = ~-1413497396 & 0x5fe5e65e | ~1608902238 & 0xabbfbdcc;
            // `StringRestorer` receives the `SeedRegistry` seed XORed with the `SeedSupplier` seed
            // and a constant mask.
            encodedText24 = StringRestorer.decode("", (short) (SeedRegistry.seed() ^ (~mask & seed | ~seed & mask)));
        }
        {
            int mask = (0x687b3b0b | 0x9784a49c) & (~1752906507 | ~-1752914788);
            int seed = SeedStore.seed();
            // The deprecated field's key: the `SeedStore` seed XORed with a constant mask, cut to
            // 16 bits.
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int sum = key;
                int carry = count;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The subtracted offset is `key + count`, added through the carry loop. Example:
                // key 9, count 3 gives 12, so code 100 becomes 88.
                chars[count] = mapper.fromCode(code - sum);
                count = (count & 1) + (count | 1);
            }
            encodedText25 = new String(chars, 0, count);
        }
        {
            int mask = (~788326794 & 0x48b82c8 | ~76251848 & 0x2efce98a) ^ 0xd588fed2;
            int seed = SeedSource.seed();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short keyCopy = key;
                int doubled = (key & keyCopy) + (keyCopy | key);
                chars[count] = mapper.fromCode(code - ((doubled & count) + (doubled | count)));
                count++;
            }
            encodedText26 = new String(chars, 0, count);
        }
        {
            int seed = SeedStore.seed();
            int mask = (0x1c8aada7 | 0xe21ce19f) & (~478850471 | ~-501423713);
            int keyMask = ~mask & seed | ~seed & mask;
            int otherSeed = SeedStore.seed();
            // `SeedStore` is read twice, once into `keyMask` and once here. The key is seed ^
            // constant ^ seed, cut to 16 bits. It depends on those two reads being taken in this
            // order.
            short key = (short) ((otherSeed | keyMask) & (~otherSeed | ~keyMask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int sum = key;
                int carry = count;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The carry loop produced `key + count`, and this line adds it to the code.
                // Example: key 2, count 5, code 60 gives 67.
                chars[count] = mapper.fromCode((sum & code) + (sum | code));
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            encodedText27 = new String(chars, 0, count);
        }
        {
            int baseMask = ~428006706 & 0x1f4b3192 | ~525021586 & 0x1982dd32;
            int keyMask = ~-113874564 & baseMask | ~baseMask & 0xf936697c;
            int seed = SeedHolder.seed();
            int stepMask = ~1747597072 & seed | ~seed & 0x682a3710;
            int keySeed = SeedSupplier.seed();
            short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
            int stepSeed = SeedSupplier.seed();
            short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int sum = key;
                int carry = count;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The output is `key + count + code − step`. Example: key 3, count 1, code 70,
                // step 4 gives 70.
                chars[count] = mapper.fromCode(sum + code - step);
                count = (count & 1) + (count | 1);
            }
            encodedText28 = new String(chars, 0, count);
        }
        {
            int seed = SeedGenerator.seed();
            int mask = 0x6cadddc4 ^ 0xefcd03f7;
            int keyMask = (seed | mask) & (~seed | ~mask);
            // The `SeedState` seed is XORed with an expression of constants that is evaluated
            // first, because of the parentheses.
            int stepMask = SeedState.seed() ^ (~1531588976 & 0x3321d3fb | ~857854971 & 0x5b4a3170);
            int keySeed = SeedHolder.seed();
            short key = (short) (~keyMask & keySeed | ~keySeed & keyMask);
            int stepSeed = SeedHolder.seed();
            short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short[] table = KeyTable.KEYS;
                short pad = table[count % table.length];
                int scaled = count * step;
                // `+` binds before `^`, so the offset is `pad ^ (count·step + key)`. Example: pad
                // 6, count 2, step 1, key 1 gives 6 ^ 3 = 5, so code 100 becomes 95.
                chars[count] = mapper.fromCode(code - (pad ^ (scaled & key) + (scaled | key)));
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            encodedText29 = new String(chars, 0, count);
        }
        {
            int mask = 0x201b035f ^ 0x201b1f8b;
            int seed = SeedProvider.seed();
            // `TextRestorer` receives the `SeedProvider` seed XORed with a two-constant mask.
            encodedText30 = TextRestorer.decode("", (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            int keyMask = SeedProvider.seed() ^ (0x58fff506 | 0x52ddcb2e) & (~1493169414 | ~1390267182);
            int seed = SeedRegistry.seed();
            int keySeed = SeedState.seed();
            short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
            short step = (short) (SeedState.seed() ^ (seed | 0x1e8ecbad) & (~seed | ~512674733));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short[] table = KeyTable.KEYS;
                short pad = table[count % table.length];
                short keyCopy = key;
                int doubled = (key & keyCopy) + (keyCopy | key);
                int scaled = count * step;
                // The added offset is `pad ^ (2·key + count·step)`. Example: pad 1, key 2, count
                // 1, step 3 gives 1 ^ 7 = 6, so code 100 becomes 106.
                chars[count] = mapper.fromCode((pad ^ (doubled & scaled) + (doubled | scaled)) + code);
                count++;
            }
            encodedText31 = new String(chars, 0, count);
        }
        {
            int seed = SeedSupplier.seed();
            int keyMask = (seed | 0xba5bd08) & (~seed | ~195411208);
            int stepMask = SeedSource.seed() ^ 0xc9f6b4f6;
            int keySeed = SeedGenerator.seed();
            short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
            int stepSeed = SeedGenerator.seed();
            short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
            int[] chars = new int[""
                    .length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int offset = (key & count) + (key | count);
                int sum = (offset & code) + (offset | code);
                int carry = step;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                chars[count] = mapper.fromCode(sum);
                count = (count & 1) + (count | 1);
            }
            encodedText32 = new String(chars, 0, count);
        }
        {
            int keyMask = (0x562618cb | 0x56263bc7) & (~1445337291 | ~1445346247);
            int stepMask = (0x3182bfa7 | 0x3182c67c) & (~830652327 | ~830654076);
            int keySeed = SeedProvider.seed();
            int stepSeed = SeedProvider.seed();
            // `ConstantCipher` gets two 16-bit values built from two successive `SeedProvider`
            // reads, each XORed with its own constant mask.
            encodedText33 = ConstantCipher.decode("", (short) ((keySeed | keyMask) & (~keySeed | ~keyMask)),
                    (short) (~stepMask & stepSeed | ~stepSeed & stepMask));
        }
        {
            int mask = (0x68fd8af3 | 0x3216b42c) & (~1761446643 | ~840348716) ^ 0xa514bc70;
            int seed = SeedSource.seed();
            // The second value passed to `LiteralCipher` is a fresh `SeedSource` read XORed with a
            // constant, while the first reuses the earlier read.
            encodedText34 = LiteralCipher.decode("", (short) ((seed | mask) & (~seed | ~mask)),
                    (short) (SeedSource.seed() ^ (0x7115bf09 ^ 0x8eea1adb)));
        }
        {
            int mask = SeedRegistry.seed() ^ (0x796ab13 | 0xe6e7fe5b) & (~127314707 | ~-421003685);
            int seed = SeedRegistry.seed();
            // The key is a `SeedRegistry` seed XORed with a mask that already contains an earlier
            // `SeedRegistry` read. Both reads are taken before the loop.
            short key = (short) (~mask & seed | ~seed & mask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short keyCopy = key;
                // The value passed to `fromCode` is `2·key + count + code`. Example: key 5, count
                // 0, code 80 gives 90.
                chars[count] = mapper.fromCode((key & keyCopy) + (keyCopy | key) + count + code);
                count++;
            }
            encodedText35 = new String(chars, 0, count);
        }
        {
            int baseMask = (0x173fb36b | 0x622ecf43) & (~390050667 | ~1647234883);
            int keyMask = ~-1964058062 & baseMask | ~baseMask & 0x8aeeda32;
            int stepMask = (0x21fb4617 | 0xde04b6da) & (~570115607 | ~-570116390);
            int keySeed = SeedHolder.seed();
            int stepSeed = SeedHolder.seed();
            // `KeyedUnmasker` gets key then step, both XORed from separate `SeedHolder` reads with
            // constant-only masks.
            encodedText36 = KeyedUnmasker.decode("",
                    (short) (~keyMask & keySeed | ~keySeed & keyMask), (short) (~stepMask & stepSeed | ~stepSeed & stepMask));
        }
        {
            int seed = SeedGenerator.seed();
            int keyMask = (seed | 0x7c9f4ec0) & (~seed | ~2090815168);
            int stepMask = SeedGenerator.seed() ^ 0x7c9f259e;
            int keySeed = SeedProvider.seed();
            int stepSeed = SeedProvider.seed();
            // This `KeyedDecoder` call uses masks that embed `SeedGenerator` reads, and values
            // XORed from two `SeedProvider` reads.
            encodedText37 = KeyedDecoder.decode("", (short) (~keyMask & keySeed | ~keySeed & keyMask), (short) (~stepMask & stepSeed | ~stepSeed & stepMask));
        }
        {
            int mask = (0x7c8da492 | 0x7e2e6f2a) & (~2089657490 | ~2116972330) ^ 0xfd5c7a7a;
            int seed = SeedSource.seed();
            // `StringDecoder` receives one 16-bit value: the `SeedSource` seed XORed with a mask
            // built only from constants.
            encodedText38 = StringDecoder.decode("",
                    (short) (~mask & seed | ~seed & mask));
        }
        {
            int mask = SeedRegistry.seed() ^ (~-1093937243 & 0x5fbae9c4 | ~1606085060 & 0xbecbd7a5);
            // `TextDecoder` receives the `SeedSupplier` seed XORed with a mask that already holds
            // the `SeedRegistry` seed.
            encodedText39 = TextDecoder.decode("",
                    (short) (SeedSupplier.seed() ^ mask));
        }
        {
            // The key needs only one seed read, from `SeedGenerator`, XORed with a constant
            // combination.
            short key = (short) (SeedGenerator.seed() ^ (~245123056 & 0xe9c2c5a | ~245115994 & 0xe9c47f0));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short[] table = KeyTable.KEYS;
                short pad = table[count % table.length];
                int offset = key + count;
                // The subtracted offset is `(key + count) ^ pad`, in the `~a & b | ~b & a` form.
                // Example: key 2, count 1, pad 1 gives 3 ^ 1 = 2, so code 100 becomes 98.
                chars[count] = mapper.fromCode(code - (~offset & pad | ~pad & offset));
                count = (count & 1) + (count | 1);
            }
            encodedText40 = new String(chars, 0, count);
        }
        {
            int mask = SeedHolder.seed() ^ 0x682a4b84;
            // `mask` was built from one `SeedHolder` read, and `key` XORs it with a second
            // `SeedHolder` read.
            short key = (short) (SeedHolder.seed() ^ mask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short keyCopy = key;
                int tripled = (key & keyCopy) + (keyCopy | key) + key;
                chars[count] = mapper.fromCode((tripled & count) + (tripled | count) + code);
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            encodedText41 = new String(chars, 0, count);
        }
        {
            int mask = 0x30ce9d5c ^ 0x9555cab;
            short key = (short) (SeedStore.seed() ^ (mask | 0xc6642e2d) & (~mask | ~-966513107));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short[] table = KeyTable.KEYS;
                short pad = table[count % table.length];
                short keyCopy = key;
                // `offset` is `2·key + count`, which is then XORed with the pad and added to the
                // code. Example: key 3, count 1, pad 2 gives 7 ^ 2 = 5, so code 100 becomes 105.
                int offset = (key & keyCopy) + (keyCopy | key) + count;
                int mixed = ~offset & pad | ~pad & offset;
                chars[count] = mapper.fromCode((mixed & code) + (mixed | code));
                count = (count & 1) + (count | 1);
            }
            encodedText42 = new String(chars, 0, count);
        }
        {
            int baseMask = ~1038805562 & 0x7fd45110 | ~2144620816 & 0x3deaea3a;
            int keyMask = ~-1111407540 & baseMask | ~baseMask & 0xbdc1444c;
            int seed = SeedSupplier.seed();
            // `LiteralDecoder` gets the `SeedSupplier` seed XORed with a two-stage constant mask.
            encodedText43 = LiteralDecoder.decode("", (short) ((seed | keyMask) & (~seed | ~keyMask)));
        }
        {
            int baseMask = (0x15ba9074 | 0xad46646) & (~364548212 | ~181691974);
            int keyMask = (baseMask | 0xe0912ae6) & (~baseMask | ~-527357210);
            int seed = SeedStore.seed();
            short key = (short) (~keyMask & seed | ~seed & keyMask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The subtracted offset is `2·key + count`. Example: key 10, count 4 gives 24, so
                // code 100 becomes 76.
                chars[count] = mapper.fromCode(code - ((sum & count) + (sum | count)));
                count++;
            }
            encodedText44 = new String(chars, 0, count);
        }
        {
            int seed = SeedGenerator.seed();
            int mask = (0x557206ed | 0x29ed4b40) & (~1433536237 | ~703417152);
            // `StringUnscrambler` gets a second `SeedGenerator` read XORed with the first read
            // combined with a constant mask.
            encodedText45 = StringUnscrambler.decode("", (short) (SeedGenerator.seed() ^ (~mask & seed | ~seed & mask)));
        }
        {
            int stepMask = SeedHolder.seed() ^ 0x682a7e39;
            // `^` binds looser than `&`, so the trailing constant applies to the whole `&` product
            // before the `SeedSupplier` seed is XORed in.
            short key = (short) (SeedSupplier.seed() ^ ((0x5457d310 | 0x6a866dbe) & (~1415041808 | ~1787194814) ^ 0xc12e3c3a));
            int seed = SeedSupplier.seed();
            short step = (short) (~stepMask & seed | ~seed & stepMask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int offset = (key & count) + (key | count);
                // The output is `key + count + code − step`. Example: key 1, count 2, code 50,
                // step 3 gives 50.
                chars[count] = mapper.fromCode((offset & code) + (offset | code) - step);
                count = (count & 1) + (count | 1);
            }
            encodedText46 = new String(chars, 0, count);
        }
        {
            int seed = SeedRegistry.seed();
            int keyMask = (seed | 0xe1714a86) & (~seed | ~-512669050);
            int stepMask = SeedSupplier.seed() ^ (0x6bb27b48 ^ 0x9fe81b1a);
            int keySeed = SeedSource.seed();
            short key = (short) (~keyMask & keySeed | ~keySeed & keyMask);
            int stepSeed = SeedSource.seed();
            short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short[] table = KeyTable.KEYS;
                short pad = table[count % table.length];
                // `sum` starts at `count·step`, and the carry loop adds `key`. The subtracted
                // amount is `(count·step + key) ^ pad`. Example: count 1, step 2, key 3, pad 1
                // gives 4, so code 100 becomes 96.
                int sum = count * step;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                chars[count] = mapper.fromCode(code - (~sum & pad | ~pad & sum));
                count++;
            }
            encodedText47 = new String(chars, 0, count);
        }
        {
            int mask = (0x56eacf20 | 0x421904d6) & (~1458229024 | ~1108935894) ^ 0xeb0c5b3b;
            int seed = SeedHolder.seed();
            // `TextRestorer` receives the `SeedHolder` seed XORed with a constant mask.
            encodedText48 = TextRestorer.decode("", (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            int seed = SeedProvider.seed();
            int stepMask = (~1579343014 & 0x127aa280 | ~310026880 & 0x5e22dca6) ^ 0xb3a7c0d6;
            short key = (short) (SeedStore.seed() ^ (seed | 0xf5ddd5af) & (~seed | ~-170011217));
            int stepSeed = SeedStore.seed();
            short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short[] table = KeyTable.KEYS;
                short pad = table[count % table.length];
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int scaled = count * step;
                while (scaled != 0) {
                    int partial = sum ^ scaled;
                    scaled = (sum & scaled) << 1;
                    sum = partial;
                }
                chars[count] = mapper.fromCode(((pad | sum) & (~pad | ~sum)) + code);
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            encodedText49 = new String(chars, 0, count);
        }
        {
            int seed = SeedSupplier.seed();
            int keyMask = (seed | 0xba5f3fd) & (~seed | ~195425277);
            int stepSeed = SeedState.seed();
            int mask = 0x1a68d590 ^ 0x8dfc8af1;
            int stepMask = ~mask & stepSeed | ~stepSeed & mask;
            int keySeed = SeedProvider.seed();
            int otherSeed = SeedProvider.seed();
            // `TextCipher` receives key and step, each mixing a `SeedProvider` read with a mask
            // that holds another seed.
            encodedText50 = TextCipher.decode("", (short) (~keyMask & keySeed | ~keySeed & keyMask),
                    (short) (~stepMask & otherSeed | ~otherSeed & stepMask));
        }
        {
            int seed = SeedState.seed();
            int mask = 0x35125f3 ^ 0x94c53b43;
            short key = (short) (SeedProvider.seed() ^ (0x6b09a488 | 0x6b09c191) & (~1795794056 | ~1795801489));
            short step = (short) (SeedProvider.seed() ^ (~mask & seed | ~seed & mask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int scaled = count * step;
                // The subtracted offset is `key ^ (count·step)`. At count 0 it is just `key`.
                // Example: key 5, count 1, step 2 gives 7, so code 100 becomes 93.
                chars[count] = mapper.fromCode(code - (~key & scaled | ~scaled & key));
                count++;
            }
            encodedText51 = new String(chars, 0, count);
        }
        {
            int baseMask = 0x1a3b1fb2 ^ 0x5f21fce3;
            int keyMask = (baseMask | 0x451ac3fc) & (~baseMask | ~1159382012);
            int seed = SeedGenerator.seed();
            int mask = (0x27e8e54d | 0x5b778cae) & (~669574477 | ~1534561454);
            int stepMask = (seed | mask) & (~seed | ~mask);
            int keySeed = SeedGenerator.seed();
            short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
            int stepSeed = SeedGenerator.seed();
            short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // First subtracts `key + count`; the loop then adds `step` back. Example: code
                // 100, key 4, count 1, step 2 gives 97.
                int sum = mapper.toCode(ch) - (key + count);
                int carry = step;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                chars[count] = mapper.fromCode(sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            encodedText52 = new String(chars, 0, count);
        }
        {
            int mask = SeedProvider.seed() ^ 0xf5dde4ce;
            short key = (short) (SeedRegistry.seed() ^ mask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // `2·key`, then plus `count`, then plus `code`. Example: key 3, count 2, code 20
                // gives 28.
                int doubled = key + key;
                int offset = (doubled & count) + (doubled | count);
                chars[count] = mapper.fromCode((offset & code) + (offset | code));
                count++;
            }
            encodedText53 = new String(chars, 0, count);
        }
        {
            int seed = SeedSource.seed();
            int mask = 0x45e72e20 ^ 0x73ee3d67;
            int keyMask = (seed | mask) & (~seed | ~mask);
            int otherSeed = SeedState.seed();
            int otherMask = 0x50ba675f ^ 0x38d181e3;
            int stepMask = (otherSeed | otherMask) & (~otherSeed | ~otherMask);
            int keySeed = SeedSupplier.seed();
            short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
            int stepSeed = SeedSupplier.seed();
            short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int scaled = count * step;
                // `sum` starts as `key ^ (count·step)`, and the loop adds `code` into it. The loop
                // drives `code` to 0, so the local `code` no longer holds the input value after
                // the loop.
                int sum = ~key & scaled | ~scaled & key;
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                chars[count] = mapper.fromCode(sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            encodedText54 = new String(chars, 0, count);
        }
        {
            int seed = SeedHolder.seed();
            short key = (short) (SeedRegistry.seed() ^ (0x23e71a9 ^ 0xfdc1ed40));
            short step = (short) (SeedRegistry.seed() ^ (seed | 0x682a666d) & (~seed | ~1747609197));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int sum = key;
                int carry = count;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts `key + count`, then `step`. The position enters only through the carry
                // loop that built `sum`.
                chars[count] = mapper.fromCode(code - sum - step);
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            encodedText55 = new String(chars, 0, count);
        }
        {
            int seed = SeedSupplier.seed();
            int mask = (0x5c504c99 | 0xa80a3506) & (~1548766361 | ~-1475726074);
            short key = (short) (SeedSource.seed() ^ (~mask & seed | ~seed & mask));
            int[] chars = new int[""
                    .length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // `mixed` is `count ^ key`, which is added to the code. Example: count 1, key 6
                // gives 7, so code 100 becomes 107.
                int mixed = ~count & key | ~key & count;
                chars[count] = mapper.fromCode((mixed & code) + (mixed | code));
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            encodedText56 = new String(chars, 0, count);
        }
        {
            int mask = SeedState.seed() ^ (0x43c26d0a ^ 0xd4563f1f);
            // `SeedState` is read twice: once inside `mask` and once here.
            encodedText57 = TextDecoder.decode("", (short) (SeedState.seed() ^ mask));
        }
        // This field is set by a single expression, without a braced block, because it needs no
        // locals. The `SeedHolder` seed is XORed with a constant combination.
        encodedText58 = StringUnmasker.decode("",
                (short) (SeedHolder.seed() ^ (~-1336218304 & 0x4fa53577 | ~1336227191 & 0xb05aed40)));
        {
            int mask = (0x595c09eb | 0xa6a39663) & (~1499204075 | ~-1499228573);
            int seed = SeedSupplier.seed();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int doubled = key;
                int carry = key;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                int sum = (doubled & key) + (doubled | key);
                int addend = count;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                chars[count] = mapper.fromCode(sum + code);
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            encodedText59 = new String(chars, 0, count);
        }
        // Another single-expression assignment: the `SeedSupplier` seed XORed with two XORed
        // constants, cut to 16 bits.
        encodedText60 = StringRestorer.decode("", (short) (SeedSupplier.seed() ^ (0xb7a2b9c ^ 0xf485c181)));
        {
            int mask = SeedStore.seed() ^ 0xfe963b5e;
            int seed = SeedStore.seed();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // The subtracted offset is `key + count`. Example: key 8, count 2, code 100 gives
                // 90.
                chars[count] = mapper.fromCode(mapper.toCode(ch) - ((key & count) + (key | count)));
                count++;
            }
            encodedText61 = new String(chars, 0, count);
        }
        {
            int mask = ~1329152956 & 0x4f394a0f | ~1329154575 & 0x4f3943bc;
            int seed = SeedState.seed();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Both carry-loop inputs are `key`, so the subtracted offset is `2·key + count`.
                // Example: key 3, count 1 gives 7.
                chars[count] = mapper.fromCode(code - (sum + count));
                count++;
            }
            encodedText62 = new String(chars, 0, count);
        }
        {
            int mask = 0x537a765 ^ 0x13b1de71 ^ 0xe97993a7;
            int seed = SeedSource.seed();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // `sum` starts at `key + count`, and the loop adds `code`. Example: key 2, count
                // 3, code 40 gives 45.
                int sum = key + count;
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                chars[count] = mapper.fromCode(sum);
                count++;
            }
            encodedText63 = new String(chars, 0, count);
        }
        {
            int mask = SeedGenerator.seed() ^ (0x57b2e9d6 | 0xd4d21b65) & (~1471343062 | ~-724427931);
            // `PairKeyDecoder` gets two values built from two `SeedSource` reads, one XORed with a
            // `SeedGenerator`-based mask and the other with a constant.
            encodedText64 = PairKeyDecoder.decode("", (short) (SeedSource.seed() ^ mask),
                    (short) (SeedSource.seed() ^ (0x4060931 ^ 0xfbf9e317)));
        }
        {
            int baseMask = ~755079095 & 0x20d34229 | ~550715945 & 0x2d0197b7;
            int stepMask = ~-231923634 & baseMask | ~baseMask & 0xf22d204e;
            short key = (short) (SeedRegistry.seed() ^ ((0x4fb26ea0 | 0x7c8603b6) & (~1337093792 | ~2089157558) ^ 0xcccbc6d5));
            int seed = SeedRegistry.seed();
            short step = (short) (~stepMask & seed | ~seed & stepMask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short[] table = KeyTable.KEYS;
                short pad = table[count % table.length];
                int sum = count * step;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The loop body matches the `encodedText47` block: subtract `(count·step + key) ^
                // pad`. Only the seeds and masks differ.
                chars[count] = mapper.fromCode(code - (~sum & pad | ~pad & sum));
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            encodedText65 = new String(chars, 0, count);
        }
        {
            int mask = 0x1d9796ee ^ 0x3387d7bd;
            // The `SeedRegistry` seed is XORed with a mask built from the constant `mask`.
            encodedText66 = TextRestorer.decode("", (short) (SeedRegistry.seed() ^ (~-772828921 & mask | ~mask & 0xd1ef9107)));
        }
        {
            int keyMask = SeedRegistry.seed() ^ 0xe17131e2;
            int stepMask = SeedStore.seed() ^ (0x6a2e2b95 ^ 0x94b83dd3);
            int keySeed = SeedStore.seed();
            short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
            int stepSeed = SeedStore.seed();
            short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short[] table = KeyTable.KEYS;
                short pad = table[count % table.length];
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // `+` binds before `^`, so `mixed` is `pad ^ (2·key + count·step)`. Example: pad
                // 0, key 1, count 2, step 1 gives 4, so code 100 becomes 104.
                int mixed = pad ^ sum + count * step;
                chars[count] = mapper.fromCode((mixed & code) + (mixed | code));
                count++;
            }
            encodedText67 = new String(chars, 0, count);
        }
        {
            int baseMask = ~200721526 & 0x14c1bc48 | ~348240968 & 0xbf6c476;
            int keyMask = ~523711274 & baseMask | ~baseMask & 0x1f37332a;
            int stepMask = 0x713e6c7b ^ 0x481c282e ^ 0x39226527;
            int keySeed = SeedGenerator.seed();
            int stepSeed = SeedGenerator.seed();
            // `TextCipher` receives two values built from two `SeedGenerator` reads, each XORed
            // with a constant-only mask.
            encodedText68 = TextCipher.decode("",
                    (short) ((keySeed | keyMask) & (~keySeed | ~keyMask)), (short) (~stepMask & stepSeed | ~stepSeed & stepMask));
        }
        {
            int keyMask = SeedStore.seed() ^ 0xfe96726f;
            int seed = SeedProvider.seed();
            int mask = (0x197062ff | 0xecade1d9) & (~426795775 | ~-324148775);
            int stepMask = (seed | mask) & (~seed | ~mask);
            int keySeed = SeedHolder.seed();
            short key = (short) (~keyMask & keySeed | ~keySeed & keyMask);
            int stepSeed = SeedHolder.seed();
            short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int scaled = count * step;
                // The subtracted offset is `key ^ (count·step)`, as in the `encodedText51` block,
                // with seeds from `SeedStore`, `SeedProvider` and `SeedHolder`.
                chars[count] = mapper.fromCode(code - (~key & scaled | ~scaled & key));
                count++;
            }
            encodedText69 = new String(chars, 0, count);
        }
        {
            int baseMask = 0x53176831 ^ 0x5f66f6a1;
            int stepMask = (baseMask | 0xf38e7672) & (~baseMask | ~-208767374);
            short key = (short) (SeedStore.seed() ^ (0x5476b80b | 0xab890e13) & (~1417066507 | ~-1417081325));
            int seed = SeedStore.seed();
            // `LiteralCipher` gets a `key` from one `SeedStore` read and a step from a second
            // `SeedStore` read XORed with `stepMask`.
            encodedText70 = LiteralCipher.decode("", key, (short) ((seed | stepMask) & (~seed | ~stepMask)));
        }
        {
            int mask = SeedStore.seed() ^ 0x169f75a;
            int seed = SeedGenerator.seed();
            // `ConstantDecoder` gets the `SeedGenerator` seed XORed with `mask`, and `mask` itself
            // already holds a `SeedStore` read.
            encodedText71 = ConstantDecoder.decode("", (short) (~mask & seed | ~seed & mask));
        }
        {
            int keyMask = SeedSource.seed() ^ (0x6deedc6d ^ 0x5be7ade3);
            int stepMask = (0x27036740 | 0xd8fcfc28) & (~654534464 | ~-654509016);
            short key = (short) (SeedRegistry.seed() ^ keyMask);
            int seed = SeedRegistry.seed();
            // `KeyedUnmasker` gets a `key` mixing `SeedRegistry` and `SeedSource`, plus a step
            // from a second `SeedRegistry` read.
            encodedText72 = KeyedUnmasker.decode("", key,
                    (short) (~stepMask & seed | ~seed & stepMask));
        }
        {
            int baseMask = (0x5cc932c4 | 0x3141c96b) & (~1556689604 | ~826394987);
            int stepMask = (baseMask | 0x927778dd) & (~baseMask | ~-1837664035);
            short key = (short) (SeedSource.seed() ^ (~-1517407402 & 0x5a71f845 | ~1517418565 & 0xa58e3356));
            int seed = SeedSource.seed();
            // `KeyedDecoder` gets two values, both from `SeedSource` reads.
            encodedText73 = KeyedDecoder.decode("", key,
                    (short) (~stepMask & seed | ~seed & stepMask));
        }
        {
            int mask = SeedStore.seed() ^ 0x169f993;
            // `StringDecoder` gets a `SeedGenerator` seed XORed with a `SeedStore`-based mask.
            encodedText74 = StringDecoder.decode("", (short) (SeedGenerator.seed() ^ mask));
        }
        {
            int seed = SeedStore.seed();
            // `&` before `^`: the `SeedGenerator` seed is XORed with the `SeedStore`-seeded
            // product.
            encodedText75 = TextDecoder.decode("", (short) (SeedGenerator.seed() ^ (seed | 0x169c26d) & (~seed | ~23708269)));
        }
        {
            int seed = SeedProvider.seed();
            int mask = (0xa98b42e | 0xff450aae) & (~177779758 | ~-12252498);
            int keyMask = ~mask & seed | ~seed & mask;
            int keySeed = SeedHolder.seed();
            short key = (short) (~keyMask & keySeed | ~keySeed & keyMask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short[] table = KeyTable.KEYS;
                short pad = table[count % table.length];
                int offset = key + count;
                // The subtracted offset is `pad ^ (key + count)`. Example: pad 4, key 1, count 0
                // gives 5, so code 100 becomes 95.
                chars[count] = mapper.fromCode(code - ((pad | offset) & (~pad | ~offset)));
                count = (count & 1) + (count | 1);
            }
            encodedText76 = new String(chars, 0, count);
        }
        {
            int seed = SeedStore.seed();
            int keyMask = ~23715704 & seed | ~seed & 0x169df78;
            int keySeed = SeedGenerator.seed();
            short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short keyCopy = key;
                // `3·key`, then `count` is added on the next line, then `code` through the carry
                // loop. Example: key 1, count 2, code 10 gives 15.
                int tripled = (key & keyCopy) + (keyCopy | key) + key;
                int sum = (tripled & count) + (tripled | count);
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                chars[count] = mapper.fromCode(sum);
                count++;
            }
            encodedText77 = new String(chars, 0, count);
        }
        {
            int mask = (0xcd72fac | 0x1d05b0a9) & (~215429036 | ~486912169);
            short key = (short) (SeedState.seed() ^ (~299037116 & mask | ~mask & 0x11d2f1bc));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short[] table = KeyTable.KEYS;
                short pad = table[count % table.length];
                short keyCopy = key;
                int doubled = (key & keyCopy) + (keyCopy | key);
                int offset = (doubled & count) + (doubled | count);
                // The added offset is `pad ^ (2·key + count)`. Example: pad 2, key 1, count 1
                // gives 1, so code 100 becomes 101.
                chars[count] = mapper.fromCode(((pad | offset) & (~pad | ~offset)) + code);
                count = (count & 1) + (count | 1);
            }
            encodedText78 = new String(chars, 0, count);
        }
        {
            int seed = SeedProvider.seed();
            int keyMask = (seed | 0xf5dd9a6a) & (~seed | ~-170026390);
            int keySeed = SeedHolder.seed();
            short key = (short) (~keyMask & keySeed | ~keySeed & keyMask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // The subtracted offset is `key + count`. The carry loop below then advances
                // `count` by one.
                chars[count] = mapper.fromCode(mapper.toCode(ch) - (key + count));
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            encodedText79 = new String(chars, 0, count);
        }
        {
            int seed = SeedState.seed();
            int mask = 0x389a919d ^ 0xaf0ebc39;
            int keyMask = (seed | mask) & (~seed | ~mask);
            int keySeed = SeedProvider.seed();
            // `TextUnscrambler` gets `SeedProvider` ^ `SeedState` ^ constant, cut to 16 bits.
            encodedText80 = TextUnscrambler.decode("", (short) ((keySeed | keyMask) & (~keySeed | ~keyMask)));
        }
        {
            int mask = (0x7afcfa84 | 0x6d14de57) & (~2063399556 | ~1830084183) ^ 0xe817c321;
            int seed = SeedStore.seed();
            // `StringUnscrambler` gets the `SeedStore` seed XORed with a constant mask.
            encodedText81 = StringUnscrambler.decode("",
                    (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            int mask = (0x3a2d71c4 | 0x3a2d7dbb) & (~976056772 | ~976059835);
            int seed = SeedHolder.seed();
            int keySeed = SeedGenerator.seed();
            short key = (short) ((keySeed | mask) & (~keySeed | ~mask));
            short step = (short) (SeedGenerator.seed() ^ (~-1747587369 & seed | ~seed & 0x97d5eed7));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int offset = (key & count) + (key | count);
                // The output is `key + count + code − step`. Example: key 2, count 0, code 30,
                // step 5 gives 27.
                chars[count] = mapper.fromCode((offset & code) + (offset | code) - step);
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            encodedText82 = new String(chars, 0, count);
        }
        {
            int baseMask = (0x5e356f8c | 0x1f308845) & (~1580560268 | ~523274309);
            int keyMask = (baseMask | 0xbefa4386) & (~baseMask | ~-1090894970);
            int otherMask = 0x1baae73b ^ 0x553c40f2;
            int stepMask = ~-1318513560 & otherMask | ~otherMask & 0xb1691468;
            int keySeed = SeedSupplier.seed();
            int stepSeed = SeedSupplier.seed();
            // `KeyedRestorer` gets key and step, from two `SeedSupplier` reads and constant-only
            // masks.
            encodedText83 = KeyedRestorer.decode("", (short) (~keyMask & keySeed | ~keySeed & keyMask),
                    (short) (~stepMask & stepSeed | ~stepSeed & stepMask));
        }
        {
            int baseMask = (0x38235e57 | 0xa0c84cc) & (~941842007 | ~168592588);
            int keyMask = ~-841996166 & baseMask | ~baseMask & 0xcdd0287a;
            int seed = SeedHolder.seed();
            short key = (short) (~keyMask & seed | ~seed & keyMask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // The subtracted offset is `key ^ count`. Example: key 5, count 1 gives 4, so code
                // 100 becomes 96.
                chars[count] = mapper.fromCode(mapper.toCode(ch) - ((key | count) & (~key | ~count)));
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            encodedText84 = new String(chars, 0, count);
        }
        {
            int keyMask = (0x4b8ec7bc | 0x22e603c6) & (~1267648444 | ~585499590) ^ 0x969773b1;
            int mask = 0x3dc66a12 ^ 0x5af95bb6;
            int seed = SeedStore.seed();
            short key = (short) ((seed | keyMask) & (~seed | ~keyMask));
            short step = (short) (SeedStore.seed() ^ (~-1732192116 & mask | ~mask & 0x98c0d88c));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short[] table = KeyTable.KEYS;
                short pad = table[count % table.length];
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int scaled = count * step;
                while (scaled != 0) {
                    int partial = sum ^ scaled;
                    scaled = (sum & scaled) << 1;
                    sum = partial;
                }
                // `mixed` is `pad ^ (2·key + count·step)`, and the loop below adds `code`.
                // Example: pad 0, key 1, count 1, step 1 gives 3, so code 20 becomes 23.
                int mixed = ~sum & pad | ~pad & sum;
                while (code != 0) {
                    int partial = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = partial;
                }
                chars[count] = mapper.fromCode(mixed);
                count++;
            }
            encodedText85 = new String(chars, 0, count);
        }
        {
            int mask = SeedStore.seed() ^ 0xfe967c53;
            // `TextCipher` gets two values built from two `SeedHolder` reads, one XORed with a
            // constant and one with a `SeedStore`-based mask.
            encodedText86 = TextCipher.decode("",
                    (short) (SeedHolder.seed() ^ (0x6370c0e4 | 0x9c8f6178) & (~1668333796 | ~-1668325000)),
                    (short) (SeedHolder.seed() ^ mask));
        }
        {
            int baseMask = 0x286da0d3 ^ 0x3f0f561b;
            int stepMask = ~-392343422 & baseMask | ~baseMask & 0xe89d5082;
            short key = (short) (SeedRegistry.seed() ^ (0x4d7842f8 | 0xb287efda) & (~1299727096 | ~-1299714086));
            int seed = SeedRegistry.seed();
            // `ConstantCipher` gets `key` and a step, both from `SeedRegistry` reads.
            encodedText87 = ConstantCipher.decode("", key, (short) (~stepMask & seed | ~seed & stepMask));
        }
        {
            int keyMask = SeedGenerator.seed() ^ (~-1902083167 & 0xdc045a3 | ~230704547 & 0x8ea083a1);
            int seed = SeedStore.seed();
            int keySeed = SeedSupplier.seed();
            short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
            short step = (short) (SeedSupplier.seed() ^ (seed | 0xfe967067) & (~seed | ~-23695257));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // Subtracts `key + count`; the loop then adds `step`. Example: code 100, key 3,
                // count 1, step 2 gives 98.
                int sum = mapper.toCode(ch) - ((key & count) + (key | count));
                int carry = step;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                chars[count] = mapper.fromCode(sum);
                count++;
            }
            encodedText88 = new String(chars, 0, count);
        }
        {
            int seed = SeedGenerator.seed();
            int mask = ~-1593326158 & 0x226709ff | ~577178111 & 0xa107c5b2;
            int keyMask = ~mask & seed | ~seed & mask;
            int keySeed = SeedSupplier.seed();
            // `ConstantDecoder` gets the `SeedSupplier` seed XORed with a `SeedGenerator`-based
            // mask.
            encodedText89 = ConstantDecoder.decode("", (short) ((keySeed | keyMask) & (~keySeed | ~keyMask)));
        }
        {
            int keyMask = SeedSupplier.seed() ^ (0x59db2f8a ^ 0xad8118ca);
            int seed = SeedSupplier.seed();
            int mask = 0x247aaf2b ^ 0xd020b006;
            int stepMask = (seed | mask) & (~seed | ~mask);
            short key = (short) (SeedStore.seed() ^ keyMask);
            int stepSeed = SeedStore.seed();
            // `KeyedUnmasker` gets a `key` built from `SeedStore` and `SeedSupplier`, plus a step
            // from a second `SeedStore` read.
            encodedText90 = KeyedUnmasker.decode("", key, (short) (~stepMask & stepSeed | ~stepSeed & stepMask));
        }
        {
            int keyMask = SeedProvider.seed() ^ (~-1618736831 & 0x6a599463 | ~1784255587 & 0x9f840941);
            int stepMask = (0x540614c2 | 0xabf9bcec) & (~1409684674 | ~-1409696532);
            int keySeed = SeedStore.seed();
            short key = (short) (~keyMask & keySeed | ~keySeed & keyMask);
            int stepSeed = SeedStore.seed();
            short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // Subtracts `key + count`, then `step`. Example: code 100, key 2, count 1, step 4
                // gives 93.
                chars[count] = mapper.fromCode(mapper.toCode(ch) - ((key & count) + (key | count)) - step);
                count = (count & 1) + (count | 1);
            }
            encodedText91 = new String(chars, 0, count);
        }
        {
            int seed = SeedState.seed();
            int mask = ~1588181885 & 0x36c2412e | ~918700334 & 0x5ea9bb7d;
            int keyMask = ~mask & seed | ~seed & mask;
            int keySeed = SeedSupplier.seed();
            short key = (short) (~keyMask & keySeed | ~keySeed & keyMask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // `mixed` is `key ^ count`, which is added to the code. Example: key 3, count 2
                // gives 1, so code 100 becomes 101.
                int mixed = (key | count) & (~key | ~count);
                chars[count] = mapper.fromCode((mixed & code) + (mixed | code));
                count = (count & 1) + (count | 1);
            }
            encodedText92 = new String(chars, 0, count);
        }
        {
            int seed = SeedGenerator.seed();
            int mask = (0x782b8be3 | 0xfb4b3d22) & (~2016119779 | ~-78955230);
            int keyMask = ~mask & seed | ~seed & mask;
            int keySeed = SeedStore.seed();
            // `TextDecoder` gets `SeedGenerator` ^ constant ^ `SeedStore`.
            encodedText93 = TextDecoder.decode("", (short) (~keyMask & keySeed | ~keySeed & keyMask));
        }
        {
            int seed = SeedHolder.seed();
            int mask = 0x340c59a1 ^ 0x5c266a9d;
            int keyMask = (seed | mask) & (~seed | ~mask);
            int keySeed = SeedSource.seed();
            // `StringUnmasker` gets `SeedHolder` ^ constant ^ `SeedSource`.
            encodedText94 = StringUnmasker.decode("", (short) (~keyMask & keySeed | ~keySeed & keyMask));
        }
        {
            int seed = SeedProvider.seed();
            int keyMask = ~170014650 & seed | ~seed & 0xa2237ba;
            int keySeed = SeedGenerator.seed();
            short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The first two loops give `3·key`, and the next two add `count` and then `code`.
                // Example: key 1, count 2, code 10 gives 15.
                int extra = key;
                while (extra != 0) {
                    int partial = sum ^ extra;
                    extra = (sum & extra) << 1;
                    sum = partial;
                }
                int addend = count;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                chars[count] = mapper.fromCode(sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            encodedText95 = new String(chars, 0, count);
        }
        {
            int seed = SeedSupplier.seed();
            int keyMask = (seed | 0xf45a03e3) & (~seed | ~-195427357);
            int keySeed = SeedSupplier.seed();
            short key = (short) (~keyMask & keySeed | ~keySeed & keyMask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short[] table = KeyTable.KEYS;
                short pad = table[count % table.length];
                short keyCopy = key;
                // `sum` starts at `2·key`, the loop adds `count`, and the result is XORed with the
                // pad, then added to the code.
                int sum = (key & keyCopy) + (keyCopy | key);
                int addend = count;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int mixed = pad ^ sum;
                chars[count] = mapper.fromCode((mixed & code) + (mixed | code));
                count = (count & 1) + (count | 1);
            }
            encodedText96 = new String(chars, 0, count);
        }
        {
            int mask = (0x7ba69275 | 0x7ba68375) & (~2074514037 | ~2074510197);
            int seed = SeedGenerator.seed();
            // `LiteralDecoder` gets the `SeedGenerator` seed XORed with a constant mask.
            encodedText97 = LiteralDecoder.decode("", (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            int baseMask = 0x7f85013 ^ 0x33e673b5;
            int keyMask = ~874390146 & baseMask | ~baseMask & 0x341e2282;
            int seed = SeedState.seed();
            short key = (short) ((seed | keyMask) & (~seed | ~keyMask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short keyCopy = key;
                int doubled = (key & keyCopy) + (keyCopy | key);
                // The subtracted offset is `2·key + count`. Example: key 4, count 2 gives 10, so
                // code 100 becomes 90.
                chars[count] = mapper.fromCode(code - ((doubled & count) + (doubled | count)));
                count++;
            }
            encodedText98 = new String(chars, 0, count);
        }
        // Single-expression assignment: the `SeedStore` seed XORed with two XORed constants.
        encodedText99 = StringUnscrambler.decode("", (short) (SeedStore.seed() ^ (0x11ffedeb ^ 0xee0074d6)));
        {
            int baseMask = (0x533b7664 | 0x2983975b) & (~1396405860 | ~696489819);
            int mask = 0x43fe4d58 ^ 0x5875a56e;
            int stepMask = ~462157052 & mask | ~mask & 0x1b8bf4fc;
            short key = (short) (SeedProvider.seed() ^ (baseMask | 0x7ab8fad4) & (~baseMask | ~2058943188));
            int seed = SeedProvider.seed();
            short step = (short) (~stepMask & seed | ~seed & stepMask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int sum = key;
                int carry = count;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The output is `key + count + code − step`, with key and step from two
                // `SeedProvider` reads.
                chars[count] = mapper.fromCode(sum + code - step);
                count = (count & 1) + (count | 1);
            }
            encodedText100 = new String(chars, 0, count);
        }
        {
            int seed = SeedSupplier.seed();
            int stepSeed = SeedSource.seed();
            int stepMask = (stepSeed | 0x36090a02) & (~stepSeed | ~906562050);
            short key = (short) (SeedSupplier.seed() ^ (~-195416639 & seed | ~seed & 0xf45a2dc1));
            int otherSeed = SeedSupplier.seed();
            // `KeyedRestorer` gets a key from two `SeedSupplier` reads and a step from a
            // `SeedSupplier` read XORed with a `SeedSource`-based mask.
            encodedText101 = KeyedRestorer.decode("", key, (short) ((otherSeed | stepMask) & (~otherSeed | ~stepMask)));
        }
        {
            int seed = SeedProvider.seed();
            int mask = 0x45ac74c1 ^ 0x4f8e363e;
            int keyMask = (seed | mask) & (~seed | ~mask);
            int keySeed = SeedState.seed();
            // `TextRestorer` gets `SeedProvider` ^ constant ^ `SeedState`.
            encodedText102 = TextRestorer.decode("", (short) (~keyMask & keySeed | ~keySeed & keyMask));
        }
        {
            int keyMask = ~-1054728396 & 0x3eddc66a | ~1054721642 & 0xc1221f34;
            int baseMask = ~1672148617 & 0x2f1ad95b | ~790288731 & 0x63aaf689;
            int stepMask = ~-1286622023 & baseMask | ~baseMask & 0xb34fb4b9;
            int keySeed = SeedSource.seed();
            short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
            int stepSeed = SeedSource.seed();
            short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short[] table = KeyTable.KEYS;
                short pad = table[count % table.length];
                short keyCopy = key;
                int sum = (key & keyCopy) + (keyCopy | key);
                int scaled = count * step;
                while (scaled != 0) {
                    int partial = sum ^ scaled;
                    scaled = (sum & scaled) << 1;
                    sum = partial;
                }
                // The added offset is `pad ^ (2·key + count·step)`, the same as in the
                // `encodedText67` block but with `SeedSource` seeds.
                chars[count] = mapper.fromCode(((pad | sum) & (~pad | ~sum)) + code);
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            encodedText103 = new String(chars, 0, count);
        }
        {
            int baseMask = ~1980668882 & 0x22b0b6e | ~36375406 & 0x760e9bd2;
            int keyMask = (baseMask | 0x8bda2278) & (~baseMask | ~-1948638600);
            int seed = SeedRegistry.seed();
            // `TextCipher` gets key and step from two `SeedRegistry` reads with separate masks.
            encodedText104 = TextCipher.decode("", (short) ((seed | keyMask) & (~seed | ~keyMask)),
                    (short) (SeedRegistry.seed() ^ ((~470572796 & 0x7dbbb9e8 | ~2109454824 & 0x1c0c5efc) ^ 0x9e483b9f)));
        }
        {
            int mask = ~-1766722348 & 0x694e7234 | ~1766748724 & 0x96b1f4d4;
            int seed = SeedSource.seed();
            // `ConstantCipher` gets key and step from two `SeedSource` reads.
            encodedText105 = ConstantCipher.decode("", (short) ((seed | mask) & (~seed | ~mask)),
                    (short) (SeedSource.seed() ^ (0xf3dc005 ^ 0xf0c22a8e)));
        }
        {
            int keyMask = SeedSource.seed() ^ 0x3609664e;
            int stepMask = SeedSupplier.seed() ^ 0xf45a130e;
            int keySeed = SeedSupplier.seed();
            int stepSeed = SeedSupplier.seed();
            // `LiteralCipher` gets values that mix `SeedSource` and `SeedSupplier` reads.
            encodedText106 = LiteralCipher.decode("",
                    (short) ((keySeed | keyMask) & (~keySeed | ~keyMask)), (short) (~stepMask & stepSeed | ~stepSeed & stepMask));
        }
        {
            int seed = SeedStore.seed();
            int mask = 0x7aa134f3 ^ 0x84374e22;
            // `ConstantDecoder` gets two `SeedStore` reads XORed together with a constant.
            encodedText107 = ConstantDecoder.decode("", (short) (SeedStore.seed() ^ (~mask & seed | ~seed & mask)));
        }
        {
            int seed = SeedHolder.seed();
            int keyMask = ~-1747586647 & seed | ~seed & 0x97d5f1a9;
            int stepMask = SeedProvider.seed() ^ (0x3e5fc096 ^ 0x347df5a4);
            int keySeed = SeedProvider.seed();
            // `KeyedUnmasker` gets a key mixing `SeedHolder` and `SeedProvider`, and a step from
            // two `SeedProvider` reads.
            encodedText108 = KeyedUnmasker.decode("",
                    (short) ((keySeed | keyMask) & (~keySeed | ~keyMask)), (short) (SeedProvider.seed() ^ stepMask));
        }
        {
            int keyMask = SeedSupplier.seed() ^ (0x18f7b832 ^ 0x135248dd);
            int stepMask = SeedSupplier.seed() ^ (0x347c26c7 ^ 0x3fd9afad);
            int seed = SeedProvider.seed();
            // `KeyedDecoder` gets values mixing `SeedSupplier` and `SeedProvider` reads.
            encodedText109 = KeyedDecoder.decode("",
                    (short) ((seed | keyMask) & (~seed | ~keyMask)), (short) (SeedProvider.seed() ^ stepMask));
        }
        // Single-expression assignment: the `SeedState` seed XORed with a constant combination.
        encodedText110 = StringDecoder.decode("",
                (short) (SeedState.seed() ^ (~518154993 & 0x1ee20715 | ~518129429 & 0x1ee26af1)));
        {
            int mask = SeedRegistry.seed() ^ 0xe1717cad;
            int seed = SeedRegistry.seed();
            // `TextDecoder` gets two `SeedRegistry` reads XORed with a constant.
            encodedText111 = TextDecoder.decode("", (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            int mask = (~421811588 & 0x49d0c4ff | ~1238418687 & 0x19245584) ^ 0xaf0b2473;
            int seed = SeedHolder.seed();
            // `StringUnmasker` gets the `SeedHolder` seed XORed with a constant mask.
            encodedText112 = StringUnmasker.decode("", (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            int seed = SeedStore.seed();
            // `TextUnmasker` gets `SeedState` ^ (`SeedStore` combined with constants).
            encodedText113 = TextUnmasker.decode("",
                    (short) (SeedState.seed() ^ (~23711927 & seed | ~seed & 0x169d0b7)));
        }
        {
            int mask = SeedSource.seed() ^ 0x36096a37;
            // `StringRestorer` gets `SeedHolder` ^ `SeedSource` ^ constant.
            encodedText114 = StringRestorer.decode("", (short) (SeedHolder.seed() ^ mask));
        }
        {
            int mask = SeedState.seed() ^ (0x63018a69 ^ 0xb6a599b);
            int seed = SeedSource.seed();
            // `LiteralDecoder` gets `SeedSource` ^ `SeedState` ^ constant.
            encodedText115 = LiteralDecoder.decode("", (short) ((seed | mask) & (~seed | ~mask)));
        }
        // Single-expression assignment: because of the parentheses, the trailing constant XOR is
        // applied before the `SeedGenerator` seed is mixed in.
        encodedText116 = TextUnscrambler.decode("",
                (short) (SeedGenerator.seed() ^ ((0xb2a109e | 0x396e7b6c) & (~187306142 | ~963541868) ^ 0x32441e9b)));
        {
            int mask = (0x6df6184d | 0x449de0f1) & (~1844844621 | ~1151197425);
            // `&` before `^`: the `SeedSupplier` seed is XORed with the whole constant product.
            encodedText117 = StringUnscrambler.decode("", (short) (SeedSupplier.seed() ^ (mask | 0xd6945b05) & (~mask | ~-694920443)));
        }
        {
            int seed = SeedRegistry.seed();
            int stepSeed = SeedProvider.seed();
            int mask = 0x370b52a0 ^ 0xc2d6ef2b;
            // Both values passed to `PairKeyDecoder` start from `SeedHolder` reads. The first
            // mixes in `SeedRegistry`, the second `SeedProvider`.
            encodedText118 = PairKeyDecoder.decode("", (short) (SeedHolder.seed() ^ (~-512664024 & seed | ~seed & 0xe1715e28)),
                    (short) (SeedHolder.seed() ^ (~mask & stepSeed | ~stepSeed & mask)));
        }
        {
            int baseMask = ~1430942416 & 0x59454d2a | ~1497713962 & 0x554a72d0;
            int keyMask = (baseMask | 0xc0f67e1) & (~baseMask | ~202336225);
            int stepMask = ~1005640508 & 0x3bf0b1be | ~1005629886 & 0x3bf0db3c;
            int keySeed = SeedGenerator.seed();
            int stepSeed = SeedGenerator.seed();
            // `KeyedRestorer` gets key and step from two `SeedGenerator` reads with constant-only
            // masks.
            encodedText119 = KeyedRestorer.decode("",
                    (short) ((keySeed | keyMask) & (~keySeed | ~keyMask)), (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask)));
        }
        {
            int seed = SeedSource.seed();
            int keyMask = ~-906572021 & seed | ~seed & 0xc9f6cf0b;
            int keySeed = SeedState.seed();
            // `TextRestorer` gets `SeedState` ^ (`SeedSource` combined with constants).
            encodedText120 = TextRestorer.decode("", (short) ((keySeed | keyMask) & (~keySeed | ~keyMask)));
        }
        {
            int keyMask = SeedGenerator.seed() ^ 0x83609e75;
            int seed = SeedHolder.seed();
            int stepMask = (seed | 0x682a2a45) & (~seed | ~1747593797);
            short key = (short) (SeedSource.seed() ^ keyMask);
            int stepSeed = SeedSource.seed();
            // `StringCipher` gets a key mixing `SeedSource` and `SeedGenerator`, and a step mixing
            // `SeedSource` and `SeedHolder`.
            encodedText121 = StringCipher.decode("", key, (short) (~stepMask & stepSeed | ~stepSeed & stepMask));
        }
        {
            int keyMask = SeedProvider.seed() ^ (0x222642ae | 0xd7fb8868) & (~572932782 | ~-671381400);
            // From here on, masks and keys come from calls to `BitMixer.mix`,
            // `BitCombiner.combine` and `BitMerger.merge` on seeds and constants, not from inline
            // bit expressions. The int results are still cut to 16 bits before they are passed on.
            int stepMask = BitMixer.mix(SeedState.seed(), (0x2b385763 | 0x4353d72f) & (~725112675 | ~1129568047));
            encodedText122 = TextCipher.decode("", (short) BitMixer.mix(SeedSupplier.seed(), keyMask),
                    (short) BitMixer.mix(SeedSupplier.seed(), stepMask));
        }
        {
            int keyMask = SeedHolder.seed() ^ 0x682a4b18;
            int stepMask = BitCombiner.combine(SeedProvider.seed(), -170029051);
            encodedText123 = ConstantCipher.decode("", (short) (SeedHolder.seed() ^ keyMask),
                    (short) BitCombiner.combine(SeedHolder.seed(), stepMask));
        }
        {
            // Here `keyMask` depends on constants only, while `stepMask` includes the
            // `SeedRegistry` seed.
            int keyMask = BitCombiner.combine(993105814, 993105136);
            int stepMask = BitMerger.merge(SeedRegistry.seed(), 512677200);
            encodedText124 = LiteralCipher.decode("", (short) BitCombiner.combine(SeedState.seed(), keyMask),
                    (short) BitMixer.mix(SeedState.seed(), stepMask));
        }
        {
            // The constant pair goes through `BitMixer.mix` first, and its result is combined with
            // the `SeedHolder` seed.
            int mask = BitCombiner.combine(SeedHolder.seed(), BitMixer.mix(712203401, 1113143017));
            encodedText125 = ConstantDecoder.decode("", (short) BitCombiner.combine(SeedStore.seed(), mask));
        }
        {
            // `keyMask` nests two `BitCombiner.combine` calls on constants, and `stepMask` mixes
            // two constants. Both values passed to `KeyedUnmasker` then include `SeedGenerator`
            // reads.
            int keyMask = BitCombiner.combine(BitCombiner.combine(164510488, 758080846), 618742655);
            int stepMask = BitMixer.mix(1175933786, 1175930380);
            encodedText126 = KeyedUnmasker.decode("", (short) BitCombiner.combine(SeedGenerator.seed(), keyMask),
                    (short) BitMixer.mix(SeedGenerator.seed(), stepMask));
        }
        {
            // `KeyedDecoder` gets values whose masks come from `SeedSupplier` and `SeedGenerator`,
            // and which are then combined with two `SeedStore` reads.
            int keyMask = BitMixer.mix(SeedSupplier.seed(), -195399791);
            int stepMask = BitMerger.merge(SeedGenerator.seed(), -2090820554);
            encodedText127 = KeyedDecoder.decode("", (short) BitMixer.mix(SeedStore.seed(), keyMask),
                    (short) BitCombiner.combine(SeedStore.seed(), stepMask));
        }
        {
            int mask = BitMixer.mix(1217460930, -1217456887);
            // `StringDecoder` gets the `SeedStore` seed mixed with a constant-only mask.
            encodedText128 = StringDecoder.decode("", (short) BitMixer.mix(SeedStore.seed(), mask));
        }
        {
            int mask = BitCombiner.combine(1173325562, -1173329272);
            // `TextDecoder` gets the `SeedSupplier` seed mixed with a mask made by combining two
            // constants.
            encodedText129 = TextDecoder.decode("", (short) BitMixer.mix(SeedSupplier.seed(), mask));
        }
        {
            int mask = BitMerger.merge(829080488, 829065199);
            // `StringUnmasker` gets the `SeedGenerator` seed combined with a merged constant mask.
            encodedText130 = StringUnmasker.decode("",
                    (short) BitCombiner.combine(SeedGenerator.seed(), mask));
        }
        {
            int mask = BitMixer.mix(SeedProvider.seed(), -170010411);
            // `TextUnmasker` gets the `SeedHolder` seed merged with a mask derived from
            // `SeedProvider`.
            encodedText131 = TextUnmasker.decode("", (short) BitMerger.merge(SeedHolder.seed(), mask));
        }
        {
            int mask = BitMerger.merge(SeedRegistry.seed(), BitMixer.mix(951386925, -641464001));
            // The mask nests a constant `mix` inside a `merge` with the `SeedRegistry` seed, and
            // it is then mixed with the `SeedStore` seed.
            encodedText132 = StringRestorer.decode("", (short) BitMixer.mix(SeedStore.seed(), mask));
        }
        {
            int mask = BitMixer.mix(71861765, -71872839);
            // `LiteralDecoder` gets the `SeedHolder` seed merged with a constant-only mask.
            encodedText133 = LiteralDecoder.decode("", (short) BitMerger.merge(SeedHolder.seed(), mask));
        }
        {
            int mask = BitMerger.merge(SeedStore.seed(), BitMerger.merge(1888113608, -1910742781));
            // The mask merges the `SeedStore` seed with a nested constant merge. `SeedSource` is
            // combined in last.
            encodedText134 = TextUnscrambler.decode("", (short) BitCombiner.combine(SeedSource.seed(), mask));
        }
        {
            int mask = BitMixer.mix(1087035044, -1087033709);
            // `StringUnscrambler` gets the `SeedSource` seed merged with a constant-only mask.
            encodedText135 = StringUnscrambler.decode("", (short) BitMerger.merge(SeedSource.seed(), mask));
        }
        {
            int keyMask = BitMerger.merge(SeedSupplier.seed(), BitCombiner.combine(1977232298, 2122296533));
            int stepMask = BitMixer.mix(BitMixer.mix(1554728179, 1909223907), 761738685);
            // `PairKeyDecoder` gets key and step from two `SeedProvider` reads, one merged with a
            // `SeedSupplier`-based mask and one mixed with a constant mask.
            encodedText136 = PairKeyDecoder.decode("", (short) BitMerger.merge(SeedProvider.seed(), keyMask),
                    (short) BitMixer.mix(SeedProvider.seed(), stepMask));
        }
        {
            int keyMask = BitMerger.merge(SeedProvider.seed(), -170027829);
            int stepMask = BitMerger.merge(SeedGenerator.seed(), BitMixer.mix(680426383, -1410402440));
            // `KeyedRestorer` gets key and step from two `SeedStore` reads, with masks based on
            // `SeedProvider` and `SeedGenerator`.
            encodedText137 = KeyedRestorer.decode("", (short) BitCombiner.combine(SeedStore.seed(), keyMask),
                    (short) BitMerger.merge(SeedStore.seed(), stepMask));
        }
        {
            int mask = BitCombiner.combine(SeedProvider.seed(), -170003719);
            // `TextRestorer` gets the `SeedSource` seed mixed with a `SeedProvider`-based mask.
            encodedText138 = TextRestorer.decode("", (short) BitMixer.mix(SeedSource.seed(), mask));
        }
        {
            int keyMask = BitCombiner.combine(SeedSupplier.seed(), 195397012);
            int stepMask = BitMerger.merge(BitMerger.merge(754115009, 311562210), 1046530977);
            // The last field: `StringCipher` gets key and step from two `SeedGenerator` reads. The
            // key mask depends on `SeedSupplier`, while the step mask nests constant-only merges.
            encodedText139 = StringCipher.decode("", (short) BitMixer.mix(SeedGenerator.seed(), keyMask),
                    (short) BitCombiner.combine(SeedGenerator.seed(), stepMask));
        }
    }
}

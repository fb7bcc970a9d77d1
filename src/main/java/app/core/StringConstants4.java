/*
 * Holds sixteen string constants that are all produced in one static initializer when the class
 * loads. Each block first builds short keys by mixing values from the seed sources with fixed
 * masks. The pattern (a | b) & (~a | ~b), and likewise ~a & b | ~b & a, is simply a XOR b. Most
 * blocks then pass each character through CodecBase: encodeStep maps it to an integer, the key and
 * the character's position shift that integer, and decodeStep maps it back. Three constants are
 * handed to StringDecoderC, StringDecoderB or StringDecoder3 instead. The blocks run in textual
 * order and each calls its sources again, so a constant's value depends on what those sources
 * return at that moment.
 */
package app.core;

public class StringConstants4 {

    public static final String text01;
    public static final String text02;
    public static final String text03;
    public static final String text04;
    public static final String text05;
    public static final String text06;
    public static final String text07;
    public static final String text08;
    public static final String text09;
    public static final String text10;
    public static final String text11;
    public static final String text12;
    public static final String text13;
    public static final String text14;
    public static final String text15;
    public static final String text16;

    // Each constant is decoded at class load with keys derived from the seed sources.
    static {
        {
            // m is seed XOR 0xF5DDDE87, since (seed | a) & (~seed | ~a) is seed ^ a.
            int seed = SeedState.getSeedIndex();
            int m = (seed | 0xF5DDDE87) & (~seed | ~-170008953);
            int m1 = (0x7FE2474 | 0xF801C4AF) & (~134095988 | ~-134101841);
            int r = RandomSource.nextInt2();
            // k is r XOR m cut to its low 16 bits; the short cast sign-extends when k is later
            // added to an int, so a low half of 0x8000 becomes -32768.
            short k = (short) (~m & r | ~r & m);
            int r1 = RandomSource.nextInt2();
            short k1 = (short) (~m1 & r1 | ~r1 & m1);
            StringBuilder _sb = new StringBuilder("");
            StringCharReader _r = new StringCharReader(_sb.toString());
            // The buffer gets one slot per char in the builder; new String(int[], offset, count)
            // treats the entries as code points and throws IllegalArgumentException if any is
            // invalid.
            int[] _buf = new int[_sb.length()];
            int _i = 0;
            while (_r.hasNext()) {
                int _c = _r.nextChar();
                CodecBase _co = CodecBase.forCode(_c);
                int _ci = _co.encodeStep(_c);
                // The adjusted value is the encoded char plus k and the position, minus k1.
                int _d = k + _i + _ci - k1;
                _buf[_i] = _co.decodeStep(_d);
                // (_i & 1) + (_i | 1) equals _i + 1, for example 3 gives 1 + 3 = 4.
                _i = (_i & 1) + (_i | 1);
            }
            text01 = new String(_buf, 0, _i);
        }
        {
            int seed = SeedState.getSeedIndex();
            int m = ~1557561140 & 0x56F42DBF | ~1458843071 & 0x5CD67F34;
            // m1 is seed XOR m, in the ~a & b | ~b & a form.
            int m1 = ~m & seed | ~seed & m;
            int m2 = RandomSource.nextInt2() ^ (~-1922226927 & 0x449BCE99 | ~1151061657 & 0x8D6D2511);
            int r = RandomSeeds.nextInt3();
            short k = (short) (~m1 & r | ~r & m1);
            int r1 = RandomSeeds.nextInt3();
            short k1 = (short) ((r1 | m2) & (~r1 | ~m2));
            StringBuilder _sb = new StringBuilder("");
            StringCharReader _r = new StringCharReader(_sb.toString());
            int[] _buf = new int[_sb.length()];
            int _i = 0;
            while (_r.hasNext()) {
                int _c = _r.nextChar();
                CodecBase _co = CodecBase.forCode(_c);
                int _ci = _co.encodeStep(_c);
                // The position wraps with % over JsonMapAccessor.decodeTable, so the table is
                // reused cyclically; an empty table would throw ArithmeticException.
                short _t = JsonMapAccessor.decodeTable[_i % JsonMapAccessor.decodeTable.length];
                // Subtracts the table entry XOR (position times k1 plus k) from the encoded value.
                int _d = _ci - (_t ^ (_i * k1 + k));
                _buf[_i] = _co.decodeStep(_d);
                _i = _i + 1;
            }
            text02 = new String(_buf, 0, _i);
        }
        {
            int m = (0x26BB88EC | 0x26BBA1D4) & (~649824492 | ~649830868);
            int r = SeedGenerator.getSeed();
            short k = (short) (~m & r | ~r & m);
            StringBuilder _sb = new StringBuilder("");
            StringCharReader _r = new StringCharReader(_sb.toString());
            int[] _buf = new int[_sb.length()];
            int _i = 0;
            while (_r.hasNext()) {
                int _c = _r.nextChar();
                CodecBase _co = CodecBase.forCode(_c);
                int _ci = _co.encodeStep(_c);
                // (k | _i) & (~k | ~_i) is k XOR position, and that value is subtracted from the
                // encoded value.
                int _d = _ci - ((k | _i) & (~k | ~_i));
                _buf[_i] = _co.decodeStep(_d);
                _i = (_i & 1) + (_i | 1);
            }
            text03 = new String(_buf, 0, _i);
        }
        {
            int m = (~882134722 & 0x72EA93C0 | ~1927975872 & 0x34944EC2) ^ 0x467EF8F1;
            int m1 = IntSource.next() ^ (0x4EFBDE31 | 0x455E7E02) & (~1325129265 | ~1163820546);
            int r = RandomSeeds.nextInt3();
            int r1 = RandomSeeds.nextInt3();
            // Both keys are a fresh nextInt3() value XOR a mask, cut to short, and they are passed
            // to StringDecoderC.xorDecrypt in that order.
            text04 = StringDecoderC.xorDecrypt("", (short) ((r | m) & (~r | ~m)), (short) (~m1 & r1 | ~r1 & m1));
        }
        {
            int seed = SeedStore.classSeed();
            int m = (0x4DCFFB93 | 0x4CA641DE) & (~1305475987 | ~1285964254);
            int m1 = (seed | m) & (~seed | ~m);
            int m2 = 0x76D0613F ^ 0x54540956;
            int m3 = (m2 | 0x22845117) & (~m2 | ~579096855);
            int r = SeedGenerator.getSeed();
            short k = (short) ((r | m1) & (~r | ~m1));
            int r1 = SeedGenerator.getSeed();
            short k1 = (short) (~m3 & r1 | ~r1 & m3);
            StringBuilder _sb = new StringBuilder("");
            StringCharReader _r = new StringCharReader(_sb.toString());
            int[] _buf = new int[_sb.length()];
            int _i = 0;
            while (_r.hasNext()) {
                int _c = _r.nextChar();
                CodecBase _co = CodecBase.forCode(_c);
                int _ci = _co.encodeStep(_c);
                // Here the shifts are added rather than subtracted: k, the position and then k1
                // all go onto the encoded value.
                int _d = k + _i + _ci;
                _d = _d + k1;
                _buf[_i] = _co.decodeStep(_d);
                _i = _i + 1;
            }
            text05 = new String(_buf, 0, _i);
        }
        {
            int m = SeedState.getSeedIndex() ^ 0x0A2249EF;
            int m1 = SeedStore.classSeed() ^ (0x5D0CEF5D | 0x5C655F79) & (~1561128797 | ~1550147449);
            short k = (short) (SeedGenerator.getSeed() ^ m);
            int r = SeedGenerator.getSeed();
            short k1 = (short) (~m1 & r | ~r & m1);
            StringBuilder _sb = new StringBuilder("");
            StringCharReader _r = new StringCharReader(_sb.toString());
            int[] _buf = new int[_sb.length()];
            int _i = 0;
            while (_r.hasNext()) {
                int _c = _r.nextChar();
                CodecBase _co = CodecBase.forCode(_c);
                int _ci = _co.encodeStep(_c);
                int _d = (_i * k1);
                // Subtracts (position times k1) XOR k from the encoded value.
                _d = (_ci - ((_d | k) & (~_d | ~k)));
                _buf[_i] = _co.decodeStep(_d);
                _i = _i + 1;
            }
            text06 = new String(_buf, 0, _i);
        }
        {
            int m = ~1957374154 & 0x74632B26 | ~1952656166 & 0x74AB28CA;
            int m1 = ~13135299 & m | ~m & 0xC86DC3;
            int r = SeedGenerator.getSeed();
            // m2 is r XOR 0x97947973, written in the ~a & r | ~r & b form.
            int m2 = ~-1751877261 & r | ~r & 0x97947973;
            int r1 = RandomSeeds.nextInt3();
            short k = (short) (~m1 & r1 | ~r1 & m1);
            int r2 = RandomSeeds.nextInt3();
            short k1 = (short) ((r2 | m2) & (~r2 | ~m2));
            StringBuilder _sb = new StringBuilder("");
            StringCharReader _r = new StringCharReader(_sb.toString());
            int[] _buf = new int[_sb.length()];
            int _i = 0;
            while (_r.hasNext()) {
                int _c = _r.nextChar();
                CodecBase _co = CodecBase.forCode(_c);
                int _ci = _co.encodeStep(_c);
                // Subtracts k plus the position, then adds k1 on the next line.
                _ci = (_ci - (k + _i));
                _ci = (_ci + k1);
                _buf[_i] = _co.decodeStep(_ci);
                _i = _i + 1;
            }
            text07 = new String(_buf, 0, _i);
        }
        {
            int m = (0x22C3A426 | 0x47556D8D) & (~583246886 | ~1196780941);
            int m1 = (m | 0x6596A3A2) & (~m | ~1704371106);
            int seed = SeedState.getSeedIndex();
            // The single key is the seed index XOR m1, cut to short, passed to StringDecoderB.
            text08 = StringDecoderB.decode("", (short) ((seed | m1) & (~seed | ~m1)));
        }
        {
            int r = RandomSeeds.nextInt3();
            int m = ~-187434007 & 0x77B34088 | ~2008236168 & 0xF4D3FBE9;
            int m1 = ~m & r | ~r & m;
            int m2 = MersenneTwisterRandom.randomInt() ^ 0xE17141BA;
            int r1 = IntSequence.nextInt();
            short k = (short) ((r1 | m1) & (~r1 | ~m1));
            // k1 is a fresh IntSequence value XOR m2, so IntSequence is called twice in this
            // block.
            short k1 = (short) (IntSequence.nextInt() ^ m2);
            StringBuilder _sb = new StringBuilder("");
            StringCharReader _r = new StringCharReader(_sb.toString());
            int[] _buf = new int[_sb.length()];
            int _i = 0;
            while (_r.hasNext()) {
                int _c = _r.nextChar();
                CodecBase _co = CodecBase.forCode(_c);
                int _ci = _co.encodeStep(_c);
                int _d = (_i * k1);
                // _d becomes k XOR (position times k1) and is added to the encoded value.
                _d = ~k & _d | ~_d & k;
                _ci = (_ci + _d);
                _buf[_i] = _co.decodeStep(_ci);
                _i = _i + 1;
            }
            text09 = new String(_buf, 0, _i);
        }
        {
            // Both keys come from separate getSeedIndex() calls, each XORed with its own constant
            // expression.
            short k = (short) (SeedState.getSeedIndex() ^ (~2129333726 & 0x7EEB01CD | ~2129330637 & 0x7EEB0DDE));
            short k1 = (short) (SeedState.getSeedIndex() ^ (0x1A91A608 | 0x1A91AEFF) & (~445752840 | ~445755135));
            StringBuilder _sb = new StringBuilder("");
            StringCharReader _r = new StringCharReader(_sb.toString());
            int[] _buf = new int[_sb.length()];
            int _i = 0;
            while (_r.hasNext()) {
                int _c = _r.nextChar();
                CodecBase _co = CodecBase.forCode(_c);
                int _ci = _co.encodeStep(_c);
                // Both the k-plus-position shift and k1 are subtracted.
                _ci = (_ci - (k + _i));
                _ci = (_ci - k1);
                _buf[_i] = _co.decodeStep(_ci);
                _i = _i + 1;
            }
            text10 = new String(_buf, 0, _i);
        }
        {
            int r = IntSequence.nextInt();
            int m = ~-2110344568 & 0x15E3273C | ~367208252 & 0x8236B288;
            // m1 is r XOR m, and the key passed to StringDecoder3 is r1 XOR m1.
            int m1 = (r | m) & (~r | ~m);
            int r1 = SeedGenerator.getSeed();
            text11 = StringDecoder3.decode("", (short) ((r1 | m1) & (~r1 | ~m1)));
        }
        {
            int m = (0x29F7EE3E | 0x29F7D018) & (~704114238 | ~704106520);
            int r = SeedGenerator.getSeed();
            short k = (short) (~m & r | ~r & m);
            StringBuilder _sb = new StringBuilder("EOF");
            StringCharReader _r = new StringCharReader(_sb.toString());
            // This buffer gets one slot for each of the builder's three chars.
            int[] _buf = new int[_sb.length()];
            int _i = 0;
            while (_r.hasNext()) {
                int _c = _r.nextChar();
                CodecBase _co = CodecBase.forCode(_c);
                int _ci = _co.encodeStep(_c);
                // ((k + k) & k) + ((k + k) | k) equals 2k + k, so the shift is 3k plus the
                // position; with k = 1 at position 0 that is 3.
                _ci = (_ci - (((k + k) & k) + ((k + k) | k) + _i));
                _buf[_i] = _co.decodeStep(_ci);
                _i = _i + 1;
            }
            text12 = new String(_buf, 0, _i);
        }
        {
            int m = (0x3652386B | 0x122A270F) & (~911358059 | ~304752399);
            short k = (short) (RandomSource.nextInt2() ^ (~-611848681 & m | ~m & 0xDB87EE17));
            StringBuilder _sb = new StringBuilder("");
            StringCharReader _r = new StringCharReader(_sb.toString());
            int[] _buf = new int[_sb.length()];
            int _i = 0;
            while (_r.hasNext()) {
                int _c = _r.nextChar();
                CodecBase _co = CodecBase.forCode(_c);
                int _ci = _co.encodeStep(_c);
                short _t = JsonMapAccessor.decodeTable[_i % JsonMapAccessor.decodeTable.length];
                int _d = k + _i;
                // Subtracts the table entry XOR (k plus position).
                _ci = (_ci - (~_d & _t | ~_t & _d));
                _buf[_i] = _co.decodeStep(_ci);
                _i = _i + 1;
            }
            text13 = new String(_buf, 0, _i);
        }
        {
            int m = SeedGenerator.getSeed() ^ (~1901782391 & 0x19311205 | ~422646277 & 0x715AE577);
            // k is the class seed XOR m, where m already mixes a SeedGenerator value with a mask.
            short k = (short) (SeedStore.classSeed() ^ m);
            StringBuilder _sb = new StringBuilder("");
            StringCharReader _r = new StringCharReader(_sb.toString());
            int[] _buf = new int[_sb.length()];
            int _i = 0;
            while (_r.hasNext()) {
                int _c = _r.nextChar();
                CodecBase _co = CodecBase.forCode(_c);
                int _ci = _co.encodeStep(_c);
                int _a = (k + k);
                // As in text12, the first part is 3k, so _a becomes 3k plus the position plus the
                // encoded value, and that sum is decoded.
                _a = (((_a & k) + (_a | k)) + _i);
                _a = _a + _ci;
                _buf[_i] = _co.decodeStep(_a);
                _i = (_i & 1) + (_i | 1);
            }
            text14 = new String(_buf, 0, _i);
        }
        {
            int m = SeedStore.classSeed() ^ 0xFE965D79;
            int r = IntSource.next();
            short k = (short) ((r | m) & (~r | ~m));
            StringBuilder _sb = new StringBuilder("");
            StringCharReader _r = new StringCharReader(_sb.toString());
            int[] _buf = new int[_sb.length()];
            int _i = 0;
            while (_r.hasNext()) {
                int _c = _r.nextChar();
                CodecBase _co = CodecBase.forCode(_c);
                int _ci = _co.encodeStep(_c);
                short _t = JsonMapAccessor.decodeTable[_i % JsonMapAccessor.decodeTable.length];
                int _d = k + k + _i;
                // The table entry XOR (2k plus position) is added to the encoded value.
                _d = (_t | _d) & (~_t | ~_d);
                _ci = (_ci + _d);
                _buf[_i] = _co.decodeStep(_ci);
                _i = _i + 1;
            }
            text15 = new String(_buf, 0, _i);
        }
        {
            int m = MersenneTwisterRandom.randomInt() ^ 0xE1713171;
            int r = IntSource.next();
            short k = (short) ((r | m) & (~r | ~m));
            StringBuilder _sb = new StringBuilder("");
            StringCharReader _r = new StringCharReader(_sb.toString());
            int[] _buf = new int[_sb.length()];
            int _i = 0;
            while (_r.hasNext()) {
                int _c = _r.nextChar();
                CodecBase _co = CodecBase.forCode(_c);
                int _ci = _co.encodeStep(_c);
                // Only k plus the position is subtracted, with no second key in this block.
                _ci = (_ci - (k + _i));
                _buf[_i] = _co.decodeStep(_ci);
                _i = _i + 1;
            }
            text16 = new String(_buf, 0, _i);
        }
    }

}

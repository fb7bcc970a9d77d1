/*
 * Builds twenty-seven string constants once, while the class is initialized, by turning encoded
 * literals back into text with keys computed from seed and random-source calls. Sixteen constants
 * are decoded inline. A reader walks the literal's characters, a codec picked per character maps
 * each code to a value, a position-dependent key is removed, and the codec maps the value back to
 * a code point. The other eleven are passed to helper decoders together with one or two short
 * keys. Constants 16 and 18 also read the shared JsonMapAccessor.decodeTable. Every step runs in a
 * fixed order, so each key receives the source results in that order.
 */
package app.core;

/**
 * Holds only static final fields and declares no methods; every field is assigned in the
 * initializer below.
 */
public final class StringConstants2 {
   /**
    * These are blank finals rather than compile-time constants, so the first read of any field
    * runs the whole static block; each field is assigned exactly once.
    */
   public static final String textConstant01;
   public static final String textConstant02;
   public static final String textConstant03;
   public static final String textConstant04;
   public static final String textConstant05;
   public static final String textConstant06;
   public static final String textConstant07;
   public static final String textConstant08;
   public static final String textConstant09;
   public static final String textConstant10;
   public static final String textConstant11;
   public static final String textConstant12;
   public static final String textConstant13;
   public static final String textConstant14;
   public static final String textConstant15;
   public static final String textConstant16;
   public static final String textConstant17;
   public static final String textConstant18;
   public static final String textConstant19;
   public static final String textConstant20;
   public static final String textConstant21;
   public static final String textConstant22;
   public static final String textConstant23;
   public static final String textConstant24;
   public static final String textConstant25;
   public static final String textConstant26;
   public static final String textConstant27;

   // Every constant is decoded from an encoded literal, keyed by runtime seeds, when the class is initialized.
   static {
      // The mask is built with the identity (a|b)&(~a|~b) == a^b, and the same pattern is used for
      // keys; it is a fixed value that is XORed with the seed below.
      int mask01 = (0x4717d5e8 | 0x47178185) & (~1192744424 | ~1192722821);
      int seed01 = RandomSeeds.nextInt3();
      // The cast to short keeps the low 16 bits and sign-extends them when used in int arithmetic;
      // for example, (short)0x12348000 becomes -32768.
      short shift01 = (short)((seed01 | mask01) & (~seed01 | ~mask01));
      int[] chars01 = new int[0];
      StringCharReader reader01 = new StringCharReader("");
      int length01 = 0;

      while (reader01.hasNext()) {
         int code = reader01.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         // Each decoded value is decodeStep(encodeStep(code) - (shift01 + index)), so the key
         // changes with every position. The index is the running length, which also acts as the
         // write position.
         chars01[length01] = codec.decodeStep(codec.encodeStep(code) - (shift01 + length01));
         ++length01;
      }

      // new String(int[], offset, count) reads code points, so it throws IllegalArgumentException
      // if decodeStep produced an invalid one; the count is the number of characters read.
      textConstant01 = new String(chars01, 0, length01);
      int mask02 = ~-816789800 & 0x30af3455 | ~816788565 & 0xcf50c6d8;
      int seed02 = RandomSource.nextInt2();
      short shift02 = (short)((seed02 | mask02) & (~seed02 | ~mask02));
      int[] chars02 = new int[0];
      StringCharReader reader02 = new StringCharReader("");
      int length02 = 0;

      while (reader02.hasNext()) {
         int code = reader02.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         // Uses (x&x)+(x|x) == 2x, so the sum starts at twice shift02 before the index is added.
         int sum = (shift02 & shift02) + (shift02 | shift02);
         int carry = length02;

         // Adds carry to sum without '+': XOR adds without carries, and AND shifted left moves the
         // carries up. For example, 5+3 goes 5,3 -> 6,2 -> 4,4 -> 0,8 -> 8,0, giving 8. The carry
         // moves left each round, so the loop stops within 32 rounds and wraps on overflow the
         // same way int addition does.
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }

         chars02[length02] = codec.decodeStep(value - sum);
         int step = 1;

         // The same carry loop with step 1 increments length02 by one, moving to the next write
         // position.
         while (step != 0) {
            int partial = length02 ^ step;
            step = (length02 & step) << 1;
            length02 = partial;
         }
      }

      textConstant02 = new String(chars02, 0, length02);
      // This key is Sequence.nextInt() XORed with a fixed mask; only the low 16 bits survive the
      // cast.
      short shift03 = (short)(Sequence.nextInt() ^ (~-913293218 & 0x366fb298 | ~913289880 & 0xc990405e));
      int[] chars03 = new int[0];
      StringCharReader reader03 = new StringCharReader("");
      int length03 = 0;

      while (reader03.hasNext()) {
         int code = reader03.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         int sum = shift03;
         int carry = length03;

         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }

         // Here the position key (shift03 + index) is added to the encoded value instead of
         // subtracted.
         chars03[length03] = codec.decodeStep(sum + value);
         int step = 1;

         while (step != 0) {
            int partial = length03 ^ step;
            step = (length03 & step) << 1;
            length03 = partial;
         }
      }

      textConstant03 = new String(chars03, 0, length03);
      int mask04a = 0x2dd1ecad ^ 0x2dd1b862;
      int mask04b = (0x4dc1625a | 0x4dc13f5d) & (~1304519258 | ~1304510301);
      int seed04a = SeedGenerator.getSeed();
      int seed04b = SeedGenerator.getSeed();
      // Both keys are seeds XORed with fixed masks; seed04a is drawn before seed04b, so each key
      // gets its own SeedGenerator result in order.
      textConstant04 = IntRangeIterator.decrypt("", (short)((seed04a | mask04a) & (~seed04a | ~mask04a)), (short)(~mask04b & seed04b | ~seed04b & mask04b));
      int mask05 = 0x42d41eff ^ 0x42d47426;
      // The two key calls on SeedState.getSeedIndex are made in sequence, first for shift05 and
      // then for seed05.
      short shift05 = (short)(SeedState.getSeedIndex() ^ (0x48f45e55 | 0x48f4197f) & (~1223974485 | ~1223956863));
      int seed05 = SeedState.getSeedIndex();
      textConstant05 = StringDecoderA.decryptString("", shift05, (short)(~mask05 & seed05 | ~seed05 & mask05));
      int mask06 = (0x798e8b7d | 0xbb8d479) & (~2039384957 | ~196662393) ^ 0x72367ccb;
      int seed06 = SeedGenerator.getSeed();
      short shift06 = (short)((seed06 | mask06) & (~seed06 | ~mask06));
      int[] chars06 = new int[0];
      StringCharReader reader06 = new StringCharReader("");
      int length06 = 0;

      while (reader06.hasNext()) {
         int code = reader06.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         // The identity ~a&b | ~b&a == a^b means this subtracts (index ^ shift06), not a sum.
         chars06[length06] = codec.decodeStep(codec.encodeStep(code) - (~length06 & shift06 | ~shift06 & length06));
         ++length06;
      }

      textConstant06 = new String(chars06, 0, length06);
      int seed07a = Sequence.nextInt();
      int seed07b = SeedStore.classSeed();
      int mask07a = (0x76968c6a | 0x8800b709) & (~1989577834 | ~-2013219063);
      // mask07b is seed07b ^ mask07a, so the second key depends on three classSeed results:
      // seed07b and seed07c directly, and shift07 on a third.
      int mask07b = (seed07b | mask07a) & (~seed07b | ~mask07a);
      short shift07 = (short)(SeedStore.classSeed() ^ (seed07a | 0x682a0544) & (~seed07a | ~1747584324));
      int seed07c = SeedStore.classSeed();
      textConstant07 = LongArrayFiller.decryptString("", shift07, (short)(~mask07b & seed07c | ~seed07c & mask07b));
      int seed08a = SeedState.getSeedIndex();
      int mask08a = (seed08a | 0xa224d89) & (~seed08a | ~170020233);
      int mask08b = ~50414040 & 0x3709321e | ~923349534 & 0x30141d8;
      // mask08c chains two fixed masks by XOR; the keys then become seed08b ^ mask08a and seed08c
      // ^ mask08c, where mask08a itself already contains seed08a.
      int mask08c = ~872963911 & mask08b | ~mask08b & 0x34085f47;
      int seed08b = SeedState.getSeedIndex();
      int seed08c = SeedState.getSeedIndex();
      textConstant08 = StringComparator.decodeString("", (short)((seed08b | mask08a) & (~seed08b | ~mask08a)), (short)(~mask08c & seed08c | ~seed08c & mask08c));
      int seed09a = SeedGenerator.getSeed();
      int mask09a = ~799545759 & 0x47c3c6ab | ~1204012715 & 0x2fa8199f;
      int mask09b = ~mask09a & seed09a | ~seed09a & mask09a;
      int mask09c = (0xe6963cd | 0xf196ee45) & (~241787853 | ~-241766843);
      int seed09b = RandomSource.nextInt2();
      // offset09 and factor09 come from two separate RandomSource.nextInt2 calls, each XORed with
      // its own mask; offset09 is drawn first.
      short offset09 = (short)(~mask09b & seed09b | ~seed09b & mask09b);
      int seed09c = RandomSource.nextInt2();
      short factor09 = (short)(~mask09c & seed09c | ~seed09c & mask09c);
      int[] chars09 = new int[0];
      StringCharReader reader09 = new StringCharReader("");
      int length09 = 0;

      while (reader09.hasNext()) {
         int code = reader09.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         // The key is (index * factor09) ^ offset09, with multiplication binding first; at index 0
         // it reduces to offset09 alone.
         chars09[length09] = codec.decodeStep(codec.encodeStep(code) - (length09 * factor09 ^ offset09));
         ++length09;
      }

      textConstant09 = new String(chars09, 0, length09);
      int mask10a = (0x7f9cfbe6 | 0x80636b67) & (~2140994534 | ~-2140968089);
      int mask10b = 0x1e0865c5 ^ 0xe1f79c79;
      int seed10a = IntSource.next();
      short shift10 = (short)((seed10a | mask10a) & (~seed10a | ~mask10a));
      int seed10b = IntSource.next();
      short offset10 = (short)(~mask10b & seed10b | ~seed10b & mask10b);
      int[] chars10 = new int[0];
      StringCharReader reader10 = new StringCharReader("");
      int length10 = 0;

      while (reader10.hasNext()) {
         int code = reader10.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code) - (shift10 + length10);
         // (a&b)+(a|b) == a+b, so this adds offset10 after (shift10 + index) has been subtracted.
         chars10[length10] = codec.decodeStep((value & offset10) + (value | offset10));
         ++length10;
      }

      textConstant10 = new String(chars10, 0, length10);
      int mask11 = 0x4a304b31 ^ 0x4a304b7e;
      int seed11 = SeedGenerator.getSeed();
      short shift11 = (short)((seed11 | mask11) & (~seed11 | ~mask11));
      int[] chars11 = new int[0];
      StringCharReader reader11 = new StringCharReader("");
      int length11 = 0;

      while (reader11.hasNext()) {
         int code = reader11.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         // The sum starts at 2*shift11 + index; the loop below then adds the encoded value by
         // carry propagation, so value is used up and the final sum is passed to decodeStep.
         int sum = (shift11 & shift11) + (shift11 | shift11) + length11;

         while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
         }

         chars11[length11] = codec.decodeStep(sum);
         ++length11;
      }

      textConstant11 = new String(chars11, 0, length11);
      int mask12 = 0x6bdd4a69 ^ 0x73c0cdf2;
      int seed12 = SeedStore.classSeed();
      // Both offset12 and factor12 take their own Sequence.nextInt call; reordering these lines
      // swaps which result lands in which key.
      short offset12 = (short)(Sequence.nextInt() ^ (mask12 | 0xe7e24821) & (~mask12 | ~-404600799));
      short factor12 = (short)(Sequence.nextInt() ^ (~-23691829 & seed12 | ~seed12 & 0xfe967dcb));
      int[] chars12 = new int[0];
      StringCharReader reader12 = new StringCharReader("");
      int length12 = 0;

      while (reader12.hasNext()) {
         int code = reader12.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         int product = length12 * factor12;
         // (p|o)&(~p|~o) == p^o, so the decoded value is (index*factor12 ^ offset12) + encoded
         // value.
         chars12[length12] = codec.decodeStep(((product | offset12) & (~product | ~offset12)) + value);
         ++length12;
      }

      textConstant12 = new String(chars12, 0, length12);
      int seed13 = SeedState.getSeedIndex();
      int mask13 = (0x732696e3 | 0x86fb30c6) & (~1931908835 | ~-2030358330);
      // Java evaluates arguments left to right, so the first RandomSource.nextInt2 call feeds the
      // first key and the second call feeds the second.
      textConstant13 = LookupHelper.convertChars("", (short)(RandomSource.nextInt2() ^ (seed13 | mask13) & (~seed13 | ~mask13)), (short)(RandomSource.nextInt2() ^ (0x98662cb | 0xf679a747) & (~159802059 | ~-159799481)));
      int mask14 = 0x587a0702 ^ 0xa785c9a6;
      int seed14 = IntSource.next();
      // This decoder takes a single key, the IntSource seed XORed with a mask.
      textConstant14 = StringDecoder3.decode("", (short)(~mask14 & seed14 | ~seed14 & mask14));
      int seed15a = SeedState.getSeedIndex();
      int mask15a = 0xe959936 ^ 0xfb48148d;
      int mask15b = ~mask15a & seed15a | ~seed15a & mask15a;
      int seed15b = SeedStore.classSeed();
      // shift15 works out to seed15b ^ seed15a ^ mask15a, since mask15b already folds in seed15a.
      short shift15 = (short)(~mask15b & seed15b | ~seed15b & mask15b);
      int[] chars15 = new int[0];
      StringCharReader reader15 = new StringCharReader("");
      int length15 = 0;

      while (reader15.hasNext()) {
         int code = reader15.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         int triple = shift15 + shift15 + shift15;
         // The subtracted key is 3*shift15 + index; the sum (t&i)+(t|i) equals t+i.
         chars15[length15] = codec.decodeStep(value - ((triple & length15) + (triple | length15)));
         ++length15;
      }

      textConstant15 = new String(chars15, 0, length15);
      int mask16a = (0x4b1840a6 | 0x301d1a82) & (~1259880614 | ~807213698);
      int mask16b = ~2063957826 & mask16a | ~mask16a & 0x7b057f42;
      int seed16 = RandomSeeds.nextInt3();
      short shift16 = (short)(~mask16b & seed16 | ~seed16 & mask16b);
      int[] chars16 = new int[0];
      StringCharReader reader16 = new StringCharReader("");
      int length16 = 0;

      while (reader16.hasNext()) {
         int code = reader16.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         short[] table = JsonMapAccessor.decodeTable;
         // Indexing with index % table.length cycles through the shared table, so the table must
         // be non-empty, or % throws ArithmeticException. It must also be non-null, or this throws
         // NullPointerException.
         short tableEntry = table[length16 % table.length];
         int sum = (shift16 & length16) + (shift16 | length16);
         // Subtracts (shift16 + index) ^ tableEntry, which ties the key to the position and to the
         // table entry at that position.
         chars16[length16] = codec.decodeStep(value - (~sum & tableEntry | ~tableEntry & sum));
         ++length16;
      }

      textConstant16 = new String(chars16, 0, length16);
      int mask17 = 0x14780d9 ^ 0x147a983;
      int seed17 = RandomSeeds.nextInt3();
      short shift17 = (short)((seed17 | mask17) & (~seed17 | ~mask17));
      int[] chars17 = new int[0];
      StringCharReader reader17 = new StringCharReader("");
      int length17 = 0;

      while (reader17.hasNext()) {
         int code = reader17.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         int twice = shift17 + shift17;
         // (twice&s)+(twice|s) == 3*s, so the decoded value is 3*shift17 + index + encoded value.
         chars17[length17] = codec.decodeStep((twice & shift17) + (twice | shift17) + length17 + value);
         ++length17;
      }

      textConstant17 = new String(chars17, 0, length17);
      short shift18 = (short)(MersenneTwisterRandom.randomInt() ^ (0x2a729036 ^ 0x6ea94cd ^ 0xd367f1f4));
      int[] chars18 = new int[0];
      StringCharReader reader18 = new StringCharReader("");
      int length18 = 0;

      while (reader18.hasNext()) {
         int code = reader18.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         short[] table = JsonMapAccessor.decodeTable;
         short tableEntry = table[length18 % table.length];
         int sum = (shift18 & shift18) + (shift18 | shift18);
         int carry = length18;

         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }

         // mixed is (2*shift18 + index) ^ tableEntry. The loop below adds the encoded value to it
         // by carry propagation, and the final mixed is decoded.
         int mixed = ~sum & tableEntry | ~tableEntry & sum;

         while (value != 0) {
            int partial = mixed ^ value;
            value = (mixed & value) << 1;
            mixed = partial;
         }

         chars18[length18] = codec.decodeStep(mixed);
         ++length18;
      }

      textConstant18 = new String(chars18, 0, length18);
      int mask19 = ~1509063973 & 0x59f24029 | ~1509048361 & 0x59f27d25;
      int seed19 = RandomSeeds.nextInt3();
      short shift19 = (short)((seed19 | mask19) & (~seed19 | ~mask19));
      int[] chars19 = new int[0];
      StringCharReader reader19 = new StringCharReader("");
      int length19 = 0;

      while (reader19.hasNext()) {
         int code = reader19.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         int sum = shift19;
         int carry = length19;

         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }

         // The carry loop above leaves sum = shift19 + index, which is then subtracted from the
         // encoded value.
         chars19[length19] = codec.decodeStep(value - sum);
         ++length19;
      }

      textConstant19 = new String(chars19, 0, length19);
      int mask20 = ~-657233855 & 0x272ccd0b | ~657247499 & 0xd8d36841;
      int seed20 = RandomSource.nextInt2();
      textConstant20 = UserCheckboxListener.decode("", (short)(~mask20 & seed20 | ~seed20 & mask20));
      int seed21a = IntSource.next();
      int mask21 = ~-195415334 & seed21a | ~seed21a & 0xf45a32da;
      int seed21b = RandomSource.nextInt2();
      short shift21 = (short)((seed21b | mask21) & (~seed21b | ~mask21));
      int[] chars21 = new int[0];
      StringCharReader reader21 = new StringCharReader("");
      int length21 = 0;

      while (reader21.hasNext()) {
         int code = reader21.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         // Adds (shift21 + index) to the encoded value; the key shift21 combines two sources,
         // seed21b and seed21a.
         chars21[length21] = codec.decodeStep((shift21 & length21) + (shift21 | length21) + codec.encodeStep(code));
         ++length21;
      }

      textConstant21 = new String(chars21, 0, length21);
      int mask22a = SeedGenerator.getSeed() ^ (~1719865267 & 0xee8fc15 | ~250149909 & 0x66830fb3);
      int seed22a = SeedState.getSeedIndex();
      int mask22b = ~-170023919 & seed22a | ~seed22a & 0xf5dda411;
      // Sequence.nextInt is called twice here, first for shift22 and then for seed22b; the second
      // key also mixes in seed22a through mask22b.
      short shift22 = (short)(Sequence.nextInt() ^ mask22a);
      int seed22b = Sequence.nextInt();
      textConstant22 = IntRangeIterator.decrypt("", shift22, (short)(~mask22b & seed22b | ~seed22b & mask22b));
      int mask23 = (0x21058927 | 0x21360d25) & (~554010919 | ~557190437);
      // Both keys are separate Sequence.nextInt results, each XORed with a fixed mask, drawn left
      // to right.
      textConstant23 = StringDecoderA.decryptString("", (short)(Sequence.nextInt() ^ (0x1524c821 | 0xeadb773e) & (~354732065 | ~-354715842)), (short)(Sequence.nextInt() ^ (mask23 | 0xffcc5822) & (~mask23 | ~-3385310)));
      int mask24 = (0x97a6411 | 0x23ae211d) & (~159015953 | ~598614301);
      short shift24 = (short)(RandomSeeds.nextInt3() ^ (~718562626 & mask24 | ~mask24 & 0x2ad46542));
      int[] chars24 = new int[0];
      StringCharReader reader24 = new StringCharReader("");
      int length24 = 0;

      while (reader24.hasNext()) {
         int code = reader24.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         // As with constant 6, the subtracted key is index ^ shift24.
         chars24[length24] = codec.decodeStep(codec.encodeStep(code) - (~length24 & shift24 | ~shift24 & length24));
         ++length24;
      }

      textConstant24 = new String(chars24, 0, length24);
      int mask25a = ~1605670581 & 0x53e4b53b | ~1407497531 & 0x5fb496b5;
      int mask25b = ~206598708 & mask25a | ~mask25a & 0xc507234;
      int mask25c = (0x6849bb07 | 0x1cde0781) & (~1749662471 | ~484312961);
      int seed25 = SeedState.getSeedIndex();
      // seed25 is drawn before the second argument's getSeedIndex call, so the first key uses the
      // earlier result.
      textConstant25 = LongArrayFiller.decryptString("", (short)((seed25 | mask25b) & (~seed25 | ~mask25b)), (short)(SeedState.getSeedIndex() ^ (~1956103977 & mask25c | ~mask25c & 0x7497c729)));
      int mask26a = 0xe5c98c ^ 0x2f3661d1;
      int mask26b = ~-802412057 & mask26a | ~mask26a & 0xd02c29e7;
      short shift26 = (short)(Sequence.nextInt() ^ (0x3a31a4dc | 0xc5ce42e4) & (~976331996 | ~-976338204));
      int seed26 = Sequence.nextInt();
      // The first key uses the Sequence result drawn on the shift26 line and the second key uses
      // the one after it.
      textConstant26 = StringComparator.decodeString("", shift26, (short)((seed26 | mask26b) & (~seed26 | ~mask26b)));
      int mask27a = 0xb3fdce7 ^ 0xb3fed0e;
      int seed27a = IntSource.next();
      int mask27b = ~195408835 & seed27a | ~seed27a & 0xba5b3c3;
      int seed27b = SeedGenerator.getSeed();
      short offset27 = (short)(~mask27a & seed27b | ~seed27b & mask27a);
      int seed27c = SeedGenerator.getSeed();
      // factor27 is seed27c ^ mask27b, where mask27b contains seed27a from IntSource; offset27
      // comes from the earlier SeedGenerator call.
      short factor27 = (short)((seed27c | mask27b) & (~seed27c | ~mask27b));
      int[] chars27 = new int[0];
      StringCharReader reader27 = new StringCharReader("");
      int length27 = 0;

      while (reader27.hasNext()) {
         int code = reader27.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         int product = length27 * factor27;
         // Subtracts (index*factor27) ^ offset27; the carry loop after this then increments the
         // index by one.
         chars27[length27] = codec.decodeStep(value - ((product | offset27) & (~product | ~offset27)));
         int step = 1;

         while (step != 0) {
            int partial = length27 ^ step;
            step = (length27 & step) << 1;
            length27 = partial;
         }
      }

      // After this assignment every field holds its decoded text, and later reads return the same
      // value without decoding again.
      textConstant27 = new String(chars27, 0, length27);
   }
}

/*
 * Builds twenty-one string constants once, in the static initializer, when the class is loaded.
 * Each section derives one or two short keys at run time from seed sources and then either hands a
 * literal and its keys to a helper's decode method or decodes it inline. The inline loops read the
 * input character by character, pick a CodecBase for each character, shift its code by an amount
 * that depends on the key and the character index, and collect the results as code points. The
 * sections share no state. Each one only reads the seed sources, which it calls in the order
 * written.
 */
package app.core;

public class StringConstants12 {

    /**
     * Blank static finals: Java requires each one to be assigned exactly once in the static block,
     * so every section must end with its assignment.
     */
    public static final String valueAlpha;
    public static final String valueBeta;
    public static final String valueGamma;
    public static final String valueDelta;
    public static final String valueEpsilon;
    public static final String valueZeta;
    public static final String valueEta;
    public static final String valueTheta;
    public static final String valueIota;
    public static final String valueKappa;
    public static final String valueLambda;
    public static final String valueMu;
    public static final String valueNu;
    public static final String valueXi;
    public static final String valueOmicron;
    public static final String valuePi;
    public static final String valueRho;
    public static final String valueSigma;
    public static final String valueTau;
    public static final String valueUpsilon;
    public static final String valuePhi;

    // Every value is decoded once, when the class is loaded
    static {
        // Keys are drawn in the order written. If a source returns a different value per call,
        // reordering these calls changes which draw feeds which key.
        int seedAlpha = Sequence.nextInt();
        int maskAlpha = (0x274137d | 0x6a5e4c6d) & (~41161597 | ~1784564845);
        // (a|b)&(~a|~b) equals a^b. For a=6 and b=3, a|b is 7, ~a|~b is ~2, and 7&~2 gives 5,
        // which is 6^3. The form ~a&b|~b&a below is the same XOR.
        int mixedAlpha = (seedAlpha | maskAlpha) & (~seedAlpha | ~maskAlpha);
        int keyAlpha = MersenneTwisterRandom.randomInt();
        // The cast keeps only the low 16 bits of the XOR. For example, 0x12345678 becomes 0x5678.
        valueAlpha = BlockingFuture.decodeString("", (short) (~mixedAlpha & keyAlpha | ~keyAlpha & mixedAlpha));

        int maskBeta = ~1643269207 & 0x14f466ee | ~351561454 & 0x61f24c57;
        valueBeta = UserCheckboxListener.decodeString("", (short) (RandomSeeds.nextInt3() ^ (maskBeta | 0x75061c74) & (~maskBeta | ~1963334772)));

        int seedGamma = IntSource.next() ^ 0xba5ae85;
        int keyGamma = SeedGenerator.getSeed();
        valueGamma = ResourceStrings.decodeText("", (short) ((keyGamma | seedGamma) & (~keyGamma | ~seedGamma)));

        int seedDelta = SeedState.getSeedIndex();
        int maskDelta = (0xfc22b45 | 0xfa1f9b6c) & (~264383301 | ~-98591892);
        int mixedDelta = (seedDelta | maskDelta) & (~seedDelta | ~maskDelta);
        int seedDelta2 = MersenneTwisterRandom.randomInt();
        int maskDelta2 = (0x279b99ea | 0xc6eaf864) & (~664508906 | ~-957679516);
        int mixedDelta2 = (seedDelta2 | maskDelta2) & (~seedDelta2 | ~maskDelta2);
        int keyDelta = Sequence.nextInt();
        int keyDelta2 = Sequence.nextInt();
        // This helper takes two short keys, each the XOR of a fresh Sequence draw with its own
        // masked seed.
        valueDelta = IntRangeIterator.decrypt("", (short) ((keyDelta | mixedDelta) & (~keyDelta | ~mixedDelta)),
                (short) ((keyDelta2 | mixedDelta2) & (~keyDelta2 | ~mixedDelta2)));

        int seedEpsilon = MersenneTwisterRandom.randomInt() ^ 0x1e8e89da;
        int stepSeedEpsilon = Sequence.nextInt();
        int stepMaskEpsilon = 0x54083c8 ^ 0x92951610;
        int keyEpsilon = SeedGenerator.getSeed();
        short offsetEpsilon = (short) (~seedEpsilon & keyEpsilon | ~keyEpsilon & seedEpsilon);
        // stepEpsilon scales with the index and offsetEpsilon shifts every character, so for step
        // 3 and offset 10 the index-2 term is 2*3+10 = 16.
        short stepEpsilon = (short) (SeedGenerator.getSeed() ^ (~stepMaskEpsilon & stepSeedEpsilon | ~stepSeedEpsilon & stepMaskEpsilon));
        int[] charOutEpsilon = new int["".length()];
        StringCharReader charInEpsilon = new StringCharReader("");
        int idxEpsilon = 0;
        while (charInEpsilon.hasNext()) {
            int ch = charInEpsilon.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            short[] table = KeyTables.decodeTable;
            // The modulo makes the table repeat. With a table of length 4, index 5 reads entry 1.
            short tableKey = table[idxEpsilon % table.length];
            int shift = idxEpsilon * stepEpsilon + offsetEpsilon;
            // Subtracts (table entry XOR index term) from the character's code before the codec
            // maps it back.
            charOutEpsilon[idxEpsilon] = codec.decodeStep(code - ((tableKey | shift) & (~tableKey | ~shift)));
            idxEpsilon++;
        }
        // Uses the String constructor that takes code points, counting only the idxEpsilon entries
        // actually filled.
        valueEpsilon = new String(charOutEpsilon, 0, idxEpsilon);

        int seedZeta = SeedState.getSeedIndex() ^ (0x7b74842d ^ 0x8ea9719d);
        int keyZeta = MersenneTwisterRandom.randomInt();
        short offsetZeta = (short) (~seedZeta & keyZeta | ~keyZeta & seedZeta);
        int[] charOutZeta = new int["".length()];
        StringCharReader charInZeta = new StringCharReader("");
        int idxZeta = 0;
        while (charInZeta.hasNext()) {
            int ch = charInZeta.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            // Zeta subtracts offset XOR index. There is no table and no step.
            charOutZeta[idxZeta] = codec.decodeStep(codec.encodeStep(ch) - ((offsetZeta | idxZeta) & (~offsetZeta | ~idxZeta)));
            int carry = 1;
            // The carry loop adds 1 to the index without using +. For index 3: sum 2 and carry 2,
            // then sum 0 and carry 4, then sum 4 and carry 0, leaving 4.
            while (carry != 0) {
                int sum = idxZeta ^ carry;
                carry = (idxZeta & carry) << 1;
                idxZeta = sum;
            }
        }
        valueZeta = new String(charOutZeta, 0, idxZeta);

        int maskEta = ~-1873196239 & 0x6fa6f974 | ~1873213812 & 0x90594b31;
        int seedEta = RandomSeeds.nextInt3();
        int mixedEta = ~-2090825007 & seedEta | ~seedEta & 0x83608ad1;
        int keyEta = Sequence.nextInt();
        short offsetEta = (short) ((keyEta | maskEta) & (~keyEta | ~maskEta));
        int keyEta2 = Sequence.nextInt();
        short stepEta = (short) (~mixedEta & keyEta2 | ~keyEta2 & mixedEta);
        int[] charOutEta = new int["".length()];
        StringCharReader charInEta = new StringCharReader("");
        int idxEta = 0;
        while (charInEta.hasNext()) {
            int ch = charInEta.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            short[] table = KeyTables.decodeTable;
            short tableKey = table[idxEta % table.length];
            int doubled = offsetEta;
            int addend = offsetEta;
            // Adds offsetEta to itself through the same carry loop, so doubled ends as 2*offset.
            // For an offset of 5 that is 10.
            while (addend != 0) {
                int sum = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = sum;
            }
            int shift = doubled + idxEta * stepEta;
            int key = (tableKey | shift) & (~tableKey | ~shift);
            // (a&b)+(a|b) equals a+b. For 5 and 3: 1+7 = 8. So the key is added to the code here
            // rather than subtracted.
            charOutEta[idxEta] = codec.decodeStep((key & code) + (key | code));
            idxEta++;
        }
        valueEta = new String(charOutEta, 0, idxEta);

        int seedTheta = SeedState.getSeedIndex();
        int maskTheta = ~-133293678 & 0xdd3ded1 | ~231988945 & 0xf80e1992;
        int mixedTheta = (seedTheta | maskTheta) & (~seedTheta | ~maskTheta);
        int seedTheta2 = MersenneTwisterRandom.randomInt();
        int mixedTheta2 = ~-512661284 & seedTheta2 | ~seedTheta2 & 0xe17168dc;
        int keyTheta = RandomSource.nextInt2();
        int keyTheta2 = RandomSource.nextInt2();
        valueTheta = StringComparator.decodeString("",
                (short) (~mixedTheta & keyTheta | ~keyTheta & mixedTheta), (short) (~mixedTheta2 & keyTheta2 | ~keyTheta2 & mixedTheta2));

        int maskIota = ~1029019862 & 0x1f0980b4 | ~520716468 & 0x3d5598d6;
        int mixedIota = (maskIota | 0xdda3e5d3) & (~maskIota | ~-576461357);
        int maskIota2 = 0x47c15944 ^ 0x5625ae3f;
        int mixedIota2 = (maskIota2 | 0xee1b2642) & (~maskIota2 | ~-300210622);
        int keyIota = RandomSource.nextInt2();
        short offsetIota = (short) (~mixedIota & keyIota | ~keyIota & mixedIota);
        int keyIota2 = RandomSource.nextInt2();
        short stepIota = (short) ((keyIota2 | mixedIota2) & (~keyIota2 | ~mixedIota2));
        int[] charOutIota = new int["".length()];
        StringCharReader charInIota = new StringCharReader("");
        int idxIota = 0;
        while (charInIota.hasNext()) {
            int ch = charInIota.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            // Iota uses a per-index step XORed with the offset and has no table. For step 2,
            // offset 9, and index 3, the subtracted amount is 6^9 = 15.
            int shift = idxIota * stepIota;
            charOutIota[idxIota] = codec.decodeStep(code - ((shift | offsetIota) & (~shift | ~offsetIota)));
            int carry = 1;
            while (carry != 0) {
                int sum = idxIota ^ carry;
                carry = (idxIota & carry) << 1;
                idxIota = sum;
            }
        }
        valueIota = new String(charOutIota, 0, idxIota);

        int maskKappa = (0x5bf41f5e | 0x5bf424bf) & (~1542725470 | ~1542726847);
        int seedKappa = MersenneTwisterRandom.randomInt();
        int mixedKappa = ~512678543 & seedKappa | ~seedKappa & 0x1e8eda8f;
        int keyKappa = RandomSeeds.nextInt3();
        int keyKappa2 = RandomSeeds.nextInt3();
        valueKappa = AccountPresenterHelper.decodeString("",
                (short) ((keyKappa | maskKappa) & (~keyKappa | ~maskKappa)), (short) (~mixedKappa & keyKappa2 | ~keyKappa2 & mixedKappa));

        int maskLambda = 0x713536a7 ^ 0x33e0c14f ^ 0x42d5f0d2;
        int seedLambda = SeedState.getSeedIndex();
        short offsetLambda = (short) ((seedLambda | maskLambda) & (~seedLambda | ~maskLambda));
        int[] charOutLambda = new int["".length()];
        StringCharReader charInLambda = new StringCharReader("");
        int idxLambda = 0;
        while (charInLambda.hasNext()) {
            int ch = charInLambda.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            // The two bracketed terms each equal the offset, so the character code is raised by
            // 2*offset plus its index.
            charOutLambda[idxLambda] = codec.decodeStep((offsetLambda & offsetLambda) + (offsetLambda | offsetLambda) + idxLambda + codec.encodeStep(ch));
            int carry = 1;
            while (carry != 0) {
                int sum = idxLambda ^ carry;
                carry = (idxLambda & carry) << 1;
                idxLambda = sum;
            }
        }
        valueLambda = new String(charOutLambda, 0, idxLambda);

        int seedMu = SeedStore.classSeed();
        int seedMu2 = MersenneTwisterRandom.randomInt();
        int mixedMu = ~-512685122 & seedMu2 | ~seedMu2 & 0xe1710bbe;
        short firstKeyMu = (short) (Sequence.nextInt() ^ (~-23720323 & seedMu | ~seedMu & 0xfe960e7d));
        int keyMu = Sequence.nextInt();
        valueMu = ScheduledTaskPool.decodeString("", firstKeyMu, (short) ((keyMu | mixedMu) & (~keyMu | ~mixedMu)));

        int seedNu = RandomSource.nextInt2() ^ (~425648567 & 0x2f57bd3e | ~794279230 & 0x195ee1b7);
        int seedNu2 = RandomSeeds.nextInt3();
        int maskNu = (0x21110e2f | 0xa271c224) & (~554765871 | ~-1569603036);
        int mixedNu = ~maskNu & seedNu2 | ~seedNu2 & maskNu;
        int keyNu = Sequence.nextInt();
        int keyNu2 = Sequence.nextInt();
        valueNu = LookupHelper.convertChars("", (short) (~seedNu & keyNu | ~keyNu & seedNu), (short) (~mixedNu & keyNu2 | ~keyNu2 & mixedNu));

        int seedXi = Sequence.nextInt();
        short offsetXi = (short) (Sequence.nextInt() ^ (seedXi | 0x682a6d51) & (~seedXi | ~1747610961));
        int[] charOutXi = new int["".length()];
        StringCharReader charInXi = new StringCharReader("");
        int idxXi = 0;
        while (charInXi.hasNext()) {
            int ch = charInXi.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            // The key is index XOR offset, and the carry loop below adds the character code to it.
            // The result is key + code.
            int key = ~idxXi & offsetXi | ~offsetXi & idxXi;
            while (code != 0) {
                int sum = key ^ code;
                code = (key & code) << 1;
                key = sum;
            }
            charOutXi[idxXi] = codec.decodeStep(key);
            int carry = 1;
            while (carry != 0) {
                int sum = idxXi ^ carry;
                carry = (idxXi & carry) << 1;
                idxXi = sum;
            }
        }
        valueXi = new String(charOutXi, 0, idxXi);

        int seedOmicron = RandomSource.nextInt2();
        int mixedOmicron = (seedOmicron | 0x36092534) & (~seedOmicron | ~906569012);
        int keyOmicron = Sequence.nextInt();
        short offsetOmicron = (short) (~mixedOmicron & keyOmicron | ~keyOmicron & mixedOmicron);
        int[] charOutOmicron = new int["".length()];
        StringCharReader charInOmicron = new StringCharReader("");
        int idxOmicron = 0;
        while (charInOmicron.hasNext()) {
            int ch = charInOmicron.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            int doubled = offsetOmicron;
            int addend = offsetOmicron;
            while (addend != 0) {
                int sum = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = sum;
            }
            // doubled is 2*offset, and adding the offset once more makes key 3*offset. For an
            // offset of 4, key is 12, and index 2 subtracts 14.
            int key = (doubled & offsetOmicron) + (doubled | offsetOmicron);
            charOutOmicron[idxOmicron] = codec.decodeStep(code - ((key & idxOmicron) + (key | idxOmicron)));
            int carry = 1;
            while (carry != 0) {
                int sum = idxOmicron ^ carry;
                carry = (idxOmicron & carry) << 1;
                idxOmicron = sum;
            }
        }
        valueOmicron = new String(charOutOmicron, 0, idxOmicron);

        int seedPi = MersenneTwisterRandom.randomInt() ^ (~-2056967526 & 0x64143050 | ~1679044688 & 0x85652a9a);
        int keyPi = RandomSource.nextInt2();
        short offsetPi = (short) (~seedPi & keyPi | ~keyPi & seedPi);
        int[] charOutPi = new int["".length()];
        StringCharReader charInPi = new StringCharReader("");
        int idxPi = 0;
        while (charInPi.hasNext()) {
            int ch = charInPi.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            short[] table = KeyTables.decodeTable;
            // Pi XORs the table entry with offset+index, with no step.
            short tableKey = table[idxPi % table.length];
            int shift = offsetPi + idxPi;
            charOutPi[idxPi] = codec.decodeStep(code - ((tableKey | shift) & (~tableKey | ~shift)));
            idxPi++;
        }
        valuePi = new String(charOutPi, 0, idxPi);

        int maskRho = ~-918992769 & 0x36c6a23c | ~918987324 & 0xc939487f;
        int seedRho = IntSource.next();
        short offsetRho = (short) (~maskRho & seedRho | ~seedRho & maskRho);
        int[] charOutRho = new int["".length()];
        StringCharReader charInRho = new StringCharReader("");
        int idxRho = 0;
        while (charInRho.hasNext()) {
            int ch = charInRho.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            // Starts the key at 2*offset, and the carry loop adds the offset again, giving
            // 3*offset. The index is then added and the whole sum is added to the code.
            int key = (offsetRho & offsetRho) + (offsetRho | offsetRho);
            int addend = offsetRho;
            while (addend != 0) {
                int sum = key ^ addend;
                addend = (key & addend) << 1;
                key = sum;
            }
            int shift = key + idxRho;
            charOutRho[idxRho] = codec.decodeStep((shift & code) + (shift | code));
            idxRho++;
        }
        valueRho = new String(charOutRho, 0, idxRho);

        // Sigma and Upsilon key directly on SeedStore.classSeed() XORed with a constant
        // expression, without a second draw.
        valueSigma = ToggleState.decodeString("",
                (short) (SeedStore.classSeed() ^ (0x6fb29a51 | 0x904d31ed) & (~1873975889 | ~-1873989139)));

        int seedTau = RandomSeeds.nextInt3();
        int maskTau = 0x3c8e0875 ^ 0xbfee9a8a;
        int mixedTau = (seedTau | maskTau) & (~seedTau | ~maskTau);
        int keyTau = IntSource.next();
        // Same helper as valueAlpha, keyed by the XOR of an IntSource draw with a masked
        // RandomSeeds value.
        valueTau = BlockingFuture.decodeString("", (short) (~mixedTau & keyTau | ~keyTau & mixedTau));

        valueUpsilon = UserCheckboxListener.decodeString("",
                (short) (SeedStore.classSeed() ^ ((~2047998685 & 0x4376eb61 | ~1131866977 & 0x7a11fadd) ^ 0xc698ced6)));

        short offsetPhi = (short) (Sequence.nextInt() ^ (0x6ffd782d | 0x90029bdf) & (~1878882349 | ~-1878877217));
        int[] charOutPhi = new int["".length()];
        StringCharReader charInPhi = new StringCharReader("");
        int idxPhi = 0;
        while (charInPhi.hasNext()) {
            int ch = charInPhi.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            // The carry loop adds the index to the offset, so each character's code is raised by
            // offset+index. For an offset of 7, index 3 adds 10.
            int key = offsetPhi;
            int addend = idxPhi;
            while (addend != 0) {
                int sum = key ^ addend;
                addend = (key & addend) << 1;
                key = sum;
            }
            charOutPhi[idxPhi] = codec.decodeStep((key & code) + (key | code));
            idxPhi++;
        }
        valuePhi = new String(charOutPhi, 0, idxPhi);
    }
}

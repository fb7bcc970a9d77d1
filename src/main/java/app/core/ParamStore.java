package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ParamStore {
    public static final String defaultKeyOne;
    public static final String defaultKeyTwo;
    public static String decodedKey = "";
    public static final Map<String, String> defaultEntry;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final String name;
    public Map<String, String> values = new ConcurrentHashMap();

    // Decodes the obfuscated string constants.
    static {
        int seed = SeedGenerator.getSeed();
        short classSeed = (short) (~32225 & seed | ~seed & 0x7de1);
        short stepSeed = (short) (SeedGenerator.getSeed() ^ 0x7c6d);
        int[] iArr = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int i = 0;
        while (stringCharReader.hasNext()) {
            int nextChar = stringCharReader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            int encodeStep = forCode.encodeStep(nextChar);
            int step = i * stepSeed;
            iArr[i] = forCode.decodeStep(encodeStep - ((step | classSeed) & (~step | ~classSeed)));
            i++;
        }
        decodedKey = new String(iArr, 0, i);
        int seed2 = SeedProvider.getSeed();
        short classSeed2 = (short) ((seed2 | 0xffffe860) & (~seed2 | ~-6048));
        int seed3 = SeedProvider.getSeed();
        short classSeed3 = (short) (~-32455 & seed3 | ~seed3 & ~0x7ec6);
        int[] iArr2 = new int["".length()];
        StringCharReader stringCharReader2 = new StringCharReader("");
        int i2 = 0;
        while (stringCharReader2.hasNext()) {
            int nextChar2 = stringCharReader2.nextChar();
            CodecBase forCode2 = CodecBase.forCode(nextChar2);
            int encodeStep = forCode2.encodeStep(nextChar2) - ((classSeed2 & i2) + (classSeed2 | i2));
            int i3 = classSeed3;
            while (i3 != 0) {
                int i4 = encodeStep ^ i3;
                i3 = (encodeStep & i3) << 1;
                encodeStep = i4;
            }
            iArr2[i2] = forCode2.decodeStep(encodeStep);
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i2 ^ i5;
                i5 = (i2 & i5) << 1;
                i2 = i6;
            }
        }
        defaultKeyOne = new String(iArr2, 0, i2);
        short randomInt = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa32d);
        int[] iArr3 = new int["".length()];
        StringCharReader stringCharReader3 = new StringCharReader("");
        int i7 = 0;
        while (stringCharReader3.hasNext()) {
            int nextChar3 = stringCharReader3.nextChar();
            CodecBase forCode3 = CodecBase.forCode(nextChar3);
            int encodeStep2 = forCode3.encodeStep(nextChar3);
            int i8 = (randomInt & randomInt) + (randomInt | randomInt) + i7;
            while (encodeStep2 != 0) {
                int i9 = i8 ^ encodeStep2;
                encodeStep2 = (i8 & encodeStep2) << 1;
                i8 = i9;
            }
            iArr3[i7] = forCode3.decodeStep(i8);
            int i10 = 1;
            while (i10 != 0) {
                int i11 = i7 ^ i10;
                i10 = (i7 & i10) << 1;
                i7 = i11;
            }
        }
        defaultKeyTwo = new String(iArr3, 0, i7);
        int seed4 = MersenneTwisterRandom.randomInt();
        short entrySeed = (short) (~-17080 & seed4 | ~seed4 & ~0x42b7);
        int seed5 = MersenneTwisterRandom.randomInt();
        short entryStep = (short) ((seed5 | 0xfffff831) & (~seed5 | ~-1999));
        int[] iArr4 = new int["".length()];
        StringCharReader stringCharReader4 = new StringCharReader("");
        int i12 = 0;
        while (stringCharReader4.hasNext()) {
            int nextChar4 = stringCharReader4.nextChar();
            CodecBase forCode4 = CodecBase.forCode(nextChar4);
            int encodeStep3 = forCode4.encodeStep(nextChar4);
            int step = i12 * entryStep;
            iArr4[i12] = forCode4.decodeStep((~entrySeed & step | ~step & entrySeed) + encodeStep3);
            i12 = (i12 & 1) + (i12 | 1);
        }
        String entryKey = new String(iArr4, 0, i12);
        int seed6 = MersenneTwisterRandom.randomInt();
        int seed7 = MersenneTwisterRandom.randomInt();
        defaultEntry = Collections.singletonMap(entryKey, LookupHelper.convertChars("", (short) (~-2920 & seed6 | ~seed6 & ~0xb67), (short) ((seed7 | 0xffffdab4) & (~seed7 | ~-9548))));
    }

    public ParamStore(@Nullable String str) {
        this.name = str;
    }

    private Object mergeParams(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                short seedIndex = (short) (SeedState.getSeedIndex() ^ 0x6850);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int i3 = seedIndex ^ i2;
                    while (encodeStep != 0) {
                        int i4 = i3 ^ encodeStep;
                        encodeStep = (i3 & encodeStep) << 1;
                        i3 = i4;
                    }
                    iArr[i2] = forCode.decodeStep(i3);
                    int i5 = 1;
                    while (i5 != 0) {
                        int i6 = i2 ^ i5;
                        i5 = (i2 & i5) << 1;
                        i2 = i6;
                    }
                }
                this.values.putAll((Map) Preconditions2.requireNonNull((Map) objArr[0], new String(iArr, 0, i2)));
                break;
            case 2: {
                Map map = (Map) objArr[0];
                HashMap hashMap = new HashMap();
                int sourceSeed = SeedSource2.getSeed();
                short seed = (short) (~-7331 & sourceSeed | ~sourceSeed & ~0x1ca2);
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i7 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    int encodeStep2 = forCode2.encodeStep(nextChar2);
                    int i8 = seed;
                    int i9 = seed;
                    while (i9 != 0) {
                        int i10 = i8 ^ i9;
                        i9 = (i8 & i9) << 1;
                        i8 = i10;
                    }
                    int offset = i8 + seed;
                    int i11 = i7;
                    while (i11 != 0) {
                        int i12 = offset ^ i11;
                        i11 = (offset & i11) << 1;
                        offset = i12;
                    }
                    iArr2[i7] = forCode2.decodeStep(encodeStep2 - offset);
                    i7 = (i7 & 1) + (i7 | 1);
                }
                String str = new String(iArr2, 0, i7);
                try {
                    Object obj2 = map.get(str);
                    if (obj2 instanceof Map) {
                        Map map2 = (Map) obj2;
                        int tagSeed = SeedState.getSeedIndex();
                        BooleanSingleWrapper.decryptString("", (short) (~21405 & tagSeed | ~tagSeed & 0x539d));
                        StringBuilder sb = new StringBuilder();
                        int prefixSeed = RandomSeeds.nextInt3();
                        sb.append(MessageDecoder.decode("", (short) ((prefixSeed | 0x3144) & (~prefixSeed | ~12612)))).append(map2).toString();
                        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                            hashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                } catch (Exception unused) {
                    String str2 = decodedKey;
                    int logSeed = SeedStore.classSeed();
                    short classSeed = (short) ((logSeed | 0xffff9ecd) & (~logSeed | ~-24883));
                    int[] iArr3 = new int["".length()];
                    StringCharReader stringCharReader3 = new StringCharReader("");
                    int i13 = 0;
                    while (stringCharReader3.hasNext()) {
                        int nextChar3 = stringCharReader3.nextChar();
                        CodecBase forCode3 = CodecBase.forCode(nextChar3);
                        int encodeStep3 = forCode3.encodeStep(nextChar3);
                        short[] sArr = JsonMapAccessor.decodeTable;
                        short tableValue = sArr[i13 % sArr.length];
                        int i14 = classSeed;
                        int i15 = classSeed;
                        while (i15 != 0) {
                            int i16 = i14 ^ i15;
                            i15 = (i14 & i15) << 1;
                            i14 = i16;
                        }
                        int mask = tableValue ^ i14 + i13;
                        iArr3[i13] = forCode3.decodeStep((mask & encodeStep3) + (mask | encodeStep3));
                        i13++;
                    }
                    new String(iArr3, 0, i13);
                }
                this.lock.writeLock().lock();
                try {
                    this.values = new ConcurrentHashMap(hashMap);
                } finally {
                    this.lock.writeLock().unlock();
                }
                break;
            }
            case 3:
                setParams((Map) objArr[0]);
                break;
        }
        return obj;
    }

    public Object dispatch(int i, Object... objArr) {
        return mergeParams(i, objArr);
    }

    public void setParams(@NonNull Map<String, Object> map) {
        mergeParams(6596, map);
    }

    public void setStringParams(@NonNull Map<String, String> map) {
        mergeParams(329701, map);
    }

    @Deprecated
    public void applyParams(@NonNull Map<String, Object> map) {
        mergeParams(389049, map);
    }
}

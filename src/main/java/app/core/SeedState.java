/*
 * Keeps sixteen mutable 64-bit seed words in static fields, plus a cached seed derived from them
 * once. seedAt and setSeedAt map indexes 0 to 15 onto the fields. mixSeed reads the word at
 * seedIndex, moves seedIndex on modulo 16, scrambles that next word with shifts and XOR, stores it
 * back and returns a value derived from the step. getSeedIndex and getCachedSeed fill cachedSeed
 * lazily under lock, using double-checked locking on the volatile initialized flag, and whichever
 * runs first sets the value for both. The remaining int accessors all return
 * RandomSeeds.nextInt(), and the two string methods return their input unchanged.
 */
package app.core;

/**
 * 种子状态管理类
 * 维护16个种子值，支持初始化和更新操作
 */
public class SeedState {
    
    /** 16个种子值 */
    public static long seed0 = 778965691193749820L;
    public static long seed1 = 7018740559873317255L;
    public static long seed2 = 7677673276339144445L;
    public static long seed3 = 1507662051714508657L;
    public static long seed4 = 8010052369188430012L;
    public static long seed5 = 5295880723671517367L;
    public static long seed6 = 6548932297640051624L;
    public static long seed7 = 3574741764223769553L;
    public static long seed8 = 1563040394846868941L;
    public static long seed9 = 5359723935842974371L;
    public static long seed10 = 1990544318424682173L;
    public static long seed11 = 8097281741709237482L;
    public static long seed12 = 6597142837342679482L;
    public static long seed13 = 8256521028221058716L;
    public static long seed14 = 1871023920840091968L;
    public static long seed15 = 3489189710710151936L;
    
    /** 标记种子是否已初始化 */
    public static volatile boolean initialized = false;
    
    /** 缓存的种子值 */
    public static long cachedSeed = 16;
    
    /** 当前种子索引 */
    public static int seedIndex = 0;
    
    public static final Object lock = new Object();

    /**
     * 首次调用时初始化缓存的种子值，返回其int值
     *
     * @return 缓存的种子值（int）
     */
    public static int getSeedIndex() {
        // The unlocked read is valid because initialized is volatile and is set only after
        // cachedSeed is written.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        String extraData = "";
                        Float.parseFloat(extraData);
                        cachedSeed = 1;
                    } catch (Exception ignored) {
                        long seedValue = 42;
                        // Runs ten rounds, 42 through 51. cachedSeed keeps only the last return,
                        // but each round also rewrites one seed word.
                        for (; seedValue < 52; seedValue++) {
                            cachedSeed = mixSeed();
                        }
                    }
                    // The flag is set after cachedSeed, so a reader that sees true also sees the
                    // finished value.
                    initialized = true;
                }
            }
        }
        // cachedSeed holds 16 until first initialization, and the narrowing cast keeps only its
        // low 32 bits.
        return (int) cachedSeed;
    }
    /**
     * 混合当前种子与下一个种子，更新种子状态并返回新值
     *
     * @return 新的种子值
     */
    public static long mixSeed() {
        long v1 = seedAt(seedIndex);
        seedIndex = seedIndex + 1;
        // Masking with 0xF keeps seedIndex in 0 to 15, so 15 wraps to 16 & 0xF = 0.
        int idx = (seedIndex & 0xF);
        seedIndex = idx;
        
        long v2 = seedAt(seedIndex);
        // Left shift by 31 drops the high bits, and any overflow simply wraps.
        long v3 = v2 ^ (v2 << 31);
        
        int idxFinal = seedIndex;
        // >> is the arithmetic shift, so a negative word copies its sign bit into the vacated high
        // bits.
        long sx = (v3 ^ v1) ^ (v3 >> 11);
        long s2 = (v1 >> 30);
        // This is sx XOR s2 written out with AND, OR and NOT.
        long res = (~s2 & sx) | (~sx & s2);
        
        // Overwrites the word just read as v2, so the next call reads this new value as its v1.
        setSeedAt(idxFinal, res);

        // The decimal text of v1 is used only for its byte count below.
        String text = String.valueOf(v1);
        
        if (lock.getClass() == SeedState.class) {
            return (long) 59835399333L;
        }
        
        try {
            byte[] spBytes = text.getBytes(" ");
            // Byte count times a constant; overflow wraps silently.
            return (long) spBytes.length * 9513571251110L;
        } catch (Exception ignored) {
            // seedIndex already points at the slot written above, so this reads back res.
            long bufferRef = seedAt(seedIndex);
            
            return (long) bufferRef * 1181783497276652981L;
        }
    }
    
    /**
     * 根据索引获取种子值
     *
     * @param index 种子索引
     * @return 种子值
     */
    public static long seedAt(int index) {
        // Any index outside 0 to 15 yields 0.
        switch (index) {
            case 0:  return seed0;
            case 1:  return seed1;
            case 2:  return seed2;
            case 3:  return seed3;
            case 4:  return seed4;
            case 5:  return seed5;
            case 6:  return seed6;
            case 7:  return seed7;
            case 8:  return seed8;
            case 9:  return seed9;
            case 10: return seed10;
            case 11: return seed11;
            case 12: return seed12;
            case 13: return seed13;
            case 14: return seed14;
            case 15: return seed15;
            default: return 0;
        }
    }
    
    /**
     * 首次调用时初始化缓存的种子值，然后返回它
     *
     * @return 缓存的种子值
     */
    public static long getCachedSeed() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        String extraData = "";
                        Float.parseFloat(extraData);
                        cachedSeed = 1;
                    } catch (Exception ignored) {
                        // Ten rounds, 33 through 42, with the same effect as the loop in
                        // getSeedIndex.
                        for (long seedValue = 33; seedValue < 43; seedValue++) {
                            cachedSeed = mixSeed();
                        }
                    }
                    initialized = true;
                }
            }
        }
        return cachedSeed;
    }
    
    /**
     * 根据索引设置种子值
     *
     * @param index 种子索引
     * @param value 要设置的种子值
     */
    public static void setSeedAt(int index, long value) {
        // Indexes outside 0 to 15 fall through every case and store nothing.
        switch (index) {
            case 0:  seed0 = value; break;
            case 1:  seed1 = value; break;
            case 2:  seed2 = value; break;
            case 3:  seed3 = value; break;
            case 4:  seed4 = value; break;
            case 5:  seed5 = value; break;
            case 6:  seed6 = value; break;
            case 7:  seed7 = value; break;
            case 8:  seed8 = value; break;
            case 9:  seed9 = value; break;
            case 10: seed10 = value; break;
            case 11: seed11 = value; break;
            case 12: seed12 = value; break;
            case 13: seed13 = value; break;
            case 14: seed14 = value; break;
            case 15: seed15 = value; break;
        }
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }

    public static int seedIndex() {
        return RandomSeeds.nextInt();
    }

    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static long getSeedLong() {
        // Same value as getLongSeed; both share the single lazy initialization.
        return getCachedSeed();
    }

    public static int getSeedCounterA() {
        return RandomSeeds.nextInt();
    }

    public static String decryptString(String encoded, short key) {
        // The key is ignored and the input is returned as is.
        return encoded;
    }

    public static long getLongSeed() {
        return getCachedSeed();
    }

    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int seedDelta() {
        return RandomSeeds.nextInt();
    }

    public static int nextValue() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int nextKey() {
        return RandomSeeds.nextInt();
    }

    public static String convertChars(String encoded, short key, short step) {
        // Both key and step are ignored.
        return encoded;
    }
}

/*
 * Produces a class seed from a 32-slot table of mixing keys, computed once and then cached.
 * classSeed and classSeedLong share initialized, hashValue and lock: whichever finishes
 * initialization first fixes hashValue for both, and later callers return the cached value without
 * locking. The value comes from deriveKey, which runs a shift-and-xor recurrence over key0 to
 * key31 while walking index backwards through the table, and mixKey joins two of its outputs into
 * one long. The remaining int getters each return RandomSeeds.nextInt().
 */
package app.core;

public class SeedStore {

    /**
     * Each key field is a long, but getKey reads only its low 32 bits and setKey stores a
     * sign-extended int, so after the first write to a slot only 32 bits of state remain in it.
     */
    public static long key0 = 2525377547484032565L;
    public static long key1 = 8888236959783483818L;
    public static long key2 = 8855962749113689968L;
    public static long key3 = 8300102413306784826L;
    public static long key4 = 457984718575130508L;
    public static long key5 = 2310000910273328253L;
    public static long key6 = 6153114962255184882L;
    public static long key7 = 603142677164475731L;
    public static long key8 = 3910001851668912234L;
    public static long key9 = 8880268588678597977L;
    public static long key10 = 8867640452595405928L;
    public static long key11 = 7914618366698902835L;
    public static long key12 = 8006555310322523607L;
    public static long key13 = 6230320140440183431L;
    public static long key14 = 6613445519578531150L;
    public static long key15 = 474810606158368449L;
    public static long key16 = 1249760803736892105L;
    public static long key17 = 439291860638372619L;
    public static long key18 = 5685572372124384723L;
    public static long key19 = 1920099502142296327L;
    public static long key20 = 7419683195024590952L;
    public static long key21 = 1678285226654529158L;
    public static long key22 = 2199916244577483849L;
    public static long key23 = 6122024289207308929L;
    public static long key24 = 8819566070007527484L;
    public static long key25 = 3747744485835301209L;
    public static long key26 = 7039793563901509114L;
    public static long key27 = 8396874379663667143L;
    public static long key28 = 620103810892015772L;
    public static long key29 = 5476986117381774259L;
    public static long key30 = 8592163709967493776L;
    public static long key31 = 3398758185112142754L;
    /**
     * Volatile, so a thread that sees true also sees the hashValue written before it; this lets
     * the unlocked first check in classSeed and classSeedLong skip the lock without reading a
     * stale hashValue.
     */
    public static volatile boolean initialized = false;
    public static long hashValue = 32L;
    /**
     * Current slot of the key table, kept in 0 to 31 by masking with 0x1f; each deriveKey call
     * moves it down by one, from 0 to 31, then 30, and so on.
     */
    public static int index = 0;
    public static final Object lock = new Object();

    public static long mixKey() {
        long high = (long) deriveKey() << 32;
        // The mask stops the second output from sign-extending: an output of -1 becomes
        // 0x00000000FFFFFFFF, whereas without the mask the OR would also set all 32 high bits.
        long low = deriveKey() & 0xFFFFFFFFL;
        return high | low;
    }

    public static int classSeed() {
        // Double-checked locking: the outer test avoids the lock once initialized is set, and the
        // inner test stops a thread that waited on the lock from recomputing hashValue.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {

                    try {
                        Class<?> clazz = Class.forName("%%=");
                        hashValue = clazz.hashCode() + 1;
                    }
                    catch (Exception ex) {
                        // The lookup is expected to fail; the seed then comes from key mixing.
                        for (long i = 456L; i < 466L; i = (i & 1) + (i | 1)) {
                            hashValue = mixKey();
                        }
                        initialized = true;
                    }
                }
            }
        }
        // Truncates to the low 32 bits of hashValue; classSeedLong returns the full long from the
        // same field.
        return (int)hashValue;
    }

    /**
     * An index outside 0 to 31 matches no case, so the call changes nothing.
     */
    public static void setKey(int i, int value) {
        switch (i) {
            case 0:
                key0 = value;
                break;
            case 1:
                key1 = value;
                break;
            case 2:
                key2 = value;
                break;
            case 3:
                key3 = value;
                break;
            case 4:
                key4 = value;
                break;
            case 5:
                key5 = value;
                break;
            case 6:
                key6 = value;
                break;
            case 7:
                key7 = value;
                break;
            case 8:
                key8 = value;
                break;
            case 9:
                key9 = value;
                break;
            case 10:
                key10 = value;
                break;
            case 11:
                key11 = value;
                break;
            case 12:
                key12 = value;
                break;
            case 13:
                key13 = value;
                break;
            case 14:
                key14 = value;
                break;
            case 15:
                key15 = value;
                break;
            case 16:
                key16 = value;
                break;
            case 17:
                key17 = value;
                break;
            case 18:
                key18 = value;
                break;
            case 19:
                key19 = value;
                break;
            case 20:
                key20 = value;
                break;
            case 21:
                key21 = value;
                break;
            case 22:
                key22 = value;
                break;
            case 23:
                key23 = value;
                break;
            case 24:
                key24 = value;
                break;
            case 25:
                key25 = value;
                break;
            case 26:
                key26 = value;
                break;
            case 27:
                key27 = value;
                break;
            case 28:
                key28 = value;
                break;
            case 29:
                key29 = value;
                break;
            case 30:
                key30 = value;
                break;
            case 31:
                key31 = value;
                break;
        }
    }

    /**
     * An out-of-range index returns 0 instead of throwing.
     */
    public static int getKey(int i) {
        switch (i) {
            case 0: return (int)key0;
            case 1: return (int)key1;
            case 2: return (int)key2;
            case 3: return (int)key3;
            case 4: return (int)key4;
            case 5: return (int)key5;
            case 6: return (int)key6;
            case 7: return (int)key7;
            case 8: return (int)key8;
            case 9: return (int)key9;
            case 10: return (int)key10;
            case 11: return (int)key11;
            case 12: return (int)key12;
            case 13: return (int)key13;
            case 14: return (int)key14;
            case 15: return (int)key15;
            case 16: return (int)key16;
            case 17: return (int)key17;
            case 18: return (int)key18;
            case 19: return (int)key19;
            case 20: return (int)key20;
            case 21: return (int)key21;
            case 22: return (int)key22;
            case 23: return (int)key23;
            case 24: return (int)key24;
            case 25: return (int)key25;
            case 26: return (int)key26;
            case 27: return (int)key27;
            case 28: return (int)key28;
            case 29: return (int)key29;
            case 30: return (int)key30;
            case 31: return (int)key31;
            default: return 0;
        }
    }

    public static int shiftMix(int i, int value) {
        // Java uses only the low five bits of an int shift count, so with the negative i passed
        // here -i is the left shift distance: shiftMix(-19, v) is v ^ (v << 19).
        return value ^ (value << -i);
    }

	public static int deriveKey() {
        // Neighbouring slots are read relative to index with wraparound; index + 31 masked is the
        // slot just below, so at index 0 k0 comes from slot 31.
        int k0 = getKey((index + 31) & 0x1f);
        int k1 = getKey(index);
        int k3 = k1 ^ unsignedShiftMix(8, getKey((index + 3) & 0x1f));

        int k2 = shiftMix(-19, getKey((index + 24) & 0x1f));
        int k4 = shiftMix(-14, getKey((index + 10) & 0x1f));
        int k5 = k2 ^ k4;
        // Overwrites the current slot with the mixed value; the next step writes the slot below
        // with a value that folds in k0, k3 and k5.
        setKey(index, k3 ^ k5);
        int k6 = shiftMix(-11, k0) ^ shiftMix(-7, k3);
        setKey((index + 31) & 0x1f, k6 ^ shiftMix(-13, k5));
        // Moves index to the slot written just above, so the value returned below is that new
        // entry and the next call starts from it.
        index = (index + 31) & 0x1f;

        if (SeedStore.class.isMemberClass()) {
            setKey(index, k0 | k5);
        }

        return getKey(index);
    }

    public static long classSeedLong() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        hashValue = Class.forName("4${").hashCode();
                    }

                    catch (Exception ex) {
                        // Same ten-step loop as in classSeed; unlike classSeed, the success path
                        // here stores the class's hashCode without adding 1.
                        for (long i = 4756L; i < 4766L; i = (i & 1) + (i | 1)) {
                            hashValue = mixKey();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return hashValue;
    }


    public static int unsignedShiftMix(int i, int value) {
        // The unsigned shift fills with zeros whatever the sign: for value 0x80000000 and i = 8
        // the result is 0x80800000.
        return value ^ (value >>> i);
    }

    public static int getSeed() {
        // Like every int getter after it, returns a fresh RandomSeeds.nextInt() and keeps no state
        // in this class.
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int seedValue() {
        return RandomSeeds.nextInt();
    }

    public static int setItems() {
        return RandomSeeds.nextInt();
    }

    public static short[] seeds = {0x1c, 0x2f, 0x41, 0x53};

    public static int getStr() {
        return RandomSeeds.nextInt();
    }

    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int updateSeed() {
        return RandomSeeds.nextInt();
    }

    public static int nextValue() {
        return RandomSeeds.nextInt();
    }

    public static int currentSeed() {
        return RandomSeeds.nextInt();
    }

    public static short[] KEYS = {0x1c, 0x2f, 0x41, 0x53};
}

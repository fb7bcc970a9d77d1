/*
 * Static helpers produce a label for the current screen orientation and fold a float array left to
 * right, both through a dispatcher that reduces its code modulo a value from
 * RandomSeeds.nextInt3(). Labels are decoded from character data on every call and are not cached.
 * The class also carries fifteen public volatile long fields.
 */
package app.core;

import android.content.res.Configuration;

public class VolatileCounters {

    public static String getOrientationLabel() {
        return (String) dispatchValue(494560);
    }

    public static final Object foldFloats(float[] values, Object initial, Folder folder) {
        return (Object) dispatchValue(547313, values, initial, folder);
    }

    // 10：当前屏幕方向的标签；11：对 float 数组做折叠（归约）
    public static Object dispatchValue(int action, Object... args) {
        Object result = null;
        switch (action % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 10: {
                // Without an Application from ShaderResources there is no Configuration to query,
                // so a separately decoded label is returned.
                if (ShaderResources.getApplication() == null) {
                    int seed = MersenneTwisterRandom.randomInt();
                    short base = (short) ((seed | 0xffffed08) & (~seed | ~-4856));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextCodePoint();
                        CharTransform transform = CharTransform.of(ch);
                        int decoded = transform.decode(ch);
                        short[] keys = KeyTable.keys;
                        // Keys cycle through KeyTable.keys by index modulo its length, so a label
                        // longer than the table reuses keys from the start; shift is twice base
                        // plus the index.
                        short key = keys[n % keys.length];
                        int shift = (base + base) + n;
                        int mixed = key ^ shift;
                        codes[n] = transform.encode(mixed + decoded);
                        n++;
                    }
                    result = new String(codes, 0, n);
                } else {
                    // Portrait and landscape each decode their own label; any other orientation
                    // value yields an empty string.
                    switch (ShaderResources.getApplication().getResources().getConfiguration().orientation) {
                        case Configuration.ORIENTATION_PORTRAIT: {
                            int seed = SeedGenerator.getSeed();
                            short base = (short) (~12134 & seed | ~seed & 0x2f66);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextCodePoint();
                                CharTransform transform = CharTransform.of(ch);
                                // Portrait shifts each code point down by 2 * base + index, while
                                // landscape below uses base + index.
                                codes[n] = transform.encode(transform.decode(ch) - ((base + base) + n));
                                n++;
                            }
                            result = new String(codes, 0, n);
                            break;
                        }
                        case Configuration.ORIENTATION_LANDSCAPE: {
                            int seed = SeedStore.classSeed();
                            short base = (short) ((seed | 0xffffbe5a) & (~seed | ~-16806));
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextCodePoint();
                                CharTransform transform = CharTransform.of(ch);
                                codes[n] = transform.encode(transform.decode(ch) - (base + n));
                                n++;
                            }
                            result = new String(codes, 0, n);
                            break;
                        }
                        default:
                            result = "";
                            break;
                    }
                }
                break;
            }

            case 11: {
                float[] values = (float[]) args[0];
                // The initial accumulator is used as-is and may be null; an empty array returns it
                // unchanged.
                result = (Object) args[1];
                Folder folder = (Folder) args[2];
                short valuesKey = (short) (RandomSource.nextInt2() ^ 0xffff843e);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextCodePoint();
                    CharTransform transform = CharTransform.of(ch);
                    codes[n] = transform.encode((valuesKey + n) + transform.decode(ch));
                    n++;
                }
                // Null checks on values and folder run before any folding starts.
                MessageTask.checkNotNull(values, new String(codes, 0, n));
                short folderKey = (short) (SeedGenerator.getSeed() ^ 0x32da);
                int folderSeed = SeedGenerator.getSeed();
                MessageTask.checkNotNull(folder, IntRangeIterator.decrypt("", folderKey, (short) ((folderSeed | 0x221e) & (~folderSeed | ~8734))));
                int index = 0;
                for (float value : values) {
                    // Folder receives the index, the running accumulator and the element; for {1,
                    // 2, 3}, initial 0 and a summing folder, the accumulator goes 0, 1, 3, 6.
                    result = folder.fold(index++, result, value);
                }
                break;
            }

            default:
                // Unmatched codes return null directly instead of reaching the shared return
                // below.
                return null;
        }
        return result;
    }

    /**
     * Each volatile long is read and written as one atomic 64-bit value, and its writes are
     * visible to other threads.
     */
    public volatile long counter1;
    public volatile long counter2;
    public volatile long counter3;
    public volatile long counter4;
    public volatile long counter5;
    public volatile long counter6;
    public volatile long counter7;
    public volatile long counter8;
    public volatile long counter9;
    public volatile long counter10;
    public volatile long counter11;
    public volatile long counter12;
    public volatile long counter13;
    public volatile long counter14;
    public volatile long counter15;
}

/*
 * Holds a packed int and copies key-value pairs into maps. The constructor packs two shorts into
 * one int and stores it through reflection into a field found by a generated class name and field
 * name. copyEntries checks both arguments for null and then puts each Pair3's key and value into
 * the map.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;

public class ReflectiveIntHolder implements Listener {
    public int value;

    public ReflectiveIntHolder(short classIndex, short memberIndex) {
        // The class index fills the upper 16 bits and the member index the lower 16, so (1, 2)
        // gives 0x00010002 = 65538. The member short is sign-extended before the OR, so a negative
        // member index such as -1 sets all 32 bits and wipes the class part.
        int value = classIndex << 16 | memberIndex;
        int classSeed = SeedStore.classSeed() ^ 0xfe967f0d;
        int shiftSeed = RandomSource.nextInt() ^ 0x3609378a;
        int mixSeed = MersenneTwisterRandom.randomInt();
        short addShift = (short) (mixSeed ^ classSeed);
        short subShift = (short) (MersenneTwisterRandom.randomInt() ^ shiftSeed);
        int[] classCodes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int classLength = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            classCodes[classLength] = codec.fromKey(addShift + classLength + codec.toKey(codePoint) - subShift);
            classLength++;
        }
        String className = new String(classCodes, 0, classLength);
        int nameSeed = RandomSource.nextInt();
        int nameSeed2 = RandomSource.nextInt();
        String fieldName = KeyedStringCodec.decode("", (short) ((0x26fa6e88 ^ 0xd905f0ec) ^ nameSeed),
                (short) (nameSeed2 ^ (0x2b52b462 ^ 0x09087d6b ^ 0xdda54d7b)));
        Object valueOf = Integer.valueOf(value);
        // The packed value is stored through a field located by name; failures are ignored.
        try {
            Class<?> cls = Class.forName(className);
            // The condition is the constant true, so getField is the branch taken, and it finds
            // only public fields, inherited ones included.
            Field declaredField = true ? cls.getField(fieldName) : cls.getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            declaredField.set(this, valueOf);
        } catch (Throwable th) {
        }
    }

    public static final void copyEntries(Map map, ElementIterable elementIterable) {
        int mapSeed = SeedClock.value();
        short mapShift = (short) ~(mapSeed ^ 0x49f0);
        int[] mapCodes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int mapLength = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            mapCodes[mapLength] = codec.fromKey(codec.toKey(codePoint) - (mapLength ^ mapShift));
            mapLength++;
        }
        MessageTask.checkNotNull(map, new String(mapCodes, 0, mapLength));
        int firstSeed = RandomSeeds.nextInt3();
        int secondSeed = RandomSeeds.nextInt3();
        MessageTask.checkNotNull(elementIterable,
                KeyedTextCodec.decode("", (short) (firstSeed ^ 0x3a74), (short) (secondSeed ^ 0xa4b)));
        // Pairs are put in iteration order, so for a duplicate key the last pair wins; every
        // element must be a Pair3 or the cast fails.
        Iterator it = elementIterable.iterator();
        while (it.hasNext()) {
            Pair3 pair3 = (Pair3) it.next();
            map.put(pair3.getKey(), pair3.getValue());
        }
    }
}

package app.core;

import java.io.IOException;
import java.util.Collection;

/** Runnable to evict cache entries. */
public class CacheEvictTask extends NamedRunnable2 {

    public final BufferWriter cache;

    public final Buffer4 entry;

    public final int key;
    public final int level;
    public final boolean force;

    public CacheEvictTask(
            BufferWriter cache,
            String originator,
            Object[] args,
            int key,
            Buffer4 entry,
            int level,
            boolean mustEvict) {
        super(originator, args);
        this.cache = cache;
        this.key = key;
        this.entry = entry;
        this.level = level;
        this.force = mustEvict;
    }

    /** Returns the first value accepted by the predicate, or null if none is. */
    public static final UnsignedShort firstOrNull(short[] values, UnaryFunction predicate) {
        short seed = (short) (AlphaSeed.value() ^ 0x2b4);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShift shift = CharShift.forCodePoint(codePoint);
            codes[length] = shift.encode(shift.decode(codePoint) - (seed + seed + seed + length));
            length++;
        }
        ParameterChecks.checkParameter(values, new String(codes, 0, length));
        short secondSeed = (short) (BetaSeed.value() ^ 0xfffff30b);
        int[] predicateCodes = new int["".length()];
        CodePointReader predicateReader = new CodePointReader("");
        int predicateLength = 0;
        while (predicateReader.hasNext()) {
            int codePoint = predicateReader.next();
            CharShift shift = CharShift.forCodePoint(codePoint);
            short[] keys = KeyTable.keys;
            predicateCodes[predicateLength] = shift.encode(shift.decode(codePoint)
                    - (keys[predicateLength % keys.length] ^ (secondSeed + predicateLength)));
            predicateLength++;
        }
        ParameterChecks.checkParameter(predicate, new String(predicateCodes, 0, predicateLength));
        for (short value : values) {
            short raw = UnsignedShort.fromStorage(value);
            if ((Boolean) predicate.invoke(UnsignedShort.box(raw))) {
                return new UnsignedShort(raw);
            }
        }
        return null;
    }

    /** Returns true if the iterable has no elements. */
    public static final boolean isEmpty(Iterable iterable) {
        short seed = (short) (GammaSeed.value() ^ 0xffffb34f);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShift shift = CharShift.forCodePoint(codePoint);
            codes[length] = shift.encode(seed + seed + seed + length + shift.decode(codePoint));
            length++;
        }
        ParameterChecks.checkParameter(iterable, new String(codes, 0, length));
        return iterable instanceof Collection ? ((Collection) iterable).isEmpty()
                : !iterable.iterator().hasNext();
    }

    @Override
    public void execute() {
        try {
            boolean evicted = cache.pushObserver.pollBatch(key, entry, level, force);
            if (evicted) {
                cache.frameWriter.rstStream(key, ChangeListener2.CANCEL);
            }
            if (evicted || force) {
                synchronized (cache) {
                    cache.entries.remove(key);
                }
            }
        } catch (IOException e) {
            // ignored
        }
    }
}

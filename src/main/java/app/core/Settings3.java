/*
 * A mutable bean holding a title, two Boolean flags, a primitive enabled switch and text kept as a
 * char array behind String accessors. Two static helpers sit beside it: logMessage sends text to
 * the tracker's holder, or writes a fixed log entry when no holder is set, and toMap turns an
 * array into an insertion-ordered map through a key extractor.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class Settings3 {
    public char[] chars;
    public Boolean flag;
    public Boolean active;
    public boolean enabled;
    public String title;

    public Settings3(Boolean active, String title, String sampleText) {
        this.active = active;
        this.title = title;
        // sampleText must be non-null, or toCharArray throws NullPointerException; setChars has
        // the same precondition.
        this.chars = sampleText.toCharArray();
    }


    public static void logMessage(String sampleText) {
        Holder holder = Tracker2.instance.holder;
        // With no holder registered, sampleText is dropped and only a fixed log entry is written,
        // with false as the second argument.
        if (holder == null) {
            DialogClickListener2.logEntry(StringDecoderB.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x714c)), false);
        } else {
            holder.store(sampleText, null);
        }
    }

    public static final Map toMap(Object[] keyProvider, KeyExtractor extractor) {
        int seed = SeedStore.classSeed();
        MessageTask.checkNotNull(keyProvider, ScheduledTaskPool.decodeText("", (short) ((seed | 0xffff9a27) & (~seed | ~-26073)), (short) (SeedStore.classSeed() ^ 0xffff9c1a)));
        int messageSeed = RandomSource.nextInt2();
        short offset = (short) ((messageSeed | 0xfffffd10) & (~messageSeed | ~-752));
        short shift = (short) (RandomSource.nextInt2() ^ 0xffff8d64);
        // decodes the message used for the extractor null check
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            codes[count] = mapper.fromValue(mapper.toValue(codePoint) - (offset + count) - shift);
            // (count & 1) + (count | 1) equals count + 1, because a + b == (a & b) + (a | b); for
            // example, 4 gives 0 + 5 = 5.
            count = (count & 1) + (count | 1);
        }
        MessageTask.checkNotNull(extractor, new String(codes, 0, count));
        int collectionCapacity = ForwardingSingleObserver.collectionCapacity(keyProvider.length);
        // Capacity is never below 16, the LinkedHashMap default; for example, a three-element
        // array still gets 16.
        int capacity = collectionCapacity < 16 ? 16 : collectionCapacity;
        Map linkedHashMap = new LinkedHashMap(capacity);
        int length = keyProvider.length;
        for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
            // Each extractor result must be a Pair3, or the cast throws ClassCastException; on a
            // duplicate key the later value wins, but the entry keeps its first position.
            Pair3 apply = (Pair3) extractor.extractKey(keyProvider[index]);
            linkedHashMap.put(apply.key, apply.value);
        }
        return linkedHashMap;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChars() {
        // Throws NullPointerException if chars is null, since String.valueOf(char[]) does not turn
        // null into "null".
        return String.valueOf(chars);
    }

    public void setChars(String sampleText) {
        this.chars = sampleText.toCharArray();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }
}

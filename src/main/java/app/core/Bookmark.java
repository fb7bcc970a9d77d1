/*
 * Holds a bookmark's settings map, inherited from AbstractSettings, together with its child
 * DrmLicense entries. The two-argument constructor copies the children and splits them by
 * licenseType into bookmark and other children. The three lists are filled only during
 * construction and are exposed read-only through the getters. toString reports values from the map
 * and the bookmark-child count. For parceling, writeToParcel writes the type code from
 * describeContents and then the whole object through Java serialization, and dispatch maps a
 * reduced selector onto these members.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Represents a bookmark with an optional hierarchy
 */
public class Bookmark extends AbstractSettings implements Parcelable {

    /**
     * Type code returned by describeContents, so writeToParcel writes 2 as the leading int before
     * the serialized object.
     */
    public static final int TYPE_BOOKMARK = 2;

    /**
     * Creator Android uses to rebuild instances from a Parcel; what it reads has to follow the
     * layout writeToParcel produces: an int tag, then the serialized object.
     */
    public static Parcelable.Creator<Bookmark> CREATOR = new ParcelCreator3();

    /**
     * Shared instance with no values and no children; its child list is non-null, so it passes the
     * constructor's null check and all three lists stay empty.
     */
    public static final Bookmark EMPTY = new Bookmark(Collections.emptyMap(), Collections.emptyList());

    /**
     * Children whose licenseType is BOOKMARK, in input order; each entry of children lands in
     * exactly one of this list or otherChildren.
     */
    public final List<DrmLicense> bookmarkChildren = new ArrayList<>();
    /**
     * Every child in input order, the union of bookmarkChildren and otherChildren.
     */
    public final List<DrmLicense> children = new ArrayList<>();
    public final List<DrmLicense> otherChildren = new ArrayList<>();

    /**
     * Creates an instance with the given map of values and no children
     */
    public Bookmark(final Map<String, Object> values) {
        // Leaves all three child lists empty, so getBookmarkCount returns 0.
        super(values);
    }

    /**
     * Creates an instance with the given map of values and hierarchy
     */
    public Bookmark(final Map<String, Object> values, final List<DrmLicense> children) {
        super(values);
        // A null list is rejected with an IllegalArgumentException below; an empty list is
        // accepted and leaves all lists empty.
        if (children != null) {
            this.children.addAll(children);
            for (final DrmLicense item : children) {
                // A child of type BOOKMARK goes to bookmarkChildren and every other type,
                // including a null licenseType, to otherChildren; a null item throws
                // NullPointerException here.
                if (item.licenseType == LicenseType.BOOKMARK) {
                    bookmarkChildren.add(item);
                } else {
                    otherChildren.add(item);
                }
            }
        } else {
            // Key is the class seed XORed with the constant, truncated to 16 bits.
            short key = (short) (SeedStore.classSeed() ^ 0xffff924a);
            int seed = SeedStore.classSeed();
            // (a | b) & (~a | ~b) is a ^ b, and ~-591 is 0xfffffdb1 read as an int, so step is the
            // seed XOR that constant, cut to a short.
            short step = (short) ((seed | 0xfffffdb1) & (~seed | ~-591));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            // decode the embedded message code point by code point
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                int offset = index * step;
                // Each output code point is the mapped value plus (index * step) ^ key, the XOR
                // again written as (a | b) & (~a | ~b).
                codePoints[index] = mapper.fromValue(((offset | key) & (~offset | ~key)) + value);
                // Adds 1 to index by carry propagation: for index 3, partial 2 carry 2, then
                // partial 0 carry 4, then partial 4 carry 0, leaving 4.
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            // Only the first index slots are filled, so the String is cut to that length before
            // MessageDecoder turns it into the exception text.
            String message = MessageDecoder.decode(new String(codePoints, 0, index));
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public int describeContents() {
        // The lint check on allowed constants is suppressed because 2 is returned here, and
        // writeToParcel reuses the same value as its leading tag.
        return TYPE_BOOKMARK;
    }

    public List<DrmLicense> getChildren() {
        // Unmodifiable views backed by the fields: callers cannot add or remove children through
        // them.
        return Collections.unmodifiableList(children);
    }

    public List<DrmLicense> getOtherChildren() {
        return Collections.unmodifiableList(otherChildren);
    }

    public List<DrmLicense> getBookmarkChildren() {
        return Collections.unmodifiableList(bookmarkChildren);
    }

    public Integer getBookmarkCount() {
        // Size of bookmarkChildren, boxed to Integer; 0 for instances built with the one-argument
        // constructor and for EMPTY.
        return bookmarkChildren.size();
    }

    @Override
    @NonNull
    public String toString() {
        // Output is built in order: a prefix, an optional label and value for each of two map
        // keys, then a count label, the bookmark-child count and a suffix.
        final StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (Sequence.nextInt() ^ 0xfffffae0);
        short prefixStep = (short) (Sequence.nextInt() ^ 0xffffb47b);
        int[] prefixCodePoints = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixIndex = 0;
        // decode the embedded prefix code point by code point
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // offset becomes prefixKey + prefixIndex, summed by carry propagation, and the code
            // point is value - offset - prefixStep.
            int offset = prefixKey;
            int carry = prefixIndex;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            prefixCodePoints[prefixIndex] = mapper.fromValue(value - offset - prefixStep);
            int increment = 1;
            while (increment != 0) {
                int partial = prefixIndex ^ increment;
                increment = (prefixIndex & increment) << 1;
                prefixIndex = partial;
            }
        }
        builder.append(new String(prefixCodePoints, 0, prefixIndex));

        Map<String, Object> map = super.values;
        int seed = SeedProvider.seed();
        // ~-7182 is 0x1c0d, so the short key handed to KeyDecoder is ~(seed ^ 0x1c0d).
        String firstKey = KeyDecoder.decode("", (short) (~-7182 & seed | ~seed & ~0x1c0d));
        // The label and value are appended only when the key maps to a non-null value; a missing
        // key or null value adds nothing.
        if (map.get(firstKey) != null) {
            builder.append(CipherUtils.decryptString("", (short) (SeedStore.classSeed() ^ 0xffff9678)));
            builder.append(super.values.get(firstKey));
        }

        Map<String, Object> secondMap = super.values;
        short tableOffset = (short) (SeedState.getSeedIndex() ^ 0x7d50);
        int[] keyCodePoints = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyIndex = 0;
        // decode the second lookup key using the shared key table
        while (keyReader.hasNext()) {
            int codePoint = keyReader.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = DecodeTable.keys;
            // The shared table repeats: keyIndex modulo its length picks the entry, so text longer
            // than the table reuses entries.
            short tableKey = table[keyIndex % table.length];
            // (a & b) + (a | b) equals a + b, so shifted is tableOffset + keyIndex and the
            // subtracted term is tableKey ^ shifted.
            int shifted = (tableOffset & keyIndex) + (tableOffset | keyIndex);
            keyCodePoints[keyIndex] = mapper.fromValue(value - ((tableKey | shifted) & (~tableKey | ~shifted)));
            int increment = 1;
            while (increment != 0) {
                int partial = keyIndex ^ increment;
                increment = (keyIndex & increment) << 1;
                keyIndex = partial;
            }
        }
        String secondKey = new String(keyCodePoints, 0, keyIndex);
        if (secondMap.get(secondKey) != null) {
            int labelSeed = Sequence.nextInt();
            // ~-26733 is 0x686c, making labelKey ~(labelSeed ^ 0x686c) truncated to a short.
            short labelKey = (short) (~-26733 & labelSeed | ~labelSeed & ~0x686c);
            int[] labelCodePoints = new int["".length()];
            CodePointReader labelReader = new CodePointReader("");
            int labelIndex = 0;
            while (labelReader.hasNext()) {
                int codePoint = labelReader.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                int tripled = labelKey + labelKey + labelKey;
                int shifted = (tripled & labelIndex) + (tripled | labelIndex);
                // Same sum identity: the code point is value + 3 * labelKey + labelIndex.
                labelCodePoints[labelIndex] = mapper.fromValue((shifted & value) + (shifted | value));
                labelIndex++;
            }
            builder.append(new String(labelCodePoints, 0, labelIndex));
            builder.append(super.values.get(secondKey));
        }

        StringBuilder countBuilder = builder.append(ToggleState.decodeString("",
                (short) (SeedState.getSeedIndex() ^ 0x6b5a)));
        List<DrmLicense> list = bookmarkChildren;
        // Counts only BOOKMARK-type children, not all children.
        return countBuilder.append(list != null ? list.size() : 0)
                .append(BlockingFuture.decodeString("", (short) (Sequence.nextInt() ^ 0xffffa7c1))).toString();
    }

    // parcelable methods

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Layout is an int tag followed by the serialized object; writeSerializable requires this
        // object to be Serializable, so the map values and children must serialize as well.
        out.writeInt(describeContents());
        out.writeSerializable(this);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // The selector is reduced modulo a run-time value, so the case labels refer to the
        // remainder, not the raw selector.
        int index = selector % (RandomSeeds.nextInt3() ^ 0x7C9F1820);
        switch (index) {
            case 2:
                return this.getBookmarkCount();
            case 752:
                return Bookmark.TYPE_BOOKMARK;
            case 1:
                return this.getChildren();
            case 3:
                return this.getOtherChildren();
            case 4:
                return this.getBookmarkChildren();
            case 4716:
                return this.toString();
            case 4980:
                // args[0] must be a Parcel and args[1] an Integer, otherwise ClassCastException; a
                // null Integer fails when unboxed.
                Parcel out = (Parcel) args[0];
                Integer flags = (Integer) args[1];
                this.writeToParcel(out, flags);
                return null;
        }
        // Unmatched selectors pass on the already reduced index, not the original selector.
        return super.dispatch(index, args);
    }
}

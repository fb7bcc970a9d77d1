/*
 * Holds three strings as an immutable Parcelable value. The main constructor rejects null
 * arguments through Preconditions2.requireNonNull. The Parcel constructor reads the three strings
 * in the order the write case writes them and turns a null into an empty string. The Parcelable
 * and Object overrides each pass a code to dispatch, which picks a case by the remainder against
 * 0x7c9f1820 XOR RandomSeeds.nextInt3().
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class StringTriple implements Parcelable {

    @NonNull
    public final String first;
    @NonNull
    public final String second;
    @NonNull
    public final String third;

    public StringTriple(@NonNull String key, @NonNull String milisecondsFrom, @NonNull String milisecondsTo) {
        // decode the message used by the first null check
        int firstSeed = RandomSeeds.nextInt3();
        short firstKey = (short) (~2218 & firstSeed | ~firstSeed & 0x8aa);
        int secondSeed = RandomSeeds.nextInt3();
        short secondKey = (short) (~16113 & secondSeed | ~secondSeed & 0x3ef1);
        int[] decoded = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // The shift for each position is the position times secondKey, XORed with firstKey, so
            // every character is offset by a different amount.
            decoded[length] = codec.fromOffset(codec.toOffset(codePoint) - (length * secondKey ^ firstKey));
            length++;
        }
        first = (String) Preconditions2.requireNonNull(key, new String(decoded, 0, length));
        int thirdSeed = RandomSeeds.nextInt3();
        int fourthSeed = RandomSeeds.nextInt3();
        second = (String) Preconditions2.requireNonNull(milisecondsFrom,
                TokenDecoder.decode("", (short) (~28842 & thirdSeed | ~thirdSeed & 0x70aa),
                        (short) (~20239 & fourthSeed | ~fourthSeed & 0x4f0f)));
        third = (String) Preconditions2.requireNonNull(milisecondsTo,
                FieldDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x36f1)));
    }

    /**
     * The reading order must match the write case (first, second, third); changing either side
     * alone would misplace the values.
     */
    public StringTriple(Parcel p) {
        String first = p.readString();
        String second = p.readString();
        String third = p.readString();

        this.first = first != null ? first : "";
        this.second = second != null ? second : "";
        this.third = third != null ? third : "";
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 752:
                return 0;
            case 836:
                Object o = (Object) args[0];
                if (this == o) return true;
                // Comparing classes rather than using instanceof rejects any object not of exactly
                // this class; two triples are equal only when all three strings are equal.
                if (o == null || getClass() != o.getClass()) return false;
                StringTriple that = (StringTriple) o;
                return first.equals(that.first) &&
                        second.equals(that.second) &&
                        third.equals(that.third);
            case 2754:
                // 527 is 17 times 31, so the hash follows the 17-and-31 pattern. With all three
                // strings empty, each hashCode is 0 and the result is 527 * 31 * 31 = 506447.
                int result = 527 + first.hashCode();
                result = 31 * result + second.hashCode();
                result = 31 * result + third.hashCode();
                return result;
            case 4716:
                StringBuilder builder = new StringBuilder().append(first);
                // decode the separator placed between the values
                short firstKey = (short) (SeedCounter.value() ^ 0xffffa4e3);
                short secondKey = (short) (SeedCounter.value() ^ 0xfffff08c);
                int[] decoded = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    int shift = length * secondKey ^ firstKey;
                    decoded[length] = codec.fromOffset(shift + offset);
                    length++;
                }
                // The text is first, then the decoded separator, then third.
                return builder.append(new String(decoded, 0, length)).append(third).toString();
            case 4980:
                Parcel dest = (Parcel) args[0];
                int flags = (Integer) args[1];
                // This writes in the order the Parcel constructor reads; flags does not change the
                // output.
                dest.writeString(first);
                dest.writeString(second);
                dest.writeString(third);
                break;
        }
        return null;
    }

    @Override
    public int describeContents() {
        return (int) dispatch(205166);
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatch(337130, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(88476);
    }

    @Override
    public String toString() {
        return (String) dispatch(472890);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatch(321492, dest, flags);
    }

    /**
     * Android finds this field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<StringTriple> CREATOR
            = new ParcelCreator();

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}

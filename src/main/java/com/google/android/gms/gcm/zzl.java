/*
 * Holds an immutable triple of ints: a policy number, plus two values that the constructor always
 * sets to 30 and 3600. Getters, equals, hashCode, toString and a method that writes all three into
 * a Bundle expose them. Every public method passes a numeric key to one private dispatcher, and
 * the branch that runs depends on that key's remainder against a runtime value. The two shared
 * instances differ only in their policy number, 0 and 1. The Bundle keys and the toString text are
 * built at runtime by per-character loops that combine seed values with KeyTable entries.
 */
package com.google.android.gms.gcm;

import android.os.Bundle;

import app.core.CharCodec;
import app.core.IntSource;
import app.core.KeyTable;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.ResourceStrings;
import app.core.SeedGenerator;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.StringCharReader;
import app.core.TextDecoder;

public final class zzl {

    /**
     * Shared instance with policy 0.
     */
    public static final zzl zzao =
            new zzl(0, 30, 3600);

    /**
     * Shared instance with policy 1.
     */
    public static final zzl zzap =
            new zzl(1, 30, 3600);

    /**
     * Policy number, taken unchanged from the first constructor argument.
     */
    public final int zzaq;
    /**
     * Always 30, because the constructor ignores its second argument.
     */
    public final int zzar;
    /**
     * Always 3600, because the constructor ignores its third argument.
     */
    public final int zzas;

    // The second and third values are always 30 and 3600, whatever is passed in.
    public zzl(int policy, int initialBackoffSeconds, int maximumBackoffSeconds) {
        this.zzaq = policy;
        // Because both parameters are discarded, two instances built with the same policy compare
        // equal and hash alike.
        this.zzar = 30;
        this.zzas = 3600;
    }

    // The operation code is reduced modulo a runtime value before it is dispatched.
    private Object perform(int key, Object... args) {
        // A remainder that matches no case label goes to the default branch and yields null.
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        // Stores policy, 30 and 3600 in the caller's Bundle under three runtime-built keys and
        // returns that same Bundle.
        case 1: {
            Bundle bundle = (Bundle) args[0];
            int policy = this.zzaq;
            int seed = SeedStore.value();
            // (a | m) & (~a | ~m) equals a ^ m, so base is the seed XOR 0xfffffad3 cut to a short;
            // a seed of 0 gives -1325.
            short base = (short) ((seed | 0xfffffad3) & (~seed | ~-1325));
            int stepSeed = SeedStore.value();
            // (~K & s) | (~s & ~K) with K = 0x5885 is ~(s ^ K), so a seed of 0 gives a step of
            // -22662.
            short step = (short) (~-22662 & stepSeed | ~stepSeed & ~0x5885);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            // Each character is mapped to a number by its CharCodec, shifted by a KeyTable entry
            // and an index-based offset, then mapped back to a code point.
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[index % keys.length];
                int sum = index * step;
                int carry = base;
                // Adds base to index * step without using +: XOR keeps the bits that have no
                // carry, and the shifted AND carries the rest until nothing is left; 3 + 1 runs as
                // (2, carry 2), then (0, carry 4), then 4.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (~sum & k) | (~k & sum) is sum ^ k, and this per-position mask is subtracted
                // from the character value.
                codes[index] = codec.fromValue(value - (~sum & tableKey | ~tableKey & sum));
                // (i & 1) + (i | 1) equals i + 1, because a & b plus a | b always sums to a + b;
                // for example, 2 gives 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            // index has counted the characters written, so the String takes exactly the filled
            // part of codes.
            bundle.putInt(new String(codes, 0, index), policy);
            int initial = this.zzar;
            int initialSeed = SeedGenerator.getSeed();
            // The second key comes from TextDecoder with the seed XOR 0x33de as its key, and maps
            // to the value 30.
            bundle.putInt(
                    TextDecoder.decode("", (short) ((initialSeed | 0x33de) & (~initialSeed | ~13278))),
                    initial);
            int maximum = this.zzas;
            int maximumSeed = IntSource.value();
            short maximumBase = (short) (~-28239 & maximumSeed | ~maximumSeed & ~0x6e4e);
            int maximumStepSeed = IntSource.value();
            short maximumStep = (short) (~-26281 & maximumStepSeed | ~maximumStepSeed & ~0x66a8);
            int[] maximumCodes = new int["".length()];
            StringCharReader maximumReader = new StringCharReader("");
            int maximumIndex = 0;
            while (maximumReader.hasNext()) {
                int ch = maximumReader.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[maximumIndex % keys.length];
                // (b & b) + (b | b) is b + b, so the start value is twice maximumBase; 5 gives 10.
                int sum = (maximumBase & maximumBase) + (maximumBase | maximumBase);
                int carry = maximumIndex * maximumStep;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int mixed = (tableKey | sum) & (~tableKey | ~sum);
                // mixed is tableKey ^ sum, and (x & y) + (x | y) is x + y, so this loop adds its
                // mask where the first loop subtracted it.
                maximumCodes[maximumIndex] = codec.fromValue((mixed & value) + (mixed | value));
                maximumIndex = (maximumIndex & 1) + (maximumIndex | 1);
            }
            // The third key maps to 3600.
            bundle.putInt(new String(maximumCodes, 0, maximumIndex), maximum);
            return bundle;
        }
        case 2:
            return zzaq;
        case 3:
            return zzar;
        case 4:
            return zzas;
        // Same reference gives true. Null or a non-zzl gives false, because instanceof rejects
        // both. Otherwise all three fields must match.
        case 836: {
            Object other = (Object) args[0];
            boolean result = true;
            if (other != this) {
                if (other instanceof zzl) {
                    result = true;
                } else {
                    result = false;
                }
                if (result) {
                    zzl otherRetry = (zzl) other;
                    result = (otherRetry.zzaq == zzaq)
                            && (otherRetry.zzar == zzar)
                            && (otherRetry.zzas == zzas);
                }
            }
            return result;
        }
        case 2754: {
            // The carry loop adds 1 to the policy, so policy 0 starts the hash at 1.
            int hash = this.zzaq;
            int carry = 1;
            while (carry != 0) {
                int partial = hash ^ carry;
                carry = (hash & carry) << 1;
                hash = partial;
            }
            // The mask expression is hash ^ 1000003 (0xf4243). The products may overflow and wrap
            // as normal int arithmetic, which the hash accepts.
            int mixed = (~1000003 & hash | ~hash & 0xf4243) * 1000003;
            int initial = this.zzar;
            // The result is ((mixed ^ zzar) * 1000003) ^ zzas, so every field affects the hash.
            return ((mixed | initial) & (~mixed | ~initial)) * 1000003 ^ this.zzas;
        }
        case 4716: {
            int policyVal = this.zzaq;
            int initialVal = this.zzar;
            int maximumVal = this.zzas;
            // 74 is only the starting capacity; the builder grows if the text is longer.
            StringBuilder builder = new StringBuilder(74);
            short prefixKey = (short) (RandomSeeds.nextInt3() ^ 0x2dff);
            int[] prefixCodes = new int["".length()];
            StringCharReader prefixReader = new StringCharReader("");
            int prefixIndex = 0;
            while (prefixReader.hasNext()) {
                int ch = prefixReader.next();
                CharCodec codec = CharCodec.of(ch);
                // Subtracts twice prefixKey plus the position from each character value.
                prefixCodes[prefixIndex] = codec.fromValue(codec.toValue(ch) - (prefixKey + prefixKey + prefixIndex));
                prefixIndex++;
            }
            // The text is built in order: prefix, policy, separator, 30, suffix, 3600.
            StringBuilder withInitial = builder.append(new String(prefixCodes, 0, prefixIndex)).append(policyVal)
                    .append(ResourceStrings.decodeText("", (short) (SeedState.getSeedIndex() ^ 0x1718)))
                    .append(initialVal);
            short suffixKey = (short) (RandomSource.nextInt2() ^ 0xffffab75);
            int suffixSeed = RandomSource.nextInt2();
            // The expression equals the seed XOR -12856, by the same (a | m) & (~a | ~m) identity.
            short suffixOffset = (short) ((suffixSeed | 0xffffcdc8) & (~suffixSeed | ~-12856));
            int[] suffixCodes = new int["".length()];
            StringCharReader suffixReader = new StringCharReader("");
            int suffixIndex = 0;
            while (suffixReader.hasNext()) {
                int ch = suffixReader.next();
                CharCodec codec = CharCodec.of(ch);
                // Adds suffixKey and the position, then subtracts suffixOffset.
                suffixCodes[suffixIndex] = codec.fromValue(suffixKey + suffixIndex + codec.toValue(ch) - suffixOffset);
                suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
            }
            return withInitial.append(new String(suffixCodes, 0, suffixIndex)).append(maximumVal).toString();
        }
        default:
            return null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Unboxes the Boolean produced by the dispatcher for this key.
        return (Boolean)perform(581108,o);
    }

    @Override
    public final int hashCode() {
        return (Integer)perform(253326,new Object[0]);
    }

    @Override
    public final String toString() {
        return (String)perform(472890,new Object[0]);
    }

    public final Bundle zzf(Bundle bundle) {
        // Returns the dispatcher's result as a Bundle; the field-writing branch hands back the
        // same Bundle it was given.
        return (Bundle)perform(441799,bundle);
    }

    public final int zzh() {
        return (Integer)perform(131882,new Object[0]);
    }

    public final int zzi() {
        return (Integer)perform(85725,new Object[0]);
    }

    public final int zzj() {
        return (Integer)perform(336298,new Object[0]);
    }

    /**
     * Exposes the private dispatcher to any caller with any key and arguments.
     */
    public Object dispatch(int key, Object... args) {
        return perform(key, args);
    }
}

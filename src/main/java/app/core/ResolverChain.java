/*
 * ResolverChain is a TokenStore that routes each public call through an integer-tagged dispatcher.
 * Resolving a relative token sends it through the fallback resolver and then the primary resolver,
 * both held in final fields. Looking up a label asks a new primary resolver first and falls back
 * to a new fallback resolver. The static anyMatch scans a long array with a KeyExtractor. Which
 * branch a tag reaches depends on the remainder of the tag divided by a value derived from
 * RandomSeeds.nextInt3().
 */
package app.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Token store that combines a primary resolver and a fallback resolver.
 */
public final class ResolverChain implements TokenStore {

    public static long seed = -4255299542215038287L;

    /**
     * Fallback resolver; applied first when resolving relative tokens.
     */
    public final FallbackResolver fallbackResolver;

    /**
     * Primary resolver; applied to the fallback's result when resolving relative tokens.
     */
    public final PrimaryResolver primaryResolver;

    /**
     * Both resolvers are created once here and reused by every resolveRelative call on this
     * instance.
     */
    public ResolverChain() {
        this.fallbackResolver = new FallbackResolver();
        this.primaryResolver = new PrimaryResolver();
    }

    /**
     * Returns whether the extractor yields true for any of the values.
     */
    public static final boolean anyMatch(long[] values, KeyExtractor extractor) {
        // The cast unboxes the dispatcher's result, so if the default branch is reached, the null
        // it returns makes this line throw NullPointerException.
        return (Boolean) ResolverChain.dispatchStatic(454988, values, extractor);
    }

    /**
     * Looks the label up in a primary resolver, then in a fallback resolver
     * if the primary one has none.
     */
    @Override
    @Nullable
    public String lookupLabel(@NonNull DrmLicense token) {
        return (String) this.dispatch(526171, token);
    }

    /**
     * Resolves the token through the fallback resolver, then through the
     * primary resolver. An empty label leaves the token unchanged.
     */
    @Override
    @NonNull
    public DrmLicense resolveRelative(@NonNull DrmLicense token, @NonNull String label) {
        return (DrmLicense) this.dispatch(19609, token, label);
    }

    /**
     * The tag and arguments are forwarded unchanged, so calls made through TokenStore reach the
     * same branches as the typed methods.
     */
    @Override
    public Object invoke(int tag, Object... args) {
        return dispatch(tag, args);
    }

    private Object dispatch(int tag, Object... args) {
        Object result;
        // The divisor is recomputed on every call from RandomSeeds.nextInt3(). A tag whose
        // remainder matches neither case falls to the default branch and yields null.
        switch (tag % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 5245: {
                DrmLicense token = (DrmLicense) args[0];
                // Decode the message passed to the null check
                short key = (short) (RandomSeeds.nextInt3() ^ 0xe9e);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    chars[length] = codec.decodeStep(codec.encodeStep(code) - (key ^ length));
                    length++;
                }
                // The token is checked before any resolver runs, so a null token fails here rather
                // than inside a lookup.
                MessageTask.checkNotNull(token, new String(chars, 0, length));
                // The lookup uses fresh resolver instances, not the fields
                result = new PrimaryResolver().lookupLabel(token);
                // The fallback lookup runs only when the primary lookup returns null; any non-null
                // primary result is returned as it is.
                if (result == null) {
                    result = new FallbackResolver().lookupLabel(token);
                }
            }
            break;
            case 6421: {
                DrmLicense token2 = (DrmLicense) args[0];
                // Presetting the result to the input token is what makes an empty label return the
                // token unchanged.
                result = token2;
                String label2 = (String) args[1];
                // Decode the message passed to the null check
                short offset = (short) (IntSource.next() ^ 0xffffc227);
                int mask = IntSource.next();
                short shift = (short) (mask ^ 0xffff9f67);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    chars[length] = codec.decodeStep(offset + length + codec.encodeStep(code) - shift);
                    length++;
                }
                MessageTask.checkNotNull(token2, new String(chars, 0, length));
                int first = IntSource.next();
                int second = IntSource.next();
                // The label is null-checked first, so the isEmpty test below only separates empty
                // labels from non-empty ones.
                MessageTask.checkNotNull(label2, StringDecoderA.decryptString("",
                        (short) ~(first ^ 0x2b97), (short) ~(second ^ 0x5055)));
                if (!TextUtils.isEmpty(label2)) {
                    // The order matters: the primary resolver receives the fallback resolver's
                    // output, not the original token.
                    DrmLicense token3 = this.fallbackResolver.resolveRelative(token2,
                            label2);
                    result = this.primaryResolver.resolveRelative(token3,
                            label2);
                }
            }
            break;
            default: {
                result = null;
            }
            break;
        }
        return result;
    }

    /**
     * This uses the same modulus scheme as the instance dispatcher, and its only case is the
     * anyMatch scan.
     */
    public static Object dispatchStatic(int tag, Object... args) {
        Object result;
        switch (tag % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long[] values = (long[]) args[0];
                KeyExtractor extractor = (KeyExtractor) args[1];
                ArgumentChecks.checkNotNull(values, UserCheckboxListener.decodeLabel(
                        "", (short) (RandomSeeds.nextInt3() ^ 0x65b8)));
                int mask = SaltSource.next();
                ArgumentChecks.checkNotNull(extractor, ResourceStrings.decodeText("",
                        (short) ~(mask ^ 0x181d)));
                // The scan stops at the first true result, and an empty array leaves found false.
                // For values {3, 8, 5} with an extractor that is true for even numbers, index 0
                // gives false, index 1 gives true and breaks, and 5 is never passed to the
                // extractor.
                int length = values.length;
                boolean found = false;
                int index = 0;
                while (index < length) {
                    // extractKey must return a Boolean, because a null result would throw
                    // NullPointerException on unboxing.
                    if ((Boolean) extractor.extractKey(values[index])) {
                        found = true;
                        break;
                    }
                    index++;
                }
                result = found;
            }
            break;
            default: {
                result = null;
            }
            break;
        }
        return result;
    }
}

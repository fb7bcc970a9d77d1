/*
 * Keeps an Android context and a CacheDirResolver for a self-typed builder built on ViewBuilder,
 * and starts the resolver as a FileLocator. withConfig, self and dispatch each pass a fixed
 * integer to dispatchInstance. dispatchInstance reduces that integer modulo a value mixed from
 * RandomSeeds.nextInt3 and switches on the result. One branch null-checks a new resolver, stores
 * it and returns self2, and another returns self2 directly. Every other selector goes on to
 * ViewBuilder.dispatch, and self2, which subclasses supply, keeps chained calls typed as T.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BaseBuilder<T extends BaseBuilder<T>> extends ViewBuilder {
    public CacheDirResolver config;
    public Context context;

    public BaseBuilder(@NonNull Context context, @NonNull Tracker3 tracker3, @NonNull String name) {
        super(tracker3, name);
        this.context = context;
        // The resolver stays a FileLocator until a withConfig call replaces it.
        this.config = new FileLocator();
    }

    private Object dispatchInstance(int i, Object... args) {
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        BaseBuilder builder;
        switch (selector) {
            case 2:
                {
                    CacheDirResolver resolver = (CacheDirResolver) args[0];
                    int shiftSeed = ShiftSource.next();
                    short key = (short) (~-5249 & shiftSeed | ~shiftSeed & ~0x1480);
                    // Decodes an obfuscated string
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        // (key & key) + (key | key) equals key + key, so sum starts at twice the
                        // key plus the index.
                        int sum = (key & key) + (key | key) + length;
                        // Adds encoded into sum with XOR for the bits and a shifted AND for the
                        // carries: 5 and 3 go to 6 and 2, then 4 and 4, then 0 and 8, and end at
                        // 8.
                        while (encoded != 0) {
                            int partial = sum ^ encoded;
                            encoded = (sum & encoded) << 1;
                            sum = partial;
                        }
                        codes[length] = codec.decodeStep(sum);
                        length++;
                    }
                    // The new resolver goes through Guards.requireNonNull with the built message
                    // before it replaces config.
                    this.config = (CacheDirResolver) Guards.requireNonNull(resolver, new String(codes, 0, length));
                    // Returns self2 rather than this, so the caller gets the subclass type back.
                    builder = self2();
                    break;
                }
            case 4:
                builder = self2();
                break;
            default:
                return super.dispatch(selector, args);
        }
        return builder;
    }

    public T withConfig(@NonNull CacheDirResolver config) {
        return (T) dispatchInstance(494552, config);
    }

    /**
     * Subclasses return themselves here, and the config branches hand that object back as T.
     */
    public abstract T self2();

    @Override
    public ViewBuilder self() {
        return (ViewBuilder) dispatchInstance(600058);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }

   public app.core.CacheDirResolver cacheDirResolver;
}

/*
 * Chooses the playback source for a DRM license, preferring an item from the license's PRIMARY
 * stream set and otherwise falling back to the superclass choice. selectSource and dispatch both
 * go through one private dispatcher, which reduces the given code by a seed-derived divisor and
 * runs the matching case. Codes that match no case are passed to the superclass dispatch. Any
 * throwable raised in a case is rethrown unchanged, checked ones included, without being wrapped.
 */
package app.core;

import androidx.annotation.NonNull;

import com.brightcove.player.controller.NoSourceFoundException;

import java.util.Map;

@Deprecated
public class KeyResponseFetcher extends SourceSelector3 {

    public KeyResponseFetcher(Tracker3 analyticsPlugin) {super(analyticsPlugin);}

    private Object dispatchFetch(int sequence, Object... args) {
        try {
            // The case taken depends both on the code and on the value RandomSeeds.nextInt3()
            // returns.
            int code = sequence % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (code) {
                case 6117:
                    {
                        DrmLicense brightcoveDrmLicense = (DrmLicense) args[0];
                        if (brightcoveDrmLicense == null) {
                            int seed1 = ErrorSeed.value();
                            int seed2 = ErrorSeed.value();
                            throw new IllegalArgumentException(StringResolver.resolve(PairKeyDecoder.decode("",
                                    (short) (~-5301 & seed1 | ~seed1 & ~0x14b4),
                                    (short) ((seed2 | 0xffff9834) & (~seed2 | ~-26572)))));
                        }

                        PropertyMap2 selectedSource = null;
                        Map<ConfigValue, ItemSet> drmSourceMap = brightcoveDrmLicense.getStreams();
                        // A null or empty stream map leaves nothing to choose from, so this fails
                        // with NoSourceFoundException and does not defer to the superclass.
                        if (drmSourceMap == null || drmSourceMap.size() == 0) {
                            throw new NoSourceFoundException();
                        } else {
                            if (drmSourceMap.containsKey(ConfigValue.PRIMARY)) {
                                ItemSet brightcoveDrmSourceroot = drmSourceMap.get(ConfigValue.PRIMARY);
                                if (brightcoveDrmSourceroot != null) {
                                    // A missing or null PRIMARY entry leaves selectedSource null.
                                    selectedSource = DefaultSourceSelector.pickPreferred(brightcoveDrmSourceroot.items);
                                }
                            }
                        }

                        // Both an absent PRIMARY set and a null from pickPreferred fall through to
                        // the superclass selection on the same license.
                        return selectedSource == null ? super.selectSource(brightcoveDrmLicense) : selectedSource;
                    }
                default:
                    return super.dispatch(code, args);
            }
        } catch (Throwable undeclared) {
            // Rethrowing through sneakyThrow lets checked exceptions such as
            // NoSourceFoundException leave methods that declare none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    @NonNull
    public PropertyMap2 selectSource(@NonNull DrmLicense brightcoveDrmLicense) throws NoSourceFoundException {
        return (PropertyMap2) dispatchFetch(579795, brightcoveDrmLicense);
    }

    @Override
    public Object dispatch(int sequence, Object... args) {
        return dispatchFetch(sequence, args);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

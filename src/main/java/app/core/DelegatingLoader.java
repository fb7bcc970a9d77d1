/*
 * Implements Lifter by routing lift and the generic dispatch entry through one index-based switch
 * in handleCall. Its only non-default case forwards the license and config to an injected delegate
 * Lifter. When no delegate has been injected, it builds a message and throws
 * IllegalStateException. The guard flag and its alias loaded refer to one shared AtomicBoolean.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public final class DelegatingLoader implements Lifter {
    public final AtomicBoolean guard = new AtomicBoolean();
    /**
     * Filled by injection and may still be null; handleCall checks it on every call rather than
     * caching it.
     */
    @Inject
    @Nullable
    public Lifter delegate;

    @Override
    @NonNull
    public LicenseReader lift(@NonNull DrmLicense drmLicense, @NonNull PropertyMap2 drmConfig) {
        // handleCall returns null from its default branch, and the cast then passes that null
        // through as the result.
        Object result = this.handleCall(639586, drmLicense, drmConfig);
        return (LicenseReader) result;
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return this.handleCall(index, args);
    }

    // the case is selected by the index modulo a value computed at runtime
    private Object handleCall(int index, Object ... args) {
        switch (index % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default: {
                break;
            }
            case 6562: {
                DrmLicense drmLicense = (DrmLicense)args[0];
                PropertyMap2 drmConfig = (PropertyMap2)args[1];
                Lifter lifter = this.delegate;
                // Read once into a local, so a concurrent reassignment of delegate cannot turn
                // into a null between the check and the call.
                if (lifter != null) {
                    return lifter.lift(drmLicense, drmConfig);
                }
                // No delegate is present, so the exception message is assembled one code point at
                // a time from a key derived from a runtime seed plus the position.
                int seed = IntSource.nextValue();
                short key = (short) (~-17410 & seed | ~seed & ~0x4401);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int position = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CodecBase codecBase = CodecBase.forCode(code);
                    codes[position] = codecBase.decodeStep(key + position + codecBase.encodeStep(code));
                    position++;
                }
                String message = new String(codes, 0, position);
                throw new IllegalStateException(message);
            }
        }
        return null;
    }

   /**
    * Same AtomicBoolean instance as guard, not a second flag, so a change through either name is
    * seen through the other.
    */
   public final AtomicBoolean loaded = guard;
}

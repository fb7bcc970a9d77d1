/*
 * Declares a store contract over CacheRecord keys and Long ids, where lookups and removals return
 * EnrollmentState, observeSegments and fetchPage return DeferredCall<CacheRecord>, and invoke
 * takes an integer opcode with arbitrary arguments. The nullability annotations mark which record
 * and config arguments may be null and which ids must not be.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface StoreApi {
    @NonNull
    EnrollmentState loadTaskRecord(@Nullable CacheRecord arg1);

    boolean containsId(@NonNull Long arg1);

    @NonNull
    EnrollmentState removeById(@NonNull Long arg1);

    @NonNull
    DeferredCall<CacheRecord> observeSegments(@NonNull CacheRecord arg1, @NonNull MediaMetadata... arg2);

    @NonNull
    EnrollmentState deleteByKey(@Nullable CacheRecord arg1);

    @NonNull
    EnrollmentState loadByKey(@Nullable CacheRecord arg1);

    @NonNull
    EnrollmentState loadById(@NonNull Long arg1);

    @NonNull
    DeferredCall<CacheRecord> fetchPage(@Nullable DownloadConfig arg1, long arg2, @NonNull StateListener arg3);

    Object invoke(int arg1, Object... arg2);

    boolean hasKey(@Nullable CacheRecord arg1);

    @NonNull
    EnrollmentState getTaskRecord(@NonNull Long arg1);
}

package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface StoreApi {
    @NonNull
    EnrollmentState getByKey(@Nullable CacheRecord arg1);

    boolean containsId(@NonNull Long arg1);

    @NonNull
    EnrollmentState removeById(@NonNull Long arg1);

    @NonNull
    CacheEntry2<CacheRecord> save(@NonNull CacheRecord arg1, @NonNull MediaMetadata... arg2);

    @NonNull
    EnrollmentState deleteByKey(@Nullable CacheRecord arg1);

    @NonNull
    EnrollmentState loadByKey(@Nullable CacheRecord arg1);

    @NonNull
    EnrollmentState loadById(@NonNull Long arg1);

    @NonNull
    CacheEntry2<CacheRecord> fetchPage(@Nullable DownloadConfig arg1, long arg2, @NonNull StateListener arg3);

    Object invoke(int arg1, Object... arg2);

    boolean hasKey(@Nullable CacheRecord arg1);

    @NonNull
    EnrollmentState getById(@NonNull Long arg1);
}

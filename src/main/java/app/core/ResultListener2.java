/*
 * Callback contract for the lifecycle of a DRM license. Every method receives the license. The
 * error, result, success and failure callbacks also receive an EnrollmentState, and progress
 * carries a long and a map of serializable details.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Map;

public interface ResultListener2 {

    void onComplete(@NonNull DrmLicense drmLicense);

    void onProgress(@NonNull DrmLicense drmLicense, long j, @NonNull Map<String, Serializable> map);

    void onError(@NonNull DrmLicense drmLicense, @NonNull EnrollmentState drmState);

    void onSessionStart(@NonNull DrmLicense drmLicense);

    void onCancel(@NonNull DrmLicense drmLicense);

    void onResult(@NonNull DrmLicense drmLicense, @NonNull EnrollmentState drmState);

    void onSuccess(@NonNull DrmLicense drmLicense, @NonNull EnrollmentState drmState);

    void onFailure(@NonNull DrmLicense drmLicense, @NonNull EnrollmentState drmState);

    /**
     * Both default hooks return null, so implementers need not handle them.
     */
    default Object dispatchCall(int key, Object... args) {
        return null;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }
}

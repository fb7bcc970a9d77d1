/*
 * Receives the result of a SafetyNet Verify Apps query and passes the Task to the
 * SafetyNetAppChecker given at construction, whose handler stores the flag. onComplete and invoke
 * both go through one private dispatch, which picks its branch from the remainder of a step code.
 */
package com.dortevik.revelocksdklib.services;

import androidx.annotation.NonNull;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.core.RandomSeeds;

public class VerifyAppsListener implements OnCompleteListener<SafetyNetApi.VerifyAppsUserResponse> {

    public final SafetyNetAppChecker safetyNetHelper;

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public VerifyAppsListener(SafetyNetAppChecker safetyNetHelper) {
        this.safetyNetHelper = safetyNetHelper;
    }

    @Override
    public void onComplete(@NonNull Task<SafetyNetApi.VerifyAppsUserResponse> task) {
        dispatch(550543, task);
    }

    private Object dispatch(int step, Object... args) {
        Object returnVal = null;
        algo1:
        while (true) {
            switch (step % (2090801184 ^ RandomSeeds.nextInt3())) {
                // With no break, control falls through to default after the task is forwarded, and
                // default leaves the loop; returnVal is never set, so the result is null.
                case 3241:
                    Task<SafetyNetApi.VerifyAppsUserResponse> task = (Task<SafetyNetApi.VerifyAppsUserResponse>) args[0];
                    safetyNetHelper.onVerifyAppsResult(task);
                default:
                    break algo1;
            }
        }
        return returnVal;
    }

}

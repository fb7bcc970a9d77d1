/*
 * Receives the result of a SafetyNet harmful-apps request and hands the finished Task to the
 * SafetyNetAppChecker it was built with. Both onComplete and invoke go through one private
 * dispatch, which picks its branch from the remainder of a step code.
 */
package com.dortevik.revelocksdklib.services;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.core.RandomSeeds;

// HARMFUL APPS LISTENER for listHarmfulApps()
public class HarmfulAppsListener implements OnCompleteListener<SafetyNetApi.HarmfulAppsResponse> {


    /**
     * Checker whose onHarmfulAppsResult receives the Task; it is fixed in the constructor.
     */
    public final SafetyNetAppChecker safetyNetHelper;

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public HarmfulAppsListener(SafetyNetAppChecker safetyNetHelper) {
        this.safetyNetHelper = safetyNetHelper;
    }

    @Override
    public void onComplete(Task<SafetyNetApi.HarmfulAppsResponse> task) {
        dispatch(181279, task);
    }

    /**
     * Every branch breaks out of the labeled loop, so the while(true) runs exactly once; the
     * return value stays null in each branch.
     */
    private Object dispatch(int step, Object... args) {
        Object returnVal = null;
        algo1:
        while (true) {
            switch (step % (2090801184 ^ RandomSeeds.nextInt3())) {
                case 3241:
                    safetyNetHelper.onHarmfulAppsResult((com.google.android.gms.tasks.Task<com.google.android.gms.safetynet.SafetyNetApi.HarmfulAppsResponse>) args[0]);
                    returnVal = null;
                    break algo1;
                default:
                    break algo1;
            }
        }
        return returnVal;
    }
}

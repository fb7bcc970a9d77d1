/*
 * Background task that returns the owner's checkNativePaths result, which is false whenever the
 * native library is not loaded.
 */
package com.dortevik.revelocksdklib.services;

import java.util.concurrent.Callable;

public class ChecksFinishedCheck implements Callable<Boolean> {
    private final DeviceSecurityChecker owner;

    public ChecksFinishedCheck(DeviceSecurityChecker owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() throws Exception {
        return getResult();
    }

    public Boolean getResult() {
        return owner.checkNativePaths();
    }
}

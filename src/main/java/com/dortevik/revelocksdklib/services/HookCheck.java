/*
 * Background task that is true when any file listed by PathConfig.getFiles exists, checked through
 * the owner's hasTestKeysBuild.
 */
package com.dortevik.revelocksdklib.services;

import java.util.concurrent.Callable;

public class HookCheck implements Callable<Boolean> {
    private final DeviceSecurityChecker owner;

    public HookCheck(DeviceSecurityChecker owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() throws Exception {
        return getResult();
    }

    public Boolean getResult() {
        return DeviceSecurityChecker.hasTestKeysBuild(owner);
    }
}

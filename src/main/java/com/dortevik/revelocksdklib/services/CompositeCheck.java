/*
 * Background task that is true when a PathConfig package is installed, or when the native library
 * is loaded but enabling native debug logging failed with a link error.
 */
package com.dortevik.revelocksdklib.services;

import java.util.concurrent.Callable;

public class CompositeCheck implements Callable<Boolean> {
    private final DeviceSecurityChecker owner;

    public CompositeCheck(DeviceSecurityChecker owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() throws Exception {
        return getResult();
    }

    public Boolean getResult() {
        // The null argument limits the package lookup to the PathConfig list, and the second
        // clause is evaluated only when no package matched.
        return owner.hasListedPackage((String[]) null) ||
                (DeviceSecurityChecker.isNativeCheckPassed(owner) && !DeviceSecurityChecker.isRunningInEmulator(owner));
    }
}

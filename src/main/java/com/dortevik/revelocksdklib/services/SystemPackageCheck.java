/*
 * Task that combines PathConfig.getCertificateNames with optional extra names and reports whether
 * the owner's reflective PackageManager lookup finds any of them. The owner creates it with null
 * extras.
 */
package com.dortevik.revelocksdklib.services;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class SystemPackageCheck implements Callable<Boolean> {
    private final DeviceSecurityChecker owner;
    private final String[] packageNames;

    public SystemPackageCheck(DeviceSecurityChecker owner, String[] packageNames) {
        this.owner = owner;
        this.packageNames = packageNames;
    }

    @Override
    public Boolean call() throws Exception {
        return getResult();
    }

    public Boolean getResult() {
        // A mutable copy is needed because Arrays.asList is fixed-size; null or empty extras are
        // ignored.
        List<String> certificateList = new ArrayList<>(Arrays.asList(PathConfig.getCertificateNames()));
        if (packageNames != null && packageNames.length > 0) {
            certificateList.addAll(Arrays.asList(packageNames));
        }
        return DeviceSecurityChecker.runPackageManagerHooks(owner, certificateList);
    }
}

/*
 * Task that combines PathConfig.getSignatureKeys with optional extra names and returns whether the
 * owner's reflective PackageManager lookup finds any of them. initChecks creates it with no
 * extras.
 */
package com.dortevik.revelocksdklib.services;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class UserPackageCheck implements Callable<Boolean> {
    private final DeviceSecurityChecker owner;
    private final String[] packageNames;

    public UserPackageCheck(DeviceSecurityChecker owner, String[] packageNames) {
        this.owner = owner;
        this.packageNames = packageNames;
    }

    @Override
    public Boolean call() throws Exception {
        return getResult();
    }

    public Boolean getResult() {
        // Copied into an ArrayList because Arrays.asList is fixed-size; null or empty extras add
        // nothing.
        List<String> keyList = new ArrayList<>(Arrays.asList(PathConfig.getSignatureKeys()));
        if (packageNames != null && packageNames.length > 0) {
            keyList.addAll(Arrays.asList(packageNames));
        }
        return DeviceSecurityChecker.runPackageManagerHooks(owner, keyList);
    }
}

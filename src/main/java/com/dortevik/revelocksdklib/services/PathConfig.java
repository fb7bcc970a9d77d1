package com.dortevik.revelocksdklib.services;

/**
 * Lists that the device checks walk through. The package, certificate, key and allow lists are the
 * SDK's decoded constants held by {@link ConfigService}; the first commit holds no list of
 * directories or files, so those two lists are empty.
 */
public class PathConfig {

    public static String[] getPaths() {
        return new String[0];
    }

    public static String[] getFiles() {
        return new String[0];
    }

    public static String[] getPackages() {
        return ConfigService.getBlacklistKeys();
    }

    public static String[] getWhitelist() {
        return ConfigService.getWhitelistKeys();
    }

    public static String[] getCertificateNames() {
        return ConfigService.getCertificateNames();
    }

    public static String[] getSignatureKeys() {
        return ConfigService.getSignatureKeys();
    }
}

package app.core;


public class LicenseObserver {
    public LicenseObserver(Object a0, Object a1) {
    }

}

package app.core;


public class LicenseObserver {
}

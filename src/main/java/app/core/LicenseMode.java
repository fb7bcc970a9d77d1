package app.core;


public interface LicenseMode {
}

package app.core;

/** The shared source of license readers: lifts a license and its DRM config through the injected loader. */
public final class LicensePoller2 {
    public static final LicensePoller2 shared = new LicensePoller2();

    /** Its delegate is bound by injection; without one, lifting fails. */
    public final DelegatingLoader loader = new DelegatingLoader();

    public LicenseReader openReader(DrmLicense license, PropertyMap2 config) {
        return loader.lift(license, config);
    }
}

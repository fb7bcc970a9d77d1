package app.core;

/** The entity context a reader works in: its platform, and the version column that the platform declares (null where it has none). */
public interface EntitySession {
    Platform getHolder();

    interface Platform {
        VersionColumn getContext();
    }

    interface VersionColumn {
        String getValue();
    }
}

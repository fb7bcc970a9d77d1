package app.core;

/** The application-wide component that a class keeps in a static field (read by reflection). */
public interface ApplicationComponent {
}

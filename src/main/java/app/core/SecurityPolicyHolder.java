package app.core;

// The one security-policy loader that the splash screen's presenters share (ApplicationHolder).
public final class SecurityPolicyHolder {
    public static SecurityPolicyLoader pool;

    private SecurityPolicyHolder() {
    }
}

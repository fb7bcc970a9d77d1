package app.core;

// Screen orientation that PrivacyPolicyActivity can force.
public enum StoreMode {
   UNSPECIFIED,
   LANDSCAPE,
   PORTRAIT
}

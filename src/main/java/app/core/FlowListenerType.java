package app.core;

// When a listener of the MOTP verification flow runs: when the flow becomes active or inactive.
public enum FlowListenerType {
    ACTIVE,
    INACTIVE
}

/*
 * Contract for a host that exposes its state machine, its session kind and a numeric-id dispatch.
 */
package app.core;

public interface VpnCheckHost {
    StateMachine<?, ?> getStateMachine();
    StateKind getSession();
    Object dispatch(int methodId, Object... args);
}

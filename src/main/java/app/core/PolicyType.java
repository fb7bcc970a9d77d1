package app.core;

// The ad's playback policy (TaskSpec2.policy); NONE asks for no extra event after the ad starts.
public enum PolicyType {
    NONE
}

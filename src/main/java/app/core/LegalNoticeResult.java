package app.core;

// How the legal notice screen ended.
public enum LegalNoticeResult {
    SUCCESS,
    CANCELLED,
    FAILED,
    ERROR
}

package app.core;

/** Posted on the event bus when the user rejects the consent; SignDialogHandler receives it. */
public class RejectConsentEvent {
}

package app.core;

/** Posted on the event bus when the user accepts the signature to collect; SignDialogHandler receives it. */
public class CollectSignEvent {
}

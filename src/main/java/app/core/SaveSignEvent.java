package app.core;

/** Posted on the event bus when the signature has been saved; SignDialogHandler receives it. */
public class SaveSignEvent {
}

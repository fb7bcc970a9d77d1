package app.core;

/** Posted on the event bus when the user asks to see the type of the document; SignDialogHandler receives it. */
public class ShowDocumentTypeEvent {
}

package app.core;

// Posted by LoginStateHandler when the server answered that the user is blocked.
public class BlockedMessageEvent {
}

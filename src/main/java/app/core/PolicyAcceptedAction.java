package app.core;

// Posted by PolicyService when the downloaded security policy lets the app go on.
public class PolicyAcceptedAction {
}

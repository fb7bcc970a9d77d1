package app.core;

// Posted by PolicyService when the downloaded security policy stops the app.
public class PolicyRejectedAction {
}

package app.core;

// Event posted by MotpAuthManager's handlers: the backend asks for the access code again.
public class AccessCodeScreen {
}

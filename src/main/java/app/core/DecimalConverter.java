package app.core;

// Event posted by the login when the user data asks for the next step.
public class DecimalConverter {
}

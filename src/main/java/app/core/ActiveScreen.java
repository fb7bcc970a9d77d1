package app.core;

// Posted when the challenge validation answers that the operation is active (ChallengeValidationHandler).
public class ActiveScreen {
}

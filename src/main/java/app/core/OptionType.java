package app.core;

// The enrolment mechanisms offered by the mechanism selector (EnrollmentOptions): the main
// mechanism (second factor), e-mail, office code and ATM.
public enum OptionType {
    STANDARD,
    CORREO,
    OFFICE,
    ATM
}

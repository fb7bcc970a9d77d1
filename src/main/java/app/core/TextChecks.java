package app.core;

public final class TextChecks {

}

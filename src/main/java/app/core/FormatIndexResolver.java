package app.core;


public final class FormatIndexResolver {
    private FormatIndexResolver() {
    }

}

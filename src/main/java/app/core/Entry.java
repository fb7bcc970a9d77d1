package app.core;

// one configuration value of a section, as ConfigLoader3 reads it
public class Entry {
    public final String section;
    public final String first;
    public final String second;

    public Entry(String section, String first, String second) {
        this.section = section;
        this.first = first;
        this.second = second;
    }
}

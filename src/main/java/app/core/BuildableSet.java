package app.core;


// A set being built; build() makes its backing map read-only.
public class BuildableSet {
    public Backing backing = new Backing();

    public static class Backing {
        public boolean readOnly;

        public Backing build() {
            readOnly = true;
            return this;
        }
    }
}

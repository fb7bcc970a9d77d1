package app.core;

// Keeps the hash of the signing certificate that the signature check looked at last.
public class ReflectiveStringField {
    public String value;

    public void injectField(String value) {
        this.value = value;
    }
}

package app.core;

// A user identifier of the device (/motp/listaUsuarios): its type (label), the identifier shown
// (name), the backend identifier (title), the company folder and a line of detail (subtitle).
public class ItemInfo {
    public String label;
    public String name;
    public String title;
    public String folder;
    public String subtitle;

    // Called with the size of the generated key pair; a size below zero is not kept.
    public static int resetIfInvalid(int size) {
        return size < 0 ? 0 : size;
    }
}

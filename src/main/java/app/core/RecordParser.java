package app.core;


/**
 * One line of a process memory map ("start-end perms offset dev inode path"): the start address,
 * the read and execute permissions and the mapped file's path.
 */
public class RecordParser {
    public RecordParser(Object a0) {
        String[] fields = String.valueOf(a0).trim().split("\\s+", 6);
        String[] range = fields[0].split("-");
        this.result = Long.parseLong(range[0], 16);
        String perms = fields.length > 1 ? fields[1] : "";
        this.flagA = perms.length() > 0 && perms.charAt(0) == 'r';
        this.flagC = perms.length() > 2 && perms.charAt(2) == 'x';
        this.payload = fields.length > 5 ? fields[5] : "";
    }

    // start address of the mapping
    public long result;
    // executable
    public boolean flagC;
    // readable
    public boolean flagA;
    // path of the mapped file, "" for an anonymous mapping
    public String payload;
    public static <R> R failure(Object a0) { return null; }
}

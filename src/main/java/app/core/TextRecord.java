/*
 * A plain holder for title, summary, author and link strings. All of its getters and setters go
 * through accessOp, which picks a case by the selector modulo 0x7c9f1820 XOR KeyProvider2.next().
 * Cases 1 to 4 read a field, and cases 5 to 8 assign args[0] to one.
 */
package app.core;

public class TextRecord {
    public String title;
    public String summary;
    public String author;
    public String link;

    public TextRecord(String link) {
        this.link = link;
    }

    public void setSummary(String summary) {
        accessOp(639626, summary);
    }

    public String getAuthor() {
        return (String) accessOp(19784, new Object[0]);
    }

    public String getSummary() {
        return (String) accessOp(454990, new Object[0]);
    }

    public void setTitle(String title) {
        accessOp(369269, title);
    }

    public String getTitle() {
        return (String) accessOp(441799, new Object[0]);
    }

    public String getLink() {
        return (String) accessOp(26379, new Object[0]);
    }

    public void setLink(String link) {
        accessOp(501151, link);
    }

    public void setAuthor(String author) {
        accessOp(72540, author);
    }

    /**
     * str stays null in every write case, so setters return null. A remainder outside the eight
     * cases returns null without touching any field.
     */
    private Object accessOp(int i, Object... args) {
        String str = null;
        switch (i % (0x7c9f1820 ^ KeyProvider2.next())) {
            case 1:
                str = this.title;
                break;
            case 2:
                str = this.author;
                break;
            case 3:
                str = this.link;
                break;
            case 4:
                str = this.summary;
                break;
            case 5:
                this.title = (String) args[0];
                break;
            case 6:
                this.author = (String) args[0];
                break;
            case 7:
                this.link = (String) args[0];
                break;
            case 8:
                this.summary = (String) args[0];
                break;
            default:
                return null;
        }
        return str;
    }

    /**
     * Exposes the same selector switch to callers that hold an arbitrary selector and argument
     * array.
     */
    public Object invoke(int i, Object... args) {
        return accessOp(i, args);
    }
}

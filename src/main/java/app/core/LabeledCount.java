/*
 * Plain holder of a label and a count. Its getters read the fields through a shared integer-coded
 * dispatcher that returns null for codes it does not match.
 */
package app.core;

public class LabeledCount {

    public int count;
    public String label;

    private Object dispatchField(int first, Object... rest) {
        switch (first % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return this.label;
            case 2:
                return this.count;
        }
        return null;
    }

    public String getLabel() {
        return (String) dispatchField(178039);
    }

    public int getCount() {
        return (int) dispatchField(283544);
    }

    public Object dispatch(int first, Object... rest) {
        return dispatchField(first, rest);
    }
}

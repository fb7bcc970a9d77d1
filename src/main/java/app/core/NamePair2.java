/*
 * Immutable pair of strings whose getters go through a private dispatch. getFirst and getSecond
 * pass fixed ids, and the remainder by a divisor from RandomSeeds.nextInt3() picks the field
 * returned; any other remainder returns null.
 */
package app.core;

public class NamePair2 {

    public final String first;
    public final String second;

    public NamePair2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    private Object dispatch(int __methodId, Object... args) {
        int __case = __methodId % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch(__case) {
            case 1:
                return second;
            case 2:
                return first;
        }
        return null;
    }

    public String getFirst() {
        return (String) dispatch(197821);
    }

    public String getSecond() {
        return (String) dispatch(646214);
    }

    public Object invoke(int __methodId, Object... args) {
        return dispatch(__methodId, args);
    }
}

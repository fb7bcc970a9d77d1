/*
 * Holder for a count, a mean score and a list of label names. getNames returns the labels through
 * a dispatcher whose one branch returns that list.
 */
package app.core;

import java.util.List;

public class ResultSummary {

    public final int total;
    public final double meanScore;
    public final List<String> labels;

    public ResultSummary(int count, double averageScore,
                         List<String> names) {
        total = count;
        meanScore = averageScore;
        labels = names;
    }

    private Object dispatchGet(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Returns the stored list reference, so callers see any later changes to the list
                // passed in.
                return labels;
            default:
                return null;
        }
    }

    public List<String> getNames() {
        return (List<String>) dispatchGet(217603);
    }

    public Object dispatch80(int code, Object... args) {
        return dispatchGet(code, args);
    }

}

/*
 * Holds a count and a list of DigestedIndex items, plus limit and notices fields that no method
 * here touches. setItems and addItem route through handle, which picks a case from the selector's
 * remainder against a divisor derived at runtime. exp goes the same way through computeExp, whose
 * case 4 returns Math.exp of its argument.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ItemHolder2
{
    public Integer count;
    public List<DigestedIndex> items;

    public ItemHolder2() {
        this.items = (List<DigestedIndex>)new ArrayList();
    }

    public static Object computeExp(final int n, final Object... array) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default: {
                return null;
            }
            case 4: {
                return Math.exp((double)array[0]);
            }
        }
    }

    private Object handle(final int n, final Object... array) {
        while (true) {
            switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                default: {
                    return null;
                }
                case 1: {
                    final DigestedIndex e = (DigestedIndex)array[0];
                    // setItems can store null, so the list is recreated before the add.
                    if (this.items == null) {
                        this.items = new ArrayList<DigestedIndex>();
                    }
                    this.items.add(e);
                    return null;
                }
                case 2: {
                    // The caller's list reference is stored as given, so later changes the caller
                    // makes to that list show up here.
                    this.items = (List<DigestedIndex>)array[0];
                    return null;
                }
            }
        }
    }

    public static final double exp(final double n) {
        return (double)computeExp(263764, n);
    }

    public void setItems(final List<DigestedIndex> list) {
        this.handle(138476, list);
    }

    public void addItem(final DigestedIndex e) {
        this.handle(560491, e);
    }

    public Object invoke(final int n, final Object... array) {
        return this.handle(n, array);
    }

   public int limit;

   public Object notices;
}

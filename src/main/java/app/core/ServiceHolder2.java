/*
 * Holds one Holder2 created when the class loads, and on initialization registers a new
 * ListProcessor with ConstantHolder2. getInstance reaches that instance through dispatch.
 */
package app.core;

public class ServiceHolder2 {

    public static final Holder2 INSTANCE = new Holder2();

    public static Holder2 getInstance() {
        return (Holder2) dispatch(191229);
    }

    static {
        ConstantHolder2.getInstance().register(new ListProcessor());
    }

    public static Object dispatch(int id, Object... args) {
        Object result = null;
        switch (id % (0x7c9f1820 ^ RuntimeSeed.intSeed())) {
            case 3:
                result = INSTANCE;
                break;
        }

        return result;
    }
}

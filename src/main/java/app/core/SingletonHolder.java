/*
 * Creates one ServiceProxy2 with a null argument during class setup. getInstance returns it
 * through dispatch, or null when the selector matches no case.
 */
package app.core;

public final class SingletonHolder {
    public static final ServiceProxy2 instance = new ServiceProxy2(null);
    public static Object dispatch(int operation, Object... args) {
        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                return (Object) instance;
        }
        return null;
    }

    public static ServiceProxy2 getInstance() {
        return (ServiceProxy2) dispatch(428613, new Object[]{});
    }

   public static app.core.AppContextHolder6 fallback;
}

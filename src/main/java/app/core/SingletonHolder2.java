package app.core;

public final class SingletonHolder2 {

    public static final TaskRegistry2 INSTANCE = new TaskRegistry2();

    public static TaskRegistry2 getINSTANCE() {
        return (TaskRegistry2) dispatchStatic(395643, new Object[0]);
    }

    // Selects the operation from the encoded id.
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

   /** The list of running tasks. */
   public static TaskRegistry2 getInstance() {
      return INSTANCE;
   }

   /** The queued tasks of the listener, tagged with the queue's key. */
   public static java.util.List<BufferView> listFor(int value, app.core.TransactionObserver transactionObserver) {
      return INSTANCE.collectByOwner(value, transactionObserver);
   }
}

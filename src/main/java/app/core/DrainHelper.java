package app.core;


public final class DrainHelper {
    private DrainHelper() {
    }

    /**
     * The drain loop of the queue-drain subscribers: hands the queued values on to the subscriber through
     * the producer's accept until the queue is empty, and ends the subscriber when the producer is done.
     */
    @SuppressWarnings("unchecked")
    public static <R> R postDrain(Object a0, Object a1, Object a2, Object a3, Object a4) {
        TaskQueue7<Object> q = (TaskQueue7<Object>) a0;
        Subscriber2<Object> a = (Subscriber2<Object>) a1;
        boolean delayError = (Boolean) a2;
        Drainable dispose = (Drainable) a3;
        ProducerControl<Object, Object> qd = (ProducerControl<Object, Object>) a4;
        int missed = 1;
        for (;;) {
            if (checkTerminated(qd.isTerminated(), q.isEmpty(), a, delayError, q, dispose, qd)) {
                return null;
            }
            for (;;) {
                boolean d = qd.isTerminated();
                Object v;
                try {
                    v = q.poll();
                } catch (Throwable e) {
                    q.clear();
                    if (dispose != null) {
                        dispose.dispose();
                    }
                    a.onError3(e);
                    return null;
                }
                boolean empty = v == null;
                if (checkTerminated(d, empty, a, delayError, q, dispose, qd)) {
                    return null;
                }
                if (empty) {
                    break;
                }
                qd.accept(a, v);
            }
            missed = qd.leave(-missed);
            if (missed == 0) {
                return null;
            }
        }
    }

    static boolean checkTerminated(boolean d, boolean empty, Subscriber2<Object> a, boolean delayError,
            TaskQueue7<Object> q, Drainable dispose, ProducerControl<Object, Object> qd) {
        if (qd.isCancelled()) {
            q.clear();
            if (dispose != null) {
                dispose.dispose();
            }
            return true;
        }
        if (d) {
            Throwable err = qd.getError();
            if (delayError) {
                if (empty) {
                    if (dispose != null) {
                        dispose.dispose();
                    }
                    if (err != null) {
                        a.onError3(err);
                    } else {
                        a.onComplete();
                    }
                    return true;
                }
            } else if (err != null) {
                q.clear();
                if (dispose != null) {
                    dispose.dispose();
                }
                a.onError3(err);
                return true;
            } else if (empty) {
                if (dispose != null) {
                    dispose.dispose();
                }
                a.onComplete();
                return true;
            }
        }
        return false;
    }
}

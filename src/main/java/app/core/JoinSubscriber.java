package app.core;


public class JoinSubscriber {
    public JoinSubscriber(Object a0, Object a1, Object a2, Object a3) {
    }

    public Object group;
}

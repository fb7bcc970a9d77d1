/*
 * Wraps one of a fixed set of integer codes copied from the Item constants, and creates instances
 * through a static switch. Each named factory passes its own fixed code to create. There, the
 * remainder against a divisor from Pseudo5.nextInt3() picks which constant the new instance
 * carries, and a remainder outside 3 to 10 gives null.
 */
package app.core;

public final class EventKind2 {
    /**
     * Each constant copies the code of the like-named Item, so these values match Item's codes.
     */
    public static final int EMPTY = Item.EMPTY.code;
    public static final int COMPLETE = Item.COMPLETE.code;
    public static final int CANCEL = Item.CANCEL.code;
    public static final int ERROR = Item.ERROR.code;
    public static final int NEXT = Item.NEXT.code;
    public static final int UNSUBSCRIBE = Item.UNSUBSCRIBE.code;
    public static final int SUBSCRIBE = Item.SUBSCRIBE.code;
    public static final int REQUEST = Item.REQUEST.code;
    /**
     * The only instance state; it is set once in the constructor.
     */
    public final int code;

    public EventKind2(int n) {
        this.code = n;
    }

    /**
     * Each matching call allocates a new instance, so two instances with equal codes are still
     * distinct objects.
     */
    public static Object create(int n, Object... objectArray) {
        EventKind2 eventKind;
        switch (n % (0x7c9f1820 ^ Pseudo5.nextInt3())) {
            case 3:
                eventKind = new EventKind2(EMPTY);
                break;
            case 4:
                eventKind = new EventKind2(REQUEST);
                break;
            case 5:
                eventKind = new EventKind2(SUBSCRIBE);
                break;
            case 6:
                eventKind = new EventKind2(ERROR);
                break;
            case 7:
                eventKind = new EventKind2(COMPLETE);
                break;
            case 8:
                eventKind = new EventKind2(UNSUBSCRIBE);
                break;
            case 9:
                eventKind = new EventKind2(NEXT);
                break;
            case 10:
                eventKind = new EventKind2(CANCEL);
                break;
            default:
                return null;
        }
        return eventKind;
    }

    public static EventKind2 ofSubscribe() {
        // The result is cast directly, so a code that lands in the default case yields null rather
        // than an exception.
        return (EventKind2) create(448401);
    }

    public static EventKind2 ofNone() {
        return (EventKind2) create(481365);
    }

    public static EventKind2 ofEmpty() {
        return (EventKind2) create(422026);
    }

    public static EventKind2 ofNext() {
        return (EventKind2) create(342893);
    }

    public static EventKind2 ofRequest() {
        return (EventKind2) create(567090);
    }

    public static EventKind2 ofError() {
        return (EventKind2) create(178042);
    }

    public static EventKind2 ofUnsubscribe() {
        return (EventKind2) create(646220);
    }

    public static EventKind2 ofComplete() {
        return (EventKind2) create(422023);
    }
}

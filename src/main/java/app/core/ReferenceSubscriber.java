/*
 * Publisher that lazily creates one PublishSubject2 in an AtomicReference and attaches each
 * subscriber to it. subscribe reuses the stored subject, or builds one from source.getSource() and
 * installs it with compare-and-set. Each child is then wrapped in an Emitter, given it through
 * onSubscribe, and added to the subject before delivery starts.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceSubscriber implements Publisher {

    public final AtomicReference reference;

    public final ResultSource2 source;

    public ReferenceSubscriber(AtomicReference reference, ResultSource2 source) {
        this.reference = reference;
        this.source = source;
    }

    public static long[] wrapLongs(long[] values) {
        return values;
    }

    public static final String longToString(long value, int radix) {
        return Long.toString(value, RadixChecks.checkRadix(radix));
    }

    @Override
    public void subscribe(Subscriber2 child) {
        PublishSubject2 subject;
        // create and install a new subject if none is set yet
        do {
            subject = (PublishSubject2) reference.get();
            if (subject != null) {
                break;
            }
            Subscriber4 onSubscribe = source.getSource();

            subject = new PublishSubject2<>(onSubscribe);
        } while (!reference.compareAndSet(null, subject));

        Emitter dispose = new Emitter<>(subject, new Subscriber2Observer<>(child));
        // The child receives its Emitter before it is added, so it can cancel from inside
        // onSubscribe.
        child.onSubscribe(dispose);
        subject.addSubscriber(dispose);
        // If the Emitter was cancelled by now, the add is undone; otherwise the subject's actual
        // starts delivering to it.
        if (dispose.isCancelled2()) {
            subject.removeSubscriber(dispose);
        } else {
            subject.actual.deliver(dispose);
        }
    }
}

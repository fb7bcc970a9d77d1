/*
 * Iterator that yields only the source elements the predicate accepts. hasNext looks ahead and
 * parks the first match in pending and hasPending. next hands back that parked value, or, when
 * nothing is parked, reads the source itself. Both constructor arguments are passed through
 * ValueBinder2.checkNotNull before being stored.
 */
package app.core;

import java.util.Iterator;

public class FilterIterator<E> implements Iterator<E> {
  public E pending;
  public boolean hasPending;
  public final Iterator<E> source;
  public final Matcher2<? super E> predicate;

  public FilterIterator(Iterator<E> it, Matcher2<? super E> matcher2) {
    this.source = (Iterator) ValueBinder2.checkNotNull(it);
    this.predicate = (Matcher2) ValueBinder2.checkNotNull(matcher2);
  }

  private Object dispatchIterator(int i, Object... objArr) {
    Object obj;
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2672:
        // A value parked by an earlier hasNext is reported without touching the source, so
        // repeated hasNext calls consume nothing.
        if (this.hasPending) {
          obj = true;
        } else {
          while (true) {
            if (!this.source.hasNext()) {
              obj = false;
              break;
            }
            // Elements the predicate rejects are dropped for good here.
            Object next = this.source.next();
            if (this.predicate.matches((E) next)) {
              this.pending = (E) next;
              this.hasPending = true;
              obj = true;
              break;
            }
          }
        }
        break;
      case 3086:
        if (this.hasPending) {
          // The parked value is handed out and the slot is cleared, so the following call reads
          // the source again.
          obj = this.pending;
          this.pending = null;
          this.hasPending = false;
          break;
        } else {
          // With nothing parked, the source is read directly, so an exhausted source fails from
          // its own next. A rejected element retries through next(), one nested call per skipped
          // element.
          Object next2 = this.source.next();
          if (this.predicate.matches((E) next2)) {
            obj = next2;
            break;
          } else {
            return next();
          }
        }
      case 3986:
        // Removal is refused because after a look-ahead the source may already be past the element
        // last returned.
        throw new UnsupportedOperationException();
      default:
        return null;
    }
    return obj;
  }

  @Override
  public boolean hasNext() {
    return ((Boolean) dispatchIterator(615914, new Object[0])).booleanValue();
  }

  @Override
  public E next() {
    return (E) dispatchIterator(530606, new Object[0]);
  }

  @Override
  public void remove() {
    dispatchIterator(96302, new Object[0]);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchIterator(i, objArr);
  }
}

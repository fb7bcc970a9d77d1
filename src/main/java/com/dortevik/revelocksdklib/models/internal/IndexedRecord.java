/*
 * Holds one indexed record and routes its identity, ordering and list views through a private
 * opcode switch. Equality and hashing use only id, category and start, so records that share those
 * three values match even when other fields differ. Ordering compares createdAt instead. Two
 * branches flatten the fields into DataBuffer lists of different sizes.
 */
package com.dortevik.revelocksdklib.models.internal;

import com.dortevik.revelocksdklib.models.DataBuffer;

import java.io.Serializable;
import java.util.Objects;

import app.core.RandomSeeds;

public class IndexedRecord implements Serializable, Comparable {
    public static final long SERIAL_VERSION = 689381492375326452L;

    public String id;
    public String title;
    public String[] tags;
    public String[] labels;
    public String category;
    public String author;
    public long start;
    public long end;
    public long createdAt;
    public String[] keywords;

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2754:
                // Uses the same three fields that the equality branch checks, so equal records
                // always get equal hash codes.
                return Objects.hash(id, category, start);
            case 607:
                // Re-enters dispatch through compareByCreatedAt, using that method's own opcode.
                return compareByCreatedAt((IndexedRecord) args[0]);
            case 2:
                return id;
            case 1:
                IndexedRecord other = (IndexedRecord) args[0];
                // Long.compare avoids the overflow that subtracting two timestamps and casting to
                // int could cause, and yields a negative, zero or positive result.
                return Long.compare(this.createdAt, other.createdAt);
            // Short view of four fields in this order: category, author, id, title.
            case 4: {
                DataBuffer buffer = new DataBuffer<>();
                buffer.add(category);
                buffer.add(author);
                buffer.add(id);
                buffer.add(title);
                return buffer;
            }
            // Full view of nine entries in a fixed order; each array goes in as a single element,
            // end and createdAt are boxed, and start is left out.
            case 3: {
                DataBuffer buffer = new DataBuffer<>();
                buffer.add(category);
                buffer.add(id);
                buffer.add(author);
                buffer.add(tags);
                buffer.add(title);
                buffer.add(labels);
                buffer.add(keywords);
                buffer.add(Long.valueOf(end));
                buffer.add(Long.valueOf(createdAt));
                return buffer;
            }
            case 836:
                Object o = args[0];
                if (this == o) return true;
                if (!(o instanceof IndexedRecord)) return false;
                IndexedRecord r = (IndexedRecord) o;
                // id is dereferenced directly, so this record's id must be non-null; category may
                // be null on either side because Objects.equals handles it.
                return start == r.start && id.equals(r.id) && Objects.equals(category, r.category);
            default:
                return null;
        }
    }

    public int compareByCreatedAt(IndexedRecord other) {
        return (int) dispatch(474769, other);
    }

    public String getId() {
        return (String) dispatch(560492);
    }

    public DataBuffer<?> toFullList() {
        return (DataBuffer<?>) dispatch(369267);
    }

    public DataBuffer<?> toSummaryList() {
        return (DataBuffer<?>) dispatch(131884);
    }

    @Override
    public int compareTo(Object o) {
        // A branch that compares casts the argument to IndexedRecord, so an argument of any other
        // type throws ClassCastException.
        return (Integer) dispatch(264367, o);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(244814, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(220356);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}

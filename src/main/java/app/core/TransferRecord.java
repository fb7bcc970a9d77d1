package app.core;

import java.util.concurrent.atomic.AtomicLong;

/** A transfer's record: its id, how much is done of how much, and its file name and tag. */
public class TransferRecord {
   public int id;
   public boolean longValues;
   public long total;
   public final AtomicLong soFar = new AtomicLong();
   public boolean hasName;
   public String name;
   public String tag;

   public TransferRecord() {
   }

   public int getId() {
      return id;
   }
}

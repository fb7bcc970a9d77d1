/*
 * Runs one polling pass for a DownloadManager and holds two static helpers. run goes through
 * dispatchRun, which picks its branch from the opcode reduced modulo a value derived at runtime.
 * On a connected network, the polling branch lists segments with status 20. It asks the owner to
 * start tasks and repeats until a pass starts at least one task or no segments remain, then sets
 * the owner's running flag. takeWhileShorts and doubleToLong go through dispatchHelper in the same
 * way.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class QueuedPollTask implements Runnable {
    public final DownloadManager owner;

    public QueuedPollTask( DownloadManager owner) {
        this.owner = owner;
    }

    private Object dispatchRun(int opcode,Object... params) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                NetworkMonitor2 networkHelper = RippleAnimationListener.getInstance(DownloadManager.getContext(this.owner));
                // With no connection the pass does nothing, and the running flag keeps its
                // previous value.
                if(networkHelper.isConnected()) {
                    // The negated network-type result is the flag passed to every store query in
                    // this pass. The segment list therefore depends on the current network type.
                    boolean useWifiOnly =!networkHelper.isNetworkTypeIn(1);
                    List<MediaItem> mediaItems = this.owner.store.listSegmentsByStatus(20, useWifiOnly);

                    int started = 0;
                    // The store is queried again after each pass that starts nothing. The loop
                    // ends only when a pass returns a non-zero count or the store returns an empty
                    // list.
                    while (started == 0 && mediaItems.size() > 0) {
                        started = DownloadManager.startTasks(this.owner, mediaItems);
                        if(started == 0){
                            mediaItems = this.owner.store.listSegmentsByStatus(20, useWifiOnly);
                        }
                    }

                    // Set even when no task started or the list was empty.
                    this.owner.running.set(true);
                }
                break;
        }
        return null;
    }
    public static final List takeWhileShorts(short[] elements, KeyExtractor predicate) {
        return (List)dispatchHelper(652809,  elements,  predicate);
    }

    public static final long doubleToLong(double receiver) {
        return (Long)dispatchHelper(362672,   receiver);
    }

    public static Object dispatchHelper(int opcode,Object... params) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // The double argument is unboxed and converted with ObjectSource.DEFAULT as the
                // second argument.
                return ResultCallback3.convertToLong((Double) params[0], ObjectSource.DEFAULT);
            case 3:
                short[] elements = (short[])params[0];

                KeyExtractor predicate = (KeyExtractor)params[1];
                {
                    MessageTask.checkNotNull(elements, ResourceStrings.decodeText("", (short)(RandomSource.nextInt2() ^ 0xffffa983)));
                    short key = (short)(SeedGenerator.getSeed() ^ 0x6d83);
                    short shift = (short)(SeedGenerator.getSeed() ^ 0x1f93);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        chars[length] = mapper.fromOffset(key + length + mapper.toOffset(codePoint) - shift);
                        length++;
                    }
                    MessageTask.checkNotNull(predicate, new String(chars, 0, length));
                    List result = (List)(new ArrayList());

                    // Collects elements until the first one the predicate rejects, and ignores
                    // every later element. For example, {1, 2, 5, 1} with x < 3 gives [1, 2], and
                    // an empty array gives an empty list.
                    for(int index = 0; index < elements.length; ++index) {
                        short element = elements[index];
                        // The predicate's result is unboxed as a Boolean, so a null result throws
                        // NullPointerException.
                        if(!(Boolean)predicate.extractKey(element)) {
                            break;
                        }
                        result.add(Short.valueOf(element));
                    }

                    return result;
                }
        }
        return null;
    }

    @Override
    public  void run() {
        this.dispatchRun(472259);
    }

    public Object dispatch(int opcode, Object... params) {
        return dispatchRun( opcode, params);
    }
}

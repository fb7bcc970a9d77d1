/*
 * Shows FAQ video entries in a RecyclerView, pairing each DrmLicense in items with the title at
 * the same index in titles. Binding sets the title, requests a placeholder image when the entry's
 * value map yields a URL, and resets the holder's video player before loading the entry into it.
 * Attach and detach callbacks pause playback. Every adapter override passes a fixed selector to
 * handle, which reduces it by a seed-derived modulus and switches on the remainder. The two static
 * texts are computed once, when the class loads.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FaqVideoAdapter extends RecyclerView.Adapter {

    public static final String PRIMARY_TEXT;
    public static final String SECONDARY_TEXT;
    public ImageButton button;
    /**
     * Runs in parallel with titles: binding reads both lists at the same position, so titles needs
     * an entry at every index that items has.
     */
    public final List<DrmLicense> items = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public boolean selected = false;

    static {
        // Derives a short key as the mask seed XOR (cipher seed XOR a constant); both bitwise
        // forms used here are XORs written out.
        int cipherSeed = CipherSeed.value();
        int mixed = (cipherSeed | 0x1e8ece3b) & (~cipherSeed | ~512675387);
        int maskSeed = MaskSeed.value();
        short key = (short) ((maskSeed | mixed) & (~maskSeed | ~mixed));
        int[] codes = new int[""
                .length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int current = reader.nextChar();
            CodecBase codec = CodecBase.forCode(current);
            // Each char's encode step is increased by key XOR index before its decode step. index
            // counts the codes produced, so the string length equals the number of chars the
            // reader yields.
            codes[index] = codec.decodeStep(((key | index) & (~key | ~index)) + codec.encodeStep(current));
            index++;
        }
        PRIMARY_TEXT = new String(codes, 0, index);
        // base and salt are pure constant expressions; only the XOR with the shift seed depends on
        // runtime state.
        int base = (0x301bda88 | 0x7be3ca9e) & (~807131784 | ~2078526110);
        int salt = (base | 0xb407a48e) & (~base | ~-1274567538);
        int shiftSeed = ShiftSeed.value();
        SECONDARY_TEXT = StringDecoder.decrypt("", (short) (~salt & shiftSeed | ~shiftSeed & salt));
    }

    // Routes each overridden adapter call by its selector.
    private Object handle(int selector, Object... args) {
        Object result = null;
        int reduced = selector % (0x7c9f1820 ^ DispatchSeed.value());
        switch (reduced) {

            case 12:
                // The item count comes from items alone, not from titles.
                result = items.size();
                break;

            case 27:
                super.onAttachedToRecyclerView((RecyclerView) args[0]);
                break;

            case 28:
                {
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                    int position = (Integer) args[1];
                    VideoViewHolder holder = (VideoViewHolder) viewHolder;
                    // items.get and titles.get throw IndexOutOfBoundsException when position is
                    // not below either list's size.
                    DrmLicense faq = items.get(position);
                    String title = titles.get(position);
                    // A null entry leaves the holder's views untouched.
                    if (faq != null) {
                        holder.titleView.setText(title);
                        String stringUrl;
                        // Leaving fetch means a URL was found. Leaving failed means getValues
                        // threw. A missing or null map value makes requireNonNull throw and also
                        // drops out of failed, so both failure paths reach the empty-URL
                        // assignment.
                        fetch: {
                            failed: {
                                Map values;
                                try {
                                    values = faq.getValues();
                                } catch (Exception e) {
                                    break failed;
                                }
                                int dispatchSeed = DispatchSeed.value();
                                final String urlKey = TextDecoder.decode("",
                                        (short) (~25958 & dispatchSeed | ~dispatchSeed & 0x6566));
                                try {
                                    // The URL is the map value's toString, so any non-null value
                                    // type is accepted.
                                    stringUrl = Objects.requireNonNull(values.get(urlKey)).toString();
                                    break fetch;
                                } catch (Exception e) {
                                    // Falls back to an empty URL below.
                                }
                            }
                            int cipherSeed = CipherSeed.value();
                            short firstKey = (short) (~-21123 & cipherSeed | ~cipherSeed & ~0x5282);
                            int[] firstCodes = new int["".length()];
                            StringCharReader firstReader = new StringCharReader("");
                            int firstIndex = 0;
                            while (firstReader.hasNext()) {
                                int current = firstReader.nextChar();
                                CodecBase codec = CodecBase.forCode(current);
                                int encoded = codec.encodeStep(current);
                                int shift = (firstKey & firstKey) + (firstKey | firstKey) + firstKey + firstIndex;
                                firstCodes[firstIndex] = codec.decodeStep((shift & encoded) + (shift | encoded));
                                firstIndex = (firstIndex & 1) + (firstIndex | 1);
                            }
                            new String(firstCodes, 0, firstIndex);
                            int dispatchSeed = DispatchSeed.value();
                            short secondKey = (short) ((dispatchSeed | 0x497a) & (~dispatchSeed | ~18810));
                            int[] secondCodes = new int[""
                                    .length()];
                            StringCharReader secondReader = new StringCharReader("");
                            int secondIndex = 0;
                            while (secondReader.hasNext()) {
                                int current = secondReader.nextChar();
                                CodecBase codec = CodecBase.forCode(current);
                                int encoded = codec.encodeStep(current);
                                short[] table = JsonMapAccessor.decodeTable;
                                short tableKey = table[secondIndex % table.length];
                                int sum = (secondKey & secondKey) + (secondKey | secondKey);
                                int carry = secondIndex;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int keyed = ~sum & tableKey | ~tableKey & sum;
                                secondCodes[secondIndex] = codec.decodeStep((keyed & encoded) + (keyed | encoded));
                                secondIndex++;
                            }
                            new String(secondCodes, 0, secondIndex);
                            // An empty URL skips the placeholder image request below, but the
                            // video is still loaded.
                            stringUrl = "";
                        }

                        if (!stringUrl.equals("")) {
                            // Starts an ImageLoadTask2 for the holder's placeholder image, with
                            // the URL as its only argument.
                            new ImageLoadTask2(holder.placeholderImage).execute(new String[]{stringUrl});
                        }

                        // The player is reset before the new entry is added, because a recycled
                        // holder may still carry the previous entry's video.
                        holder.videoView.resetPlayer();
                        holder.videoView.addVideoAndNotify(faq);
                    }
                    break;
                }

            case 30:
                {
                    ViewGroup parent = (ViewGroup) args[0];
                    int viewType = (Integer) args[1];
                    // attachToRoot is false because RecyclerView attaches item views itself. The
                    // new holder keeps a reference to this adapter.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_video_item, parent, false);
                    result = new VideoViewHolder(this, view);
                    break;
                }

            case 31:
                {
                    RecyclerView recyclerView = (RecyclerView) args[0];
                    super.onDetachedFromRecyclerView(recyclerView);
                    // Pauses holders found for adapter positions 0 up to the child count minus
                    // one; positions with no bound holder return null and are skipped.
                    int count = recyclerView.getChildCount();
                    for (int i = 0; i < count; i++) {
                        VideoViewHolder holder = (VideoViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                        if (holder != null && holder.videoView != null) {
                            holder.videoView.pause();
                        }
                    }
                    break;
                }

            case 33:
                {
                    VideoViewHolder holder = (VideoViewHolder) (RecyclerView.ViewHolder) args[0];
                    super.onViewAttachedToWindow(holder);
                    // Playback is paused both when a holder's view is attached and when it is
                    // detached, so items are paused when they scroll into view.
                    holder.videoView.pause();
                    break;
                }

            case 34:
                {
                    VideoViewHolder holder = (VideoViewHolder) (RecyclerView.ViewHolder) args[0];
                    super.onViewDetachedFromWindow(holder);
                    holder.videoView.pause();
                    break;
                }

            default:
                return null;
        }
        return result;
    }

    @Override
    public int getItemCount() {
        // Unboxes the Integer result; handle returns null for selectors that match no case, and
        // that null would fail here.
        return (Integer) handle(547314);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        handle(520953, recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        handle(514360, holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handle(586896, parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        handle(250603, recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        handle(573711, holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        handle(34, holder);
    }

    public Object 乎π亭(int selector, Object... args) {
        return handle(selector, args);
    }
}

package app.core;

import android.view.View;

import androidx.core.content.ContextCompat;

import es.velriria.caixabanksign.R;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class VolumeButtonListener implements View.OnClickListener {
    public final VideoViewHolder holder;

    public VolumeButtonListener(VideoViewHolder holder) {
        this.holder = holder;
    }

    public static Object $sortDispatcher(int __method_id, Object... args) {
        switch (__method_id % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
        {
            case 2:
            {
                ElementIterable $this$sortedWith = (ElementIterable) args[0];
                KeyExtractor selector = (KeyExtractor) args[1];
                ParameterChecks.checkNotNull($this$sortedWith, InfoDecoder.decodeInfo("", (short) (OpsStack.nextInt() ^ 0x5b58)));
                // Decode the parameter name used in the null check of the selector
                int seed = FontInfo.nextInt();
                short base = (short) (seed ^ 0x669a);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    codes[count] = mapper.fromCode(code - (base + count));
                    count++;
                }
                ParameterChecks.checkNotNull(selector, new String(codes, 0, count));
                return TaggedTask.withComparator($this$sortedWith, (Comparator) new KeyComparator(selector));
            }
            case 3:
            {
                Publisher obj = (Publisher) args[0];
                Publisher observer = (Publisher) args[1];
                return TaggedTask.create(obj, observer, ObjectOps.typedComparator(), Observable4.getDefaultFlags());
            }
            default:
                return null;
        }
    }

    private Object $dispatcher(int __method_id, Object... args) {

        switch (__method_id % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
        {
            case 3236:
            {
                View view = (View) args[0];
                holder.owner.selected = !holder.owner.selected;
                float volume = holder.owner.selected ? 0.0F : 1.0F;
                if (holder.owner.button != null) {
                    if (holder.owner.selected) {
                        holder.owner.button.setImageDrawable(ContextCompat.getDrawable(StartupApplication.getAppContext(), R.drawable.ic_mute));
                    } else {
                        holder.owner.button.setImageDrawable(ContextCompat.getDrawable(StartupApplication.getAppContext(), R.drawable.ic_volume));
                    }
                }

                Map<String, Object> volumeThresholds = new HashMap<>();
                // Decode the property key for the volume value
                int seed = FontInfo.nextInt();
                short base = (short) (seed ^ 0x68d7);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    codes[count] = mapper.fromCode(code - (base + base + count));
                    count++;
                }
                volumeThresholds.put(new String(codes, 0, count), volume);

                holder.videoView.getEventEmitter().trackWithParams(InvalidDataException.ObfuscatedText("", (short) (FontInfo.nextInt() ^ 0x492a)), volumeThresholds);
                return null;
            }
            default:
                return null;
        }
    }



    @Override
    public void onClick(View view) {
        $dispatcher(623072, view);
    }


    public static final ElementIterable decorateElements(ElementIterable $this$sortedWith, KeyExtractor selector) {
        return (ElementIterable) $sortDispatcher(118694, $this$sortedWith, selector);
    }

    public static Observable3 createSubscriber(Publisher obj, Publisher handler) {
        return (Observable3) $sortDispatcher(243981, obj, handler);
    }


    public Object dispatch(int initialCaseNumber, Object... args) {

        return $dispatcher(initialCaseNumber, args);
    }
}

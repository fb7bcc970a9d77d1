/*
 * Hides a CaptionView on some property values and restores it on others, remembering whether this
 * watcher was the one that hid it. setListener forwards the PropertyMap to onStateChanged. That
 * method maps the map's value to an action index, then updates the view and the visible flag. Two
 * static helpers share the coded process switch: sortAll sorts an Iterable by a key taken from
 * selector, and foldAll folds a short array into one value. invoke routes codes to onStateChanged,
 * not to process.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

public class VisibilityWatcher implements DispatchCallback {
    public final CaptionView view;
    /**
     * Starts false, so a show event before any hide does nothing.
     */
    public boolean visible;
    
    public VisibilityWatcher(CaptionView view) {
        this.view = view;
        this.visible = false;
    }
    
    @Override
    public void setListener(PropertyMap data) {
        onStateChanged(428567, data);
    }
    
    
    public static final List sortAll(Iterable source, KeyExtractor selector){
        return (List) process(92319, source, selector);
    } 
    
    
    
    public static final Object foldAll(short[] source, Object init, Folder accumulate){
        return process(454990, source, init, accumulate);
    }
    
    
    
    public static Object process(int code, Object...data){
        Object output = null;
        switch((code)%(0x7C9F1820^RandomSeeds.nextInt3())){
            case 3 : {
                Iterable source = (Iterable)data[0];
                KeyExtractor selector = (KeyExtractor)data[1];
                short offset = (short) (RandomSource.nextInt2() ^ 0xFFFFBBAB);
                short shift = (short) (RandomSource.nextInt2() ^ 0xFFFFF192);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    chars[count] = mapper.fromCode(mapper.toCode(ch) - (offset + count) + shift);
                    count++;
                }
                MessageTask.checkNotNull(source, new String(chars, 0, count));
                MessageTask.checkNotNull(selector,TextDecoder.decode("",(short)(RandomSeeds.nextInt3() ^ 0x63F0)));
                // ComparatorAdapter turns the selector into a Comparator, and
                // FilterObserver.sortedList builds the returned list from source.
                output = FilterObserver.sortedList(source,(Comparator) new ComparatorAdapter<>(selector));
            } 
                break;
            case 4 : {
                short[] source = (short[])data[0];
                Object init = data[1];
                Folder accumulate = (Folder)data[2];
                MessageTask.checkNotNull(source,PairDecoder.decode("",(short)(SeedState.getSeedIndex() ^ 0x5E8B),(short)(SeedState.getSeedIndex() ^ 0x5C19)));
                int seed = MersenneTwisterRandom.randomInt();
                // seed is read once and used only for the first key; the second key takes a fresh
                // randomInt value.
                MessageTask.checkNotNull(accumulate,DualKeyDecoder.decode("",(short) ~(seed ^ 0x35E6),(short)(MersenneTwisterRandom.randomInt() ^ 0xFFFFDB53) ));
                Object acc = init;
                // Indices run downward from ShortArrays.lengthOf(source) to 0 inclusive, and each
                // element is converted before the fold. The callback gets the index, then the
                // element, then the accumulator, which is the reverse of the order in
                // charsToList's fold.
                for (int i = ShortArrays.lengthOf(source); i >= 0; --i) {
                    acc = accumulate.fold(i, ShortConverter.convert(ArrayAccess.shortAt(source, i)), acc);
                }
                output = acc;
            } 
                break;
        } return output; 
    }  
    
    public Object invoke(int n, Object...d){
        return onStateChanged(n,d);
    } 
    
    
    private Object onStateChanged(int code, Object... data){
        
        switch((code)%(0x7C9F1820^RandomSeeds.nextInt3())){
            case 6551 : {
                String type = ((PropertyMap) data[0]).getValue();
                
                // 0 and 1 hide the caption, 2 and 3 show it again
                int action;
                // Switching on hashCode first and confirming with equals maps exactly four strings
                // to actions. Any other value, including one whose hash collides with these, gives
                // -1 and changes nothing.
                switch (type.hashCode()) {
                    case -1615726216:
                        action = type.equals(Pair4.decodeString("",(short)(IntSource.nextInt() ^ 0xFFFFF2C1))) ? 0 : -1;
                        break;
                    case -1245394161:
                        action = type.equals(BooleanSingleWrapper.decryptString("",(short)(Sequence.nextInt() ^ 0xFFFFDCB7))) ? 3 : -1;
                        break;
                    case -167414203:
                        action = type.equals(CipherUtils.decryptString("",(short)(SeedState.getSeedIndex() ^ 0x30BA))) ? 1 : -1;
                        break;
                    case 224974892:
                        action = type.equals(StringDecoder3.decrypt("",(short)(MersenneTwisterRandom.randomInt() ^ 0xFFFFC6F2))) ? 2 : -1;
                        break;
                    default:
                        action = -1;
                        break;
                }
                
                if (action == 0 || action == 1) {
                    // The caption's state is recorded before hiding: visible becomes true only if
                    // the caption was VISIBLE with visibility 0. A hide that finds it not showing
                    // clears visible, so the next show does nothing.
                    visible = view.state == ViewState.VISIBLE && view.getVisibility() == 0;
                    if (visible) CaptionView.setVisibilityFlag(view, false);
                } else if ((action == 2 || action == 3) && visible) {
                    CaptionView.setVisibilityFlag(view, true);
                    visible = false;
                }
            } 
                break;
        } return null; 
    }
    
    
    
}

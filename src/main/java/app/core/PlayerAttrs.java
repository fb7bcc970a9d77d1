/*
 * Exposes Android attribute resource IDs for a video player's buttons, images and options, plus
 * list-layout attributes. It also provides a helper that adds elements to a map's key set. addKeys
 * forwards to a selector switch, which null-checks the map and then the elements before passing
 * the map's key set and the elements to CollectionOps0.addAll. The switch returns null on every
 * path, so the helper yields nothing.
 */
package app.core;

import es.velriria.caixabanksign.R;

import java.util.Collection;
import java.util.Map;

public class PlayerAttrs {
   /**
    * These fields are public, static and non-final, copied from the generated R class at class
    * initialisation, so any code can reassign them.
    */
   public static int closedCaptions = R.attr.brightcove_closed_captions;
   public static int close = R.attr.brightcove_close;
   public static int align = R.attr.brightcove_align;
   public static int markerWidth = R.attr.brightcove_marker_width;
   public static int pictureInPicture = R.attr.brightcove_picture_in_picture;
   public static int play = R.attr.brightcove_play;
   public static int fullScreen = R.attr.brightcove_full_screen;
   public static int playImage = R.attr.brightcove_play_image;
   public static int closeImage = R.attr.brightcove_close_image;
   public static int audioTracks = R.attr.brightcove_audio_tracks;
   public static int closedCaptionsImage = R.attr.brightcove_closed_captions_image;
   public static int exitFullScreenImage = R.attr.brightcove_exit_full_screen_image;
   /**
    * spanCount, layoutManager, reverseLayout and stackFromEnd come from androidx.viewpager2's R
    * class rather than the app's own R.
    */
   public static int spanCount = androidx.viewpager2.R.attr.spanCount;
   public static int layoutManager = androidx.viewpager2.R.attr.layoutManager;
   public static int live = R.attr.brightcove_live;
   public static int pictureInPictureOnImage = R.attr.brightcove_picture_in_picture_on_image;
   public static int audioTracksImage = R.attr.brightcove_audio_tracks_image;
   public static int enterFullScreenImage = R.attr.brightcove_enter_full_screen_image;
   public static int timeout = R.attr.brightcove_timeout;
   public static int animationStyle = R.attr.brightcove_animation_style;
   public static int markerColor = R.attr.brightcove_marker_color;
   public static int vrMode = R.attr.brightcove_vr_mode;
   public static int rewindImage = R.attr.brightcove_rewind_image;
   public static int pauseImage = R.attr.brightcove_pause_image;
   public static int playerOptions = R.attr.brightcove_player_options;
   public static int vrModeImage = R.attr.brightcove_vr_mode_image;
   public static int fastForwardImage = R.attr.brightcove_fast_forward_image;
   public static int chromeCastImage = R.attr.brightcove_chrome_cast_image;
   public static int reverseLayout = androidx.viewpager2.R.attr.reverseLayout;
   public static int playerOptionsImage = R.attr.brightcove_player_options_image;
   public static int chromeCast = R.attr.brightcove_chrome_cast;
   public static int seekbar = R.attr.brightcove_seekbar;
   public static int pictureInPictureOffImage = R.attr.brightcove_picture_in_picture_off_image;
   public static int fastForward = R.attr.brightcove_fast_forward;
   public static int rewind = R.attr.brightcove_rewind;
   public static int stackFromEnd = androidx.viewpager2.R.attr.stackFromEnd;

   public static final void addKeys(Map $this$addKeys, ElementIterable pairs) {
      dispatch(514334, $this$addKeys, pairs);
   }

   // Routes a call to its implementation by selector code.
   public static Object dispatch(int code, Object... args) {
      // The case is chosen from the code's remainder modulo a value mixed from
      // RandomSeeds.nextInt3(), so the constant passed by addKeys reaches case 2 only when that
      // remainder is 2.
      switch(code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2:
         Map map = (Map)args[0];
         ElementIterable elements = (ElementIterable)args[1];
         int seed = SeedStore.classSeed();
         short key = (short)((seed | 0xffff967f) & (~seed | ~-27009));
         int[] chars = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int pos = 0;
         while(reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int value = codec.encodeStep(ch);
            short[] table = JsonMapAccessor.decodeTable;
            short mask = table[pos % table.length];
            int offset = key + key;
            int carry = pos;
            while(carry != 0) {
               int next = offset ^ carry;
               carry = (offset & carry) << 1;
               offset = next;
            }
            chars[pos] = codec.decodeStep((mask ^ offset) + value);
            int step = 1;
            while(step != 0) {
               int next = pos ^ step;
               step = (pos & step) << 1;
               pos = next;
            }
         }
         // The map is checked first, so a null map fails before the elements are inspected.
         MessageTask.checkNotNull(map, new String(chars, 0, pos));
         int seed2 = IntSource.next();
         short key2 = (short)((seed2 | 0xffffc040) & (~seed2 | ~-16320));
         int[] chars2 = new int["".length()];
         StringCharReader reader2 = new StringCharReader("");
         int pos2 = 0;
         while(reader2.hasNext()) {
            int ch = reader2.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            chars2[pos2] = codec.decodeStep(codec.encodeStep(ch) - ((key2 & pos2) + (key2 | pos2)));
            pos2 = (pos2 & 1) + (pos2 | 1);
         }
         MessageTask.checkNotNull(elements, new String(chars2, 0, pos2));
         // The elements go into the view returned by map.keySet(), which java.util.Map defines as
         // backed by the map itself.
         CollectionOps0.addAll((Collection)map.keySet(), elements);
         return null;
      default:
         return null;
      }
   }
}

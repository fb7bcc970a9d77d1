package app.core;

import android.content.Context;
import android.graphics.Point;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks the video representations the device can play on its display (the selection that the
 * player's older video-format selector made): container type allowed, no HD when asked, a frame
 * size the H.264 decoder handles, and none larger than the smallest one that fills the display.
 */
public final class FormatSelector {
    private FormatSelector() {
    }

    public static int[] selectSupportedFormats(Context context, List<Representation> representations,
            String[] allowedContainerMimeTypes, boolean filterHdFormats) throws MediaCodecUtil.DecoderQueryException {
        Point display = Util.getCurrentDisplayModeSize(context);
        int maxPixelsToRetain = Integer.MAX_VALUE;
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < representations.size(); i++) {
            Format format = representations.get(i).format;
            if (allowedContainerMimeTypes != null && !Arrays.asList(allowedContainerMimeTypes).contains(format.containerMimeType)
                    || filterHdFormats && (format.width >= 1280 || format.height >= 720)
                    || format.width > 0 && format.height > 0 && format.width * format.height > MediaCodecUtil.maxH264DecodableFrameSize()) {
                continue;
            }
            selected.add(i);
            // the smallest format that still fills the display (turned to the video's orientation) bounds the rest
            int viewWidth = display.x;
            int viewHeight = display.y;
            if (format.width <= 0 || format.height <= 0 || viewWidth <= 0 || viewHeight <= 0) {
                continue;
            }
            if ((format.width > format.height) != (viewWidth > viewHeight)) {
                viewWidth = display.y;
                viewHeight = display.x;
            }
            boolean widthBound = (long) format.width * viewHeight >= (long) format.height * viewWidth;
            int fitWidth = widthBound ? viewWidth : Util.ceilDivide(viewHeight * format.width, format.height);
            int fitHeight = widthBound ? Util.ceilDivide(viewWidth * format.height, format.width) : viewHeight;
            if (format.width >= fitWidth * 0.98f && format.height >= fitHeight * 0.98f) {
                maxPixelsToRetain = Math.min(maxPixelsToRetain, format.width * format.height);
            }
        }
        List<Integer> result = new ArrayList<>();
        for (int index : selected) {
            Format format = representations.get(index).format;
            if (format.width <= 0 || format.height <= 0 || format.width * format.height <= maxPixelsToRetain) {
                result.add(index);
            }
        }
        int[] indices = new int[result.size()];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = result.get(i);
        }
        return indices;
    }
}

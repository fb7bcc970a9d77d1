/*
 * A TrackVariant list that addIfUnique grows only with new variants. A keyed dispatcher adds a
 * variant whose codecMatched is false, and only when no entry already in the list matches it.
 */
package app.core;

import java.util.ArrayList;

public final class FormatList extends ArrayList<TrackVariant> {
    public FormatList() {
    }

    public static void addIfUnique(FormatList formatList, TrackVariant trackVariant) {

        addUniqueFormat(296733, formatList, trackVariant);
    }

    public static Object addUniqueFormat(int i, Object... arguments) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                FormatList formatList = (FormatList) arguments[0];
                TrackVariant trackVariant = (TrackVariant) arguments[1];
                // A variant with codecMatched set is not added by this case.
                if (!trackVariant.codecMatched) {
                    boolean uniqueQualityFormat = true;
                    for (TrackVariant format : formatList) {
                        // An entry blocks the add if it is codec-matched with equal width and
                        // height, or unmatched with equal bitrate. For example, an unmatched entry
                        // at 128000 blocks a new variant at 128000.
                        if (format.codecMatched && trackVariant.format.width == format.format.width && trackVariant.format.height == format.format.height
                                || !format.codecMatched && trackVariant.format.bitrate == format.format.bitrate) {
                            uniqueQualityFormat = false;
                            break;
                        }
                    }

                    if (uniqueQualityFormat) {
                        formatList.add(trackVariant);
                    }
                    return null;
                }
        }
        return null;
    }

    public FormatList(UniqueUtils marker) {
        this();
    }
}

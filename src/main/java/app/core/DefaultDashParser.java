package app.core;

import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;

/**
 * The DASH manifest parser used to load manifests for licences and downloads.
 */
public class DefaultDashParser extends DashManifestParser {
}

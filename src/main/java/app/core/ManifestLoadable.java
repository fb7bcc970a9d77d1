package app.core;

import android.net.Uri;

import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.Loader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Loads a DASH manifest: downloads it into the download folder, then parses the stored copy.
 */
public class ManifestLoadable implements Loader.Loadable {
    public final DashManifestParser parser;
    public final String url;
    public final File dir;
    public DashManifest manifest;
    public File file;
    public volatile boolean canceled;

    public ManifestLoadable(DashManifestParser parser, String url, File dir) {
        this.parser = parser;
        this.url = url;
        this.dir = dir;
    }

    @Override
    public void cancelLoad() {
        canceled = true;
    }

    @Override
    public void load() throws IOException {
        Uri uri = Uri.parse(url);
        File target = new File(dir, String.valueOf(uri.getLastPathSegment()));
        if (!dir.exists() && !dir.mkdirs()) throw new IOException(dir.getAbsolutePath());
        InputStream in = new DataSourceInputStream(new DefaultHttpDataSource(), new DataSpec(uri));
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int count;
                while (!canceled && (count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        if (canceled) return;
        InputStream stored = new FileInputStream(target);
        try {
            manifest = parser.parse(uri, stored);
            file = target;
        } finally {
            stored.close();
        }
    }

    public File getFile() {
        return file;
    }
}

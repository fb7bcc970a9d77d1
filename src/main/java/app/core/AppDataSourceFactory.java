package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public class AppDataSourceFactory implements DataSource.Factory {

    @NonNull
    public final Context appContext;

    @NonNull
    public final DownloadDatabase cacheManager;

    @NonNull
    public final HttpDataSource.Factory httpFactory;

    @Nullable
    public final TransferListener transferListener;

    public AppDataSourceFactory(@NonNull Context context, @NonNull HttpDataSource.Factory httpFactory, @Nullable TransferListener listener) {
        this.appContext = context.getApplicationContext();
        this.cacheManager = DownloadDatabase.getInstance(context);
        this.httpFactory = httpFactory;
        this.transferListener = listener;
    }

    public AppDataSourceFactory(@NonNull Context context, @Nullable TransferListener listener) {
        this(context, new DefaultHttpDataSourceFactory(DashConstants.DEFAULT_SCHEME, listener), listener);
    }

    public static final int bitCount(short value) {
        return Integer.bitCount(value & 0xffff);
    }

    /**
     * Creates the view and runs its inflation.
     */
    public static StyledView buildStyledView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        StyledViewImpl view = new StyledViewImpl(context, attrs, defStyleAttr, defStyleRes);
        view.onFinishInflate();
        return view;
    }

    @Override
    public DataSource createDataSource() {
        return new SchemeDataSource(this, null);
    }
}

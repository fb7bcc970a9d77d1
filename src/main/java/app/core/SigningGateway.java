package app.core;

import android.content.Context;

import java.io.IOException;

public interface SigningGateway {
    OffsetCache openSession(Context context, Loader2 loader, String name) throws IOException;

    default Object invoke(int i, Object... args) {
        return null;
    }

}

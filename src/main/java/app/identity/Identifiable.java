package app.identity;

import com.google.android.gms.tasks.Task;

public interface Identifiable {
    /**
     * Takes a forceRefresh flag and returns the same Task type that getId returns.
     */
    Task<String> prepare(boolean forceRefresh);

    Task<String> getId();
}

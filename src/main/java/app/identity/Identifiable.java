package app.identity;

import i4.i_2;

public interface Identifiable {
    /**
     * Takes a forceRefresh flag and returns the same i_2 type that getId returns.
     */
    i_2 prepare(boolean forceRefresh);

    i_2 getId();
}

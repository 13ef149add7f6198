package com.zaltatro.ultimatetv.data;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.ContextProvider;

import org.robolectric.RuntimeEnvironment;

import app.settings.SettingsPreferences;

/**
 * Opens the stores on the test's application and closes them again, so each test (and each
 * "reopen" inside a test) starts from the database files rather than from a shared instance.
 */
public final class Stores {

    private Stores() {
    }

    /** Points the stores and the settings at this test's application, dropping earlier instances. */
    public static void useTestApplication() {
        closeAll();
        ContextProvider.get().setContext(RuntimeEnvironment.getApplication());
        SettingsPreferences.instance = null;
    }

    /** Closes every database that is open and forgets its instance; the files stay. */
    public static void closeAll() {
        close(AccAppDatabase.instance);
        AccAppDatabase.instance = null;
        close(HistoryAppDatabase.instance);
        HistoryAppDatabase.instance = null;
        close(RecentSyncDatabase.instance);
        RecentSyncDatabase.instance = null;
        close(FileAppDatabase.instance);
        FileAppDatabase.instance = null;
    }

    private static void close(RoomDatabase database) {
        if (database != null) {
            database.close();
        }
    }
}

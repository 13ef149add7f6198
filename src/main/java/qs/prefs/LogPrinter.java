package qs.prefs;

import android.util.Printer;

import qs.log.Logger;

/**
 * Receives the SDK's log lines (set with KGLog.setSelfLog) and writes them to the app's own log
 * tag, so the app's log shows them beside its own lines.
 */
public class LogPrinter implements Printer {

    @Override
    public void println(String line) {
        Logger.debug(line);
    }
}

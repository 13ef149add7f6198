/*
 * Receives typed values at numbered parameter positions; SimpleSqlQuery.bindArgs calls these with
 * positions starting at 1.
 */
package db.sqlite;

import java.io.Closeable;

public interface SqlProgram extends Closeable {

    void bindLong(int index, long value);

    void clearBindings();

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindNull(int index);
}

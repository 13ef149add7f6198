/*
 * A compiled SqlProgram from SqlDatabase.compileStatement that is bound and then run.
 */
package db.sqlite;

/**
 * 执行sql
 */
public interface SqlStatement extends SqlProgram {

    void execute();

    int simpleQueryForLong();

    long executeInsert();

    long executeUpdateDelete();

    String simpleQueryForString();
}

package db.sqlite;

/** User query to run. */
public interface SqlQuery {
    /** Number of arguments, in order that {@link #bindTo} binds to. */
    int argCount();

    /** SQL string. */
    String sqlText();

    /** Binds all arguments to the given program in expected order. */
    void bindTo(SqlProgram prog);
}

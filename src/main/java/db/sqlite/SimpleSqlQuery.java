/*
 * Wraps a SQL string and an optional argument array as an SqlQuery, binding each argument to an
 * SqlProgram by its Java type; bindArgs is static so other callers can reuse the same type
 * mapping.
 */
package db.sqlite;

import androidx.annotation.Nullable;

public final class SimpleSqlQuery implements SqlQuery {
    private final String sql;
    @Nullable
    private final Object[] args;

    public SimpleSqlQuery(String sql) {
        // No arguments: argCount reports 0 and bindTo binds nothing.
        this(sql, null);
    }

    public SimpleSqlQuery(String sql, @Nullable Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    @Override
    public int argCount() {
        return args == null ? 0 : args.length;
    }

    @Override
    public String sqlText() {
        return sql;
    }

    @Override
    public void bindTo(SqlProgram prog) {
        bindArgs(prog, args);
    }

    /**
     * Maps one argument to a typed bind. Float and Double widen to double; Long, Integer, Short
     * and Byte widen to long; Boolean becomes 1 or 0; any other type throws
     * IllegalArgumentException.
     */
    private static void bindArg(SqlProgram prog, int pos, Object arg) {
        if (arg == null) {
            prog.bindNull(pos);
        } else if (arg instanceof byte[]) {
            prog.bindBlob(pos, (byte[]) arg);
        } else if (arg instanceof Float) {
            prog.bindDouble(pos, (Float) arg);
        } else if (arg instanceof Double) {
            prog.bindDouble(pos, (Double) arg);
        } else if (arg instanceof Long) {
            prog.bindLong(pos, (Long) arg);
        } else if (arg instanceof Integer) {
            prog.bindLong(pos, (Integer) arg);
        } else if (arg instanceof Short) {
            prog.bindLong(pos, (Short) arg);
        } else if (arg instanceof Byte) {
            prog.bindLong(pos, (Byte) arg);
        } else if (arg instanceof String) {
            prog.bindString(pos, (String) arg);
        } else if (arg instanceof Boolean) {
            prog.bindLong(pos, (Boolean) arg ? 1 : 0);
        } else {
            throw new IllegalArgumentException("Cannot bind " + arg +
                    " at index " + pos + " Supported types: null, byte[], float, double, long, int, short, byte, string");
        }
    }

    public static void bindArgs(SqlProgram prog, Object[] args) {
        if (args == null) {
            return;
        }
        // Bind positions are 1-based, so args {null, 5, "x"} bind null at 1, long 5 at 2 and the
        // string x at 3.
        int idx = 1;
        for (Object arg : args) {
            bindArg(prog, idx++, arg);
        }
    }
}

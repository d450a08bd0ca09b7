package h.b;

/**
 * Stand-in for the database's migration hook: called when the stored schema version is older than
 * the configured one.
 */
public interface Migration {
    void migrate(n_2 realm, long oldVersion, long newVersion);
}

package h.b;

/**
 * Stand-in for the database's configuration: schema version and migration, built with {@link a}.
 */
public class q {
    public final long schemaVersion;
    public final Migration migration;

    q(a builder) {
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    public static class a {
        long schemaVersion;
        Migration migration;

        public a a(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public a a(Migration migration) {
            this.migration = migration;
            return this;
        }

        public q a() {
            return new q(this);
        }
    }
}

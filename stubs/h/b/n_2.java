package h.b;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for the app's object database: records (Serializable objects) kept per class, found by
 * a field's value, changed inside transactions and written to one file under the app's files folder.
 */
public class n_2 {
    private static File file;
    private static long schemaVersion;
    private static HashMap<String, List<Object>> tables = new HashMap<>();
    private boolean inTransaction;
    private boolean closed;

    public static void b(Context context) {
        file = new File(context.getFilesDir(), "default.realm");
    }

    @SuppressWarnings("unchecked")
    public static void c(q configuration) {
        long storedVersion = configuration.schemaVersion;
        tables = new HashMap<>();
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                storedVersion = in.readLong();
                tables = (HashMap<String, List<Object>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
        schemaVersion = configuration.schemaVersion;
        if (storedVersion < schemaVersion && configuration.migration != null) {
            long oldVersion = storedVersion;
            n_2 realm = getDefaultInstance();
            realm.executeTransaction(() -> configuration.migration.migrate(realm, oldVersion, schemaVersion));
        }
    }

    public static n_2 getDefaultInstance() {
        return new n_2();
    }

    public void close() {
        closed = true;
    }

    public void executeTransaction(Runnable work) {
        inTransaction = true;
        try {
            work.run();
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeLong(schemaVersion);
                out.writeObject(tables);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write " + file, e);
            }
        } finally {
            inTransaction = false;
        }
    }

    public void insert(Object record) {
        table(record.getClass(), true).add(record);
    }

    public void delete(Object record) {
        table(record.getClass(), true).remove(record);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Class<T> type) {
        return new ArrayList<>((List<T>) table(type, false));
    }

    public <T> T findFirst(Class<T> type, String fieldName, Object value) {
        try {
            Field field = type.getDeclaredField(fieldName);
            for (T record : findAll(type)) {
                if (Objects.equals(field.get(record), value)) return record;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(fieldName, e);
        }
    }

    private List<Object> table(Class<?> type, boolean write) {
        if (closed) throw new IllegalStateException("This database instance is closed.");
        if (write && !inTransaction) throw new IllegalStateException("Changes need a transaction.");
        List<Object> table = tables.get(type.getName());
        if (table == null) {
            table = new ArrayList<>();
            tables.put(type.getName(), table);
        }
        return table;
    }
}

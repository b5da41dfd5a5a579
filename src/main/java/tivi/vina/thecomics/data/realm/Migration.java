package tivi.vina.thecomics.data.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class Migration implements RealmMigration {
    /**
     * Passed as the schema version. It must be raised whenever the schema changes.
     */
    public static long DB_VERSION = 2L;

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // Each step raises oldVersion, so the steps run in order up to the current version.
        if (oldVersion == 0) {
            // The contains check keeps an existing PushSetting class from being created a second
            // time.
            if (!schema.contains("PushSetting")) {
                schema.create("PushSetting")
                        .addField("id", int.class)
                        .addPrimaryKey("id")
                        .addField("userId", String.class)
                        .addField("episodeUpdate", boolean.class)
                        .addField("recommendWebtoon", boolean.class)
                        .addField("eventNotification", boolean.class);
            }
            oldVersion++;
        }
        if (oldVersion == 1) {
            // Migrate (v1 -> v2), remove "PushSetting" schema
            schema.remove("PushSetting");
        }
    }
}

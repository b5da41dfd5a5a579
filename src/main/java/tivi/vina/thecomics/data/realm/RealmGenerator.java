/*
 * Sets Realm's default configuration at startup and hands out default instances. init must run
 * before getInstance, because getDefaultInstance uses the configuration set here. That
 * configuration names the file tivi.realm, takes its schema version from Migration.DB_VERSION and
 * migrates older files with Migration.
 */
package tivi.vina.thecomics.data.realm;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmGenerator {
    private static String DB_NAME = "tivi.realm";

    public static void init(Context context) {
        Realm.init(context);
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(DB_NAME)
                .schemaVersion(Migration.DB_VERSION)
                .migration(new Migration())
                .build();
        Realm.setDefaultConfiguration(config);
    }

    public static Realm getInstance() {
        return Realm.getDefaultInstance();
    }
}

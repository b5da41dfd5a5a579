/*
 * Base for DAOs that keep a Realm reference and reopen it when needed. Subclasses call
 * prepareRealmInstance before each operation. It swaps a missing or closed realm for the default
 * instance, then ends any transaction left open so a new one can begin.
 */
package tivi.vina.thecomics.data.realm.dao;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import tivi.vina.thecomics.data.realm.LiveRealmData;
import tivi.vina.thecomics.data.realm.RealmGenerator;

public class BaseRealm<T extends RealmModel> {
    protected Realm realm;

    public BaseRealm(Realm realm) {
        this.realm = realm;
    }

    public LiveRealmData<T> asLiveData(RealmResults<T> realmResults) {
        return new LiveRealmData<>(realmResults);
    }

    public void prepareRealmInstance() {
        getRealmInstanceIfNeeded();
        closeTransaction();
    }

    private void getRealmInstanceIfNeeded() {
        if (null == this.realm || this.realm.isClosed()) {
            this.realm = RealmGenerator.getInstance();
        }
    }

    /**
     * Commits rather than cancels, so writes from an unfinished transaction are kept.
     */
    private void closeTransaction() {
        if (this.realm.isInTransaction()) {
            this.realm.commitTransaction();
        }
    }
}

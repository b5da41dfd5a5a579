package tivi.vina.thecomics.data.realm;

import androidx.lifecycle.LiveData;

import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmResults;

/**
 * LiveData over live RealmResults. While it has active observers, it listens for changes and
 * passes the results on after each commit.
 */
public class LiveRealmData<T extends RealmModel> extends LiveData<RealmResults<T>> {
    private final RealmResults<T> results;
    private final RealmChangeListener<RealmResults<T>> listener = this::setValue;

    public LiveRealmData(RealmResults<T> realmResults) {
        results = realmResults;
    }

    @Override
    protected void onActive() {
        // Observers get the current results first, then every change.
        setValue(results);
        results.addChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        results.removeChangeListener(listener);
    }
}

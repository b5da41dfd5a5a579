/*
 * Holds one lazily created ConfigRepository that delegates the config info request to the data
 * source supplied on the first getInstance call.
 */
package tivi.vina.thecomics.network.api.data.repository;

import io.reactivex.Flowable;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.data.source.ConfigDataSource;
import tivi.vina.thecomics.network.api.response.config.InfoResponse;

public class ConfigRepository implements ConfigDataSource {

    private static ConfigRepository instance = null;

    private ConfigDataSource dataSource;

    private ConfigRepository(ConfigDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The null check runs inside a synchronized block, so only one instance is created. Data
     * sources passed on later calls are discarded.
     */
    public static ConfigRepository getInstance(ConfigDataSource dataSource) {
        synchronized (ContentsRepository.class) {
            if (instance == null) {
                instance = new ConfigRepository(dataSource);
            }
        }
        return instance;
    }

    @Override
    public Flowable<Response<InfoResponse>> getConfigInfo() {
        return dataSource.getConfigInfo();
    }
}

/*
 * Base class that gives remote sources an Authorization header carrying the current JWT from a
 * shared token singleton.
 */
package tivi.vina.thecomics.network.api.data.source;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import tivi.vina.thecomics.network.JwtTokenUtils;

public class BaseRemoteDataSource {

    public Map tokenHeader() {
        return ImmutableMap.of("Authorization", "jwt " + JwtTokenUtils.getInstance().getToken());
    }
}

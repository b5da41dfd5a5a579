/*
 * Holds the signed-in user's token, id and email in one lazily created in-memory singleton;
 * TokenInterceptor replaces the token and id after a refresh while keeping the stored email.
 */
package tivi.vina.thecomics.network;

public class JwtTokenUtils {

    private static JwtTokenUtils instance = null;
    private String jwtToken;
    private String id;
    private String email;

    private JwtTokenUtils() {
    }

    public static JwtTokenUtils getInstance() {
        if (instance == null) {
            instance = new JwtTokenUtils();
        }
        return instance;
    }

    public void setToken(String token, String id, String email) {
        this.jwtToken = token;
        this.id = id;
        this.email = email;
    }

    public String getToken() {
        return jwtToken;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void clear() {
        jwtToken = "";
        id = "";
        email = "";
    }

    /**
     * clear stores empty strings rather than null, and both null and empty count as no token, so
     * isEmpty is true before the first setToken and after clear.
     */
    public boolean isEmpty() {
        if (jwtToken != null) {
            return jwtToken.isEmpty();
        } else {
            return true;
        }
    }
}

// Stand-in for the Facebook SDK's FacebookRequestError (the sign-in service is not rebuilt here): why a
// local Graph request was refused.
package com.facebook;

public final class FacebookRequestError {
    private final String errorMessage;

    FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

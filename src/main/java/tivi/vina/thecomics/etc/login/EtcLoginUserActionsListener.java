/*
 * Click callback the login screen binds into its layout for its Facebook login button.
 */
package tivi.vina.thecomics.etc.login;

public interface EtcLoginUserActionsListener {
    void onFacebookLoginButtonClicked();
}

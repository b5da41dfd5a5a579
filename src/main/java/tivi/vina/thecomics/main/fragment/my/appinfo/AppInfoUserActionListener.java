/*
 * Click callbacks for the four app-info buttons; AppInfoFragment implements them and passes itself
 * to its binding.
 */
package tivi.vina.thecomics.main.fragment.my.appinfo;

public interface AppInfoUserActionListener {
    void onUpdateClicked();

    void onTermsOfUseClicked();

    void onPrivacyPolicyClicked();

    void onAboutUsClicked();
}

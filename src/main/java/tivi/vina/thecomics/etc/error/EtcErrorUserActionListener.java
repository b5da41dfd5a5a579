/*
 * Click callback the error screen binds into its layout for the show-webtoon button.
 */
package tivi.vina.thecomics.etc.error;

public interface EtcErrorUserActionListener {
    void onShowWebtoonButtonClicked();
}

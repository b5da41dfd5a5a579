/*
 * Loads two pieces of support data: the FAQ list from FaqDataSource and the receiving email
 * address from ConfigDataSource. On a response whose message is empty, each request stores its
 * result in a field and fires a single-shot event. The fragment reacts to the event and then reads
 * the field through a getter. An error or a non-empty message leaves the fields unchanged and
 * fires nothing.
 */
package tivi.vina.thecomics.main.fragment.my.support;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.List;

import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.network.api.data.source.ConfigDataSource;
import tivi.vina.thecomics.network.api.data.source.FaqDataSource;
import tivi.vina.thecomics.network.api.response.faq.FaqResponse;

public class SupportViewModel extends AndroidViewModel {

    /**
     * Keeps the last FAQ response body so that isSuccess can inspect its message.
     */
    private FaqResponse faqResponse;
    private FaqDataSource faqDataSource;
    private ConfigDataSource configDataSource;
    /**
     * getSupportExpandableList returns this same list, which is refilled in place on each
     * successful load.
     */
    private List<SupportExpandableListItem> supportList = new ArrayList<>();
    private SingleLiveEvent<Boolean> completeSetSupportItemListEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> completeSetEmailEvent = new SingleLiveEvent<>();

    private String email;

    public SupportViewModel(@NonNull Application application, FaqDataSource faqDataSource, ConfigDataSource configDataSource) {
        super(application);
        this.faqDataSource = faqDataSource;
        this.configDataSource = configDataSource;
    }

    @SuppressLint("CheckResult")
    public void setSupportExpandableListItemListFromServer() {

        // The returned subscription is not kept, which is why the CheckResult lint warning is
        // suppressed.
        faqDataSource.getFaqList( 0,0,0)
                .subscribe(response -> {
                    faqResponse = response.body();
                    if (isSuccess()) {

                        // The list is cleared only after a successful response, so a failed reload
                        // keeps the earlier entries.
                        supportList.clear();
                        for (FaqResponse.Faq faq : faqResponse.getData().getRows()) {
                            // Each FAQ becomes one group, with its title as the header and its
                            // contents as the children.
                            supportList.add(new SupportExpandableListItem(faq.getTitle(), faq.getContents()));
                        }

                        // Fired only after the list is fully rebuilt, so an observer reading
                        // getSupportExpandableList gets the complete list.
                        completeSetSupportItemListEvent.setValue(true);
                    }
                }, throwable -> {
                    // A failed request leaves the previous list and fires no event.
                });
    }

    public List<SupportExpandableListItem> getSupportExpandableList() {
        return supportList;
    }

    /**
     * An empty message counts as success and any non-empty message as failure; this must be called
     * only after faqResponse is set.
     */
    private boolean isSuccess() {
        return faqResponse.getMessage().isEmpty();
    }

    public SingleLiveEvent<Boolean> getCompleteSetSupportItemListEvent() {
        return completeSetSupportItemListEvent;
    }


    @SuppressLint("CheckResult")
    public void setEmailFromServer() {
        configDataSource.getConfigInfo()
                .subscribe(response -> {
                    // Applies the same empty-message success rule as isSuccess, here to the config
                    // response.
                    if (response.body().getMessage().isEmpty()) {
                        email = response.body().getData().getDefaultSetting().getReceiveEmail();

                        // Fired after email is assigned, so an observer calling getEmail gets the
                        // new address.
                        completeSetEmailEvent.setValue(true);
                    }
                }, throwable -> {
                    // A failed request leaves the email as it was and fires no event.
                });
    }

    /**
     * Null until the config request succeeds.
     */
    public String getEmail() {
        return email;
    }

    public SingleLiveEvent<Boolean> getCompleteSetEmailEvent() {
        return completeSetEmailEvent;
    }
}

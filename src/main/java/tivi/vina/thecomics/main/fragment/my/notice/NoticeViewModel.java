/*
 * Loads the notice list and the contact email from two data sources and signals each completion
 * through its own SingleLiveEvent carrying true. The results are kept in fields that the fragment
 * reads after the event, so getNoticeList and getEmail are meaningful only once the matching event
 * has fired. A response counts as successful when its body is non-null and its message is empty.
 * Anything else, including an error from the stream, leaves the fields unchanged and fires no
 * event.
 */
package tivi.vina.thecomics.main.fragment.my.notice;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.List;

import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.network.api.data.source.ConfigDataSource;
import tivi.vina.thecomics.network.api.data.source.NoticeDataSource;
import tivi.vina.thecomics.network.api.response.notice.NoticeResponse;

public class NoticeViewModel extends AndroidViewModel {
    private NoticeResponse noticeResponse;
    private List<NoticeExpandableListItem> noticeList = new ArrayList<>();
    private SingleLiveEvent<Boolean> completeSetNoticeListEvent = new SingleLiveEvent<>();

    private String email;
    private SingleLiveEvent<Boolean> completeSetEmailEvent = new SingleLiveEvent<>();

    private NoticeDataSource noticeDataSource;
    private ConfigDataSource configDataSource;

    public NoticeViewModel(@NonNull Application application, NoticeDataSource repository, ConfigDataSource configDataSource) {
        super(application);
        noticeDataSource = repository;
        this.configDataSource = configDataSource;
    }

    @SuppressLint("CheckResult")
    public void setNoticeListFromServer() {
        noticeDataSource.getNoticeList(0, 0, 0).subscribe(noticeResponseResponse -> {
            noticeResponse = noticeResponseResponse.body();
            if (isSuccess()) {
                // The list is cleared first, so a repeated load replaces the items rather than
                // appending to them. Each row becomes one item with its title as header, its
                // creation time as date and its contents as the single child.
                noticeList.clear();
                for (final NoticeResponse.Notice noticeItem : noticeResponse.getData().getRows()) {
                    noticeList.add(new NoticeExpandableListItem(noticeItem.getTitle(), noticeItem.getCreateDatetime(), noticeItem.getContents()));
                }
                completeSetNoticeListEvent.setValue(true);
            }
        }, throwable -> {
        });
    }

    public List<NoticeExpandableListItem> getNoticeList() {
        return noticeList;
    }

    private boolean isSuccess() {
        return noticeResponse != null && noticeResponse.getMessage().isEmpty();
    }

    public SingleLiveEvent<Boolean> getCompleteSetNoticeListEvent() {
        return completeSetNoticeListEvent;
    }

    @SuppressLint("CheckResult")
    public void setEmailFromServer() {
        configDataSource.getConfigInfo().subscribe(configInfoResponseResponse -> {
            if (configInfoResponseResponse.body() != null && configInfoResponseResponse.body().getMessage().isEmpty()) {
                // The address comes from the config's default settings, and the event fires only
                // after it is stored, which the fragment's pending send relies on.
                email = configInfoResponseResponse.body().getData().getDefaultSetting().getReceiveEmail();
                completeSetEmailEvent.setValue(true);
            }
        }, throwable -> {
        });
    }

    public String getEmail() {
        return email;
    }

    public SingleLiveEvent<Boolean> getCompleteSetEmailEvent() {
        return completeSetEmailEvent;
    }
}

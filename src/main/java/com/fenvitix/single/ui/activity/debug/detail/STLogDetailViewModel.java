/*
 * Backs the request-log detail screen. The repository supplies a log as LiveData by id, and the
 * screen passes the loaded entity back through setLog, after which the text getters format its
 * fields for display. Each getter falls back to a fixed placeholder while no log is set or its
 * field is null or empty. Back and send clicks are published on a single live event that the
 * screen reads through getSingleLiveEvent.
 */
package com.fenvitix.single.ui.activity.debug.detail;

import androidx.lifecycle.LiveData;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STSingleLiveEvent;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.repository.STRequestLogRepository;
import com.fenvitix.single.ui.base.STBaseViewModel;
import com.fenvitix.single.utils.ST;
import com.fenvitix.single.utils.STUtils;

import javax.inject.Inject;

public class STLogDetailViewModel extends STBaseViewModel {
    private final STRequestLogRepository requestLogRepository;
    /**
     * Carries one-off UI actions, and both setters wrap their value with STResource.success.
     */
    private STSingleLiveEvent<STResource<ST.LogDetailEvent>> singleLiveEvent = new STSingleLiveEvent<>();
    /**
     * Stays null until setLog is called, because loadRequestLogEntity does not fill it, so the
     * getters show placeholders until the loaded entity is stored.
     */
    private STRequestLogEntity log;

    @Inject
    public STLogDetailViewModel(STRequestLogRepository requestLogRepository) {
        this.requestLogRepository = requestLogRepository;
    }

    public LiveData<STRequestLogEntity> loadRequestLogEntity(long requestLogId) {
        return requestLogRepository.loadRequestLogById(requestLogId);
    }

    /**
     * Uses the tag whenever a log is set, without checking the tag itself for null or empty.
     */
    public String getTitleText() {
        if (log != null) {
            return log.getTag();
        }
        return "Log Details";
    }

    public String getRequestTimeText() {
        if (log != null && log.getRequestTime() != null && !log.getRequestTime().equals(""))  {
            // Expects a date and a time joined by a T. For a value shaped like <date>T<time>, the
            // date part is reformatted by STUtils using the application context, and <time> is
            // appended after a space unchanged. Any text after a second T is dropped.
            String[] requestTimeArray = log.getRequestTime().split("T");
            String requestDate = requestTimeArray[0];
            String requestTime = requestTimeArray[1];
            return String.format("%s %s", STUtils.getHumanReadableDateFormat(requestDate, STMainApplication.getInstance()), requestTime);
        }
        return "Not available";
    }

    public String getMethodText() {
        if (log != null && log.getRequestMethod() != null && !log.getRequestMethod().equals("")) {
            return log.getRequestMethod();
        }
        return "Not available";
    }

    public String getUrlText() {
        if (log != null && log.getRequestUrl() != null && !log.getRequestUrl().equals("")) {
            return log.getRequestUrl();
        }
        return "Not available";
    }

    public String getHeaderText() {
        if (log != null && log.getRequestHeader() != null && !log.getRequestHeader().equals("")) {
            return log.getRequestHeader();
        }
        return "Not available";
    }

    public String getPayloadText() {
        if (log != null && log.getRequestEntity() != null && !log.getRequestEntity().equals("")) {
            return log.getRequestEntity();
        }
        return "Not available";
    }

    public String getResponseTimeText() {
        if (log != null && log.getResponseTime() != null && !log.getResponseTime().equals("")) {
            // Uses the same split as the request time: the date half goes through STUtils and the
            // time half is kept verbatim.
            String[] responseTimeArray = log.getResponseTime().split("T");
            String responseDate = responseTimeArray[0];
            String responseTime = responseTimeArray[1];
            return String.format("%s %s", STUtils.getHumanReadableDateFormat(responseDate, STMainApplication.getInstance()), responseTime);
        }
        return "Not available";
    }

    public String getResponseText() {
        if (log != null && log.getResponse() != null && !log.getResponse().equals("")) {
            return log.getResponse();
        }
        return "Not available";
    }

    /**
     * Only emits the event; the screen that observes it decides what the click does.
     */
    public void onBackButtonClicked() {
        singleLiveEvent.setValue(STResource.success(ST.LogDetailEvent.onBackButtonClicked));
    }

    public void onSendButtonClicked() {
        singleLiveEvent.setValue(STResource.success(ST.LogDetailEvent.onSendButtonClicked));
    }

    public STRequestLogEntity getLog() {
        return log;
    }

    /**
     * Must receive the loaded entity before the getters can return real values, and passing null
     * brings the placeholders back.
     */
    public void setLog(STRequestLogEntity log) {
        this.log = log;
    }

    public STSingleLiveEvent<STResource<ST.LogDetailEvent>> getSingleLiveEvent() {
        return singleLiveEvent;
    }
}

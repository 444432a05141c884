/*
 * Base for view models outside the step flow. It holds three injected repositories, the local
 * labels LiveData and a set of issue ids, and turns label codes into display texts through the
 * shared STLabelProvider. As in the step base, init() must run after injection and before
 * initLabelProvider() or getLabels(). initLabelProvider() reads the labels' current value, so it
 * belongs after they have loaded. currentUser() reads the user from preferences.
 */
package com.fenvitix.single.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.entity.lang.STLabelEntity;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.pref.STUserPreference;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public abstract class STBaseViewModel extends ViewModel {

    private static final String TAG = "STBaseViewModel";

    // Injected in this order, as the committed view model factories pass them.
    @Inject
    public STNotificationRepository notificationRepository;
    @Inject
    public STSupportIssueRepository issueRepository;
    @Inject
    public STLabelRepository labelRepository;


    /**
     * Private here, unlike in the step base, so it changes only through init().
     */
    private LiveData<List<STLabelEntity>> labels;
    protected Set<STIssueIdString> viewIssueIds = new HashSet<>();


    public STBaseViewModel() {
    }

    public void init() {
        labels = labelRepository.loadLabelsLocal();
    }

    public STUser currentUser() {
        // Read from preferences on every call. Nothing is cached in the view model.
        return STUserPreference.getUserDetails();
    }

    public void initLabelProvider() {
        STLabelProvider.getInstance().resetHandler();
        // Throws if init() has not run, because labels is still null. It passes null if the
        // LiveData has not emitted yet.
        STLabelProvider.getInstance().init(labels.getValue());
    }

    public LiveData<List<STLabelEntity>> getLabels() {
        return labels;
    }

    public String getTranslation(String code) {
        return STLabelProvider.getInstance().getStringValue(code);
    }

    public String getNoConnectionText() {
        return getTranslation("toast_no_network");
    }

    public String getProblemText() {
        return getTranslation("oops_problem");
    }

    public String getCancelButtonText() {
        return getTranslation("cancel_text");
    }

    public String getCloseButtonText() {
        return getTranslation("close_text");
    }

    public String getCloseButtonTextUpperCase() {
        // toUpperCase() without a locale uses the device's default locale.
        return getTranslation("close_text").toUpperCase();
    }
    public String getContinueButtonText() {
        // Always upper-cased, unlike the plain close and cancel texts.
        return getTranslation("continue").toUpperCase();
    }

    public String getLoadingText() {
        return getTranslation("loading_text");
    }

    public String getServerErrorText() {
        return getTranslation("server_error");
    }

    public String getSubmitButtonText() {
        return getTranslation("submit");
    }

    public String getDoneButtonText() {
        return getTranslation("done_btn_text");
    }

    public String getOkayButtonText() {
        return getTranslation("ok_button");
    }

    public Set<STIssueIdString> getViewIssueIds() {
        return viewIssueIds;
    }
}

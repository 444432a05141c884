/*
 * Backs a transport-order list screen with an active tab and a complete tab: it requests shipment
 * pages from the shipment repository, keeps them in a local cache, narrows them with one free-text
 * filter and four exact-match project filters, and publishes the results through LiveData.
 * fetchShipments must run first, because it sets the append-or-replace mode and replaces the
 * LiveData that getFetchedLiveData returns. The observer of that LiveData then hands results to
 * onDataFetched, which fills the cache. Filter options and filtering both read that cache. The
 * rest turns preferences, the current tab and filter state into labels, colours, drawables and
 * visibility flags, and sends button taps as one-shot events on liveEvent.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STPredicate;
import com.fenvitix.single.common.STSingleLiveEvent;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem;
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemProject;
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderInfo;
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderType;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.v4.STSummaryStatus;
import com.fenvitix.single.data.model.v4.hint.STHintsProvider;
import com.fenvitix.single.data.model.v4.loader.STLoaderTOStatus;
import com.fenvitix.single.data.model.v4.loader.STLoaderToFilterType;
import com.fenvitix.single.data.model.v4.stager.STChangeLogFilterInfo;
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.model.payload.STFetchShipmentArgs;
import com.fenvitix.single.data.repository.STQueueRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.base.STBaseViewModel;
import com.fenvitix.single.utils.ST;
import com.fenvitix.single.utils.STSupportSelfHelpUtils;
import com.fenvitix.single.utils.STUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class STTransportOrderViewModel extends STBaseViewModel {
    private static final String TAG = "STTransportOrderViewMod";
    private final STShipmentRepository shipmentRepository;
    private final STQueueRepository queueRepository;

    /**
     * One-shot channel for click events; each tap handler sets one success value here, and the
     * field can be swapped by setLiveEvent, so observers must attach to the current instance.
     */
    private STSingleLiveEvent<STResource<ST.TransportOrderEvent>> liveEvent = new STSingleLiveEvent<>();

    /**
     * Replaced by each fetchShipments call, so a screen must read getFetchedLiveData again after
     * fetching or it keeps observing the previous request.
     */
    private LiveData<STResource<List<STShipmentEntity>>> fetchedLiveData;
    private MutableLiveData<List<STShipmentEntity>> liveData = new MutableLiveData<>();
    private final MutableLiveData<STChangeLogFilterInfo> liveDataFilterInfo = new MutableLiveData<>();
    private final MutableLiveData<STResource<STShipmentEntity>> shipmentDetailsLiveData = new MutableLiveData<>();
    /**
     * Cache of all loaded pages, left unfiltered; filterData and provideFilterStringsFor both
     * start from it.
     */
    private List<STShipmentEntity> data = new ArrayList<>();
    /**
     * The five filter fields below treat null or empty as off; the generic field is a
     * case-insensitive substring, and the others must equal a project value exactly.
     */
    private String projectGenericFilter = "";
    private String projectNameFilter = "";
    private String projectNbrFilter = "";
    private String projectMovementTypeFilter = "";
    private String projectDestinationTypeFilter = "";

    /**
     * Selects the tab; any value other than complete is treated as active by getCurrentTab.
     */
    private STLoaderTOStatus toStatus = STLoaderTOStatus.active;
    /**
     * True for a page fetch and false for a refresh; fetchShipments sets it and onDataFetched
     * reads it to pick append or replace.
     */
    private boolean loadMore = false;

    @Inject
    public STTransportOrderViewModel(STShipmentRepository shipmentRepository, STQueueRepository queueRepository) {
        this.shipmentRepository = shipmentRepository;
        this.queueRepository = queueRepository;
    }

    /**
     * The returned string keys the per-tab skip count and load-more flag in user preferences, so
     * changing toStatus also switches which paging state is used.
     */
    public String getCurrentTab() {
        return toStatus == STLoaderTOStatus.complete ? "complete" : "active";
    }

    public boolean shouldLoadMore() {
        return STUserPreference.needLoadMore(getCurrentTab());
    }

    /**
     * A refresh first sets this tab's skip count to 0 and its load-more flag to false, then reads
     * the skip count back, so a refresh always requests from offset 0 while a page fetch uses the
     * stored offset. Token, user id (null becomes "") and sort order are read from preferences
     * each call. For example, a descending order type gives ascending=false. The repository result
     * replaces fetchedLiveData.
     */
    public void fetchShipments(final boolean shouldRefresh) {
        this.loadMore = !shouldRefresh;
        String currentTab = getCurrentTab();
        if (shouldRefresh) {
            STUserPreference.setSkipCount(0, currentTab);
            STUserPreference.setLoadMoreForTab(false, getCurrentTab());
        }
        final int skipCount = STUserPreference.getSkipCount(getCurrentTab());
        final String token = STUserPreference.getToken(STMainApplication.getInstance());
        String id = STUserPreference.getUserDetails(STMainApplication.getInstance()).get_id();
        final String userId = id == null ? "" : id;
        STShipmentOrderInfo orderInfo = STUserPreference.getShipmentOrderInfo(false);
        final STFetchShipmentArgs fetchShipmentArgs = new STFetchShipmentArgs(
                token,
                shouldRefresh,
                userId,
                STSummaryStatus.active,
                currentTab,
                skipCount,
                orderInfo.getOrderBy().name(),
                orderInfo.getOrderType() == STShipmentOrderType.asc
        );
        this.fetchedLiveData = shipmentRepository.loadShipmentsByStatus(fetchShipmentArgs);
    }

    /**
     * Paging offsets are advanced by the repository for the current tab, not here; fetchShipments
     * only reads them.
     */
    public void updateSkip() {
        shipmentRepository.updateSkipForTab(getCurrentTab());
    }

    /**
     * In load-more mode the page is appended to the cache; otherwise the given list itself becomes
     * the cache, so a later page is added into that same list object. The cache is published as
     * loaded: stored filters are not applied again until filterData runs.
     */
    public void onDataFetched(List<STShipmentEntity> data) {
        if (this.loadMore) {
            this.data.addAll(data);
        } else {
            this.data = data;
        }
        liveData.setValue(this.data);
    }

    /**
     * Only the active tab asks for the filter panel to open after a refresh.
     */
    public boolean shouldExpandFilterOnRefreshCompleted() {
        return toStatus == STLoaderTOStatus.active;
    }

    /**
     * Complete maps to the completed summary status and any other tab to active; the code comes
     * from the last refresh recorded for that status.
     */
    public int lastShipmentRefreshCode() {
        return STSupportSelfHelpUtils.lastShipmentRefreshCode(
                toStatus == STLoaderTOStatus.complete ? STSummaryStatus.completed : STSummaryStatus.active
        );
    }

    /**
     * Chooses the self-help issue shown when the list is empty. For example, 203 on the complete
     * tab gives receiverCompleted203Error, 502 gives generic5xxError, and 505 or 404 falls to
     * genericUnableToRefreshShipment.
     */
    public STIssueIdString issueIdForNoShipment() {
        int code = lastShipmentRefreshCode();
        if (code == 203) {
            return toStatus == STLoaderTOStatus.complete ? STIssueIdString.receiverCompleted203Error : STIssueIdString.shipmentActive203Error;
        } else if (code == 500 || code == 501 || code == 502 || code == 503 || code == 504) {
            return STIssueIdString.generic5xxError;
        } else {
            return STIssueIdString.genericUnableToRefreshShipment;
        }
    }

    /**
     * Bundles the selectable values, the value currently chosen and the filter type, so a picker
     * can show its options with the current choice marked.
     */
    public STChangeLogFilterInfo provideLoadingFilterInfo(STLoaderToFilterType filterType) {
        STChangeLogFilterInfo filterInfo;
        filterInfo = new STChangeLogFilterInfo(provideFilterStringsFor(filterType), provideCurrentFilter(filterType), filterType);
        return filterInfo;
    }

    /**
     * Collects distinct non-null values of one project field across every cached shipment. "" is
     * always added, as the option that turns the filter off, and the all type yields only that
     * entry. Options come from the full cache, so other active filters do not narrow them. Because
     * a HashSet is used, the list order is unspecified. For example, projects named A, A and null
     * give "" and A.
     */
    private List<String> provideFilterStringsFor(STLoaderToFilterType filterType) {
        Set<String> s = new HashSet<>();
        s.add("");
        if (this.data != null) {
            for (STShipmentEntity shipment : this.data) {
                for (STShipmentLineItemProject project : shipment.uniqueLineItemProjects()) {
                    switch (filterType) {
                        case all:
                            break;
                        case projectName:
                            if (project.getProjectName() != null) {
                                s.add(project.getProjectName());
                            }
                            break;
                        case projectNbr:
                            if (project.getProjectNumber() != null) {
                                s.add(project.getProjectNumber());
                            }
                            break;
                        case destinationType:
                            if (project.getLocationType() != null) {
                                s.add(project.getLocationType());
                            }
                            break;
                        case movementType:
                            if (project.getMovementType() != null) {
                                s.add(project.getMovementType());
                            }
                            break;
                    }
                }
            }
        }
        return new ArrayList<>(s);
    }

    /**
     * The all type and any unlisted type both return the free-text filter.
     */
    public String provideCurrentFilter(STLoaderToFilterType filterType) {
        String currentFilter;
        switch (filterType) {
            case projectName:
                currentFilter = projectNameFilter;
                break;
            case projectNbr:
                currentFilter = projectNbrFilter;
                break;
            case destinationType:
                currentFilter = projectDestinationTypeFilter;
                break;
            case movementType:
                currentFilter = projectMovementTypeFilter;
                break;
            case all:
                currentFilter = projectGenericFilter;
                break;
            default:
                currentFilter = projectGenericFilter;
        }
        return currentFilter;
    }

    /**
     * Only the free-text value is changed and the list refiltered; no filter info is published,
     * unlike onFilterSelected.
     */
    public void onGenericFilterUpdated(String filter) {
        this.projectGenericFilter = filter;
        filterData();
    }

    /**
     * The stored value must be updated before filterData runs, because the predicates read the
     * fields rather than filterInfo. The info is published afterwards so the dropdown label
     * reflects a list that has already been filtered.
     */
    public void onFilterSelected(STChangeLogFilterInfo filterInfo) {
        updateCurrentFilter(filterInfo);
        filterData();
        liveDataFilterInfo.setValue(filterInfo);
    }

    /**
     * A null type is ignored, and the all type has no case here, so the free-text filter can only
     * be changed through onGenericFilterUpdated. A null filter string is stored as given and then
     * counts as off.
     */
    private void updateCurrentFilter(STChangeLogFilterInfo filterInfo) {
        if (filterInfo.getToFilterType() != null) {
            switch (filterInfo.getToFilterType()) {
                case projectName:
                    projectNameFilter = filterInfo.getFilter();
                    break;
                case projectNbr:
                    projectNbrFilter = filterInfo.getFilter();
                    break;
                case destinationType:
                    projectDestinationTypeFilter = filterInfo.getFilter();
                    break;
                case movementType:
                    projectMovementTypeFilter = filterInfo.getFilter();
                    break;
            }
        }
    }

    /**
     * Each active filter narrows the output of the filters before it, starting from the full
     * cached list `data`. A null or empty filter string means the filter is off. With all five off,
     * the whole cached list is published.
     */
    private void filterData() {
        List<STShipmentEntity> filterData = new ArrayList<>(data);
        if (this.projectGenericFilter != null && !this.projectGenericFilter.isEmpty()) {
            // The free-text match is a case-insensitive substring test against project fields
            // (through projectFilter with all), shipment number, customer reference, and pickup
            // and delivery name and address. For example, "abc" matches shipment number "XABC1".
            STPredicate<STShipmentEntity> predicate = entity ->
                    projectFilter(entity, STLoaderToFilterType.all)
                            || entity.getShipmentNbr() != null && entity.getShipmentNbr().toLowerCase().contains(projectGenericFilter.toLowerCase())
                            || entity.getCustomerReference() != null && entity.getCustomerReference().toLowerCase().contains(projectGenericFilter.toLowerCase())
                            || entity.getPickup() != null && entity.getPickup().getName() != null && entity.getPickup().getName().toLowerCase().contains(projectGenericFilter.toLowerCase())
                            || entity.getPickup() != null && entity.getPickup().getAddress() != null && entity.getPickup().getAddress().toLowerCase().contains(projectGenericFilter.toLowerCase())
                            || entity.getDelivery() != null && entity.getDelivery().getName() != null && entity.getDelivery().getName().toLowerCase().contains(projectGenericFilter.toLowerCase())
                            || entity.getDelivery() != null && entity.getDelivery().getAddress() != null && entity.getDelivery().getAddress().toLowerCase().contains(projectGenericFilter.toLowerCase());
            // Filtering `data` here gives the same result as filtering the copy, because no
            // earlier step has narrowed it yet.
            filterData = new ArrayList<>(STUtils.filter(data, predicate));
        }
        if (this.projectNameFilter != null && !this.projectNameFilter.isEmpty()) {
            // The dropdown steps below are combined with AND, so their order does not change the
            // final list.
            STPredicate<STShipmentEntity> predicate = entity -> projectFilter(entity, STLoaderToFilterType.projectName);
            filterData = new ArrayList<>(STUtils.filter(filterData, predicate));
        }
        if (this.projectNbrFilter != null && !this.projectNbrFilter.isEmpty()) {
            STPredicate<STShipmentEntity> predicate = entity -> projectFilter(entity, STLoaderToFilterType.projectNbr);
            filterData = new ArrayList<>(STUtils.filter(filterData, predicate));
        }
        if (this.projectMovementTypeFilter != null && !this.projectMovementTypeFilter.isEmpty()) {
            STPredicate<STShipmentEntity> predicate = entity -> projectFilter(entity, STLoaderToFilterType.movementType);
            filterData = new ArrayList<>(STUtils.filter(filterData, predicate));
        }

        if (this.projectDestinationTypeFilter != null && !this.projectDestinationTypeFilter.isEmpty()) {
            STPredicate<STShipmentEntity> predicate = entity -> projectFilter(entity, STLoaderToFilterType.destinationType);
            filterData = new ArrayList<>(STUtils.filter(filterData, predicate));
        }
        // The filtered list is published in place of the cache, but `data` is left whole so that
        // clearing a filter can bring rows back.
        liveData.setValue(filterData);
    }

    /**
     * Checks a shipment's line items against the filter field that matches the given type. A
     * shipment with null or empty items never passes, so it is hidden by any dropdown filter but
     * can still pass the free-text filter through its shipment-level fields. The dropdown types
     * need one item whose project value equals the filter exactly, case included.
     */
    private boolean projectFilter(STShipmentEntity entity, STLoaderToFilterType filterType) {
        if (entity.getItems() == null || entity.getItems().isEmpty()) {
            return false;
        }
        if (filterType == STLoaderToFilterType.projectName) {
            STPredicate<STShipmentLineItem> itemSTPredicate = lineItem -> lineItem.getProject() != null && lineItem.getProject().getProjectName() != null && lineItem.getProject().getProjectName().equals(projectNameFilter);
            return !new ArrayList<>(STUtils.filter(entity.getItems(), itemSTPredicate)).isEmpty();
        } else if (filterType == STLoaderToFilterType.projectNbr) {
            STPredicate<STShipmentLineItem> itemSTPredicate = lineItem -> lineItem.getProject() != null && lineItem.getProject().getProjectNumber() != null && lineItem.getProject().getProjectNumber().equals(projectNbrFilter);
            return !new ArrayList<>(STUtils.filter(entity.getItems(), itemSTPredicate)).isEmpty();
        } else if (filterType == STLoaderToFilterType.movementType) {
            STPredicate<STShipmentLineItem> itemSTPredicate = lineItem -> lineItem.getProject() != null && lineItem.getProject().getMovementType() != null && lineItem.getProject().getMovementType().equals(projectMovementTypeFilter);
            return !new ArrayList<>(STUtils.filter(entity.getItems(), itemSTPredicate)).isEmpty();
        } else if (filterType == STLoaderToFilterType.destinationType) {
            STPredicate<STShipmentLineItem> itemSTPredicate = lineItem -> lineItem.getProject() != null && lineItem.getProject().getLocationType() != null && lineItem.getProject().getLocationType().equals(projectDestinationTypeFilter);
            return !new ArrayList<>(STUtils.filter(entity.getItems(), itemSTPredicate)).isEmpty();
        } else {
            // Generic filter: any project field containing the text, case-insensitive
            STPredicate<STShipmentLineItem> itemSTPredicate = lineItem -> lineItem.getProject() != null && lineItem.getProject().getProjectName() != null && lineItem.getProject().getProjectName().toLowerCase().contains(this.projectGenericFilter.toLowerCase())
                    || lineItem.getProject() != null && lineItem.getProject().getProjectNumber() != null && lineItem.getProject().getProjectNumber().toLowerCase().contains(this.projectGenericFilter.toLowerCase())
                    || lineItem.getProject() != null && lineItem.getProject().getMovementType() != null && lineItem.getProject().getMovementType().toLowerCase().contains(this.projectGenericFilter.toLowerCase())
                    || lineItem.getProject() != null && lineItem.getProject().getLocationType() != null && lineItem.getProject().getLocationType().toLowerCase().contains(this.projectGenericFilter.toLowerCase());
            return !new ArrayList<>(STUtils.filter(entity.getItems(), itemSTPredicate)).isEmpty();
        }
    }

    /**
     * A first tap on a row clears every other selection and selects that row; a second tap on the
     * already-selected row publishes it as the details result. Only the entity flags change, so
     * the adapter has to redraw the rows itself. Null entries in the list are skipped.
     */
    public void onAdapterItemClicked(STShipmentEntity shipment, List<STShipmentEntity> data) {
        if (shipment.isSelected()) {
            shipmentDetailsLiveData.setValue(STResource.success(shipment));
        } else {
            unselectAll(data);
            shipment.setSelected(true);
        }
    }

    private void unselectAll(List<STShipmentEntity> data) {
        for (STShipmentEntity e : data) {
            if (e != null) e.setSelected(false);
        }
    }

    /**
     * The off-duty setting is read on every call, so the background follows the current preference
     * rather than a cached value.
     */
    public int getUserLayoutBackground() {
        boolean isOffDuty = STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance());
        return isOffDuty ? R.drawable.user_layout_off_duty_bg : R.drawable.user_layout_on_duty_bg;
    }

    /**
     * Both states use the same recolouring helper and differ only in the icon and tint chosen.
     */
    public Drawable getUserImageDrawable() {
        boolean isOffDuty = STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance());
        return isOffDuty ? STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_user_off_duty, R.color.st_red) : STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_user_white, R.color.radler_green);
    }

    public int getUserProfileViewVisibility() {
        // This view is shown only when the refreshed UI preference is on.
        return STUserPreference.shouldUseRefreshedUi() ? View.VISIBLE : View.GONE;
    }

    /**
     * Each handler below sets a single success event naming the tap, and the screen reacts to it
     * through liveEvent.
     */
    public void onFilterChevronClicked() {
        liveEvent.setValue(STResource.success(ST.TransportOrderEvent.onFilterChevronClicked));
    }

    public void onProjectNameFilterClicked() {
        liveEvent.setValue(STResource.success(ST.TransportOrderEvent.onProjectNameFilterClicked));
    }

    public void onProjectNbrFilterClicked() {
        liveEvent.setValue(STResource.success(ST.TransportOrderEvent.onProjectNbrFilterClicked));
    }

    public void onDestinationTypeFilterClicked() {
        liveEvent.setValue(STResource.success(ST.TransportOrderEvent.onDestinationTypeFilterClicked));
    }

    public void onMovementTypeFilterClicked() {
        liveEvent.setValue(STResource.success(ST.TransportOrderEvent.onMovementTypeFilterClicked));
    }

    public void onProfileClicked() {
        liveEvent.setValue(STResource.success(ST.TransportOrderEvent.onProfileClicked));
    }

    public void onScanButtonClicked() {
        liveEvent.setValue(STResource.success(ST.TransportOrderEvent.onScanClicked));
    }

    public void onHelpButtonClicked() {
        liveEvent.setValue(STResource.success(ST.TransportOrderEvent.onHelpClicked));
    }

    public void onRefreshClicked() {
        liveEvent.setValue(STResource.success(ST.TransportOrderEvent.onRefreshButtonClicked));
    }

    public void onSeeWhyClicked() {
        liveEvent.setValue(STResource.success(ST.TransportOrderEvent.onSeeWhyButtonCLicked));
    }

    public int getHelpViewVisibility() {
        // This visibility is tied to the same refreshed-UI preference as the profile view.
        return STUserPreference.shouldUseRefreshedUi() ? View.VISIBLE : View.GONE;
    }

    public int getScanButtonVisibility() {
        // Shown only to warehouse loaders or receivers, and only on the active tab.
        boolean shouldShow = (STUserPreference.isWhLoader() || STUserPreference.isWhReceiver()) && toStatus == STLoaderTOStatus.active;
        return shouldShow ? View.VISIBLE : View.GONE;
    }

    public String getDriverNameText() {
        STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        // A missing name becomes "" so the text view never receives null.
        return user.getName() != null ? user.getName() : "";
    }

    public String getCompanyLogoUrl() {
        STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        // Returns null when there is no company or no logo, so callers must handle a missing URL.
        return user.getCompany() != null && user.getCompany().getLogoS3() != null ? user.getCompany().getLogoS3() : null;
    }

    public int getOffDutyLayoutVisibility() {
        boolean isOffDuty = STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance());
        // The off-duty banner uses the same preference that picks the avatar background and icon.
        return (isOffDuty) ? View.VISIBLE : View.GONE;
    }

    public String getOffDutyTitleLabelText() {
        // The translated text is upper-cased, as it is in getOffDutyText.
        return getTranslation("off_duty_text").toUpperCase();
    }

    public String getOffDutySubtitleLabelText() {
        return getTranslation("go_to_profile_for_on_duty");
    }

    public String thankYouMessage() {
        return getTranslation("thanks_for_submitting");
    }

    public String getTitleText() {
        // The title and the empty-list text change with the tab; everything else here is a fixed
        // translation key.
        return toStatus == STLoaderTOStatus.active ? getTranslation("active_tos") : getTranslation("complete_tos");
    }

    public String getOffDutyText() {
        return getTranslation("off_duty_text").toUpperCase();
    }

    public String getNoShipmentText() {
        return (toStatus == STLoaderTOStatus.active) ? getTranslation("no_active_tos") : getTranslation("no_complete_tos");
    }

    public String getNoShipmentSubText() {
        return getTranslation("pull_down_to_refresh");
    }

    public String getSeeWhyButtonText() {
        return getTranslation("see_why");
    }

    public String getRefreshButtonText() {
        return getTranslation("refresh");
    }

    public Drawable getNoShipmentDrawable() {
        return STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_dash_active, R.color.colorText);
    }

    public Drawable getChevronUpDrawable() {
        return STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_chevron_up, R.color.colorSubtitle);
    }

    public Drawable getChevronDownDrawable() {
        return STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_chevron_down, R.color.colorSubtitle);
    }

    public Drawable getDownArrowDrawable() {
        return STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_drop_down_white, R.color.colorSubtitle);
    }

    public String getGeneralFilterPlaceholder() {
        return getTranslation("to_generic_filter_hint");
    }

    public String getTopLeftDropDownLabelText() {
        // Each dropdown label is the translated field name followed by "...". The colour methods
        // below compare against this same text to detect the unset state.
        return String.format("%s...", getTranslation("project_name"));
    }

    public String getTopRightDropDownLabelText() {
        return String.format("%s...", getTranslation("project_nbr"));
    }

    public String getBottomLeftDropDownLabelText() {
        return String.format("%s...", getTranslation("destination_type"));
    }

    public String getBottomRightDropDownLabelText() {
        return String.format("%s...", getTranslation("movement_type"));
    }

    public String getShowFilterLabelLabelText() {
        return getTranslation("show_filters");
    }

    public List<String> provideHints() {
        // The hint set depends on whether the scan button is shown, so it varies with both role
        // and tab.
        return STHintsProvider.provideLoaderTOHints(getScanButtonVisibility() == View.VISIBLE);
    }

    public int topLeftFilterTextColor(String value) {
        // A null value, or one equal to the placeholder label, is drawn in dimmed white80; any
        // chosen value is drawn in full white.
        return value == null || value.equals(getTopLeftDropDownLabelText()) ? ContextCompat.getColor(STMainApplication.getInstance(), R.color.white80) : ContextCompat.getColor(STMainApplication.getInstance(), R.color.white);
    }

    public int topRightFilterTextColor(String value) {
        return value == null || value.equals(getTopRightDropDownLabelText()) ? ContextCompat.getColor(STMainApplication.getInstance(), R.color.white80) : ContextCompat.getColor(STMainApplication.getInstance(), R.color.white);
    }

    public int bottomLeftFilterTextColor(String value) {
        return value == null || value.equals(getBottomLeftDropDownLabelText()) ? ContextCompat.getColor(STMainApplication.getInstance(), R.color.white80) : ContextCompat.getColor(STMainApplication.getInstance(), R.color.white);
    }

    public int bottomRightFilterTextColor(String value) {
        return value == null || value.equals(getBottomRightDropDownLabelText()) ? ContextCompat.getColor(STMainApplication.getInstance(), R.color.white80) : ContextCompat.getColor(STMainApplication.getInstance(), R.color.white);
    }

    public int showFilterLabelTextColor() {
        // Dimmed only when all five filters are null or empty; any single active filter switches
        // the label to full white.
        if ((projectGenericFilter == null || projectGenericFilter.isEmpty()) &&
                (projectNameFilter == null || projectNameFilter.isEmpty()) &&
                (projectNbrFilter == null || projectNbrFilter.isEmpty()) &&
                (projectMovementTypeFilter == null || projectMovementTypeFilter.isEmpty()) &&
                (projectDestinationTypeFilter == null || projectDestinationTypeFilter.isEmpty())
        ) {
            return ContextCompat.getColor(STMainApplication.getInstance(), R.color.white80);
        }
        return ContextCompat.getColor(STMainApplication.getInstance(), R.color.white);
    }

    public Typeface showFilterLabelTypeFace() {
        // Uses the same all-filters-off test as the label colour, giving the default typeface in
        // that case and bold otherwise.
        if ((projectGenericFilter == null || projectGenericFilter.isEmpty()) &&
                (projectNameFilter == null || projectNameFilter.isEmpty()) &&
                (projectNbrFilter == null || projectNbrFilter.isEmpty()) &&
                (projectMovementTypeFilter == null || projectMovementTypeFilter.isEmpty()) &&
                (projectDestinationTypeFilter == null || projectDestinationTypeFilter.isEmpty())
        ) {
            return Typeface.DEFAULT;
        }
        return Typeface.DEFAULT_BOLD;
    }

    public STQueueRepository getQueueRepository() {
        return queueRepository;
    }

    public STShipmentRepository getShipmentRepository() {
        return shipmentRepository;
    }

    public STSingleLiveEvent<STResource<ST.TransportOrderEvent>> getLiveEvent() {
        return liveEvent;
    }

    /**
     * Replacing the event instance cuts off observers that are attached to the old one.
     */
    public void setLiveEvent(STSingleLiveEvent<STResource<ST.TransportOrderEvent>> liveEvent) {
        this.liveEvent = liveEvent;
    }

    public LiveData<STResource<List<STShipmentEntity>>> getFetchedLiveData() {
        return fetchedLiveData;
    }

    public void setFetchedLiveData(LiveData<STResource<List<STShipmentEntity>>> fetchedLiveData) {
        this.fetchedLiveData = fetchedLiveData;
    }

    public MutableLiveData<List<STShipmentEntity>> getLiveData() {
        return liveData;
    }

    /**
     * Observers attached to the previous instance stop receiving list updates after this swap.
     */
    public void setLiveData(MutableLiveData<List<STShipmentEntity>> liveData) {
        this.liveData = liveData;
    }

    public MutableLiveData<STChangeLogFilterInfo> getLiveDataFilterInfo() {
        return liveDataFilterInfo;
    }

    public MutableLiveData<STResource<STShipmentEntity>> getShipmentDetailsLiveData() {
        return shipmentDetailsLiveData;
    }

    public List<STShipmentEntity> getData() {
        return data;
    }

    /**
     * Replaces the cache without publishing it or refiltering, so the list shown on screen is not
     * updated.
     */
    public void setData(List<STShipmentEntity> data) {
        this.data = data;
    }

    public STLoaderTOStatus getToStatus() {
        return toStatus;
    }

    /**
     * Changes only the tab; nothing is fetched, so a fetchShipments call is needed to load that
     * tab's data.
     */
    public void setToStatus(STLoaderTOStatus toStatus) {
        this.toStatus = toStatus;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    /**
     * Overridden by the next fetchShipments call, which derives the flag from its refresh
     * argument.
     */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }
}

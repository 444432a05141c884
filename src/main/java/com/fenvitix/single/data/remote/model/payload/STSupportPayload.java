/*
 * Holds one support request as a Room row and turns it into the text sent to the ticket services.
 * The no-argument constructor captures the current user, device and app details. Room also uses
 * that constructor, because the other one is ignored, and then overwrites the fields with the
 * stored values through the setters. asPayload builds the Jira fields from supportTitle,
 * hsDescription and hsTixRole, and document wraps the description as one paragraph per line. A
 * null user, app or device is written as empty text, N/A or a JSON null rather than raising.
 */
package com.fenvitix.single.data.remote.model.payload;

import android.content.Context;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.data.local.converter.support.STSupportConverter;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.v4.support.STAppInfo;
import com.fenvitix.single.data.model.v4.support.STDeviceInfo;
import com.fenvitix.single.data.model.v4.support.STIssueInfo;
import com.fenvitix.single.data.model.v4.support.STJiraCustomField;
import com.fenvitix.single.data.model.v4.support.STJiraProjectId;
import com.fenvitix.single.data.model.v4.support.STSupportAttachment;
import com.fenvitix.single.data.model.v4.support.STSupportPayloadStatus;
import com.fenvitix.single.data.model.v4.support.STSupportType;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.utils.STSystemUtils;
import com.fenvitix.single.utils.STUtils;

import java.util.List;

/**
 * A support request (user feedback, pending photos report or crash) with the user, app and device
 * it came from and its attachments. Kept in st_support_payload until the Jira issue is created;
 * asPayload gives the Jira create-issue body and the hs* methods the Hubspot ticket fields.
 */
@Entity(tableName = "st_support_payload")
@TypeConverters(STSupportConverter.class)
public class STSupportPayload {

    /**
     * Built once when the class loads, from the app's external storage path; both end with a
     * slash, so a file name can be appended directly.
     */
    public static final String logDir = STUtils.getAppExternalStorage().getAbsolutePath() + "/ST/support/log/";
    public static final String screenshotDir = STUtils.getAppExternalStorage().getAbsolutePath() + "/ST/support/screenshot/";

    /**
     * Zero on a new payload, so Room assigns the next id on insert because of autoGenerate.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long updated;
    private String title;
    private String area;
    private String type;
    private String desc;
    private String issueId;
    /**
     * Defaults for a new payload; Room replaces them with the stored values when it loads a row.
     */
    private STSupportPayloadStatus status = STSupportPayloadStatus.draft;
    private STSupportPayloadType payloadType = STSupportPayloadType.support;
    private List<STSupportAttachment> images;
    private List<STSupportAttachment> logs;
    /**
     * Only its issue id is used here, for the self-help custom field of the Jira payload.
     */
    private STIssueInfo issueInfo;
    private STUser user;
    private STAppInfo app;
    private STDeviceInfo device;

    /**
     * A new payload from the current user, app and device.
     */
    public STSupportPayload() {
        // Preferences and system info are read on every construction, including when Room builds
        // an object before setting its stored fields.
        Context context = STMainApplication.getInstance();
        user = STUserPreference.getUserDetails(context);
        device = STUtils.getDeviceInfo();
        // The package last name fills three of the slots, the platform is the literal Android, and
        // the registration id and language come from STSettingPreference.
        app = new STAppInfo(STConfig.getPackageLastName(), STSystemUtils.getVersion(context),
                STSystemUtils.getBuildNumber(context), context.getPackageName(), STConfig.getPackageLastName(),
                STConfig.getPackageLastName(), "Android", STConfig.getSelectedUiVersion(),
                STSettingPreference.getPushyRegistrationId(), STSettingPreference.getLanguage(context), null);
    }

    @Ignore
    public STSupportPayload(STSupportPayloadType payloadType) {
        // Runs the default constructor first, so the captured user, app and device are kept and
        // only the type changes.
        this();
        this.payloadType = payloadType;
    }

    public String supportTitle() {
        // A null or empty title falls back to a generated one; for example, with no title and no
        // user, the result is App Support from N/A.
        return title != null && !title.isEmpty() ? title : String.format("App Support from %s", userName());
    }

    private String userName() {
        return user != null && user.getName() != null ? user.getName() : "N/A";
    }

    public String hsTixRole() {
        // Read from preferences at call time rather than stored on the payload, so a payload saved
        // earlier reports the roles held when it is sent.
        String roles = STUserPreference.getRoles(STMainApplication.getInstance());
        return roles != null && !roles.isEmpty() ? roles : "N/A";
    }

    public String hsTixPriority() {
        // Only crash payloads are HIGH; support and pendingPhotos payloads are MEDIUM.
        return payloadType == STSupportPayloadType.stackTrace ? "HIGH" : "MEDIUM";
    }

    public String hsTixCategory() {
        // type holds a display name, so only an exact match with the suggestion display name gives
        // FEATURE_REQUEST; a null type gives PRODUCT_ISSUE because equals(null) is false.
        return STSupportType.suggestion.getDisplayName().equals(type) ? "FEATURE_REQUEST" : "PRODUCT_ISSUE";
    }

    /**
     * The description followed by area, type, app and device details, one per line.
     */
    public String hsDescription() {
        // A null desc becomes empty, but a null area or type is formatted as the text null. For
        // example, desc Crash and area Login give Crash, a blank line, then Area: Login.
        return String.format("%s\n\nArea: %s\nType: %s\nApp: %s %s (%s)\nDevice: %s %s",
                desc != null ? desc : "", area, type,
                app != null ? app.getBundleId() : "", app != null ? app.getVersion() : "", app != null ? app.getBuildNum() : "",
                device != null ? device.getModel() : "", device != null ? device.getName() : "");
    }

    /**
     * The Jira create-issue body: crash reports go to the snap project of the build, everything
     * else to support; the user's details and the pending photo count go into the custom fields.
     */
    public String asPayload() {
        JsonObject fields = new JsonObject();
        JsonObject project = new JsonObject();
        // Three outcomes: a non-crash payload goes to prodSupport, a crash on a DMO build goes to
        // dmoSnap, and any other crash goes to prodSnap.
        STJiraProjectId projectId = payloadType != STSupportPayloadType.stackTrace ? STJiraProjectId.prodSupport
                : STSystemUtils.isDMO() ? STJiraProjectId.dmoSnap : STJiraProjectId.prodSnap;
        project.addProperty("id", projectId.getValue());
        fields.add("project", project);
        fields.addProperty("summary", supportTitle());
        JsonObject issueType = new JsonObject();
        // Crash reports become Bug issues; every other payload type becomes a Task.
        issueType.addProperty("name", payloadType == STSupportPayloadType.stackTrace ? "Bug" : "Task");
        fields.add("issuetype", issueType);
        // The description is sent as a document object built from the multi-line text, not as a
        // plain string.
        fields.add("description", document(hsDescription()));
        fields.addProperty(STJiraCustomField.mobileAppUsername.getValue(), userName());
        // addProperty with a null value writes a JSON null, so these fields are present in the
        // body even when the user is unknown.
        fields.addProperty(STJiraCustomField.mobileAppUserPhoneNbr.getValue(), user != null ? user.getPhone() : null);
        fields.addProperty(STJiraCustomField.mobileAppUserCompany.getValue(),
                user != null && user.getCompany() != null ? user.getCompany().getName() : null);
        fields.addProperty(STJiraCustomField.mobileAppUserRole.getValue(), hsTixRole());
        // Without issue info the self-help field is left out entirely rather than sent as null.
        if (issueInfo != null) {
            fields.addProperty(STJiraCustomField.mobileAppSelfHelpId.getValue(), issueInfo.getIssueId());
        }
        if (app != null && app.getQueue() != null) {
            // Sent as text; for example, 3 pending photos becomes "3".
            fields.addProperty(STJiraCustomField.mobileAppPendingPhoto.getValue(), String.valueOf(app.getQueue().getPhoto()));
        }
        JsonObject payload = new JsonObject();
        payload.add("fields", fields);
        return payload.toString();
    }

    /**
     * Text as an Atlassian document, one paragraph per line.
     */
    private static JsonObject document(String text) {
        JsonArray paragraphs = new JsonArray();
        // split drops trailing empty strings, so trailing newlines add no paragraphs, while the
        // blank line after the description gives an empty string that still becomes a paragraph.
        for (String line : text.split("\n")) {
            JsonObject paragraph = new JsonObject();
            paragraph.addProperty("type", "paragraph");
            JsonArray content = new JsonArray();
            // An empty line still gets a paragraph with an empty content array, which keeps blank
            // lines in the document.
            if (!line.isEmpty()) {
                JsonObject textNode = new JsonObject();
                textNode.addProperty("type", "text");
                textNode.addProperty("text", line);
                content.add(textNode);
            }
            paragraph.add("content", content);
            paragraphs.add(paragraph);
        }
        JsonObject doc = new JsonObject();
        doc.addProperty("type", "doc");
        doc.addProperty("version", 1);
        doc.add("content", paragraphs);
        return doc;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUpdated() {
        return updated;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public STSupportPayloadStatus getStatus() {
        return status;
    }

    public void setStatus(STSupportPayloadStatus status) {
        this.status = status;
    }

    public STSupportPayloadType getPayloadType() {
        return payloadType;
    }

    public void setPayloadType(STSupportPayloadType payloadType) {
        this.payloadType = payloadType;
    }

    public List<STSupportAttachment> getImages() {
        return images;
    }

    public void setImages(List<STSupportAttachment> images) {
        this.images = images;
    }

    public List<STSupportAttachment> getLogs() {
        return logs;
    }

    public void setLogs(List<STSupportAttachment> logs) {
        this.logs = logs;
    }

    public STIssueInfo getIssueInfo() {
        return issueInfo;
    }

    public void setIssueInfo(STIssueInfo issueInfo) {
        this.issueInfo = issueInfo;
    }

    public STUser getUser() {
        return user;
    }

    public void setUser(STUser user) {
        this.user = user;
    }

    public STAppInfo getApp() {
        return app;
    }

    public void setApp(STAppInfo app) {
        this.app = app;
    }

    public STDeviceInfo getDevice() {
        return device;
    }

    public void setDevice(STDeviceInfo device) {
        this.device = device;
    }
}

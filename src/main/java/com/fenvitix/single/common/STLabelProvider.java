/*
 * Process-wide store of UI label texts keyed by label code, filled by init from STLabelEntity rows
 * and read through getStringValue and its wrappers. Lookups rewrite format placeholders so labels
 * carry only %s, fall back to the code itself when no text is loaded, and record a triggered
 * support issue when the code is null. resetHandler empties the map and drops the singleton, so
 * the next getInstance returns a new, empty provider until init runs again.
 */
package com.fenvitix.single.common;

import android.util.Log;

import com.fenvitix.single.data.local.entity.lang.STLabelEntity;
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.utils.STSupportSelfHelpUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class STLabelProvider {
    public static final String TAG = "STLabelProvider";
    /**
     * Label code to display text; holds only pairs where both were non-null.
     */
    private final HashMap<String, String> language;

    private static STLabelProvider instance;

    // private constructor forcing users to use getInstance() method
    private STLabelProvider(){
        this.language = new HashMap<>();
    }

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public synchronized static STLabelProvider getInstance(){
        if (instance == null){
            instance = new STLabelProvider();
        }
        return instance;
    }

    public void init(List<STLabelEntity> labelsList) {
        // A null list leaves the current labels untouched; a non-null list replaces them all, and
        // for duplicate codes the later entry wins. The issue preload runs in both cases.
        if(labelsList != null){
            language.clear();
            for(STLabelEntity label : labelsList){
                if(label.getCd() != null && label.getTxt() != null){
                    language.put(label.getCd(), label.getTxt());
                }
            }
        }
        // preload support issues
        final STSupportIssueRepository issueRepository = new STSupportIssueRepository();
        issueRepository.preloadIssues(reply -> {
            Log.d(TAG, "onObjectStored: IKT-issues are pre-loaded!!");
        });
    }

    public void resetHandler() {
        language.clear();
        // Callers that kept the old instance still hold it, now with an empty map, while
        // getInstance will build a new one.
        STLabelProvider.instance = null;
    }

    public String getStringValue(String labelCd) {
        // Returned only when labelCd is null.
        String ret = "NO LABEL CODE";
        if(labelCd != null){
            ret = language.get(labelCd);
            if(ret == null){
                ret = labelCd;
            }else{
                // normalize placeholders written with spaces like "% s" or "% d"
                ret = ret.replaceAll("%\\s+s", " %s");
                // Example: "Total:% d" becomes "Total: %d" and then "Total: %s".
                ret = ret.replaceAll("%\\s+d", " %d");
                // %d placeholders are formatted as %s
                ret = ret.replace("%d", "%s");
            }
        }else{
            // A null code is recorded as a triggered support issue with a new id, the
            // labelCodeNotAvailable description, no retry and the current time.
            final STSupportIssueRepository issueRepository = new STSupportIssueRepository();
            long issueId = STSupportSelfHelpUtils.objectId();
            String issueDescription = STIssueIdString.labelCodeNotAvailable.getDisplayName();
            boolean shouldRetry = false;
            STSupportTriggeredIssue triggeredIssue =
                    new STSupportTriggeredIssue(issueId, issueDescription, shouldRetry, new Date());
            issueRepository.storeTriggeredIssue(triggeredIssue, reply -> {
                Log.d(TAG, "onObjectStored: IKT-triggered issue store for " + reply.getIssueId());
            });
        }
        return ret;
    }

    //<editor-fold desc="Public util based methods">
    public String labelForCode(String labelCd) {
        return getStringValue(labelCd);
    }

    public String optionalText() {
        return getStringValue("optional");
    }

    public static String label(String labelCd){
        return STLabelProvider.getInstance().labelForCode(labelCd);
    }
    //</editor-fold>

    /**
     * Label codes the change log compose screens pass to label().
     */
    public static final class Keys {
        public static final String addPhotoBtn = "add_photo";
        public static final String changeLogDesc = "material_qty_desc";
        public static final String damageOption = "damage_option";
        public static final String damagePhotos = "damage_photo";
        public static final String materialNoDamageTitle = "material_damage";
        public static final String materialNoDamageSubtitle = "material_damage_no_damage";
    }
}

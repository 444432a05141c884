/*
 * Captures the device log output into up to eight time-slot files per day under APP_LOG_DIR. Each
 * past day's slot files are zipped into one day archive, and archives older than the configured
 * age are deleted. Day archives are then bundled into a support zip, and support payloads are
 * built with an API request log attached. writeLogCat does the archiving and pruning first and
 * then starts a logcat child process, which stopLogCat destroys. The single instance holds that
 * process and its target file. Static helpers keep the log-request flag, payload, description and
 * calling activity in shared preferences under "SENSOR_TRANSPORT_SP".
 */
package com.fenvitix.single.handler;

import android.content.Context;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.gson.Gson;
import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.data.local.entity.STQueueEntity;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.v4.support.STSupportArea;
import com.fenvitix.single.data.model.v4.support.STSupportAttachment;
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentStatus;
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentType;
import com.fenvitix.single.data.model.v4.support.STSupportType;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.model.payload.STSupportPayload;
import com.fenvitix.single.data.remote.model.response.STPushNotificationLogPayload;
import com.fenvitix.single.data.repository.STRequestLogRepository;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STShareDataUtils;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STUtils;
import com.fenvitix.single.utils.STZendeskMessagingUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class STLogcatHandler {

  private static final String TAG = "STLogcatHandler";

  public static final int LOG_FILES_AGE_DAYS_DEFAULT = 7;
  public static final int DAILY_LOG_FILE_AGE_HOURS = 3;
  /**
   * Evaluates to 24 / 3 = 8 slots per day, numbered 0 to 7 in the file names.
   */
  public static final int NUMBER_OF_DAILY_LOG_FILES = 24 / DAILY_LOG_FILE_AGE_HOURS;

  /**
   * Appended to a day string to name that day's archive. removeOldZippedFiles also picks deletable
   * files by whether their name contains this suffix.
   */
  public static final String ZIPPED_LOG_FILES_EXTENSION = "-logs.zip";
  /**
   * Resolved once, when the class loads. It holds the slot files, the day archives and temporary
   * staging directories named after days.
   */
  public static final File APP_LOG_DIR =
      new File(STUtils.getAppExternalStorage() + "/ST/log");
  /**
   * The %s takes a day string. The result names a staging directory under APP_LOG_DIR and, with
   * ".zip" added, the bundle file written to STSupportPayload.logDir.
   */
  public static final String SUPPORT_PAYLOAD_ZIPPED_FILE_NAME = "support_payload_%s";

  /**
   * Created lazily by getInstance and kept for the life of the process.
   */
  private static STLogcatHandler sInstance;

  /**
   * The child process from the latest writeLogCat call; stopLogCat destroys it.
   */
  private Process process;
  /**
   * Set by writeLogCat and returned by getLogCatFile; null until writeLogCat runs with writable
   * storage.
   */
  private File logFile;

  private final SimpleDateFormat sdfDay = STDateUtils.getLogDateFormat();

  private STLogcatHandler() {
  }

  /**
   * Stores the payload as JSON; a null payload passes null to the shared-preference store.
   */
  public static void setSendingLogsRequestPayload(STPushNotificationLogPayload payload) {
    STShareDataUtils.setSharedStringData(STMainApplication.getInstance(),
        "SENSOR_TRANSPORT_SP", "sendingLogsRequestPayload", payload != null ? payload.getJson() : null);
  }

  public static STPushNotificationLogPayload getSendingLogsRequestPayload() {
    String payloadStr = STShareDataUtils.getSharedStringData(STMainApplication.getInstance(),
        "SENSOR_TRANSPORT_SP", "sendingLogsRequestPayload");

    // A missing or empty stored value gives a new empty payload instead of null, so callers get an
    // object in every case.
    return payloadStr != null && !payloadStr.isEmpty() ? new Gson().fromJson(payloadStr,
        STPushNotificationLogPayload.class) : new STPushNotificationLogPayload();
  }

  public static void setSendingLogsRequested(boolean isRequested) {
    STShareDataUtils.setSharedBooleanData(STMainApplication.getInstance(),
        "SENSOR_TRANSPORT_SP", "sendingLogsRequested", isRequested);
  }

  public static boolean isSendingLogsRequested() {
    // Reads false when the flag was never stored.
    return STShareDataUtils.getSharedBooleanDataWithDefaultValue(
        STMainApplication.getInstance(),
        "SENSOR_TRANSPORT_SP", "sendingLogsRequested", false
    );
  }

  public static void setSendingLogsRequestDescription(String description) {
    STShareDataUtils.setSharedStringData(STMainApplication.getInstance(),
        "SENSOR_TRANSPORT_SP", "sendingLogsRequestDescription", description);
  }

  public static String getSendingLogsRequestDescription() {
    return STShareDataUtils.getSharedStringData(STMainApplication.getInstance(),
        "SENSOR_TRANSPORT_SP", "sendingLogsRequestDescription");
  }

  /**
   * Title and desc provided by the user from the UI
   *
   * @param logRepository the repos object that holds api logs data in database
   * @param title Title provided by the user/agent
   * @param desc Desc provided by the user/agent
   * @return The condensed support payload object that contains app's log data
   */
  public static LiveData<STResource<STSupportPayload>> getLogForSelfHelp (STRequestLogRepository logRepository, String title, String desc) {
    // Keeps the user's title, which supportPayloadLiveDate may extend with the calling activity.
    return supportPayloadLiveDate(logRepository, title, desc);
  }

  public static LiveData<STResource<STSupportPayload>> getLogForCreatingIssue (STRequestLogRepository logRepository, String desc) {
    // Passes a null title, so the title comes from the recorded activity and/or logDefaultTitle.
    return supportPayloadLiveDate(logRepository, null, desc);
  }

  private static LiveData<STResource<STSupportPayload>> supportPayloadLiveDate(STRequestLogRepository logRepository, String title, String desc) {
    // The title is decorated only when a Zendesk messaging log mode is set. Title "Crash" with
    // activity "Main" gives "Crash - Main", and with no activity it gives "Crash - ". With no
    // title but activity "Main", it gives "Main - App Logs from <name>".
    String logMode = STZendeskMessagingUtils.getZendeskMessagingSendLogsMode();
    if (logMode != null && !logMode.isEmpty()) {
      String currentActivity = getCurrentActivitySendingLogs();
      if (title != null && !title.isEmpty()) {
        title = String.format("%s - %s", title, (currentActivity == null) ? "" : currentActivity);
      } else if (currentActivity != null) {
        title = String.format("%s - %s", currentActivity, logDefaultTitle());
      } else {
        title = logDefaultTitle();
      }
    }

    MediatorLiveData<STResource<STSupportPayload>> supportPayloadLiveData = new MediatorLiveData<>();
    // Observers see loading first and success only after the request logs have been read once.
    supportPayloadLiveData.setValue(STResource.loading(null));

    // Installs a VM policy built with no detections, which replaces any VM-wide StrictMode checks
    // for the rest of the process.
    StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
    StrictMode.setVmPolicy(vmPolicy);

    STSupportPayload supportPayload = new STSupportPayload();
    supportPayload.setDesc(desc);
    // A blank title, possible when no log mode is set, falls back to the default title.
    supportPayload.setTitle(title == null || title.isEmpty() ? logDefaultTitle() : title);
    supportPayload.setArea(STSupportArea.appDebugging.getDisplayName());
    supportPayload.setType(STSupportType.appLog.getDisplayName());

    // A MediatorLiveData passes source values on only while it has an active observer, so the logs
    // are read once the returned LiveData is observed.
    LiveData<List<STRequestLogEntity>> logsLiveData = logRepository.loadRequestLogs();
    // The callback runs on the first emission of logsLiveData only, then the source is removed, so
    // the payload gets at most one api attachment.
    supportPayloadLiveData.addSource(logsLiveData, logs -> {
      supportPayloadLiveData.removeSource(logsLiveData);
      // When there are no request logs, success is posted with no API attachment.
      if (logs != null && !logs.isEmpty()) {
        File apiLogFile = STLogcatHandler.getInstance().getApiLog(STMainApplication.getInstance(), logs);
        if (apiLogFile != null) {
          addSupportAttachment(supportPayload, apiLogFile, "api");
        }
      }
      // Success is posted even when writing or copying the API log failed; those errors are only
      // logged.
      supportPayloadLiveData.setValue(STResource.success(supportPayload));
    });
    // Clears the recorded activity right after it was read into the title, so a later request does
    // not reuse it.
    setCurrentActivitySendingLogs(null);
    return supportPayloadLiveData;
  }

  public static void addSupportAttachment(STSupportPayload supportPayload, File apiLogFile, String logType) {

    // Copies the file into STSupportPayload.logDir as "<logType>-<timestamp>.log", for example
    // "api-<timestamp>.log". The attachment is added only when the copy succeeds.
    String fileName = String.format("%s-%s.log", logType, STDateUtils.getFileNameFormat().format(new Date()));
    File file = new File(STSupportPayload.logDir, fileName);
    STSupportAttachment logAttachment = new STSupportAttachment(fileName,
        STSupportAttachmentStatus.pending, STSupportAttachmentType.log);
    // The two branches differ only in creating the logs list on the first attachment.
    if (supportPayload.getLogs() == null) {
      try {
        STUtils.copyFile(apiLogFile, file);
        List<STSupportAttachment> logs = new ArrayList<>();
        logs.add(logAttachment);
        supportPayload.setLogs(logs);
      } catch (IOException e) {
        Log.e(TAG, "addSupportAttachment: IKT-yet another io error", e);
      }
    } else {
      try {
        STUtils.copyFile(apiLogFile, file);
        supportPayload.getLogs().add(logAttachment);
      } catch (IOException e) {
        Log.e(TAG, "addSupportAttachment: IKT-io error", e);
      }
    }
  }

  public static String userNameForLog() {
    STUser logUser = STUserPreference.getUserDetails(STMainApplication.getInstance());
    // Falls back to "No Name" when the stored user has no name.
    return logUser.getName() != null ? logUser.getName() : "No Name";
  }

  public static String logDefaultTitle() {
    // For example "App Logs from No Name" when no name is stored.
    return String.format("App Logs from %s", userNameForLog());
  }

  /**
   * Synchronized so that two threads making the first call cannot create two instances.
   */
  public static synchronized STLogcatHandler getInstance() {
    if (sInstance != null) {
      return sInstance;
    } else {
      sInstance = new STLogcatHandler();
      return sInstance;
    }
  }

  public void writeLogCat(Context mContext) {
    // Housekeeping runs before logcat starts: past days are archived and stale archives pruned.
    // The logging-enabled flag is set even when storage turns out not to be writable.
    zipOlderLogFiles();
    removeOldZippedFiles();
    STSettingPreference.setLoggingEnabled(mContext, true);
    Log.d(TAG, "IKT-writeLogCat function..");
    if (isExternalStorageWritable()) {
      // The parsed hour value divided by 3 gives the slot. For example 14 / 3 = 4, so hours 12 to
      // 14 share slot 4.
      int latestLogFileCount =
          Integer.parseInt(STDateUtils.getLogHHDateFormat().format(new Date())) / DAILY_LOG_FILE_AGE_HOURS;
      // For example "combo_app_debug-<day>-4.log" under APP_LOG_DIR.
      String fileName = getLogFileName(sdfDay.format(new Date()), latestLogFileCount);
      Log.d(TAG, "IKT-writeLogCat isExternalStorageWritable..");
      logFile = new File(APP_LOG_DIR.getAbsolutePath(), fileName);

      Log.d(TAG, "IKT-path: " + logFile.toString());
      // Stores the path of the file logcat writes to.
      STSettingPreference.setLastLogCatFile(mContext, logFile.toString());

      // The directory must exist before logcat is told to write a file inside it.
      createAppLogDir();
      try {
        // "-v time" adds a timestamp to each line, "-f" writes to the file, and "*:V" includes
        // every tag at verbose level and above. The process runs until destroyed. On failure only
        // an error is logged, and the field keeps its earlier value.
        process = Runtime.getRuntime().exec("logcat -v time -f " + logFile + " *:V ");
      } catch (IOException e) {
        Log.e(TAG, "writeLogCat: IKT-io error", e);
      }
    }
  }

  private void createAppLogDir () {
    if (!APP_LOG_DIR.exists()) {
      // A failure is only logged; callers go on regardless.
      boolean created = APP_LOG_DIR.mkdirs();
      if (created) {
        Log.d(TAG, "writeLogCat: IKT-log dir created!");
      } else {
        Log.d(TAG, "writeLogCat: IKT-failed to create log dir.");
      }
    } else {
      Log.d(TAG, "writeLogCat: IKT-log dir exists!");
    }
  }

  public void stopLogCat(Context mContext) {
    // The flag is cleared first; destroy runs only if a process was ever started.
    STSettingPreference.setLoggingEnabled(mContext, false);
    if (null != process) {
      process.destroy();
    }
  }

  private Date yesterday() {
    final Calendar cal = Calendar.getInstance();
    cal.add(Calendar.DATE, -1);
    return cal.getTime();
  }

  /**
   * Dates going back day by day from today (or yesterday) for the configured log age.
   *
   * @return [today, yesterday, the day before ... ]
   */
  private List<Date> logFileAgesDateRanges(boolean includeToday) {
    // With includeToday, the offsets run from 0, otherwise from 1, up to logFileAgeDays minus 1.
    // For an age of 7, false gives 6 dates (1 to 6 days back) and true gives 7. An age of 0 or
    // less gives an empty list.
    List<Date> prevDates = new ArrayList<>();
    int i = includeToday ? 0 : 1;
    for (;i < STConfig.logFileAgeDays(); i++) {
      final Calendar cal = Calendar.getInstance();
      cal.add(Calendar.DATE, i * -1);
      prevDates.add(cal.getTime());
    }
    Log.d(TAG, "logFileAgesDateRanges: IKT-previous dateRanges: " + prevDates);
    return prevDates;
  }

  private void zipOlderLogFiles() {
    // Today's slots are skipped here; zipTodayLogFiles archives them without deleting.
    List<Date> prevDates = logFileAgesDateRanges(false);

    for (Date prevDate : prevDates) {
      String prevDateStr = sdfDay.format(prevDate);
      List<String> prevLogFiles = getLogcatFilesForDate(prevDateStr);
      // A day whose slot files were already removed has an empty list, so zipLogFiles does nothing
      // for it.
      zipLogFiles(prevDateStr, prevLogFiles, true);
    }
  }

  public void zipTodayLogFiles() {
    Log.d(TAG, "zipTodayLogFiles: IKT-zipping today's log files!");
    String prevDateStr = sdfDay.format(new Date());
    List<String> prevLogFiles = getLogcatFilesForDate(prevDateStr);
    // False keeps today's slot files, including the one logcat is currently writing to.
    zipLogFiles(prevDateStr, prevLogFiles, false);
  }

  private void zipLogFiles(String dateStr, List<String> prevLogFiles, boolean shouldRemove) {
    // Copies the day's slot files into a staging directory named after the day and zips it to
    // "<day>-logs.zip". It then deletes the staging directory and, when asked, the originals. An
    // empty list does nothing.
    if (!prevLogFiles.isEmpty()) {
      File tempLogDir = new File(APP_LOG_DIR.getAbsolutePath(), dateStr);
      if (!tempLogDir.exists()) {
        tempLogDir.mkdirs();
      }

      boolean copyFailed = false;
      for (String prevLogFile : prevLogFiles) {
        File sourceFile = new File(APP_LOG_DIR.getAbsolutePath(), prevLogFile);
        File destFile = new File(tempLogDir.getAbsolutePath(), prevLogFile);
        try {
          // Slot files that have vanished are skipped without marking the copy as failed.
          if (sourceFile.exists()) STUtils.copyFile(sourceFile, destFile);
        } catch (IOException e) {
          copyFailed = true;
          Log.e(TAG, "zipLogFiles: IKT-io error", e);
        }
      }
      //Zip the temp dir into the zipped log file for that date
      String zippedLogFileName = getZippedLogFileName(dateStr);
      File zippedLogFile = new File(APP_LOG_DIR.getAbsolutePath(), zippedLogFileName);
      STUtils.zipFolder(tempLogDir.getAbsolutePath(), zippedLogFile.getAbsolutePath());
      //Delete the temp dir after zip created
      boolean deleted = tempLogDir.delete();

      if (deleted) {
        Log.d(TAG, "zipLogFiles: IKT-temporary logs dir for zipping is deleted!");
      } else {
        Log.d(TAG, "zipLogFiles: IKT-failed to delete temporary logs dir for zipping!");
      }

      //Delete older log files
      if (shouldRemove && !copyFailed) {
        removeLogCatFile(prevLogFiles);
      }
    }
  }

  private String getZippedLogFileName(String dateStr) {
    // For example "<day>-logs.zip".
    return String.format("%s%s", dateStr, ZIPPED_LOG_FILES_EXTENSION);
  }

  private String getYesterdayDateString() {
    return sdfDay.format(yesterday());
  }

  private String getLogFileName(String dateStr, int count) {
    // Produces "combo_app_debug-<day>-<slot>.log"; the slot is the count.
    String fileName = String.format("%s-%s-%s.%s", "combo_app_debug", dateStr, count, "log");
    Log.d(TAG, "getLogFileName: IKT-fileName: " + fileName);
    return fileName;
  }

  private File writeFileOnInternalStorage(Context mContext, String sFileName, String sBody) {
    File file = null;
    try {
      // Creates a new temp file in the external cache dir: the name starts with sFileName, has a
      // generated middle and ends in ".log". Any exception is logged, and the method then returns
      // whatever file reference was reached, which may be null.
      file = File.createTempFile(sFileName, ".log", mContext.getExternalCacheDir());
      if (!file.exists()) {
        boolean created = file.mkdirs();
        if (created) {
          Log.d(TAG, "writeFileOnInternalStorage: IKT-log directory is created!");
        } else {
          Log.d(TAG, "writeFileOnInternalStorage: IKT-failed to create log dir!");
        }
      } else {
        Log.d(TAG, "writeFileOnInternalStorage: IKT-log dir already exist.");
      }
      FileWriter writer = new FileWriter(file);
      writer.append(sBody);
      writer.flush();
      writer.close();
    } catch (Exception e) {
      Log.e(TAG, "writeFileOnInternalStorage: IKT-error creating file/dir", e);
    }
    return file;
  }

  public List<String> getLogcatFiles() {
    // Lists today's existing slot files in slot order, the same result as getLogcatFilesForDate
    // with today's day string.
    List<String> logCatFileNames = new ArrayList<>();
    String todayDateStr = sdfDay.format(new Date());

    for (int i = 0;i < NUMBER_OF_DAILY_LOG_FILES;i++) {
      String logFileName = getLogFileName(todayDateStr, i);
      if (new File(APP_LOG_DIR.getAbsolutePath(), logFileName).exists()) {
        logCatFileNames.add(logFileName);
      }
    }
    return logCatFileNames;
  }

  /**
   * Bundles the zipped daily log files into one zip inside the support payload log dir.
   * @return the name of the created zip file, or null on error
   */
  public String getZippedLogcatFiles() {

    Log.d(TAG, "getZippedLogcatFiles: IKT-zipping the zipped log files...");
    List<String> zippedLogFileNames = new ArrayList<>();
    // Today is included, so today's archive from zipTodayLogFiles goes in if it exists. A name is
    // built for every day in range, and missing archives are skipped during the copy.
    List<Date> prevDates = logFileAgesDateRanges(true);

    for (Date prevDate : prevDates) {
      String prevDateStr = sdfDay.format(prevDate);
      zippedLogFileNames.add(getZippedLogFileName(prevDateStr));
    }

    // The list is empty only when logFileAgeDays is 0 or less.
    if (!zippedLogFileNames.isEmpty()) {
      String todayDateStr = sdfDay.format(new Date());
      String payloadFile = String.format(SUPPORT_PAYLOAD_ZIPPED_FILE_NAME, todayDateStr);
      Log.d(TAG, "getZippedLogcatFiles: IKT-zippedPayloadLogFileName: " + payloadFile);
      File tempLogDir = new File(APP_LOG_DIR.getAbsolutePath(), payloadFile);
      if (tempLogDir.exists()) {
        tempLogDir.delete();
      }
      tempLogDir.mkdirs();

      for (String zippedLogFileName : zippedLogFileNames) {
        File sourceFile = new File(APP_LOG_DIR.getAbsolutePath(), zippedLogFileName);
        File destFile = new File(tempLogDir.getAbsolutePath(), zippedLogFileName);
        try {
          if (sourceFile.exists()) STUtils.copyFile(sourceFile, destFile);
        } catch (IOException e) {
          Log.e(TAG, "getZippedLogcatFiles: IKT-io error", e);
          // A single failed copy returns null and leaves the staging directory. Its name matches
          // the payload pattern for a day in range, so removeOldZippedFiles deletes it later.
          return null;
        }
      }

      // The staging directory has no extension; the bundle gets ".zip", for example
      // "support_payload_<day>.zip".
      payloadFile += ".zip";

      // The bundle goes to STSupportPayload.logDir, not APP_LOG_DIR, and only its name is
      // returned.
      File zippedLogFile = new File(STSupportPayload.logDir, payloadFile);
      STUtils.zipFolder(tempLogDir.getAbsolutePath(), zippedLogFile.getAbsolutePath());

      boolean deleted = tempLogDir.delete();

      if (deleted) {
        Log.d(TAG, "zipLogFiles: IKT-temporary logs dir for zipping is deleted!");
      } else {
        Log.d(TAG, "zipLogFiles: IKT-failed to delete temporary logs dir for zipping!");
      }

      return payloadFile;
    }
    return null;
  }

  public List<String> getLogcatFilesForDate(String dateStr) {
    // Probes all eight slot names for the day and returns the existing ones, ordered by slot.
    List<String> logCatFileNames = new ArrayList<>();
    for (int i = 0;i < NUMBER_OF_DAILY_LOG_FILES;i++) {
      String fileName = getLogFileName(dateStr, i);
      if (new File(APP_LOG_DIR.getAbsolutePath(), fileName).exists()) {
        logCatFileNames.add(fileName);
      }
    }
    return logCatFileNames;
  }

  public File getApiLog(Context context, List<STRequestLogEntity> logs) {
    // Entries are written as their toString() values, separated by a blank line.
    StringBuilder sb = new StringBuilder();
    try {
      for (int i = 0;i < logs.size();i++) {
        STRequestLogEntity requestLogEntity = logs.get(i);
        sb.append(requestLogEntity.toString());
        sb.append("\n\n");
      }
      return writeFileOnInternalStorage(context, "combo_api", sb.toString());
    } catch (OutOfMemoryError | Exception error) {
      sb.append("Oops, error during constructing the logs file into file.");
      if (error.getMessage() != null) {
        sb.append("\nCaused by: ");
        sb.append(error.getMessage());
      }
      sb.append("\n\nBelow are the stack trace");
      sb.append(Arrays.toString(error.getStackTrace()));
      sb.append("\n\n");
      return writeFileOnInternalStorage(context, "combo_api", sb.toString());
    }
  }

  public File getPendingPhotosFile(List<STShipmentPhotoEntity> photos) {
    // An empty list returns null without creating a file. Otherwise each photo is written as one
    // JSON line.
    if (!photos.isEmpty()) {
      StringBuilder sb = new StringBuilder();
      for (int i = 0;i < photos.size();i++) {
        STShipmentPhotoEntity photoEntity = photos.get(i);
        sb.append(photoEntity.toJson());
        sb.append("\n");
      }
      return writeFileOnInternalStorage(STMainApplication.getInstance(), "combo_pending_photo", sb.toString());
    }
    return null;
  }

  public File getQueueFile(List<STQueueEntity> queueEntities) {
    // An empty list returns null; otherwise each entity's toString() is written on its own line.
    if (!queueEntities.isEmpty()) {
      StringBuilder sb = new StringBuilder();
      for (int i = 0;i < queueEntities.size();i++) {
        STQueueEntity queueEntity = queueEntities.get(i);
        sb.append(queueEntity.toString());
        sb.append("\n");
      }
      return writeFileOnInternalStorage(STMainApplication.getInstance(), "combo_queue", sb.toString());
    }
    return null;
  }

  private void removeLogCatFile(List<String> fileNames) {
    // Names that do not exist are ignored; failed deletes are only logged.
    for (String fileName : fileNames) {
      File f = new File(APP_LOG_DIR.getAbsolutePath(), fileName);
      if (f.exists()) {
        boolean deleted = f.delete();
        if (deleted) {
          Log.d(TAG, "removeLogCatFile: IKT-logcat file deleted: " + f.getAbsolutePath());
        } else {
          Log.d(TAG, "removeLogCatFile: IKT-cannot delete logcat file: " + f.getAbsolutePath());
        }
      }
    }
  }

  private void removeOldZippedFiles() {
    // The directory is created first so listFiles lists it; listFiles returns null when the path
    // is not a directory.
    createAppLogDir();

    File[] files = APP_LOG_DIR.listFiles();
    if (files != null) {
      for (File f : files) {
        Log.d(TAG, "removeOldZippedFiles: IKT-file under log dir: " + f);
        if (f.exists()) {
          //Remove zipped log files last modified before the configured log age
          if (canBeRemoved(new Date(f.lastModified())) && canBeRemoved(f.getName())) {
            f.delete();
          }
        }
      }
    }

    // Staging directories are searched only for days within the configured age, today included.
    // Directories for older days are not reached.
    List<Date> prevDates = logFileAgesDateRanges(true);
    Log.d(TAG, "removeOldZippedFiles: IKT-try to delete all temp dirs...");
    for (Date prevDate : prevDates) {
      String prevDateStr = sdfDay.format(prevDate);
      Log.d(TAG, "removeOldZippedFiles: IKT-try to delete temp dir fro " + prevDateStr);
      File tempLogs = new File(APP_LOG_DIR.getAbsolutePath(), prevDateStr);
      deleteDirAndContent(tempLogs);

      String tempLogsPayload = String.format(SUPPORT_PAYLOAD_ZIPPED_FILE_NAME, prevDateStr);
      File tempLogsPayloadDir = new File(APP_LOG_DIR.getAbsolutePath(), tempLogsPayload);
      deleteDirAndContent(tempLogsPayloadDir);
    }
  }

  private void deleteDirAndContent(File directory) {
    // Removes only direct children before deleting the directory itself; the staging directories
    // built here contain only files.
    if (directory.exists()) {
      removeFilesInsideDir(directory);
      boolean deleted = directory.delete();
      if (deleted) {
        Log.d(TAG, "removeOldZippedFiles: IKT-temp dir " + directory.getName() + " deleted!!");
      } else {
        Log.d(TAG, "removeOldZippedFiles: IKT-failed to temp dir " + directory.getName() + "!!");
      }
    } else {
      Log.d(TAG, "removeOldZippedFiles: IKT-temp dir " + directory.getName() + " does not exist!!");
    }
  }

  private void removeFilesInsideDir(File tempDirToDelete) {
    File[] tempNestedFiles = tempDirToDelete.listFiles();

    if (tempNestedFiles != null) {
      for (File nestedFile : tempNestedFiles) {
        if (nestedFile.exists()) {
          Log.d(TAG, "removeOldZippedFiles: IKT-deleting file " + nestedFile.getName() + " from inside dir " + tempDirToDelete.getName());
          nestedFile.delete();
        }
      }
    }
  }

  private boolean canBeRemoved(Date fileLastModified) {
    // For an age of 7, the cutoff is now minus 7 days, so a file modified 8 days ago is removable
    // and one modified 6 days ago is not.
    final Calendar cal = Calendar.getInstance();
    cal.add(Calendar.DAY_OF_YEAR, STConfig.logFileAgeDays() * -1);
    return fileLastModified.before(cal.getTime());
  }

  private boolean canBeRemoved (String fileName) {
    // A substring match: any name containing "-logs.zip" anywhere qualifies.
    return fileName.contains(ZIPPED_LOG_FILES_EXTENSION);
  }

  public File getLogCatFile () {
    // Null until writeLogCat runs with writable storage.
    return logFile;
  }

  /* Checks if external storage is available for read and write */
  private boolean isExternalStorageWritable() {
    String state = Environment.getExternalStorageState();
    // Writable means fully mounted; a read-only mount does not count.
    return Environment.MEDIA_MOUNTED.equals(state);
  }

  /* Checks if external storage is available to at least read */
  public boolean isExternalStorageReadable() {
    String state = Environment.getExternalStorageState();
    return Environment.MEDIA_MOUNTED.equals(state) ||
        Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
  }


  public static void setCurrentActivitySendingLogs(String activityClassName) {
    // The recorded class name is read and then cleared by supportPayloadLiveDate.
    STShareDataUtils.setSharedStringData(STMainApplication.getInstance(),
        "SENSOR_TRANSPORT_SP", "CurrentActivitySendingLogs", activityClassName);
  }

  public static String getCurrentActivitySendingLogs() {
    return STShareDataUtils.getSharedStringData(STMainApplication.getInstance(),
        "SENSOR_TRANSPORT_SP", "CurrentActivitySendingLogs");
  }
}

/*
 * View model of the chat PDF viewer. The path of the local file is derived from the last segment
 * of the message document's URL. loadPdfFile downloads that URL with the stored token, streams the
 * body to the file on a background thread, and reports loading, error or the written file through
 * a MediatorLiveData. The current page number is kept for the screen, and the back click goes out
 * as a one-shot event.
 */
package com.fenvitix.single.ui.activity.chat.viewer.pdf;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STSingleLiveEvent;
import com.fenvitix.single.data.model.chat.Message;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.repository.STChatMessageRepository;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.ui.base.STBaseViewModel;
import com.fenvitix.single.utils.ST;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Backs the chat PDF viewer: the document of a message is kept under the messaging directory and
 * downloaded there when missing. setMessage must run first.
 */
public class STChatPdfViewerViewModel extends STBaseViewModel {
    private static final String TAG = "STChatPdfViewerVM";

    private final STChatMessageRepository messageRepository;
    private final STSingleLiveEvent<STResource<ST.PdfViewerEvent>> singleLiveEvent = new STSingleLiveEvent<>();
    private Message message;
    /**
     * Starts at 0 and is only changed through setPageNumber.
     */
    private int pageNumber = 0;

    @Inject
    STChatPdfViewerViewModel(STChatMessageRepository messageRepository) {
        this.messageRepository = messageRepository;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    /**
     * The last part of the document URL, e.g. "files/chat/a.pdf" gives "a.pdf".
     */
    public String getFileName() {
        // This reads the message without null checks, so calling it before setMessage, or for a
        // message with no document, throws NullPointerException.
        String[] splits = message.getDocument().getUrl().split(Pattern.quote("/"));
        return splits[splits.length - 1];
    }

    public File getPdfFile() {
        // The directory constant is joined by plain string concatenation, so the file is placed
        // inside that directory only if the constant ends with a separator.
        return new File(ST.MESSAGE_EXT_DIR + getFileName());
    }

    public String getTitleText() {
        // Unlike getFileName, this method checks each step for null, so it returns an empty string
        // even before setMessage.
        return message != null && message.getDocument() != null && message.getDocument().getName() != null
                ? message.getDocument().getName() : "";
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * Downloads the document and writes it to getPdfFile() off the main thread; success carries
     * the written file.
     */
    public LiveData<STResource<File>> loadPdfFile() {
        String token = STUserPreference.getToken(STMainApplication.getInstance());
        MediatorLiveData<STResource<File>> liveData = new MediatorLiveData<>();
        // The target file is fixed before the download starts, so it does not move if setMessage
        // is called again while the request runs.
        File pdfFile = getPdfFile();
        // Each call adds a fresh download source to a new MediatorLiveData, and every status it
        // emits is translated into a resource of File.
        liveData.addSource(messageRepository.downloadMessageFile(message.getDocument().getUrl(), token), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    liveData.setValue(STResource.loading(null));
                    break;
                case ERROR:
                    liveData.setValue(STResource.error(resource.getMessage(), null));
                    break;
                case SUCCESS:
                    // The outer data wraps a response whose own data is the ResponseBody. Either
                    // level being null ends in the error below.
                    if (resource.getData() != null && resource.getData().getData() != null) {
                        ResponseBody body = resource.getData().getData();
                        // Copying the stream on a new thread keeps disk and network reads off the
                        // main thread. postValue then hands the outcome back to observers on the
                        // main thread.
                        new Thread(() -> liveData.postValue(writeFile(body, pdfFile)
                                ? STResource.success(pdfFile) : STResource.error(getProblemText(), null))).start();
                    } else {
                        liveData.setValue(STResource.error("No data available", null));
                    }
                    break;
                default:
                    break;
            }
        });
        return liveData;
    }

    private static boolean writeFile(ResponseBody body, File file) {
        File dir = file.getParentFile();
        // A failed mkdirs is only logged. Opening the output stream then throws, so writeFile
        // returns false through the catch.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            Log.d(TAG, "writeFile: IKT-failed to create directory " + dir);
        }
        // try-with-resources closes the body stream and the file stream on both success and
        // failure.
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // The copy runs in 8 KB chunks until read returns -1 at the end of the body. Only the
            // count of bytes actually read is written each time.
            while ((read = is.read(buffer)) != -1) {
                fos.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "writeFile: IKT-exception: " + e.getMessage(), e);
            return false;
        }
    }

    public void onBackButtonClicked() {
        // A single live event delivers the back click once, not again after the observer
        // re-subscribes.
        singleLiveEvent.setValue(STResource.success(ST.PdfViewerEvent.onBackButtonClicked));
    }

    public STSingleLiveEvent<STResource<ST.PdfViewerEvent>> getSingleLiveEvent() {
        return singleLiveEvent;
    }
}

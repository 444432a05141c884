/*
 * Backs a chat image viewer. It supplies the caption and sender label of the current message,
 * turns close and download clicks into one-off events, and saves the message's image to local
 * storage. Callers must call setMessage and then setupFile before downloadImage. downloadImage
 * maps the repository's download states into a string resource, and on success hands the body to a
 * static background task that writes the file and reports the outcome on the main thread.
 */
package com.fenvitix.single.ui.activity.chat.viewer.image;

import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STSingleLiveEvent;
import com.fenvitix.single.data.model.chat.Message;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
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

public class STChatImageViewerViewModel extends STBaseViewModel {
    public static final String TAG = "STChatImageViewerVM";

    private STUser user;
    private final STChatMessageRepository messageRepository;
    private Message message;
    /**
     * Click events for the view to observe, each wrapped as a success resource.
     */
    private STSingleLiveEvent<STResource<ST.ImageViewerEvent>> singleLiveEvent = new STSingleLiveEvent<>();

    /**
     * Full target path of the saved image. It stays null until setupFile runs, and downloadImage
     * reads it when the download succeeds.
     */
    private String fileName;

    @Inject
    STChatImageViewerViewModel(
            STUser user,
            STChatMessageRepository messageRepository
    ) {
        this.user = user;
        this.messageRepository = messageRepository;
    }

    public LiveData<STResource<String>> downloadImage() {

        String token = STUserPreference.getToken(STMainApplication.getInstance());
        LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> source = messageRepository.downloadMessageFile(message.getImageUrl(), token);
        // The mediator forwards the repository's updates only while the returned LiveData has an
        // active observer.
        MediatorLiveData<STResource<String>> liveData = new MediatorLiveData<>();
        liveData.addSource(source, new Observer<STResource<STNetworkDataWrapper<ResponseBody>>>() {
            @Override
            public void onChanged(STResource<STNetworkDataWrapper<ResponseBody>> resource) {
                switch (resource.getStatus()) {
                    case LOADING:
                        liveData.setValue(STResource.loading(null));
                        break;
                    case ERROR:
                        liveData.setValue(STResource.error(resource.getMessage(), null));
                        break;
                    case SUCCESS:
                        // Both the wrapper and the body inside it must be present. If either is
                        // missing, an error is reported and no file is written.
                        if (resource.getData() != null && resource.getData().getData() != null) {
                            // fileName is read at this moment. The write runs off the main thread,
                            // and its result reaches liveData from onPostExecute, on the main
                            // thread where setValue is allowed.
                            new ProcessDownloadedImageAsync(
                                    resource.getData().getData(),
                                    fileName,
                                    liveData
                            ).execute();
                        } else {
                            liveData.setValue(STResource.error("No data available", null));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        return liveData;
    }

    public void setupFile() {
        // Keeps the last path segment. For example, a URL ending in "files/42/photo.jpg" gives
        // "photo.jpg", and "a/b/" gives "b" because split drops trailing empty strings. The
        // segment is appended to MESSAGE_EXT_DIR with no separator added.
        String[] splits = message.getImage().getUrl().split(Pattern.quote("/"));
        fileName = ST.MESSAGE_EXT_DIR + splits[splits.length -1];
    }

    public String getTitleText() {
        if (this.message != null) {
            return this.message.getText();
        }
        return "";
    }

    public String getUserText() {
        if (this.message != null) {
            // A message whose sender id matches the current user's id shows the translated "you"
            // label, and any other message shows the sender's name. A null message gives an empty
            // string.
            return this.message.getUser().getId().equals(user.get_id()) ? getTranslation("you") : this.message.getUser().getName();
        }
        return "";
    }

    public void onCloseButtonClicked() {
        this.singleLiveEvent.setValue(STResource.success(ST.ImageViewerEvent.onBackButtonClicked));
    }

    public void onDownloadButtonClicked() {
        this.singleLiveEvent.setValue(STResource.success(ST.ImageViewerEvent.onDownloadButtonClicked));
    }

    public STSingleLiveEvent<STResource<ST.ImageViewerEvent>> getSingleLiveEvent() {
        return singleLiveEvent;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Static, so it keeps no reference to the view model, and everything it needs comes through
     * the constructor.
     */
    private static class ProcessDownloadedImageAsync extends AsyncTask<Void, Void, Void> {

        private ResponseBody body;
        private String fileName;
        private MediatorLiveData<STResource<String>> liveData;
        /**
         * Set during the background write and read in onPostExecute. AsyncTask makes the
         * background thread's writes visible there.
         */
        private boolean failed;

        ProcessDownloadedImageAsync(
                ResponseBody body,
                String fileName,
                MediatorLiveData<STResource<String>> liveData
        ) {
            this.body = body;
            this.fileName = fileName;
            this.liveData = liveData;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            processDownloadedImage(this.body);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            Log.d(STChatImageViewerViewModel.TAG, "onPostExecute: IKT-fileName: " + this.fileName);
            if (failed) {
                liveData.setValue(STResource.error("Failed to save image", null));
            } else {
                liveData.setValue(STResource.success("photo_downloaded"));
            }
        }

        private void processDownloadedImage(ResponseBody body) {

            // A failed mkdirs is only logged. If the target's directory is still missing, opening
            // the stream below throws FileNotFoundException, which the catch reports through
            // failed.
            File file = new File(ST.MESSAGE_EXT_DIR);
            if (!file.exists()) {
                if (file.mkdirs()) {
                    Log.d(STChatImageViewerViewModel.TAG, "processDownloadedImage: IKT-directory created!");
                } else {
                    Log.d(STChatImageViewerViewModel.TAG, "processDownloadedImage: IKT-failed to create directory!!!");
                }
            }

            Log.d(STChatImageViewerViewModel.TAG, "processDownloadedImage: IKT-writing downloaded file");
            try(
                    InputStream is = body.byteStream();
                    FileOutputStream fos = new FileOutputStream(this.fileName)
            ) {
                // Copies one byte per read until read returns -1 at the end of the stream, and
                // write(int) stores the low eight bits of each value.
                int data = is.read();
                while (data != -1) {
                    fos.write(data);
                    data = is.read();
                }

            } catch(IOException e) {
                Log.e(STChatImageViewerViewModel.TAG, "processDownloadedImage: IKT-exception: " + e.getMessage(), e);
                failed = true;
                // The partly written file is deleted so no truncated image is left behind. Both
                // streams are closed by try-with-resources either way.
                new File(this.fileName).delete();
            }
        }
    }
}

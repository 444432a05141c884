/*
 * Resolves a photo id to a local file path and downloads the photo when it is not already on disk.
 * Ids are first mapped to a path and checked against the photo directory. An existing file is
 * returned at once. Ids containing "https" are fetched through the image loader and re-encoded as
 * JPEG, and other ids are fetched from the sensor API and streamed to disk on an AsyncTask. Each
 * path reports through LiveData holding a loading, success-with-path or error resource.
 */
package com.fenvitix.single.data.repository;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.remote.STApi;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.utils.ST;
import com.fenvitix.single.utils.STNetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class STPhotoRepository {

    private static final String TAG = "STPhotoRepository";
    private final STWebService service;


    @Inject
    STPhotoRepository(final STWebService service) {
        this.service = service;
    }


    /**
     * Loads OSD photo.
     *
     * @return LiveData wrapper with the local file path of the photo.
     */
    public LiveData<STResource<String>> loadOsdPhoto(String appToken, String photoId) {
        final String fileName;
        try {
            // getFileName throws IllegalArgumentException when the resolved path leaves the photo
            // directory. That becomes an immediate error result, and no request is made.
            fileName = getFileName(photoId);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "loadOsdPhoto: IKT-invalid photo id", e);
            MediatorLiveData<STResource<String>> result = new MediatorLiveData<>();
            result.setValue(STResource.error(e.getMessage(), null));
            return result;
        }
        File checkFile = new File(fileName);
        // A file already at the target path counts as downloaded, so no request is made. This is
        // why failed writes delete their partial file.
        if (checkFile.exists()) {
            MediatorLiveData<STResource<String>> result = new MediatorLiveData<>();
            result.setValue(STResource.success(fileName));
            return result;
        }

        // full https URLs are S3 images
        if (photoId.contains("https")) {
            return downloadS3Image(photoId);

        } else {
            return downloadOsdPhoto(appToken, photoId);
        }
    }

    private LiveData<STResource<String>> downloadOsdPhoto(String appToken, String photoId) {
        // The photo id is appended to the sensor API base URL under the proof picture path.
        String osdPictureUrl = STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance()) + "/eventlogs/picture/proof.jpg/" + photoId;
        final MediatorLiveData<STResource<String>> liveData = new MediatorLiveData<>();
        // Loading is set before enqueueing so observers see a pending state. Retrofit delivers its
        // callbacks on the main thread, where setValue is allowed.
        liveData.setValue(STResource.loading(null));
        service.downloadPhoto(appToken, osdPictureUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx code or an empty body becomes an error such as "HTTP 404", and nothing
                // is written.
                if (!response.isSuccessful() || response.body() == null) {
                    liveData.setValue(STResource.error("HTTP " + response.code(), null));
                    return;
                }
                // The same id already passed the directory check in loadOsdPhoto, so this resolves
                // to the same path.
                final String fileName = getFileName(photoId);
                // The file is written off the main thread inside the task. Its callbacks run on
                // the main thread after it finishes.
                new ProcessDownloadedImageAsync(response.body(), fileName, new ProcessDownloadedImageAsyncCallback() {
                    @Override
                    public void onDownloadCompleted(String filename) {
                        liveData.setValue(STResource.success(fileName));
                    }

                    @Override
                    public void onDownloadFailed(String message) {
                        liveData.setValue(STResource.error(message, null));
                    }
                }).execute();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                liveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), null));
            }
        });

        return liveData;
    }

    interface ProcessDownloadedImageAsyncCallback {
        void onDownloadCompleted(String filename);
        void onDownloadFailed(String message);
    }

    /**
     * Copies a response body to a file in the background and reports the outcome. doInBackground
     * returns the file name on success or the text "IOException" on failure, and onPostExecute
     * tells the two apart by comparing the result with the file name.
     */
    private static class ProcessDownloadedImageAsync extends AsyncTask<Void, Void, String> {

        private ResponseBody body;
        private String fileName;
        private ProcessDownloadedImageAsyncCallback callback;

        ProcessDownloadedImageAsync(ResponseBody body, String fileName, ProcessDownloadedImageAsyncCallback callback) {
            this.body = body;
            this.fileName = fileName;
            this.callback = callback;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Void... voids) {
            return processDownloadedImage(body);
        }

        @Override
        protected void onPostExecute(String re) {
            Log.d(TAG, "onPostExecute: IKT-fileName: " + fileName);

            if (callback != null) {
                // A case-insensitive match with the target name marks success. Any other string is
                // passed on as the failure message.
                if (re.equalsIgnoreCase(fileName)) {
                    callback.onDownloadCompleted(fileName);
                } else {
                    callback.onDownloadFailed(re);
                }
            }
        }

        private String processDownloadedImage(ResponseBody body) {
            Log.d(TAG, "processDownloadedImage: IKT-writing downloaded file: " + fileName);
            // try-with-resources closes both streams even when the copy fails.
            try (InputStream is = body.byteStream();
                 FileOutputStream fos = new FileOutputStream(fileName)) {
                int v;
                // Copies one byte at a time until read returns -1 at the end of the stream.
                while ((v = is.read()) != -1) {
                    fos.write(v);
                }

                return fileName;
            } catch (IOException e) {
                Log.e(TAG, "processDownloadedImage: IKT-exception: " + e.getMessage(), e);
                // The partial file is removed so that the existence check in loadOsdPhoto does not
                // later report it as a complete photo.
                new File(fileName).delete();
                return "IOException";
            }
        }
    }

    private LiveData<STResource<String>> downloadS3Image(final String url) {
        final MediatorLiveData<STResource<String>> liveData = new MediatorLiveData<>();
        liveData.setValue(STResource.loading(null));
        Log.d(TAG, "downloadS3Image: IKT-getting ImageLoader instance..");

        // The image loader callbacks set the LiveData. The bitmap is re-encoded to JPEG at the
        // mapped path rather than copied as received.
        ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                String fileName = getFileName(url);
                File file = new File(fileName);
                try {
                    saveBitmapToJPG(loadedImage, file);
                    Log.d(TAG, "onLoadingComplete: IKT-file saved to " + fileName);
                    liveData.setValue(STResource.success(fileName));
                } catch (IOException e) {
                    Log.e(TAG, "onLoadingComplete: IKT-io error", e);
                    liveData.setValue(STResource.error("IOException", null));
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // The fail reason type becomes the error message, with a fixed text when no reason
                // is given.
                liveData.setValue(STResource.error(failReason != null ? String.valueOf(failReason.getType()) : "Image load failed", null));
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                liveData.setValue(STResource.error("Image load cancelled", null));
            }
        });

        return liveData;
    }

    private String getFileName(String photoId) {
        String fileName;

        if (photoId.contains("https")) {
            String[] parts = photoId.split(Pattern.quote("/"));
            fileName = getFilePath(parts[parts.length - 1]);
        } else {
            fileName = getFilePath(photoId);
        }

        Log.d(TAG, "getFileName: IKT-fileName: " + fileName);

        return fileName;
    }

    private String getFilePath(String photoId) {
        // The directory is created on first use. A failure to create it is only logged, and the
        // path is still checked.
        File dir = new File(ST.OSD_EXT_DIR);
        if (!dir.exists()) {
            if (dir.mkdirs()) {
                Log.d(TAG, "processDownloadedImage: IKT-directory created!");
            } else {
                Log.d(TAG, "processDownloadedImage: IKT-failed to create directory!!!");
            }
        }
        // The id is appended to the directory string with no separator added.
        String filePath = ST.OSD_EXT_DIR + photoId;
        // Ids such as "../x" resolve outside the directory and are rejected with
        // IllegalArgumentException.
        if (!isInsideDirectory(dir, new File(filePath))) {
            throw new IllegalArgumentException("Invalid photo id: " + photoId);
        }
        return filePath;
    }

    /**
     * Compares canonical paths, which resolves ".." and symbolic links. The trailing separator
     * stops a sibling such as "/data/photosX/f" from matching "/data/photos". An IOException
     * counts as outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private void saveBitmapToJPG(Bitmap bitmap, File image) throws IOException {
        // A new ARGB_8888 bitmap of the same size is filled white first, so transparent pixels
        // come out white in the JPEG, which has no alpha channel.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        try (OutputStream fileOutputStream = new FileOutputStream(image)) {
            // The bitmap is compressed at quality 80 straight into the file.
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
        }
    }
}

/*
 * Shows a download link for an attached file; a tap queues the file with the system
 * DownloadManager into the public Downloads directory, under the file's own name. On Android M and
 * newer the tap first checks the write storage permission. Without that permission the tap only
 * requests it, and that tap starts no download.
 */
package ru.valvario.feedLib.news.presentation.holder;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.valvario.feedLib.DownloadableBlock;
import ru.valvario.feedLib.R;
import ru.valvario.feedLib.news.model.bodypart.Downloadable;

public class DownloadableHolder extends RecyclerView.ViewHolder {

    private TextView downloadsText;
    private Context mContext;
    /**
     * Label prefix read once from resources and placed in front of the file name.
     */
    private final String DOWNLOAD;

    public DownloadableHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        downloadsText = (TextView) itemView.findViewById(R.id.download);
        DOWNLOAD = mContext.getResources().getString(R.string.download);
    }

    public void bind(DownloadableBlock item) {
        final Downloadable bodyPart = (Downloadable) item.getBodyPart();
        // Both filename and fileurl are needed, one for the label and the destination and the
        // other for the request; fileextension may be null, and then it adds nothing.
        if (bodyPart == null || bodyPart.getFilename() == null || bodyPart.getFileurl() == null) {
            downloadsText.setVisibility(View.GONE);
        } else {
            String fileExtension = bodyPart.getFileextension();
            // The parts are joined with no separator, so any space or dot must already be in the
            // string resource or in the extension value.
            String fullString = DOWNLOAD + bodyPart.getFilename() + (fileExtension == null ? "" : fileExtension);
            downloadsText.setText(fullString);
            downloadsText.setVisibility(View.VISIBLE);
            // setOnClickListener replaces the previous listener, so after rebinding a tap always
            // acts on the current bodyPart.
            downloadsText.setOnClickListener(view -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int hasWriteExternalStoragePermission = mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (hasWriteExternalStoragePermission == PackageManager.PERMISSION_GRANTED) {
                        downloadFileViaDownloadManager(bodyPart);
                    } else {
                        // The cast requires the view's context to be an Activity; request code 1
                        // comes back with that Activity's permission result.
                        ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    downloadFileViaDownloadManager(bodyPart);
                }
            });

        }
    }

    private void downloadFileViaDownloadManager(Downloadable bodyPart) {
        // The Request constructor accepts only http and https uris and throws for any other
        // scheme.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(bodyPart.getFileurl()));
        // The destination uses the bare filename; the extension shown in the label is not appended
        // here.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, bodyPart.getFilename());
        // The notification stays visible during the download and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.allowScanningByMediaScanner();
        request.setTitle(bodyPart.getFilename());

        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id returned by enqueue is not kept, so progress is not tracked here.
        downloadManager.enqueue(request);
    }
}

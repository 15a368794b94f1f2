/*
 * Shows an app update prompt as a plain dialog; tapping its OK button starts an ApkDownloader on a
 * background thread for the info's download link. The constructor stores the info and the cancel
 * flag and may show the dialog at once. onCreate then either queues message 101, which handleMsg
 * turns into dismissSafely, or builds the views. Non-forced updates show a close icon and close
 * after the download starts, while forced ones (getIs_force() equal to 1) stay open. Every close
 * path goes through dismissSafely, which also stops the animation view.
 */
package com.brivalio.v.show.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.common.bean.UpdateInfoBean;
import com.garrilix.common.dialog.BaseDialog;
import com.brivalio.v.show.R;

import unnamed.ApkDownloader;
import unnamed.MessageHandlers;

public class UpdateAppDialog extends BaseDialog implements MessageHandlers.MessageHandler {
    Context context;
    private ApkDownloader apkDownloader;
    private UpdateInfoBean updateInfo = null;
    /**
     * Governs only back-key cancelling; outside touches never cancel, because onCreate turns them
     * off.
     */
    private boolean cancelable = false;
    private LottieAnimationView animationView;

    /**
     * With isShow true, show() runs inside the constructor, so onCreate happens before the caller
     * gets the object; its early dismiss for bad info follows on the main looper.
     */
    public UpdateAppDialog(Context context, UpdateInfoBean updateInfo, boolean cancelable, boolean isShow) {
        super(context, true);
        this.context = context;
        this.updateInfo = updateInfo;
        this.cancelable = cancelable;
        if (isShow) {
            show();
        }

    }

    private void onDismissClicked(View view) {
        dismissSafely();
    }

    private void onDownloadClicked(View view) {
        // Reached only after onCreate has bound the OK button, which requires non-null info with a
        // link.
        downloadApk(updateInfo.getLink());
    }

    private void downloadApk(final String url) {
        if (context == null || updateInfo == null) {
            return;
        }
        // The downloader is created and started off the main thread, and context is checked again
        // there before use.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    return;
                }
                apkDownloader = ApkDownloader.create(context);
                apkDownloader.setFileName("刷刷得宝.apk");
                apkDownloader.setUrl(url);
                // A missing checksum is passed as an empty string rather than null.
                String md5 = TextUtils.isEmpty(updateInfo.getApkMd5()) ? "" : updateInfo.getApkMd5();
                apkDownloader.setMd5(md5);
                apkDownloader.setIcon(R.mipmap.ic_launcher);
                apkDownloader.start();
            }
        }).start();
        // Runs right after the thread starts, without waiting for the download; a forced update
        // keeps the dialog showing.
        if (updateInfo.getIs_force() != 1) {
            dismissSafely();
        }
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg == null) {
            return;
        }

        // Only code 101 acts, and any other code is ignored.
        switch (msg.what) {
            case 101:
                dismissSafely();
                break;

            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Info without a download link closes the dialog before any content view is set, by message
        // 101 once show() is done (a dismiss inside show() is lost).
        if (updateInfo == null || TextUtils.isEmpty(updateInfo.getLink())) {
            new MessageHandlers(this).sendEmptyMessage(101);
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setCanceledOnTouchOutside(false);
        // With the default false, back does not cancel, and the close icon or a finished download
        // start is the way out.
        setCancelable(cancelable);
        setContentView(R.layout.dialog_update_app);
        ImageView closeIcon = findViewById(R.id.closeIv);
        TextView exitAppSecondText = findViewById(R.id.exit_app_str2);
        TextView exitAppText = findViewById(R.id.exit_app_str);
        LinearLayout okBtnLayout = findViewById(R.id.ok_btn_layout);
        okBtnLayout.setOnClickListener(this::onDownloadClicked);

        animationView = findViewById(R.id.animation);
        // With no context, the close icon and texts stay as the layout defines them, and the close
        // icon gets no listener.
        if (context == null) {
            return;
        }
        if (updateInfo.getIs_force() != 1) {
            closeIcon.setVisibility(View.VISIBLE);
        } else {
            closeIcon.setVisibility(View.GONE);
        }
        closeIcon.setOnClickListener((v) -> {
            onDismissClicked(v);
        });
        exitAppText.setText("刷刷得宝最新版本" + updateInfo.getVersionname());
        exitAppSecondText.setText(updateInfo.getMessage() + "");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground closes the dialog whether or not the update is forced.
        dismissSafely();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports every key as unhandled without calling Dialog's own onKeyDown.
        return false;
    }

    public void dismissSafely() {
        try {
            // The animation is cancelled and dropped once, so later calls, such as the one from
            // onStop after a dismiss, skip it.
            if (animationView != null) {
                animationView.cancelAnimation();
                animationView = null;
            }
            // Failures from dismiss are printed and swallowed.
            dismiss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

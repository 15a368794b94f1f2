/*
 * Shows a user-agreement dialog on startup and, once the user agrees, initializes the SDKs and
 * starts an AppConfig loader that reports back through this activity's AdCallback methods. The
 * control path runs initView, loadAgreementBean, scheduleAgreementCheck, the dialog's onAgree,
 * then either startLoadingDelayed directly or checkPermissions followed by
 * onRequestPermissionsResult. Loader callbacks either restart loading (onAction, up to three
 * times) or hand off to HomeSplashActivity after a delay through jumpToHome. Every posted task
 * checks whether the activity is gone before touching views, because the delays can outlive it.
 */
package com.garrilix.splash.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.app.AppConstants;
import com.garrilix.common.bean.AgreementBean;
import com.garrilix.common.widget.bar.StripeProgressBar;
import com.garrilix.mvvm.base.BaseNoDbActivity;
import com.garrilix.splash.R;
import com.garrilix.splash.dialog.UserAgreementDialog;
import com.garrilix.splash.viewmodel.AgreementViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdCallback;
import unnamed.AgreementCallback;
import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.DelayTask;
import unnamed.DensityUtil;
import unnamed.Logger;
import unnamed.PrivacyStat;
import unnamed.SpHelper;
import unnamed.ThreadUtils;
import unnamed.ClickGuard;
import unnamed.DensityUtilsKtKt;

public class AgreementActivity extends BaseNoDbActivity<AgreementViewModel> implements AdCallback {
    /**
     * Tag passed to Logger for this activity's debug output.
     */
    private String TAG = "JLAgreementActivity";
    private ImageView bgImage;
    private View progressLayout;
    private StripeProgressBar progressBar;
    private TextView descTv;
    private PopupWindow permissionTipsWindow;
    /**
     * Counts onAction calls. The first three restart loading; the fourth and later go to the home
     * splash.
     */
    private int retryCount;
    private UserAgreementDialog agreementDialog;
    private AppConfig startupLoader;
    private AgreementBean agreementBean;
    /**
     * True between onSaveInstanceState and the next onResume or onRestoreInstanceState; while it
     * is true, the delayed agreement task does nothing, so the dialog is never shown through the
     * fragment manager after state has been saved.
     */
    private boolean isSavedState;

    /**
     * Shows a popup near the top of the screen that explains the phone-state and storage
     * permission request; onRequestPermissionsResult dismisses it once the request code 1000
     * answer arrives.
     */
    private void showPermissionTips() {
        if (getWindow() == null) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.window_permissions_tips, null);
        TextView textTv = view.findViewById(R.id.textTv);
        String newText = "为了能正常读取设备号码，保证您能正常保存图片、视频或者缓存信息到手机上使用，我们会向系统申请“读取手机状态和写入外部存储卡权限”。";
        textTv.setText(newText);
        // The last argument makes the popup focusable, so it takes key and touch focus while
        // shown.
        permissionTipsWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        permissionTipsWindow.setTouchable(true);
        // Returning false lets every touch reach the popup's normal handling.
        permissionTipsWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                return false;
            }
        });
        permissionTipsWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Showing can throw if the window token is not ready yet. The exception is only printed,
        // so checkPermissions still goes on to request the permissions.
        try {
            permissionTipsWindow.showAtLocation(getWindow().getDecorView(),
                    Gravity.TOP | Gravity.CENTER, 0, DensityUtilsKtKt.dpToPx(this, 50.0f));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Waits 200 ms, then shows or re-shows the agreement dialog and attaches the listener that
     * decides the next step.
     */
    private void scheduleAgreementCheck() {
        final long delayMs = 200;
        ThreadUtils.postDelayed(new DelayTask() {
            @Override
            public void run() {
                if (isSavedState || isFinishing() || isDestroyed()) {
                    return;
                }
                // When ClickGuard.isFastClick() reports true at this point, the activity finishes
                // instead of showing the dialog.
                if (ClickGuard.isFastClick()) {
                    finish();
                    return;
                }
                // Reuses an existing dialog and shows it only when it is not already showing, so
                // two copies are never stacked.
                if (agreementDialog == null) {
                    agreementDialog = UserAgreementDialog.newInstance();
                    agreementDialog.showAgreement(getSupportFragmentManager(), "UserAgreementDialog", agreementBean);
                } else {
                    if (!agreementDialog.isShowing()) {
                        agreementDialog.showAgreement(getSupportFragmentManager(), "UserAgreementDialog", agreementBean);
                    }
                }
                // Set on every run, replacing any earlier listener on the reused dialog.
                agreementDialog.setListener(new AgreementCallback() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onAgree() {
                        PrivacyStat.reportAgree();
                        // When AppConstants already reports the agreement as accepted, the SDKs
                        // start at once without a permission check; otherwise checkPermissions
                        // decides between the same start and a runtime permission request.
                        if (AppConstants.instance.isAgreed()) {
                            AppConstants.instance.initSdk();
                            DensityUtil.init(AppConstants.instance.getApplicationContext());
                            // Fetching the IP address is pushed to a background thread so the UI
                            // thread is not blocked.
                            ThreadUtils.runInBackground(new DelayTask() {
                                @Override
                                public void run() {
                                    AppUtils.fetchIpAddress();
                                }
                            });
                            startLoadingDelayed();
                        } else {
                            checkPermissions();
                        }
                    }
                });
            }
        }, delayMs);
    }

    /**
     * Formats the user_agreement string resource with the app name, parses the resulting JSON into
     * an AgreementBean for the dialog, and only then schedules the dialog, so the bean is set
     * before it is shown.
     */
    private void loadAgreementBean() {
        String appName = "刷刷得宝";
        String json = getString(R.string.user_agreement, appName);
        agreementBean = new Gson().fromJson(json, AgreementBean.class);
        scheduleAgreementCheck();
    }

    /**
     * Reads KEY_TO_MAIN_ACTIVITY (default 1) and sets the background image; it returns early if
     * the view has not been looked up yet.
     */
    private void updateBackground() {
        String KEY_TO_MAIN_ACTIVITY = "KEY_TO_MAIN_ACTIVITY";
        int flag;
        flag = SpHelper.getInt(KEY_TO_MAIN_ACTIVITY, 1);
        boolean toMAinActivity = (flag == 1) ? true : false;
        if (bgImage == null) {
            return;
        }
        if (toMAinActivity) {
            bgImage.setImageResource(R.mipmap.loading_bg);
        } else {
            bgImage.setImageResource(R.mipmap.loading_bg);
        }
    }

    /**
     * After 1 s, creates a fresh AppConfig bound to this activity and starts it. Each call
     * replaces startupLoader, so a retry never reuses the previous loader.
     */
    private void startLoadingDelayed() {
        final long delayMs = 1000;
        ThreadUtils.postDelayed(new DelayTask() {
            @Override
            public void run() {
                if (isActivityGone()) {
                    return;
                }
                startupLoader = new AppConfig(AgreementActivity.this);
                startupLoader.init();
            }
        }, delayMs);
    }

    /**
     * Any loader result moves on to the home splash; tag and response are not inspected.
     */
    @Override
    public void loadAdTarget(int tag, String response) {
        jumpToHome();
    }

    /**
     * Example: calls 1, 2 and 3 raise retryCount to 1–3 and reload; call 4 makes it 4 (> 3) and
     * jumps home.
     */
    @Override
    public void onAction(String action) {
        retryCount++;
        if (retryCount > 3) {
            jumpToHome();
        } else {
            startLoadingDelayed();
        }
    }

    /**
     * After 3.5 s, fills the progress bar when KEY_TO_MAIN_ACTIVITY is 1 and data is ready, then
     * opens HomeSplashActivity, finishes this screen with a fade, and records the
     * count_xieyi_to_home event.
     */
    private void jumpToHome() {
        long delayMs = 3500;
        ThreadUtils.postDelayed(new DelayTask() {
            @Override
            public void run() {
                if (isActivityGone() || isFinishing()) {
                    return;
                }
                updateBackground();
                SpHelper spHelper = SpHelper.INSTANCE;
                int flag = SpHelper.getInt("KEY_TO_MAIN_ACTIVITY", 1);
                if (flag == 1) {
                    if (AppConstants.instance.isDataReady()) {
                        progressBar.setProgress(100);
                        descTv.setText("正在加载资源数据…");
                    }
                }
                Intent intent = new Intent(AgreementActivity.this, HomeSplashActivity.class);
                startActivity(intent);
                finish();
                // Called right after finish so the fade replaces the default transition.
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                Analytics.getInstance().onEvent(AppConstants.instance.getApplicationContext(), "count_xieyi_to_home");
            }
        }, delayMs);
    }

    /**
     * Views are looked up before updateBackground and loadAgreementBean run, because both use
     * them.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        initImmersionBar();
        progressLayout = findViewById(R.id.progressLay);
        progressBar = findViewById(R.id.progress);
        descTv = findViewById(R.id.desTv);
        bgImage = findViewById(R.id.image_bg);
        updateBackground();
        loadAgreementBean();
        Analytics.getInstance().onEvent(AppConstants.instance.getApplicationContext(), "count_xieyi");

    }

    @Override
    public int layoutId() {
        return R.layout.activity_agree;
    }

    /**
     * requestWindowFeature must run before any content view is set, so both window calls come
     * before super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * Handles only request code 1000 from checkPermissions. Loading continues whatever
     * grantResults contain: the SDKs start, the progress bar shows 1 then 4 after 700 ms, and the
     * tips popup is dismissed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            AppConstants.instance.initSdk();
            ThreadUtils.runInBackground(new DelayTask() {
                @Override
                public void run() {
                    DensityUtil.init(AppConstants.instance.getApplicationContext());
                }
            });
            if (progressLayout != null) {
                progressLayout.setVisibility(View.VISIBLE);
            }
            if (progressBar != null) {
                progressBar.setProgress(1);
            }
            startLoadingDelayed();
            final long delayMillis = 700;
            ThreadUtils.postDelayed(new DelayTask() {
                @Override
                public void run() {
                    if (progressBar != null) {
                        progressBar.setProgress(4);
                    }
                }
            }, delayMillis);
            Logger.d(TAG, "onRequestPermissionsResult ");
            if (permissionTipsWindow != null) {
                permissionTipsWindow.dismiss();
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        isSavedState = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isSavedState = false;
    }

    /**
     * Raises isSavedState so the pending agreement task does not show the dialog after state has
     * been saved.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        isSavedState = true;
    }

    /**
     * Collects whichever of READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE are not granted. With none
     * missing, it starts the SDKs and loading as onAgree does; otherwise it shows the tips popup
     * and requests the missing ones with code 1000.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void checkPermissions() {
        List<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissions.size() == 0) {
            AppConstants.instance.initSdk();
            DensityUtil.init(AppConstants.instance.getApplicationContext());
            ThreadUtils.runInBackground(new DelayTask() {
                @Override
                public void run() {
                    AppUtils.fetchIpAddress();
                    Logger.d(TAG, " NExecutor.post getNetIp getMacFromHardware ");
                }
            });
            startLoadingDelayed();
        } else {
            showPermissionTips();
            String[] requestPermissions = new String[permissions.size()];
            permissions.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1000);
        }
    }

    /**
     * Transparent status bar with dark icons, and white status and navigation bar colors.
     */
    protected void initImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.statusBarColor("#ffffff");
        mImmersionBar.navigationBarColor("#ffffff");
        mImmersionBar.init();
    }

}

// Stand-in for the content SDK's report page activity: hosts the report fragment with the config it was started with.
package com.bytedance.sdk.dp.host.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.proguard.report.ReportConfig;
import com.bytedance.sdk.dp.proguard.report.ReportFragment;
import com.bytedance.sdk.dp.utils.InnerManager;

public class DPReportActivity extends FragmentActivity {
    private static ReportConfig sConfig;

    public static void start(ReportConfig config) {
        sConfig = config;
        Context context = InnerManager.getContext();
        context.startActivity(new Intent(context, DPReportActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        ReportFragment fragment = ReportFragment.newInstance(true).setConfig(sConfig == null ? ReportConfig.create() : sConfig);
        getSupportFragmentManager().beginTransaction().add(container.getId(), fragment.getFragment()).commitNow();
    }
}

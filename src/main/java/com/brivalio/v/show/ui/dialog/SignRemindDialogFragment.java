/*
 * Shows a sign-in reminder on BaseDialogFragment with a close icon and two buttons, and stores the
 * reader's choice in SpHelper under KEY_NO_SHOW_REMIND_DIALOG. Close only dismisses, and no-remind
 * saves the flag and dismisses. The cancel button saves the same flag and then either finishes the
 * host activity or posts an ExitAppEvent, depending on PrivacyStat.checkDateType(17). show sets
 * the ad scene id before delegating, and onViewReady makes the back key dismiss as well.
 */
package com.brivalio.v.show.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.common.event.ExitAppEvent;
import com.brivalio.v.show.R;
import com.brivalio.v.show.plays.dialog.BaseDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import unnamed.PrivacyStat;
import unnamed.SpHelper;
import unnamed.VoiceAspect;
import unnamed.Logger;

/**
 * <p>
 * 签到提醒 Dialog
 * 
 */
public class SignRemindDialogFragment extends BaseDialogFragment implements View.OnClickListener {

	private TextView cancelBtn;
	private TextView noRemindBtn;
	private ImageView closeBtn;

	/**
	 * @return 新建的Dialog实例
	 */
	public static SignRemindDialogFragment newInstance() {
		SignRemindDialogFragment fragment = new SignRemindDialogFragment();
		fragment.setArguments(new Bundle());
		return fragment;
	}

	/**
	 * Uses BaseDialogFragment's activity field; nothing happens when it is null.
	 */
	private void finishActivity() {

		final Activity activity = this.activity;
		if (activity != null) {
			activity.finish();
		}

	}

	/**
	 * Always passes true to dismissWithReward. Every close path in this class goes through here:
	 * the close icon, both buttons and the back key.
	 */
	private void closeDialog() {
		super.dismissWithReward(true);
	}

	/**
	 * qd_cancel_btn and no_remind_btn store the same flag before acting; they differ only in what
	 * follows.
	 */
	static final void handleClick(SignRemindDialogFragment fragment, View view, JoinPoint jp) {
		int id = view.getId();
		if (id == R.id.dialog_close) {// 关闭弹窗
			fragment.closeDialog();
		} else if (id == R.id.qd_cancel_btn) {
			SpHelper.INSTANCE.putBoolean("KEY_NO_SHOW_REMIND_DIALOG", true);
			fragment.onNoRemindClicked();
		} else if (id == R.id.no_remind_btn) {// 不再提醒
			SpHelper.INSTANCE.putBoolean("KEY_NO_SHOW_REMIND_DIALOG", true);
			fragment.closeDialog();
		}
	}

	/**
	 * If permission 17 is granted, the host activity finishes; otherwise ExitAppEvent(true) asks
	 * the main screen to exit the app. In the second case closeDialog runs twice, so it must
	 * tolerate an already dismissed dialog.
	 */
	private void onNoRemindClicked() {
		boolean  def = PrivacyStat.checkDateType(17);
		if(def){
			finishActivity();
		}
		closeDialog();
		if(!def){
			EventBus.getDefault().post(new ExitAppEvent(true));
			closeDialog();
		}
	}

	@Override
	public void onClick(View v) {
		VoiceAspect.instance().aroundAdvice(new SignRemindClickClosure(new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
										   @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * A null manager makes show do nothing. adSceneId is assigned before super.show, so it is
	 * already set when the base class shows the dialog.
	 */
	@Override
	public void show(FragmentManager manager, String tag) {
		if (manager != null) {
			FragmentTransaction transaction = manager.beginTransaction();
			if (transaction == null) return;
			adSceneId = "退出签到弹窗";
			Logger.d(tag, "===上报模块===");
			super.show(manager, tag);
		}
	}

	@Override
	protected void onViewReady() {

		// Returns false even after closeDialog, so the back event still reaches the dialog's
		// default handling. The listener also fires on both key-down and key-up, so closeDialog
		// runs once for each.
		getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
								 KeyEvent event) {

				if (keyCode == KeyEvent.KEYCODE_BACK) {
					closeDialog();
					return false;
				} else {
					return false;
				}
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_sign_remind;
	}

	@Override
	protected void initViews(View view) {
		// logTag takes this value only once the views are created.
		logTag = "SignRemindDialogFragment";
		closeBtn = view.findViewById(R.id.dialog_close);
		cancelBtn = view.findViewById(R.id.qd_cancel_btn);
		noRemindBtn = view.findViewById(R.id.no_remind_btn);
		RelativeLayout tipsLayout=view.findViewById(R.id.qd_tips_lay);

		closeBtn.setOnClickListener(this);
		cancelBtn.setOnClickListener(this);
		noRemindBtn.setOnClickListener(this);

	}


	private static JoinPoint.StaticPart onClickJoinPoint;

	static {
		initPointcuts();
	}

	private static void initPointcuts() {

		Factory factory = new Factory("SignRemindDialogFragment.java", SignRemindDialogFragment.class);
		onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brivalio.v.show.ui.dialog.SignRemindDialogFragment", "android.view.View", "v", "", "void"), 100);
	}


}

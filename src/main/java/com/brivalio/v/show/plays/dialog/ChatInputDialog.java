/*
 * Bottom-sheet chat input with an edit box and a send button. The soft keyboard opens shortly
 * after each resume and is hidden on dismiss. A global-layout listener on the bottom row moves the
 * sheet's parent view so it sits above the keyboard. Taps on send go through SendClickListener,
 * which passes non-empty text to the OnSendListener and then dismisses the sheet.
 */
package com.brivalio.v.show.plays.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brivalio.v.show.R;

import unnamed.DensityUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import unnamed.DensityUtilsKtKt;

public class ChatInputDialog extends BottomSheetDialogFragment {
    /**
     * Must be set through setSendListener before a non-empty send, because handleSend calls it
     * directly.
     */
    public OnSendListener sendListener;
    /**
     * Package-private so SendClickListener can read the typed text.
     */
    EditText inputView;
    private TextView sendView;
    private LinearLayout bottomLayout;
    private int lastWindowBottom = 0;

    private void initViews(View view) {
        bottomLayout = (LinearLayout) view.findViewById(R.id.ll_bottom);
        sendView = (TextView) view.findViewById(R.id.tv_send);
        inputView = (EditText) view.findViewById(R.id.et_send);
        inputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
            }
        });
        observeKeyboard(bottomLayout);
        sendView.setOnClickListener(new SendClickListener(this));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The keyboard is hidden after the sheet has been dismissed.
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.bottomSheetDialogStyle);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_chat_input, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on the input view with a 100 ms delay instead of being called directly. It runs
        // on every resume, so coming back to the screen reopens the keyboard.
        inputView.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(inputView);
            }
        }, 100);


    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {

        return super.show(transaction, tag);
    }

    public void setSendListener(OnSendListener sendListener) {
        this.sendListener = sendListener;
    }

    /**
     * The first layout pass only records the visible frame bottom. lastWindowBottom is never
     * updated afterwards, so it only marks that first pass, and every later pass repositions the
     * sheet.
     */
    public void observeKeyboard(View anchor) {
        if (anchor == null) {
            return;
        }
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visibleFrame = new Rect();
                anchor.getWindowVisibleDisplayFrame(visibleFrame);
                int visibleBottom = visibleFrame.bottom;
                if (lastWindowBottom == 0) {
                    lastWindowBottom = visibleBottom;
                } else {
                    if (getView() == null) {
                        return;
                    }
                    View parent = (View) getView().getParent();
                    if (parent == null) {
                        return;
                    }
                    parent.setX(0);
                    // X is pinned to 0, and Y is the visible bottom minus four thirds of the
                    // anchor height, minus 9 dp. Example: with a visible bottom of 1600 px and a
                    // 150 px anchor, 150*2/3*2 = 200, so Y = 1400 px minus 9 dp in pixels.
                    parent.setY(visibleBottom - anchor.getHeight() * 2 / 3f * 2 - DensityUtilsKtKt.dpToPx(getContext(), 9));
                }
            }
        });

    }

    public interface OnSendListener {
        void onSend(String msg);
    }

}

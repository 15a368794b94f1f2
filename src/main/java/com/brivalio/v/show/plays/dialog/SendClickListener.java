/*
 * Click handler for the chat send button, routed through AspectJ around advice. onClick builds a
 * join point from the static part made once in the class initializer and hands VoiceAspect a
 * ChatInputClickClosure. The click body, handleSend, runs when that closure's run is invoked.
 */
package com.brivalio.v.show.plays.dialog;

import android.text.TextUtils;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.ToastUtil;
import unnamed.VoiceAspect;

class SendClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final ChatInputDialog dialog;

    static {
        initJoinPoints();
    }

    SendClickListener(ChatInputDialog dialog) {
        this.dialog = dialog;
    }

    static final void handleSend(SendClickListener listener, View view, JoinPoint joinPoint) {
        // Empty means zero characters, so whitespace-only text is still sent. Empty text shows a
        // toast and leaves the sheet open; any other text is sent and the sheet is dismissed.
        if (!TextUtils.isEmpty(listener.dialog.inputView.getText().toString())) {
            ChatInputDialog dialog = listener.dialog;
            dialog.sendListener.onSend(dialog.inputView.getText().toString());
            listener.dialog.dismiss();
        } else {
            ToastUtil.show("说点什么吧～～");
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ChatInputDialog.java", SendClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brivalio.v.show.plays.dialog.ChatInputDialog$2", "android.view.View", "v", "", "void"), 77);
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(clickJoinPoint, this, this, view);
        VoiceAspect.instance().aroundAdvice(new ChatInputClickClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
    }
}

/*
 * Click handler for the description row that toggles the text between one line and up to 100
 * lines; LineCountChecker installs it only once the text is found to wrap. onClick does not toggle
 * directly: it builds an AspectJ join point, packs this listener, the view and the join point into
 * an OnClickClosure, and hands that to VoiceAspect's around advice, which reaches onClickBody
 * through the closure.
 */
package com.kwad.components.ct.horizontal.video.related.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.response.helper.CtAdTemplateHelper;

final class ExpandToggleListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;

    final LineCountChecker checker;

    ExpandToggleListener(LineCountChecker withChecker) {
        this.checker = withChecker;
    }

    // The click body runs through VoiceAspect's around advice.
    @Override
    public final void onClick(View v) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] state = {this, v, point};
        aspect.aroundAdvice(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    final void onClickBody(View v, JoinPoint joinPoint) {
        // More than one laid-out line means the text is expanded, so this collapses it to one line
        // with the arrow at 180 degrees; otherwise it expands to 100 lines with the arrow at 0,
        // reporting each direction.
        if (checker.presenter.descText.getLineCount() > 1) {
            AdReporter.getInstance().reportDescCollapse(checker.template);
            checker.presenter.descText.setMaxLines(1);
            checker.presenter.arrowView.setRotation(180);
        } else {
            AdReporter.getInstance().reportDescExpand(checker.template);
            checker.presenter.descText.setMaxLines(100);
            checker.presenter.arrowView.setRotation(0);
        }
        checker.presenter.descText.setText(CtAdTemplateHelper.getPhotoDescription(checker.template));
    }

    static {
        // Built once per class and reused by Factory.makeJP for every click.
        Factory factory = new Factory("SourceFile", ExpandToggleListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.horizontal.video.b.c.a$2$2", "android.view.View", "arg0", "", "void"), 111);
    }
}

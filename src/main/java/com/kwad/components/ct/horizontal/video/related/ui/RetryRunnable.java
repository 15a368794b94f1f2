/*
 * Delayed retry posted by LineCountChecker: it reruns updateDesc for the same template, which
 * resets the text and posts a new checker.
 */
package com.kwad.components.ct.horizontal.video.related.ui;

final class RetryRunnable implements Runnable {
    final LineCountChecker checker;

    RetryRunnable(LineCountChecker withChecker) {
        this.checker = withChecker;
    }

    @Override
    public final void run() {
        this.checker.presenter.updateDesc(this.checker.template);
    }
}

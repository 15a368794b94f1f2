/*
 * Defines a centered XPopup popup that inflates view_single_hongbao_jiaoli and exposes ivRedPaper,
 * ivRedPaperBg and tvYuan through getters and setters. ᡢ() fills the three fields by id, so the
 * getters return null until it has run.
 */
package com.brivalio.v.show.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brivalio.v.show.R;

public final class SingleRedPaperDialog extends CenterPopupView {
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_single_hongbao_jiaoli;
    }

    public final ImageView getIvRedPaper() {
        return this.ivRedPaper;
    }

    public final ImageView getIvRedPaperBg() {
        return this.ivRedPaperBg;
    }

    public final TextView getTvYuan() {
        return this.tvYuan;
    }

    /**
     * The setters replace the views found by id; a later ᡢ() call overwrites them again.
     */
    public final void setIvRedPaper(ImageView imageView) {
        this.ivRedPaper = imageView;
    }

    public final void setIvRedPaperBg(ImageView imageView) {
        this.ivRedPaperBg = imageView;
    }

    public final void setTvYuan(TextView textView) {
        this.tvYuan = textView;
    }

    @Override
    protected void ᡢ() {
        // Looks up each view through ᡢ by id; an id that is missing from the layout leaves the
        // matching field null.
        this.ivRedPaper = ᡢ.findViewById(R.id.ivRedPaper);
        this.ivRedPaperBg = ᡢ.findViewById(R.id.iv_red_paper_bg);
        this.tvYuan = ᡢ.findViewById(R.id.tvYuan);
    }

    /**
     * Instances are created only within this class or package, or by subclasses.
     */
    protected SingleRedPaperDialog(Context context) {
        super(context);
    }

    private ImageView ivRedPaper;
    private ImageView ivRedPaperBg;
    private TextView tvYuan;
}

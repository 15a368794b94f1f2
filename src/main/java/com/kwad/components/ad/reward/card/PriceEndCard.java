/*
 * Shows a price end card built either over a ViewStub, which is inflated lazily, or over an
 * existing view group used directly as the root. bindModel inflates when needed and then renders
 * the icon, title, price and tip from the template's parsed info. Clicks arrive through two
 * listener callbacks that share one handler and report to the action handler, with codes that
 * depend on which callback fired.
 */
package com.kwad.components.ad.reward.card;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.kwad.components.ad.reward.RewardActionHandler;
import com.kwad.components.ad.reward.model.ApkInfo;
import com.kwad.components.ad.widget.KsPriceView;
import com.kwad.components.core.widget.KSCornerImageView;
import com.kwad.components.core.widget.KsStyledTextButton;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.helper.AdStyleHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.mvp.Presenter;
import com.kwad.sdk.widget.ViewClickListener;

public final class PriceEndCard extends BaseJinniuCard implements ViewClickListener {

	private KsPriceView priceView;
	private RewardActionHandler presenter;
	private TextView priceDescView;
	private TextView descView;
	private TextView tipView;
	private KSCornerImageView iconView;
	private TextView titleView;
	private View dividerView;
	private ViewGroup rootView;
	private KsStyledTextButton primaryButton;
	private KsStyledTextButton secondaryButton;
	private ViewStub stub;

	public PriceEndCard(RewardActionHandler presenter, ViewStub viewStub) {
		this.stub = viewStub;
		this.presenter = presenter;
	}

	public PriceEndCard(RewardActionHandler presenter, ViewGroup parent) {
		this.rootView = parent;
		this.presenter = presenter;
	}

	@Override
	public ViewGroup getRootView() {
		return rootView;
	}

	@Override
	public void onItemClick(View view) {
		// Item clicks are dropped unless the presenter's template allows card clicks; the handler
		// must be a Presenter or this cast fails.
		if (!AdStyleHelper.isCardClickable(((Presenter) presenter).mAdTemplate)) {
			return;
		}
		this.handleClick(view, false);
	}

	@Override
	public void onClickView(View view) {
		this.handleClick(view, true);
	}

	@Override
	public void bindModel(RewardCardModel rewardCardModel) {
		super.bindModel(rewardCardModel);
		// Inflates only the first time, so later binds reuse the same root.
		if (rootView == null && stub != null) {
			rootView = (ViewGroup) stub.inflate();
		}
		ApkInfo apkInfo = ApkInfo.fromJinniuTemplate(rewardCardModel.getAdTemplate());
		this.renderEndCard(rewardCardModel.getAdTemplate(), apkInfo);
	}

	public final void hide() {
		// rootView stays null when the card was built from a ViewStub that bindModel has not inflated yet.
		if (rootView != null) {
			rootView.setVisibility(View.GONE);
		}
	}

	/**
	 * Buttons report with last argument 1 and the root with 2. When isClickCard is true the codes
	 * are 38, 37 and 2; when false, every view reports 153. Views other than these three are
	 * ignored.
	 */
	private void handleClick(View view, boolean isClickCard) {
		if (view.equals(primaryButton)) {
			presenter.onCardClick(2, view.getContext(),
					isClickCard ? 38 : 153,
					1);
		} else if (view.equals(secondaryButton)) {
			presenter.onCardClick(2, view.getContext(),
					isClickCard ?  37 : 153,
					1);
		} else if (view.equals(rootView)) {
			presenter.onCardClick(2, view.getContext(),
					isClickCard ?  2 : 153,
					2);
		}
	}

	private void renderEndCard(AdTemplate adTemplate, ApkInfo apkInfo) {
		KSImageLoader.loadAppIcon(iconView, apkInfo.getIconUrl(), adTemplate, 8);
		titleView.setText(apkInfo.getTitle());
		descView.setText(apkInfo.getDesc());

		Resources resources = rootView.getResources();
		int textSize = resources.getDimensionPixelSize(R.dimen.ksad_reward_jinniu_end_origin_text_size);
		int textColor = resources.getColor(R.color.ksad_jinniu_end_origin_color);
		priceView.getConfig()
				.setPriceTextSize(textSize)
				.setOriginPriceTextSize(textSize)
				.setOriginPriceColor(textColor);
		priceView.showPrice(apkInfo.getPrice(), apkInfo.getOriginPrice(), true);
		String priceTip = apkInfo.getPriceTip();
		// The divider is hidden for a null or empty tip, but the tip text is only set when
		// non-null, so an empty tip clears the text while a null one leaves the old text.
		dividerView.setVisibility(TextUtils.isEmpty(priceTip) ? View.GONE : View.VISIBLE);
		if (priceTip != null) {
			tipView.setText(priceTip);
		}

		priceDescView.setText(apkInfo.getPriceDesc());
	}
}

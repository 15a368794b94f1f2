// Stand-in for the ad/content SDK internal FeedItemData (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.horizontal.feed.item.mvp;

public class FeedItemData {
}

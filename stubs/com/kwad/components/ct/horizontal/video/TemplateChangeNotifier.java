// Stand-in for the ad/content SDK internal TemplateChangeNotifier (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.horizontal.video;

import com.kwad.components.ct.response.model.CtAdTemplate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The horizontal detail page's current video: changes go to the listeners, item clicks to mClickListener. */
public class TemplateChangeNotifier {
    public ItemClickListener mClickListener;
    private final List<TemplateChangeListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(TemplateChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(TemplateChangeListener listener) {
        listeners.remove(listener);
    }

    public void notifyTemplateChanged(CtAdTemplate template) {
        for (TemplateChangeListener listener : listeners) {
            listener.onTemplateChanged(template);
        }
    }

    public interface ItemClickListener {
        void onItemClick(CtAdTemplate template);
    }
}

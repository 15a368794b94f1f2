// Stand-in for a Kuaishou SDK public-API type that only the SDK pieces under com/kwad use.
package com.kwad.sdk.api.core.fragment;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's own fragment type (its pages are handed to hosts as these). The stand-in keeps the
 * fragment tree (parent, children) and the arguments.
 */
public class KsFragment {
    private KsFragment parent;
    private Bundle arguments;
    private final KsFragmentManager childManager = new KsFragmentManager(this);

    public KsFragment getParentFragment() {
        return parent;
    }

    public KsFragmentManager getChildFragmentManager() {
        return childManager;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    /** The children of one fragment; changed through transactions. */
    public static class KsFragmentManager {
        private final KsFragment host;
        private final List<KsFragment> fragments = new ArrayList<>();

        KsFragmentManager(KsFragment host) {
            this.host = host;
        }

        public List<KsFragment> getFragments() {
            return new ArrayList<>(fragments);
        }

        public KsFragmentTransaction beginTransaction() {
            return new KsFragmentTransaction(this);
        }

        void add(KsFragment fragment) {
            fragments.add(fragment);
            fragment.parent = host;
        }

        void remove(KsFragment fragment) {
            if (fragments.remove(fragment)) {
                fragment.parent = null;
            }
        }
    }

    public static class KsFragmentTransaction {
        private final KsFragmentManager manager;
        private final List<Runnable> ops = new ArrayList<>();

        KsFragmentTransaction(KsFragmentManager manager) {
            this.manager = manager;
        }

        public KsFragmentTransaction add(final KsFragment fragment) {
            ops.add(() -> manager.add(fragment));
            return this;
        }

        public KsFragmentTransaction remove(final KsFragment fragment) {
            ops.add(() -> manager.remove(fragment));
            return this;
        }

        public int commitAllowingStateLoss() {
            for (Runnable op : ops) {
                op.run();
            }
            ops.clear();
            return 0;
        }
    }
}

// Stand-in for androidx.databinding:databinding-runtime (not served): the base of the generated binding classes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Holds the root view, the observed local fields (LiveData or Observable, by local field id) and
 * the pending-rebind state. A change of an observed field goes to onFieldChange; when that marks
 * something dirty a rebind is posted to the main thread (or waits until the lifecycle owner is
 * started). Bindings of included layouts hand their rebinds to the binding that contains them.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String LAYOUT_TAG = "layout";
    private static final String BINDING_TAG = "binding_";

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Object[] mLocalFields;
    private final Object[] mLocalListeners;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * This runs the bindings whether or not the root is attached; the library first waits until
     * the root is attached to a window.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    /**
     * The lifecycle holds this observer, and through it the binding, strongly; the library's start
     * listener reaches the binding only through a weak reference.
     */
    private final LifecycleEventObserver mOnStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mExecuting;
    private boolean mRegistering;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFields = new Object[localFieldCount];
        mLocalListeners = new Object[localFieldCount];
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData fields are observed only while an owner is set, and then through that owner. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStart);
        }
        for (int i = 0; i < mLocalFields.length; i++) {
            if (mLocalFields[i] instanceof LiveData) {
                Object field = mLocalFields[i];
                unregister(i);
                register(i, field);
            }
        }
    }

    /** Runs the pending bindings now; an included binding runs its containing binding. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // No rebind callbacks are consulted here; in the library an added OnRebindCallback can
        // halt this run before executeBindings.
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // runs on ON_START
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The rebind is posted to a main-looper Handler; the library schedules it as a
        // Choreographer frame callback instead.
        mHandler.post(mRebindRunnable);
    }

    /** Marks this binding as the one an included layout's binding rebinds through. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        view.setTag(com.juhe.ssdb.R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(com.juhe.ssdb.R.id.dataBinding);
    }

    /** Stops observing every local field. */
    public void unbind() {
        for (int i = 0; i < mLocalFields.length; i++) {
            unregister(i);
        }
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return updateRegistration(localFieldId, (Object) observable);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, (Object) observable);
    }

    private boolean updateRegistration(int localFieldId, Object observable) {
        if (mLocalFields[localFieldId] == observable) {
            return false;
        }
        unregister(localFieldId);
        register(localFieldId, observable);
        return true;
    }

    private void register(int localFieldId, Object observable) {
        mLocalFields[localFieldId] = observable;
        if (observable instanceof LiveData) {
            Observer<Object> observer = value -> handleFieldChange(localFieldId, observable, 0);
            mLocalListeners[localFieldId] = observer;
            if (mLifecycleOwner != null) {
                // LiveData hands its current value to a new observer: that is no change
                mRegistering = true;
                try {
                    ((LiveData<Object>) observable).observe(mLifecycleOwner, observer);
                } finally {
                    mRegistering = false;
                }
            }
        } else if (observable instanceof Observable) {
            // This callback holds the binding strongly, so an observed object keeps it alive; the
            // library registers weak listeners for Observable and LiveData fields.
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int fieldId) {
                    handleFieldChange(localFieldId, sender, fieldId);
                }
            };
            mLocalListeners[localFieldId] = callback;
            ((Observable) observable).addOnPropertyChangedCallback(callback);
        }
    }

    private void unregister(int localFieldId) {
        Object field = mLocalFields[localFieldId];
        Object listener = mLocalListeners[localFieldId];
        if (field instanceof LiveData && listener != null) {
            ((LiveData<Object>) field).removeObserver((Observer<Object>) listener);
        } else if (field instanceof Observable && listener != null) {
            ((Observable) field).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) listener);
        }
        mLocalFields[localFieldId] = null;
        mLocalListeners[localFieldId] = null;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (!mRegistering && onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    /**
     * Finds the views of a processed layout: the root (tag "layout/<name>_0") goes to slot 0, a view
     * tagged "binding_N" to slot N, an untagged view whose id is in viewsWithIds to that slot. Under
     * a tagged view, a child whose tag names a layout listed in includes for that slot is bound
     * through the mappers and its binding stored in the include's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // bound already, as part of another layout
        }
        Object tag = view.getTag();
        int slot = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(LAYOUT_TAG)) {
                // A root tag not ending in digits after the last '_' makes parseInt throw here;
                // the library checks the digits first and gives no slot.
                slot = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith(BINDING_TAG)) {
                slot = Integer.parseInt(text.substring(BINDING_TAG.length()));
            }
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] layouts = includes == null || slot < 0 ? null : includes.layouts[slot];
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = layouts == null ? -1 : findInclude(child.getTag(), layouts, nextInclude);
            if (include >= 0) {
                nextInclude = include + 1;
                bindings[includes.indexes[slot][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[slot][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The index in layouts (from start on) of the layout whose root tag is the given tag, or -1. */
    private static int findInclude(Object tag, String[] layouts, int start) {
        for (int i = start; i < layouts.length; i++) {
            if (("layout/" + layouts[i] + "_0").equals(tag)) {
                return i;
            }
        }
        return -1;
    }

    /** The included layouts of each tagged slot: their names, their binding slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}

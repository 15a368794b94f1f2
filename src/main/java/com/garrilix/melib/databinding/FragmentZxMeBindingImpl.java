/*
 * Implements the fragment_zx_me binding. It attaches a click listener to the name text, link text
 * and avatar image, and routes each tap to a method of the bound ZXFragment. dirtyFlags, guarded
 * by synchronized(this), records pending work: 0x2 when the fragment is set and 0x4 for a full
 * refresh, and executeBindings acts only on 0x4. Each listener's integer id selects its case in
 * _internalCallbackOnClick, so the ids chosen in the constructor and the switch cases must stay in
 * step.
 */
package com.garrilix.melib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.webview.JLWebView;
import com.garrilix.melib.BrIds;
import com.garrilix.melib.R;
import com.garrilix.melib.update.destroy.UserMeSettingModel;
import com.garrilix.melib.update.destroy.ZXFragment;

import unnamed.ClickListener;

public class FragmentZxMeBindingImpl extends FragmentZxMeBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener linkListener;
    @Nullable
    private final View.OnClickListener avatarListener;
    @Nullable
    private final View.OnClickListener nameListener;

    /**
     * Starts with all bits set, so a pending rebind is reported until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview_id, 4);
        // The web view and the top setting view are looked up by id into slots 4 and 5. Slots 0 to
        // 3 hold the root and the three clickable views.
        sViewsWithIds.put(R.id.usersetting_top, 5);
    }


    public FragmentZxMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local variable has the same name as the field, so the field must be reached
            // through this. Reading and clearing it in one synchronized block means a flag set
            // afterwards stays in the field for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Listeners are attached only on a full refresh, which the constructor requests. Setting a
        // new fragment (0x2) leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {


            this.nameText.setOnClickListener(nameListener);
            this.avatarImage.setOnClickListener(avatarListener);
            this.linkText.setOnClickListener(linkListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // extraId goes to setModel and clickId to setFragment; other ids return false.
        if (BrIds.extraId == variableId) {
            setModel((UserMeSettingModel) value);
        } else if (BrIds.clickId == variableId) {
            setFragment((ZXFragment) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModel(@Nullable UserMeSettingModel Model) {
        // no binding expression reads this variable
    }


    @Override
    public void setFragment(@Nullable ZXFragment fragment) {
        this.zxFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BrIds.clickId);
        super.requestRebind();
    }


    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Id 1 (name text) calls refreshUserInfo, while id 2 (link text) and id 3 (avatar image)
        // both call finishActivity. With a null fragment, every tap does nothing.
        switch (sourceId) {
            case 1: {

                @Nullable ZXFragment controllerVariable = this.zxFragment;

                boolean controllerControllerJavaLangObjectNull = false;


                controllerControllerJavaLangObjectNull = (controllerVariable) != (null);
                if (controllerControllerJavaLangObjectNull) {



                    controllerVariable.refreshUserInfo();
                }
                break;
            }
            case 2: {

                @Nullable ZXFragment controllerVariable1 = this.zxFragment;

                boolean controllerControllerJavaLangObjectNull1 = false;


                controllerControllerJavaLangObjectNull1 = (controllerVariable1) != (null);
                if (controllerControllerJavaLangObjectNull1) {



                    controllerVariable1.finishActivity();
                }
                break;
            }
            case 3: {

                @Nullable ZXFragment controllerVariable2 = this.zxFragment;

                boolean controllerControllerJavaLangObjectNull2 = false;


                controllerControllerJavaLangObjectNull2 = (controllerVariable2) != (null);
                if (controllerControllerJavaLangObjectNull2) {



                    controllerVariable2.finishActivity();
                }
                break;
            }
        }
    }

    private FragmentZxMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: the name text is slot 1, the link text slot 2 and
        // the avatar image slot 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (JLWebView) bindings[4]
        );
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linkText.setTag(null);

        setRootTag(root);
        // listeners
        linkListener = new ClickListener(this, 2);
        avatarListener = new ClickListener(this, 3);
        nameListener = new ClickListener(this, 1);
        // Runs after all three listeners exist, so the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }
}

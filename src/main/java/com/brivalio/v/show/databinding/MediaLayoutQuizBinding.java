/*
 * Declares the binding for media_layout_quiz without any public view fields; its constructor takes
 * fifteen views but forwards only the component, root and field count to ViewDataBinding. Static
 * factories all reach inflateInternal or bind with that layout id, the overloads without a
 * component supplying DataBindingUtil.getDefaultComponent() to the deprecated variants.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.brivalio.v.show.R;

public abstract class MediaLayoutQuizBinding extends ViewDataBinding {

    /**
     * Parameter order fixes the order in which the subclass must cast and pass its views.
     */
    protected MediaLayoutQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cap, ImageView ivOption0, ImageView ivOption1, LottieAnimationView lavJlfb,
            LottieAnimationView lavShouzhi, LottieAnimationView lavShouzhi2,
            ConstraintLayout layoutJlfb, LinearLayoutCompat quizOption0,
            LinearLayoutCompat quizOption1, ImageView quizResultIv0, ImageView quizResultIv1,
            ShapeTextView title, ShapeTextView tvDownTime, ShapeTextView tvOption0,
            ShapeTextView tvOption1) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @NonNull
    public static MediaLayoutQuizBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller adds the returned root.
        return ViewDataBinding.<MediaLayoutQuizBinding>inflateInternal(inflater, R.layout.media_layout_quiz, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MediaLayoutQuizBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is also added to root.
        return ViewDataBinding.<MediaLayoutQuizBinding>inflateInternal(inflater, R.layout.media_layout_quiz, root, attachToRoot, component);
    }

    @Deprecated
    public static MediaLayoutQuizBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // Wraps an existing inflated tree of this layout rather than inflating a new one.
        return (MediaLayoutQuizBinding)bind(component, root, R.layout.media_layout_quiz);
    }

    @NonNull
    public static MediaLayoutQuizBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component shortcut for detached inflation.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaLayoutQuizBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut for inflating under a parent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MediaLayoutQuizBinding bind(@NonNull View root) {
        // Default-component shortcut for binding an existing view.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}

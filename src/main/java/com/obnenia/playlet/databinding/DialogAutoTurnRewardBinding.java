package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.obnenia.playlet.R;

/**
 * Data binding for the {@code dialog_auto_turn_reward} layout.
 */
public abstract class DialogAutoTurnRewardBinding extends ViewDataBinding {
    /**
     * Allows subclasses to bind the inflated layout to this binding instance.
     * @param bindingComponent The binding component to use to bind this layout.
     * @param root The view that this binding instance will use.
     * @param localFieldCount the local field count
     */
    protected DialogAutoTurnRewardBinding(final Object bindingComponent, final View root,
                                          final int localFieldCount, final ImageView bg, final View bottomBg,
                                          final Group bottomProgressLayout, final ImageView btnDialogClose,
                                          final TextView btnDialogConfirm, final ImageView image1,
                                          final LottieAnimationView lavFinger, final TextView progressTextTv,
                                          final TextView rewardNumTv, final TextView text, final TextView text1,
                                          final TextView text2, final TextView text3, final TextView withdrawalEndTv,
                                          final RoundedProgressBar withdrawalProgressPb,
                                          final TextView withdrawalStartTv) {
        // The subclass shown passes 0 for localFieldCount, so this binding registers no observable
        // fields to watch.
        super(bindingComponent, root, localFieldCount);
        // The views are matched to fields by argument position only. Several arguments share the
        // TextView type, so swapping two of them still compiles but binds the wrong view.
        this.bg = bg;
        this.bottomBg = bottomBg;
        this.bottomProgressLayout = bottomProgressLayout;
        this.btnDialogClose = btnDialogClose;
        this.btnDialogConfirm = btnDialogConfirm;
        this.image1 = image1;
        this.lavFinger = lavFinger;
        this.progressTextTv = progressTextTv;
        this.rewardNumTv = rewardNumTv;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.withdrawalEndTv = withdrawalEndTv;
        this.withdrawalProgressPb = withdrawalProgressPb;
        this.withdrawalStartTv = withdrawalStartTv;
    }

    /**
     * The view fields are public and final. Callers read them directly, and each one keeps
     * pointing at the same view for the life of the binding.
     */
    public final ImageView bg;

    public final View bottomBg;

    /**
     * This is a ConstraintLayout Group, not a container. Its visibility and elevation are applied
     * to the views it references.
     */
    public final Group bottomProgressLayout;

    public final ImageView btnDialogClose;

    public final TextView btnDialogConfirm;

    public final ImageView image1;

    public final LottieAnimationView lavFinger;

    public final TextView progressTextTv;

    public final TextView rewardNumTv;

    public final TextView text;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final TextView withdrawalEndTv;

    public final RoundedProgressBar withdrawalProgressPb;

    public final TextView withdrawalStartTv;

    /**
     * Inflates the binding layout without attaching it to a parent.
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @return The instance of the binding that can be used for binding operations.
     */
    @NonNull
    public static DialogAutoTurnRewardBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds, which is null unless one has been
        // set.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding layout without attaching it to a parent.
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The binding component to use to bind this layout.
     * @return The instance of the binding that can be used for binding operations.
     */
    @NonNull
    @Deprecated
    public static DialogAutoTurnRewardBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final Object bindingComponent) {
        // A null parent with attachToRoot false means no parent layout params are applied to the
        // inflated root, and nothing is attached.
        return ViewDataBinding.<DialogAutoTurnRewardBinding>inflateInternal(inflater, R.layout.dialog_auto_turn_reward, null, false, bindingComponent);
    }

    /**
     * Inflates a binding layout with the required components and attaches it appropriately
     * within the given {@code parent}. The returned instance can be used for further
     * binding operations.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The parent to attach the newly inflated binding layout to.
     * @param attachToRoot True if the newly inflated binding layout should
     *        immediately be attached to the given parent.
     * @return The instance of the binding that can be used for binding operations.
     */
    @NonNull
    public static DialogAutoTurnRewardBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Same as the four-argument overload, but uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a binding layout with the required components and attaches it appropriately
     * within the given {@code parent}. The returned instance can be used for further
     * binding operations.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The parent to attach the newly inflated binding layout to.
     * @param bindingComponent The binding component to use to bind this layout.
     * @param attachToRoot True if the newly inflated binding layout should
     *        immediately be attached to the given parent.
     * @return The instance of the binding that can be used for binding operations.
     */
    @NonNull
    @Deprecated
    public static DialogAutoTurnRewardBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup root, final boolean attachToRoot,
                                                      @Nullable final Object bindingComponent) {
        // When root is non-null and attachToRoot is false, root is still used to build the layout
        // params of the inflated view. It does not become its parent.
        return ViewDataBinding.<DialogAutoTurnRewardBinding>inflateInternal(inflater, R.layout.dialog_auto_turn_reward, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a view to the binding instance.
     * @param view The view to bind.
     * @return The instance of the binding that can be used for binding operations.
     */
    public static DialogAutoTurnRewardBinding bind(@NonNull final View view) {
        // The view must be the root inflated from dialog_auto_turn_reward.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a view to the binding instance.
     * @param view The view to bind.
     * @param bindingComponent The binding component to use to bind this layout.
     * @return The instance of the binding that can be used for binding operations.
     */
    @Deprecated
    public static DialogAutoTurnRewardBinding bind(@NonNull final View view,
                                                   @Nullable final Object bindingComponent) {
        // The cast assumes the binding found for this layout id is a DialogAutoTurnRewardBinding.
        return (DialogAutoTurnRewardBinding)bind(bindingComponent, view, R.layout.dialog_auto_turn_reward);
    }
}

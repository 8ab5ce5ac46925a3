/*
 * Declares the abstract binding for the chat-group result layout. It holds final references to the
 * layout's views and its included title bar, plus a bindable click handler and view model that a
 * concrete subclass must accept through setClick and setVm. The static inflate and bind factories
 * all resolve to layout fragment_chat_group_result and use the default binding component when none
 * is given.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base.databinding.TitleBarTransparentWhiteBinding;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.obnenia.feed.ui.fragment.chat.ChatGroupResultFragment;
import com.obnenia.feed.viewmodel.ChatGroupResultViewModel;
import com.obnenia.playlet.R;

public abstract class FragmentChatGroupResultBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView5;

    @NonNull
    public final FrameLayout flTranslucent;

    /**
     * The included title bar is exposed as its own binding rather than as a plain view, so its
     * variables can be set separately.
     */
    @NonNull
    public final TitleBarTransparentWhiteBinding include;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat2;

    @NonNull
    public final RecyclerView rvRedPaperRecord;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddMoney;

    @NonNull
    public final View view2;

    /**
     * Read through getClick but written only through the abstract setClick, so the subclass
     * decides how a new value is applied.
     */
    @Bindable
    protected ChatGroupResultFragment.ProxyClick mClick;

    @Bindable
    protected ChatGroupResultViewModel mVm;

    protected FragmentChatGroupResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.appcompat.widget.AppCompatImageView appCompatImageView5,
            FrameLayout flTranslucent, TitleBarTransparentWhiteBinding include,
            LinearLayoutCompat linearLayoutCompat2, RecyclerView rvRedPaperRecord,
            ShapeLinearLayout shapeLinearLayout, TextView textView7, TextView textView8,
            androidx.appcompat.widget.AppCompatTextView tvAddMoney, View view2) {
        // The field count tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView5 = appCompatImageView5;
        this.flTranslucent = flTranslucent;
        this.include = include;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.rvRedPaperRecord = rvRedPaperRecord;
        this.shapeLinearLayout = shapeLinearLayout;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.tvAddMoney = tvAddMoney;
        this.view2 = view2;
    }

    /**
     * Implementations receive the click handler, which may be null.
     */
    public abstract void setClick(@Nullable ChatGroupResultFragment.ProxyClick Click);

    @Nullable
    public ChatGroupResultViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable ChatGroupResultViewModel Vm);

    @Nullable
    public ChatGroupResultFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentChatGroupResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so callers need not pass one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatGroupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view whose layout params
        // are not taken from any parent.
        return (FragmentChatGroupResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_group_result, null, false, component);
    }

    @NonNull
    public static FragmentChatGroupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatGroupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent given, attachToRoot controls whether the inflated root is added to that
        // parent immediately.
        return (FragmentChatGroupResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_group_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatGroupResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatGroupResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // fragment_chat_group_result.
        return (FragmentChatGroupResultBinding)bind(component, view, R.layout.fragment_chat_group_result);
    }
}

/*
 * Declares the typed view fields of the add-address layout and the static entry points that create
 * or attach a binding for it. Every entry point ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_add_address. The data binding library then supplies the concrete class.
 * Each field is final and set once in the constructor. The view model is the only bindable
 * variable: it is stored in mViewModel and set through the abstract setter.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.module_base.widget.InputViewNull;
import com.quanoza.module_shopping.address.AddAddressViewModel;
import com.welvovio.module_shopping.R;

/**
 * Base binding for the add or edit address layout: name, phone, email, street, suite, full address, city, state, zip, the default switch and the delete row; holds the AddAddressViewModel variable.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
    /**
     * Each NonNull field matches a view that has an id in the layout. Removing an id from the
     * layout also means removing its field and its slot in ActivityAddAddressBindingImpl. The
     * field name is used as it stands.
     */
    @NonNull
    public final CheckBox cbSwitchSontact;
    @NonNull
    public final InputViewNull inputAptSuite;
    @NonNull
    public final InputViewNull inputCity;
    @NonNull
    public final InputViewNull inputEmail;
    /**
     * This is the one text input typed as a plain EditText; the others are InputViewNull, so code
     * reading it uses EditText calls.
     */
    @NonNull
    public final EditText inputFullAddress;
    @NonNull
    public final InputViewNull inputPhone;
    @NonNull
    public final InputViewNull inputSenderName;
    @NonNull
    public final InputViewNull inputStreet;
    @NonNull
    public final InputViewNull inputZip;
    @NonNull
    public final RelativeLayout rlDelAddress;
    @NonNull
    public final RelativeLayout rlStatelist;
    @NonNull
    public final TextView tvState;
    /**
     * Marked Bindable so that notifyPropertyChanged(BR.viewModel) in the setter reaches property
     * listeners; it stays null until setViewModel is called.
     */
    @Bindable
    protected AddAddressViewModel mViewModel;

    /**
     * The parameter order must match the casts in ActivityAddAddressBindingImpl, which pick each
     * view from the bindings array by slot. The implementation passes 0 for _localFieldCount, so
     * no observable fields are tracked.
     */
    protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbSwitchSontact
        , InputViewNull inputAptSuite
        , InputViewNull inputCity
        , InputViewNull inputEmail
        , EditText inputFullAddress
        , InputViewNull inputPhone
        , InputViewNull inputSenderName
        , InputViewNull inputStreet
        , InputViewNull inputZip
        , RelativeLayout rlDelAddress
        , RelativeLayout rlStatelist
        , TextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSwitchSontact = cbSwitchSontact;
        this.inputAptSuite = inputAptSuite;
        this.inputCity = inputCity;
        this.inputEmail = inputEmail;
        this.inputFullAddress = inputFullAddress;
        this.inputPhone = inputPhone;
        this.inputSenderName = inputSenderName;
        this.inputStreet = inputStreet;
        this.inputZip = inputZip;
        this.rlDelAddress = rlDelAddress;
        this.rlStatelist = rlStatelist;
        this.tvState = tvState;
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so the new view
     * model reaches the top bar on the next binding pass.
     */
    public abstract void setViewModel(@Nullable AddAddressViewModel viewModel);
    @Nullable
    public AddAddressViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default DataBindingComponent. With attachToRoot true, the inflated root is added to
     * root.
     */
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component, which the other inflate overload fills in.
     */
    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
    }
    /**
     * Without a parent, the root is not attached and no parent layout params are applied to it.
     */
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
    }
    /**
     * For a view that was already inflated from activity_add_address.
     */
    public static ActivityAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns the base type, so the result is cast to this class.
        return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
    }
}

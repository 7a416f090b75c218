/*
 * Abstract data-binding class for the add-ship-address layout; it exposes fifteen views as public
 * final fields and holds the bound AddShipAddressViewModel. The subclass passes each view to the
 * constructor, which stores it once, so the fields stay fixed for the binding's life. Static
 * inflate and bind overloads without a component forward to their component-taking twins with
 * DataBindingUtil's default component. Those twins call the library's inflateInternal or bind with
 * the add-ship-address layout id.
 */
package com.quanoza.module_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.module_base.widget.InputViewNull;
import com.quanoza.module_shipping.R;
import com.quanoza.module_shipping.address.AddShipAddressViewModel;

public abstract class ActivityAddShipAddressBinding extends ViewDataBinding {
    /**
     * Nine InputViewNull fields hold the form's inputs. Constructor parameters follow alphabetical
     * field order, not layout order, so a subclass must match each argument to its parameter
     * position with care.
     */
    @NonNull
    public final InputViewNull inputAddressEmail;

    @NonNull
    public final InputViewNull inputAptSuite;

    @NonNull
    public final InputViewNull inputCity;

    @NonNull
    public final InputViewNull inputCompanyName;

    @NonNull
    public final InputViewNull inputPhone;

    @NonNull
    public final InputViewNull inputSenderName;

    @NonNull
    public final InputViewNull inputState;

    @NonNull
    public final InputViewNull inputStreet;

    @NonNull
    public final InputViewNull inputZip;

    @NonNull
    public final ImageView ivCreateIcon;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final RelativeLayout rlState;

    @NonNull
    public final TextView tvStateName;

    @NonNull
    public final TextView tvType;

    /**
     * Set by the subclass's setViewModel and null until then, so callers of getViewModel must
     * handle null.
     */
    @Bindable
    protected AddShipAddressViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass here
     * passes 0.
     */
    protected ActivityAddShipAddressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, InputViewNull inputAddressEmail, InputViewNull inputAptSuite,
            InputViewNull inputCity, InputViewNull inputCompanyName, InputViewNull inputPhone,
            InputViewNull inputSenderName, InputViewNull inputState, InputViewNull inputStreet,
            InputViewNull inputZip, ImageView ivCreateIcon, ImageView ivLocation, ImageView ivState,
            RelativeLayout rlState, TextView tvStateName, TextView tvType) {
        // The base class is constructed first; after that each view reference is assigned exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputAddressEmail = inputAddressEmail;
        this.inputAptSuite = inputAptSuite;
        this.inputCity = inputCity;
        this.inputCompanyName = inputCompanyName;
        this.inputPhone = inputPhone;
        this.inputSenderName = inputSenderName;
        this.inputState = inputState;
        this.inputStreet = inputStreet;
        this.inputZip = inputZip;
        this.ivCreateIcon = ivCreateIcon;
        this.ivLocation = ivLocation;
        this.ivState = ivState;
        this.rlState = rlState;
        this.tvStateName = tvStateName;
        this.tvType = tvType;
    }

    public abstract void setViewModel(@Nullable AddShipAddressViewModel viewModel);

    @Nullable
    public AddShipAddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAddShipAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddShipAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false root only
        // provides layout parameters.
        return ViewDataBinding.<ActivityAddShipAddressBinding>inflateInternal(inflater, R.layout.activity_add_ship_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddShipAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddShipAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root view has no parent layout parameters until it is
        // added somewhere.
        return ViewDataBinding.<ActivityAddShipAddressBinding>inflateInternal(inflater, R.layout.activity_add_ship_address, null, false, component);
    }

    public static ActivityAddShipAddressBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddShipAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddShipAddressBinding)bind(component, view, R.layout.activity_add_ship_address);
    }
}

/*
 * Sets the content view through data binding, builds the ViewModel class named as the second type
 * argument, and hands it to the layout with a lifecycle owner so bound live data refreshes. The
 * ViewModel's back-pressed signal is routed to onBackPressed, and the binding is released in
 * onDestroy.
 */
package com.lordefen.module_base.base_ac;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lordefen.module_base.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Screen with a data-bound layout and a ViewModel: the layout comes from initContentView, the
 * ViewModel class from the second type argument, bound to the layout variable initVariableId.
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    protected V binding;
    protected VM viewModel;

    /** The layout to bind. */
    protected abstract int initContentView(Bundle savedInstanceState);

    /** The BR id of the layout's view-model variable. */
    protected abstract int initVariableId();

    /**
     * Binding and ViewModel are ready right after super.onCreate, before initEvents and initViews.
     */
    @Override
    public void afterOnCreate(Bundle savedInstanceState) {
        super.afterOnCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel();
        // Needs viewModel created first; initVariableId must name a variable the layout declares,
        // such as BR.viewModel.
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.getBackPressed().observe(this, pressed -> onBackPressed());
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<VM> modelClass = (Class<VM>) BaseViewModel.class;
        Type type = getClass().getGenericSuperclass();
        // Climbs past plain subclasses to the first parameterized superclass: for A extends Screen
        // and Screen extends BaseMvvmActivity<B, ScreenViewModel>, the second step finds
        // ScreenViewModel. Reaching Object yields null, which ends the loop with BaseViewModel as
        // the fallback.
        while (!(type instanceof ParameterizedType) && type instanceof Class) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
            // A type variable here instead of a concrete class leaves the BaseViewModel fallback
            // in place.
            if (arg instanceof Class) {
                modelClass = (Class<VM>) arg;
            }
        }
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(modelClass);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the activity is destroyed before afterOnCreate ran.
        if (binding != null) {
            binding.unbind();
        }
    }
}

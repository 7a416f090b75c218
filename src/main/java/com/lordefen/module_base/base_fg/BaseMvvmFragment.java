/*
 * Base fragment that inflates a data-bound layout and looks up a ViewModel whose class comes from
 * the subclass's second type argument. It binds that ViewModel into the layout, then lets the
 * subclass set up its views. Subclasses supply the layout id and the binding variable id. binding
 * and viewModel are filled in onCreateView, before initViews runs from onViewCreated.
 */
package com.lordefen.module_base.base_fg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lordefen.module_base.base_ac.BaseActivity;
import com.lordefen.module_base.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment with a data-bound layout and a ViewModel, set up in onCreateView; initViews runs once
 * the view exists.
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected V binding;
    protected VM viewModel;

    /**
     * Returns a layout resource id. The layout must use data binding, or no binding object is
     * created to set the variable on.
     */
    protected abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract int initVariableId();

    protected void initViews() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        viewModel = createViewModel();
        binding.setVariable(initVariableId(), viewModel);
        // Tying the bindings to the view's lifecycle stops LiveData updates once the view is
        // destroyed, even while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Shows the hosting screen's printer state dialog (lid open, low battery, no paper).
     */
    public void dialogDeviceState(int phoneState) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dialogDeviceState(phoneState);
        }
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<VM> modelClass = (Class<VM>) BaseViewModel.class;
        Type type = getClass().getGenericSuperclass();
        // Walks up the class chain to the first parameterized superclass. Its second type argument
        // must be the ViewModel class. If that argument is not a concrete class, the BaseViewModel
        // fallback is used.
        while (!(type instanceof ParameterizedType) && type instanceof Class) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (arg instanceof Class) {
                modelClass = (Class<VM>) arg;
            }
        }
        // Scoped to this fragment, so the same ViewModel comes back after a configuration change.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(modelClass);
    }
}

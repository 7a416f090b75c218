package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.template.todo.TodolistViewModel;

public abstract class ActivityTodolistBinding extends ViewDataBinding {
  @Bindable
  protected TodolistViewModel mViewModel;

  /**
   * Binding of the included bottom bar layout, held as its own binding object rather than as a
   * view so its children are reachable through it.
   */
  @NonNull
  public final TemplateBottomBarBinding bottom;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llXa;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final FrameLayout printArea;

  @NonNull
  public final FrameLayout pxp;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout stickyNoteBg;

  @NonNull
  public final LinearLayout todoNoteCenter;

  @NonNull
  public final RecyclerView todoNoteRecyclerView;

  /**
   * Binding of the included top bar layout; the subclass sets its toolbar view model and forwards
   * rebinds to it.
   */
  @NonNull
  public final TemplateTopBarBinding toolbar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTop;

  /**
   * Stores each view and child binding handed over by the subclass in parameter order;
   * _localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
   */
  protected ActivityTodolistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateBottomBarBinding bottom, ImageView ivAdd, LinearLayout llXa, ConstraintLayout parent,
      FrameLayout printArea, FrameLayout pxp, NestedScrollView scrollView,
      FrameLayout stickyNoteBg, LinearLayout todoNoteCenter, RecyclerView todoNoteRecyclerView,
      TemplateTopBarBinding toolbar, TextView tvBottom, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.ivAdd = ivAdd;
    this.llXa = llXa;
    this.parent = parent;
    this.printArea = printArea;
    this.pxp = pxp;
    this.scrollView = scrollView;
    this.stickyNoteBg = stickyNoteBg;
    this.todoNoteCenter = todoNoteCenter;
    this.todoNoteRecyclerView = todoNoteRecyclerView;
    this.toolbar = toolbar;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  public abstract void setViewModel(@Nullable TodolistViewModel viewModel);

  @Nullable
  public TodolistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTodolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTodolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTodolistBinding>inflateInternal(inflater, R.layout.activity_todolist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTodolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTodolistBinding>inflateInternal(inflater, R.layout.activity_todolist, null, false, component);
  }

  /**
   * The cast assumes the view came from activity_todolist; bind resolves the binding for that
   * layout id.
   */
  public static ActivityTodolistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTodolistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTodolistBinding)bind(component, view, R.layout.activity_todolist);
  }
}

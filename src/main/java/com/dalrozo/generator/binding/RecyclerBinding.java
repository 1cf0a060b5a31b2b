/*
 * Holds final references to a list screen's ad container, circular progress bar, RecyclerView and
 * message TextView. A subclass finds these views and passes them up with its observable field
 * count.
 */
package com.dalrozo.generator.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  
    public final FrameLayout layoutAd;
  
    public final ProgressBar progressCircular;
  
    public final RecyclerView recyclerView;
  
    public final TextView textViewMsg;
  
  /**
   * Stores each view as given, with no lookup and no null check.
   */
  protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount
    , FrameLayout layoutAd
    , ProgressBar progressCircular
    , RecyclerView recyclerView
    , TextView textViewMsg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutAd = layoutAd;
        this.progressCircular = progressCircular;
        this.recyclerView = recyclerView;
        this.textViewMsg = textViewMsg;
  }
  }

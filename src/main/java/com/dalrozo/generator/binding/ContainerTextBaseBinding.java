/*
 * Abstract base for a data-binding class whose layout has a FrameLayout container and one String
 * variable, which a subclass stores in the text field and draws.
 */
package com.dalrozo.generator.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerTextBaseBinding extends ViewDataBinding {
  public final FrameLayout container;

  protected String text;

  protected ContainerTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}

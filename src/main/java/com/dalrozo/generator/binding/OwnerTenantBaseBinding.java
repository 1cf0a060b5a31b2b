/*
 * Abstract base for the owner/tenant row binding. It holds the arrow image, the owner and tenant
 * layouts, and their hint and name labels, which a subclass passes in after mapping the layout. It
 * also holds the Receipt whose names are shown.
 */
package com.dalrozo.generator.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalrozo.generator.model.Receipt;

public abstract class OwnerTenantBaseBinding extends ViewDataBinding {
  public final ImageView arrowImage;

  public final LinearLayout ownerLayout;

  public final LinearLayout tenantLayout;

  public final TextView ownerHint;

  public final TextView ownerName;

  public final TextView tenantHint;

  public final TextView tenantName;

  /**
   * Set by the subclass setter and read during executeBindings; null is allowed and yields null
   * name text.
   */
  protected Receipt model;

  protected OwnerTenantBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, LinearLayout ownerLayout, LinearLayout tenantLayout, TextView ownerHint,
      TextView ownerName, TextView tenantHint, TextView tenantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.ownerLayout = ownerLayout;
    this.tenantLayout = tenantLayout;
    this.ownerHint = ownerHint;
    this.ownerName = ownerName;
    this.tenantHint = tenantHint;
    this.tenantName = tenantName;
  }
}

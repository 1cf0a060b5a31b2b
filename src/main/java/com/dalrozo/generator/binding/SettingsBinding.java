/*
 * Holds final references to a settings screen's ad view and ad container, four setting rows, three
 * spinners and a template text view. A subclass finds the views and passes them, with its local
 * field count, to the constructor, which stores them unchanged.
 */
package com.dalrozo.generator.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
  
    /**
     * The AdView comes from the Google Mobile Ads library; the other fields are plain Android
     * widgets.
     */
    public final com.google.android.gms.ads.AdView adView;
  
    public final LinearLayout layoutAboutUs;
  
    public final FrameLayout layoutAd;
  
    public final LinearLayout layoutCurrency;
  
    public final LinearLayout layoutDateFormat;
  
    public final LinearLayout layoutReceiptCount;
  
    public final LinearLayout layoutTemplate;
  
    public final Spinner spinnerCurrency;
  
    public final Spinner spinnerDateFormat;
  
    public final Spinner spinnerReceiptCount;
  
    public final TextView textViewTemplateHolder;
  
  /**
   * Parameters are stored in the order they are declared, so a subclass must pass each view in
   * this order. No view is checked for null.
   */
  protected SettingsBinding(Object bindingComponent, View root, int localFieldCount
    , com.google.android.gms.ads.AdView adView
    , LinearLayout layoutAboutUs
    , FrameLayout layoutAd
    , LinearLayout layoutCurrency
    , LinearLayout layoutDateFormat
    , LinearLayout layoutReceiptCount
    , LinearLayout layoutTemplate
    , Spinner spinnerCurrency
    , Spinner spinnerDateFormat
    , Spinner spinnerReceiptCount
    , TextView textViewTemplateHolder
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.layoutAboutUs = layoutAboutUs;
        this.layoutAd = layoutAd;
        this.layoutCurrency = layoutCurrency;
        this.layoutDateFormat = layoutDateFormat;
        this.layoutReceiptCount = layoutReceiptCount;
        this.layoutTemplate = layoutTemplate;
        this.spinnerCurrency = spinnerCurrency;
        this.spinnerDateFormat = spinnerDateFormat;
        this.spinnerReceiptCount = spinnerReceiptCount;
        this.textViewTemplateHolder = textViewTemplateHolder;
  }
  }

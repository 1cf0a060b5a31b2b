/*
 * Binds a settings screen that has no variables or observable fields. The constructor finds eleven
 * views by id, hands them to SettingsBinding, clears the root's tag and schedules a pass.
 * executeBindings only takes and clears the dirty flag. After that first pass, hasPendingBindings
 * returns false until invalidateAll is called again.
 */
package com.dalrozo.generator.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dalrozo.generator.R;

public class SettingsScreenBinding extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
  static {
        // Ids map to slots 1 to 11 in layout order, and slot 0 is the root layout, so mapBindings
        // gets 12 slots. Adding a view needs a new entry here, a higher slot count and a matching
        // cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_currency, 1);
        sViewsWithIds.put(R.id.spinner_currency, 2);
        sViewsWithIds.put(R.id.layout_date_format, 3);
        sViewsWithIds.put(R.id.spinner_date_format, 4);
        sViewsWithIds.put(R.id.layout_receipt_count, 5);
        sViewsWithIds.put(R.id.spinner_receipt_count, 6);
        sViewsWithIds.put(R.id.layout_template, 7);
        sViewsWithIds.put(R.id.text_view_template_holder, 8);
        sViewsWithIds.put(R.id.layout_about_us, 9);
        sViewsWithIds.put(R.id.layout_ad, 10);
        sViewsWithIds.put(R.id.ad_view, 11);
    }
  // views
    private final RelativeLayout rootLayout;
  // Dirty flag
    private long mDirtyFlags = -1L;
    public SettingsScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingsScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order SettingsBinding declares its parameters, not in slot
        // order. For example, the AdView in slot 11 goes first and the template text view in slot
        // 8 goes last.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view before invalidateAll requests the first pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough, since nothing on this screen is bound to data.
                mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flag under the lock is the whole pass; it only resets what
        // hasPendingBindings reports.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

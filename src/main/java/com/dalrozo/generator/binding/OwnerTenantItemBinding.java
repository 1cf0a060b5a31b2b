/*
 * Binds a Receipt's owner and tenant names to a card row. Construction maps eight views, passes
 * them to the base class and invalidates everything, so the first pass fills both names. setModel
 * stores the Receipt, raises bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the flags under the lock, reads both names from the model and writes them to their labels
 * together. dirtyFlags is shared by the setter, the rebind pass and hasPendingBindings, so it is
 * touched only inside synchronized(this).
 */
package com.dalrozo.generator.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dalrozo.generator.R;
import com.dalrozo.generator.model.Receipt;

public class OwnerTenantItemBinding extends OwnerTenantBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 3 to 7 come from these ids; slots 0 to 2 (the card and both name labels) are found by
    // their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_owner, 3);
    sViewsWithIds.put(R.id.text_view_owner_hint, 4);
    sViewsWithIds.put(R.id.layout_tenant, 5);
    sViewsWithIds.put(R.id.text_view_tenant_hint, 6);
    sViewsWithIds.put(R.id.image_view_arrow, 7);
  }
  // views
  private final MaterialCardView cardView;

  @Override
  public boolean setVariable(int localFieldId, Object variable) {
    switch(localFieldId) {
          case 1:
            setModel((Receipt) variable);
        return true;
    }
    return false;
  }

  public OwnerTenantItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots: 0 is the card root, 1 the owner name, 2 the tenant name, and 3 to 7 the ids
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private OwnerTenantItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    // Initialize members with bindings.
      this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.ownerName.setTag(null);
    this.tenantName.setTag(null);
    setRootTag(root); // 루트 뷰를 연결하는 작업
    invalidateAll(); // 모든 바인딩을 다시 계산하도록 무효화
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false; // 관찰 가능한 객체(ObservableField/LiveData)가 변했을 때 이 메서드로 들어오는데,
                 // 관찰 중인 필드가 없으므로 항상 false
  }
  @Override
  protected void executeBindings() { // 실제 뷰를 갱신하는 작업
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags; // 작업 상태 확보
      this.dirtyFlags = 0;          // 작업상태 초기화
    }
      com.dalrozo.generator.model.Receipt model = this.model;
      java.lang.String modelGetTenantName = null;
      java.lang.String modelGetOwnerName = null;

    // Both names come from the same model under one mask, so a change to either forces both labels
    // to be rewritten. When model is null, both stay null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
            modelGetTenantName = model.getTenantName();
            modelGetOwnerName = model.getOwnerName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerName, modelGetOwnerName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenantName, modelGetTenantName);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
    flag 1 (0x2L): null
    flag mapping end*/
  public void setModel(Receipt Model) {
      this.model = Model;
    synchronized(this) {
        // Only bit 0x1 is raised here; any bit passing the 0x3 mask rewrites both name labels.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1); // 바인딩 변수 ID
    super.requestRebind();
  }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, for example 0x2 right after construction until
            // executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2, which still satisfies the 0x3 test, so
                // nothing is lost.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

package com.dalrozo.generator.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds one String variable into a TextView placed inside a FrameLayout container.
 */
public class TextFrameBinding extends ContainerTextBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final TextView textView;

  @Override
  public boolean setVariable(int localFieldId, Object variable) {
    // Only variable id 1 is accepted; any other id returns false so the caller knows the variable
    // belongs to a different layout.
    switch(localFieldId) {
          case 1:
            setText((String) variable);
        return true;
    }
    return false;
  }

  public TextFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count of 2 is the number of tagged views: slot 0 is the container and slot 1 is the text
    // view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TextFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    // Initialize members with bindings.
      this.textView = (TextView) bindings[1];
    // Clearing the binding tags leaves the views free for other code to tag; mapBindings has
    // already found them.
    this.textView.setTag(null);
    this.container.setTag(null);
    setRootTag(root); // 루트 뷰를 연결하는 작업
    // This marks every binding as stale so the first executeBindings writes the text even if
    // setText is never called.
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
    // The flags are read and cleared together under the lock, so a setText that races with this
    // method is either handled now or left for the next pass, never lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags; // 작업 상태 확보
      this.dirtyFlags = 0;          // 작업상태 초기화
    }
      java.lang.String text = this.text;

    // Mask 0x3 covers both a text change (0x1) and a full invalidate (0x2); a null text is still
    // pushed so the view gets cleared.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
    flag 1 (0x2L): null
    flag mapping end*/
  public void setText(String Text) {
      this.text = Text;
    synchronized(this) {
        // The field is written before the flag is set, so a pass that sees the flag also reads the
        // new value.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1); // 바인딩 변수 ID
    super.requestRebind();
  }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but any pending 0x1 work is still covered because
                // the 0x3 mask treats 0x2 as a full refresh.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

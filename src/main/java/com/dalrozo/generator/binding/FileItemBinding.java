/*
 * Binds a File to a card row. The public constructor maps the inflated views into an array, passes
 * them to the base class, then marks everything dirty so the first pass writes the name. setFile
 * stores the File, raises bit 0x1 and requests a rebind. executeBindings later takes and clears
 * the bits under the lock, then copies the file name into the label. dirtyFlags is the state
 * shared by the setter, the rebind pass and hasPendingBindings, so it is only read or written
 * inside synchronized(this).
 */
package com.dalrozo.generator.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dalrozo.generator.R;

import java.io.File;

public class FileItemBinding extends FileItemBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to slots in the bindings array; the card and name label are not listed here
    // and are found through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_arrow, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.image_view_share, 4);
    sViewsWithIds.put(R.id.image_view_delete, 5);
  }
  // views
  private final MaterialCardView cardView;

  @Override
  public boolean setVariable(int localFieldId, Object variable) {
    switch(localFieldId) {
          case 1:
            setFile((File) variable);
        return true;
    }
    return false;
  }

  public FileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 is the card root, 1 the name label, and 2 to 5 the ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (View) bindings[3]
        , (TextView) bindings[1]
        );
    // Initialize members with bindings.
      this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.fileName.setTag(null);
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
      java.io.File file = this.file;
      java.lang.String fileGetName = null;

    // The 0x3 mask covers both bits: after setFile the flags are 0x1, after invalidateAll they are
    // 0x2, so either one redraws. A null file leaves fileGetName null and the label is given null
    // text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (file != null) {
            fileGetName = file.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, fileGetName);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): file
    flag 1 (0x2L): null
    flag mapping end*/
  public void setFile(File File) {
      this.file = File;
    synchronized(this) {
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
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 mask in executeBindings and redraws the label.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

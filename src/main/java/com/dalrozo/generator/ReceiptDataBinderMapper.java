/*
 * Picks the generated binding class for a layout's root view, for six layouts. getDataBinder turns
 * the layout resource id into a local index through LAYOUT_INDEXES. It then checks the view's tag
 * against that layout's expected "_0" tag before building the binding. getLayoutId maps the other
 * way, from tag to resource id, through LAYOUT_TAGS. The static block fills all three tables once
 * when the class loads, and the methods after that only read them.
 */
package com.dalrozo.generator;

import android.util.SparseIntArray;
import android.view.View;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrozo.generator.binding.FileItemBinding;
import com.dalrozo.generator.binding.OwnerTenantItemBinding;
import com.dalrozo.generator.binding.ReceiptFormBindingImpl;
import com.dalrozo.generator.binding.RecyclerScreenBinding;
import com.dalrozo.generator.binding.SettingsScreenBinding;
import com.dalrozo.generator.binding.TextFrameBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReceiptDataBinderMapper extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local index from 1 to 6. SparseIntArray.get returns 0 for an id
   * not put here, which getDataBinder treats as a layout this mapper does not handle.
   */
  private static final SparseIntArray LAYOUT_INDEXES;
  /**
   * Maps a root view tag string to its layout resource id, read only by getLayoutId.
   */
  private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<>();
  /**
   * Maps a binding variable id to its name, read only by convertBrIdToString.
   */
  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  public ReceiptDataBinderMapper() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // For example, R.layout.item_common gives 4, and an unregistered id gives 0, so the method
    // skips to return null.
    int localizedLayoutId = LAYOUT_INDEXES.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose root view has no tag fails at once instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Each case accepts only its own layout's "_0" tag. Any other tag, such as one from a
        // different layout, throws IllegalArgumentException naming the layout and the tag it
        // received.
        switch(localizedLayoutId) {
        case 1:
          if ("layout/activity_receipt_edit_0".equals(tag)) {
            return new ReceiptFormBindingImpl(mapper, view);
          }

          throw new IllegalArgumentException("The tag for activity_receipt_edit is invalid. Received: " + tag);
        case 2:
          if ("layout/fragment_common_list_0".equals(tag)) {
            return new RecyclerScreenBinding(mapper, view);
          }

          throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
        case 3:
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsScreenBinding(mapper, view);
          }

          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        case 4:
          if ("layout/item_common_0".equals(tag)) {
            return new TextFrameBinding(mapper, view);
          }

          throw new IllegalArgumentException("The tag for item_common is invalid. Received: " + tag);
        case 5:
          if ("layout/item_receipt_entry_0".equals(tag)) {
            return new OwnerTenantItemBinding(mapper, view);
          }

          throw new IllegalArgumentException("The tag for item_receipt_entry is invalid. Received: " + tag);
        case 6:
          if ("layout/item_receipt_file_0".equals(tag)) {
            return new FileItemBinding(mapper, view);
          }

          throw new IllegalArgumentException("The tag for item_receipt_file is invalid. Received: " + tag);
        }
      }
    }

    // Reached only for layouts not in LAYOUT_INDEXES, meaning this mapper has no binding for them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // This overload never builds a binding. For a known layout it only requires the first view to
    // have a tag, and a null or empty array skips even that check.
    if (views != null && views.length != 0) {
      if (LAYOUT_INDEXES.get(layoutId) > 0 && views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }

    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1, since exactly one dependency mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or a tag not in LAYOUT_TAGS both give 0.
    Integer layoutId = tag == null ? null : LAYOUT_TAGS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not put in the static block gives null from SparseArray.get.
    return BR_NAMES.get(localId);
  }

  static {
    // The capacity of 6 matches the six layouts registered below.
    LAYOUT_INDEXES = new SparseIntArray(6);
    LAYOUT_INDEXES.put(R.layout.activity_receipt_edit, 1);
    LAYOUT_INDEXES.put(R.layout.fragment_common_list, 2);
    LAYOUT_INDEXES.put(R.layout.fragment_settings, 3);
    LAYOUT_INDEXES.put(R.layout.item_common, 4);
    LAYOUT_INDEXES.put(R.layout.item_receipt_entry, 5);
    LAYOUT_INDEXES.put(R.layout.item_receipt_file, 6);
    LAYOUT_TAGS.put("layout/activity_receipt_edit_0", R.layout.activity_receipt_edit);
    LAYOUT_TAGS.put("layout/fragment_common_list_0", R.layout.fragment_common_list);
    LAYOUT_TAGS.put("layout/fragment_settings_0", R.layout.fragment_settings);
    LAYOUT_TAGS.put("layout/item_common_0", R.layout.item_common);
    LAYOUT_TAGS.put("layout/item_receipt_entry_0", R.layout.item_receipt_entry);
    LAYOUT_TAGS.put("layout/item_receipt_file_0", R.layout.item_receipt_file);
    // Variable ids as the bindings use them: 1 is a list row's item, 2 the form's view model.
    BR_NAMES.put(0, "_all");
    BR_NAMES.put(1, "item");
    BR_NAMES.put(2, "viewModel");
  }
}

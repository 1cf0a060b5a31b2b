/*
 * Abstract base for the file-row binding. It holds the row's arrow, delete and share images, its
 * divider and its name label, which a subclass passes in after mapping the layout. It also holds
 * the File the row shows.
 */
package com.dalrozo.generator.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.io.File;

public abstract class FileItemBaseBinding extends ViewDataBinding {
  public final ImageView arrowImage;

  public final ImageView deleteImage;

  public final ImageView shareImage;

  public final View divider;

  public final TextView fileName;

  /**
   * Written by the subclass setter and read when bindings run; it may be null.
   */
  protected File file;

  protected FileItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, ImageView deleteImage, ImageView shareImage, View divider,
      TextView fileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.deleteImage = deleteImage;
    this.shareImage = shareImage;
    this.divider = divider;
    this.fileName = fileName;
  }
}

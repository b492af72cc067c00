/*
 * Finds the leg list, the container of the two photo grids and both grids, assigns them to
 * ShortTransModifyWaybillActivity's fields, and sends debounced clicks on the save button to
 * onSaveClick. The save view is kept so that unbind can detach its listener. unbind nulls the four
 * fields and throws if it is called again.
 */
package com.weldadex.ownerdispatcher.ui.activity.shorttrans;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavan.base.widget.EmptyRecyclerView;
import com.ys.ownerdispatcher.R;

/**
 * Binds the leg list, the two photo grids with their container and the save button.
 */
public class ShortTransModifyWaybillActivity_ViewBinding implements Unbinder {
  private ShortTransModifyWaybillActivity target;

  private View viewSave;

  @UiThread
  public ShortTransModifyWaybillActivity_ViewBinding(ShortTransModifyWaybillActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortTransModifyWaybillActivity_ViewBinding(final ShortTransModifyWaybillActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the view is not an
    // EmptyRecyclerView; the quoted text names the field.
    target.rcViewPaper = Utils.findRequiredViewAsType(source, R.id.rcViewPaper, "field 'rcViewPaper'", EmptyRecyclerView.class);
    target.llPhotos = Utils.findRequiredViewAsType(source, R.id.llPhotos, "field 'llPhotos'", LinearLayout.class);
    target.rcViewLoadPhotos = Utils.findRequiredViewAsType(source, R.id.rcViewLoadPhotos, "field 'rcViewLoadPhotos'", EmptyRecyclerView.class);
    target.rcViewUnLoadPhotos = Utils.findRequiredViewAsType(source, R.id.rcViewUnLoadPhotos, "field 'rcViewUnLoadPhotos'", EmptyRecyclerView.class);
    // Save gets a click handler but no field.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortTransModifyWaybillActivity target = this.target;
    // target doubles as the live flag, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null.
    target.rcViewPaper = null;
    target.llPhotos = null;
    target.rcViewLoadPhotos = null;
    target.rcViewUnLoadPhotos = null;

    // Dropping the listener frees the handler that captured the activity.
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
